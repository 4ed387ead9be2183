/*
 * Tests the level map opened from the menu by reading pixels at each level's FocusPort point.
 * Finished levels show a flag, and the highest unlocked level shows the focus mark. Keys move the
 * focus only within unlocked levels. A tap starts only an unlocked level, FIRE starts level 1 with
 * nothing saved, and the corner button goes back to the menu.
 */
package hello;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class MapTest extends GameTestBase {

    /**
     * RGB colours the map draws: the finished-level flag, the focus mark, the plain map and the
     * selected marker's animation.
     */
    static final int FLAG = 0xDC1E1E, FOCUS = 0xFA8200, MAP = 0xBEAA78, SELECT = 0xFAFA78;

    /** Saves the highest unlocked level and opens the map from the menu. */
    void openMap(int unlocked) {
        // Slot 1 is the highest unlocked level; the tap at (100, 130) is the menu's first row,
        // which opens the map as state 4.
        canvas.gs.setTopFiveScore(1, unlocked);
        framesUntil(3, 100);
        frame();
        tap(100, 130);
        frame();
    }

    /**
     * The pixel at an offset from the level's FocusPort point.
     */
    int marker(int level, int dx, int dy) {
        return pixel(canvas.FocusPort[level][0] + dx, canvas.FocusPort[level][1] + dy);
    }

    @Test
    public void flagsOnFinishedLevelsAndFocusOnTheHighest() {
        openMap(3);
        assertEquals(4, canvas.CANONSTATE);
        assertEquals(FLAG, marker(1, 32, 12));
        assertEquals(FLAG, marker(2, 32, 12));
        assertEquals(MAP, marker(3, 40, 12));
        assertEquals(FOCUS, marker(3, 2, 2));
        // DOWN moves the focus to the lower level; UP cannot pass the highest unlocked one.
        key(Canvas.DOWN);
        assertEquals(2, canvas.FocusMainKey);
        key(Canvas.UP);
        key(Canvas.UP);
        assertEquals("UP stops at the saved level", 3, canvas.FocusMainKey);
        frame();
        assertEquals(FOCUS, marker(3, 2, 2));
    }

    @Test
    public void tapStartsAnUnlockedLevelOnly() {
        openMap(2);
        // Level 3 lies above the two unlocked levels, so tapping it leaves the map open.
        tap(canvas.FocusPort[3][0] + 5, canvas.FocusPort[3][1] + 5);
        assertEquals("locked", 4, canvas.CANONSTATE);
        tap(canvas.FocusPort[2][0] + 5, canvas.FocusPort[2][1] + 5);
        assertEquals(5, canvas.CANONSTATE);
        assertEquals(2, canvas.Level);
        assertEquals(ConstantValueClass.Level_Misile[2], canvas.MissileCount);
        // These frames run past the intro pan, which peaks after about 131 frames.
        frames(140);
        // back to the map through help and the menu: the tapped marker's animation shows
        rightSoftKey();
        key(Canvas.RIGHT);
        key(Canvas.FIRE);
        assertEquals(3, canvas.CANONSTATE);
        tap(100, 130);
        frame();
        assertEquals(SELECT, marker(2, 30, 30));
    }

    @Test
    public void fireWithNothingSavedStartsLevelOne() {
        // With nothing saved, the highest unlocked level reads 0, yet FIRE starts level 1 and it
        // keeps running.
        openMap(0);
        key(Canvas.FIRE);
        assertEquals(5, canvas.CANONSTATE);
        assertEquals(1, canvas.Level);
        frames(5);
        assertEquals(5, canvas.CANONSTATE);
    }

    @Test
    public void cornerButtonGoesBack() {
        openMap(1);
        tap(620, 350);
        assertEquals(3, canvas.CANONSTATE);
    }
}
