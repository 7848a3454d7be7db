import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

/**
 * Starts the game on the phone: loads the instruction picture and shows it.
 */
public class InsMIDlet extends MIDlet {

	protected void startApp()
	{
		// On a resume after pauseApp the Form is still current: keep it, and where it was scrolled to
		if (Display.getDisplay(this).getCurrent() != null)
		{
			return;
		}
		new InsImages().LoadImageIns();
		Form form = new Form("Instructions");
		form.append(InsImages.ImageTable);
		Display.getDisplay(this).setCurrent(form);
	}

	protected void pauseApp()
	{
	}

	protected void destroyApp(boolean unconditional)
	{
	}

}
