package hello;

import javax.microedition.lcdui.Canvas;

/**
 * Key codes that differ from phone to phone.
 */
public class KeyEvent {

    static int RightSoftkeyCode = 0;

    /**
     * The key code of the right soft key, found by asking the canvas for the names of the negative
     * key codes phones give their soft keys ("SOFT2", "Right Soft Key", ...).
     */
    public static int getRightSoftkeyCode(Canvas canvas) {
        for (int code = -1; RightSoftkeyCode == 0 && code >= -30; code--) {
            try {
                String name = canvas.getKeyName(code).toUpperCase();
                if (name.indexOf("SOFT") >= 0 && (name.indexOf("2") >= 0 || name.indexOf("RIGHT") >= 0)) {
                    RightSoftkeyCode = code;
                }
            } catch (IllegalArgumentException e) {
            }
        }
        return RightSoftkeyCode;
    }
}
