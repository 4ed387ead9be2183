/*
 * Tests the main menu, state 3. Taps at x 100 on the rows at y 130, 190 and 240 open states 4, 7
 * and 8. DOWN steps MenuState_ID and FIRE opens the row it names. The fourth row ends the MIDlet,
 * by touch or by key.
 */
package hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class MenuTest extends GameTestBase {

    void toMenu() {
        framesUntil(3, 100);
        frame();
    }

    @Test
    public void rowsOpenByTouch() {
        // {tap y, state opened} per row. CANONSTATE is set directly, so each tap acts on the state
        // alone, with no menu painted.
        int[][] rows = {{130, 4}, {190, 7}, {240, 8}};
        for (int i = 0; i < rows.length; i++) {
            canvas.CANONSTATE = 3;
            tap(100, rows[i][0]);
            assertEquals(rows[i][1], canvas.CANONSTATE);
        }
        canvas.CANONSTATE = 3;
        // x 20 lies left of the rows, so the tap does nothing.
        tap(20, 130);
        assertEquals("outside the rows", 3, canvas.CANONSTATE);
    }

    @Test
    public void downCyclesRowsAndFireOpens() {
        toMenu();
        int[] opens = {4, 7, 8};
        for (int row = 1; row <= 3; row++) {
            canvas.CANONSTATE = 3;
            canvas.MenuState_ID = 0;
            for (int i = 0; i < row; i++) {
                key(Canvas.DOWN);
            }
            assertEquals(row, canvas.MenuState_ID);
            key(Canvas.FIRE);
            assertEquals(opens[row - 1], canvas.CANONSTATE);
        }
        canvas.CANONSTATE = 3;
        // Row 4 is exit; DOWN from it wraps to row 1.
        canvas.MenuState_ID = 4;
        key(Canvas.DOWN);
        assertEquals("wraps to the first row", 1, canvas.MenuState_ID);
        frame();
        // the left selection marker stands on the first row
        assertEquals(0xFAF050, pixel(28 + 30 + 2, 111 + 5 + 2));
    }

    @Test
    public void exitByTouchEndsTheMidlet() {
        toMenu();
        // y 300 is the exit row; the check comes after one frame is painted following the tap.
        tap(100, 300);
        frame();
        assertTrue(midletEnded());
    }

    @Test
    public void exitByKeyEndsTheMidlet() {
        toMenu();
        for (int i = 0; i < 4; i++) {
            key(Canvas.DOWN);
        }
        key(Canvas.FIRE);
        assertTrue(midletEnded());
    }
}
