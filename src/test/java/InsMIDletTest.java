/*
 * Boots InsMIDlet in the headless emulator and checks, pixel by pixel, that its first screen is a
 * Form holding the shared ImageTable picture. It then pauses and resumes the MIDlet and checks
 * that neither the form nor the image was replaced.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class InsMIDletTest {

	@Test
	public void headlessStartShowsTheInstructionPicture() throws Exception
	{
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "InsMIDlet" });
		Display display = Display.getDisplay(MIDletBridge.getCurrentMIDlet());
		// setCurrent is carried out on the emulator's event thread
		for (int wait = 0; wait < 100 && display.getCurrent() == null; wait++)
		{
			Thread.sleep(50);
		}
		Form form = (Form) display.getCurrent();
		// If the form has not appeared after 100 polls of 50 ms, about five seconds, form is null
		// and this line throws.
		Image image = ((ImageItem) form.get(0)).getImage();
		assertSame(InsImages.ImageTable, image);
		assertEquals(240, image.getWidth());
		assertEquals(240, image.getHeight());
		int[] rgb = new int[240 * 240];
		image.getRGB(rgb, 0, 240, 0, 0, 240, 240);
		// Masking with 0xffffff drops the alpha byte, so only the colour is compared.
		assertEquals(0xffffff, rgb[0] & 0xffffff);
		int black = 0;
		for (int i = 0; i < rgb.length; i++)
		{
			if ((rgb[i] & 0xffffff) == 0)
			{
				black++;
			}
		}
		assertEquals(15038, black);
		// Minimising and restoring the emulator's window pauses and resumes the MIDlet
		MIDletAccess access = MIDletBridge.getMIDletAccess(MIDletBridge.getCurrentMIDlet());
		access.pauseApp();
		access.startApp();
		// Holds only if startApp returned early on resume, without reloading images or building a
		// new Form.
		assertSame(image, InsImages.ImageTable);
		assertSame(form, display.getCurrent());
	}

}
