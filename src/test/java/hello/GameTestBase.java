package hello;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.microemu.MIDletBridge;
import org.microemu.app.CommonInterface;
import org.microemu.app.Headless;
import org.microemu.device.j2se.J2SEDisplayGraphics;
import org.microemu.device.j2se.J2SEMutableImage;

/**
 * Starts the game in headless MicroEmulator, as the phone does, and drives its canvas frame by
 * frame. Each MIDlet's event thread is held for good once it has started, so only the test
 * paints, and no MIDlet of an earlier test paints again.
 */
public abstract class GameTestBase {

    static boolean emulatorStarted = false;
    HelloCanvas canvas;
    CannonMidlet midlet;
    J2SEMutableImage screen = new J2SEMutableImage(640, 360);
    StringBuffer texts = new StringBuffer();
    final Object gate = new Object();
    boolean held;

    @Before
    public void startGame() throws Exception {
        DrawWorldClass.FRAME_TIME = 0;
        try {
            RecordStore.deleteRecordStore(GameScore.STORE_NAME);
        } catch (Exception e) {
        }
        start();
    }

    /** Starts (or restarts) CannonMidlet; saved scores stay. */
    void start() throws Exception {
        if (!emulatorStarted) {
            System.setProperty("java.awt.headless", "true");
            Headless.main(new String[] {"--appclassloader", "system", "--rms", "memory",
                    "--resizableDevice", "640", "360", "hello.CannonMidlet"});
            emulatorStarted = true;
        } else {
            ((CommonInterface) MIDletBridge.getMicroEmulator()).initMIDlet(true);
        }
        midlet = (CannonMidlet) MIDletBridge.getCurrentMIDlet();
        while (!(Display.getDisplay(midlet).getCurrent() instanceof HelloCanvas)) {
            Thread.sleep(10);
        }
        canvas = (HelloCanvas) Display.getDisplay(midlet).getCurrent();
        held = false;
        Display.getDisplay(midlet).callSerially(new Runnable() {
            public void run() {
                synchronized (gate) {
                    held = true;
                    gate.notifyAll();
                    while (true) {
                        try {
                            gate.wait();
                        } catch (InterruptedException e) {
                        }
                    }
                }
            }
        });
        synchronized (gate) {
            while (!held) {
                gate.wait();
            }
        }
    }

    /** Paints one frame; the text it drew is kept in texts. */
    void frame() {
        texts.setLength(0);
        Graphics2D g = ((BufferedImage) screen.getImage()).createGraphics();
        g.setClip(0, 0, 640, 360);
        canvas.paint(new J2SEDisplayGraphics(g, screen) {
            public void drawString(String str, int x, int y, int anchor) {
                texts.append(str).append('|');
                super.drawString(str, x, y, anchor);
            }
        });
    }

    void frames(int n) {
        for (int i = 0; i < n; i++) {
            frame();
        }
    }

    /** Paints until the canvas reaches the state, at most max frames. */
    void framesUntil(int state, int max) {
        for (int i = 0; i < max && canvas.CANONSTATE != state; i++) {
            frame();
        }
    }

    void tap(int x, int y) {
        canvas.pointerPressed(x, y);
        canvas.pointerReleased(x, y);
    }

    void key(int gameAction) {
        canvas.keyPressed(canvas.getKeyCode(gameAction));
    }

    void rightSoftKey() {
        canvas.keyPressed(KeyEvent.getRightSoftkeyCode(canvas));
    }

    int pixel(int x, int y) {
        return ((BufferedImage) screen.getImage()).getRGB(x, y) & 0xFFFFFF;
    }

    boolean shown(String text) {
        return texts.toString().indexOf(text) >= 0;
    }

    /** Unlocks the level, opens it from the menu through the map, and waits out the intro pan. */
    void playLevel(int level) {
        canvas.gs.setTopFiveScore(1, level);
        framesUntil(3, 100);
        frame();
        tap(100, 130);
        frame();
        key(Canvas.FIRE);
        frames(131);
    }

    /** The world of the level being played. */
    DrawWorldClass world() {
        return canvas.LC.DWC[0];
    }

    /** A player rocket that bursts on the enemy cannon. */
    static void hit(DrawWorldClass w, int enemy) {
        Body r = new Body(w.CannonX_E[enemy], w.FootY(1) - 8, 4, 4, true);
        w.bodylist.addElement(r);
        w.Burst(r);
    }

    boolean midletEnded() {
        return MIDletBridge.getCurrentMIDlet() != midlet;
    }
}
