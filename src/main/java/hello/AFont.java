package hello;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Draws the game's text. There is no font art, so every strip is drawn with the phone's own Font.
 */
public class AFont {

    Font Font_Text = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);

    /**
     * Draws str at (x, y). anchor is read as in drawImage, where 0 means TOP | LEFT; strip picks
     * the font strip and is the same for every caller.
     */
    public void drawString(Graphics g, String str, int x, int y, int anchor, int strip) {
        int color = g.getColor();
        g.setFont(Font_Text);
        // A white shadow keeps the black text readable on the dark top of the gradient screens.
        g.setColor(255, 255, 255);
        g.drawString(str, x + 1, y + 1, anchor == 0 ? Graphics.TOP | Graphics.LEFT : anchor);
        g.setColor(0, 0, 0);
        g.drawString(str, x, y, anchor == 0 ? Graphics.TOP | Graphics.LEFT : anchor);
        g.setColor(color);
    }
}
