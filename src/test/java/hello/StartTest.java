/*
 * Checks the start sequence: state 1 shows a centre colour, then states 2 and 3 are each told
 * apart by a corner pixel.
 */
package hello;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest extends GameTestBase {

    @Test
    public void logoThenSplashThenMenu() {
        assertEquals(1, canvas.CANONSTATE);
        frame();
        assertEquals(0xC82878, pixel(320, 180));
        framesUntil(2, 60);
        frame();
        assertEquals(0x283C6E, pixel(5, 5));
        framesUntil(3, 20);
        frame();
        assertEquals(0x466E3C, pixel(5, 5));
    }
}
