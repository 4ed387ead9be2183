package hello;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

/**
 * The MIDlet: builds the one HelloCanvas, shows it and runs its repaint loop on a Thread.
 */
public class CannonMidlet extends MIDlet {

    HelloCanvas Canvas_Game;

    protected void startApp() throws MIDletStateChangeException {
        if (Canvas_Game == null) {
            try {
                Canvas_Game = new HelloCanvas(this);
            } catch (Exception e) {
                throw new MIDletStateChangeException(e.toString());
            }
            new Thread(Canvas_Game).start();
        }
        Display.getDisplay(this).setCurrent(Canvas_Game);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
