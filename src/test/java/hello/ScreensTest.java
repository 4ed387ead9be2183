/*
 * Opens the menu, high-score and instruction screens by tapping screen coordinates, then checks
 * the text shown and a popup colour. It also checks that the OK corner and then the right soft key
 * each return to state 3, the menu. The last test stores progress and a high score, calls start()
 * again, and checks that both are still there.
 */
package hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ScreensTest extends GameTestBase {

    /**
     * The colour the instruction popup must show at its centre pixel (320, 180).
     */
    static final int POPUP = 0xF0E1AA;

    /**
     * Waits up to 100 frames for state 3, then draws one more frame so the menu is on screen
     * before any tap.
     */
    void toMenu() {
        framesUntil(3, 100);
        frame();
    }

    @Test
    public void highScoresShowEachLevelsBest() {
        // Level 3 gets 60 and then 40, and the screen must show 60, so a lower later score leaves
        // the best one in place.
        canvas.gs.setHighScore(3, 60);
        canvas.gs.setHighScore(3, 40);
        toMenu();
        tap(100, 190);
        frame();
        assertTrue(shown("HIGH SCORE"));
        assertTrue(shown("Level-3> 60%"));
        // Level 7 has no stored score and shows 0%.
        assertTrue(shown("Level-7>0%"));
        okOrSoftKeyBackToMenu(190);
    }

    /** The OK corner, and then the right soft key, go back to the menu from the row's screen. */
    void okOrSoftKeyBackToMenu(int row) {
        tap(620, 350);
        assertEquals(3, canvas.CANONSTATE);
        // Taps the same row again, so the soft key is tested from the same screen that OK left.
        tap(100, row);
        assertEquals("SOFT2", canvas.getKeyName(KeyEvent.getRightSoftkeyCode(canvas)));
        rightSoftKey();
        assertEquals(3, canvas.CANONSTATE);
    }

    @Test
    public void instructionsPopupAndBack() {
        toMenu();
        tap(100, 240);
        frame();
        assertTrue(shown("INSTRUCTION"));
        assertTrue(shown("indicates the Power of your"));
        assertEquals(POPUP, pixel(320, 180));
        okOrSoftKeyBackToMenu(240);
    }

    @Test
    public void progressAndHighScoresSurviveARestart() throws Exception {
        canvas.gs.setTopFiveScore(1, 4);
        canvas.gs.setHighScore(2, 70);
        start();
        toMenu();
        tap(100, 190);
        frame();
        assertTrue(shown("Level-2> 70%"));
        tap(620, 350);
        // The row at y=130 must open with focus 4, the value stored above, and a flag pixel at
        // (32, 12) from focus port 3.
        tap(100, 130);
        frame();
        assertEquals(4, canvas.FocusMainKey);
        assertEquals(MapTest.FLAG, pixel(canvas.FocusPort[3][0] + 32, canvas.FocusPort[3][1] + 12));
    }
}
