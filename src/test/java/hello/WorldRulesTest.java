/*
 * Starts levels with playLevel and then works on the world object directly. The tests count moving
 * bodies per side, add bodies and call Burst, and check lives, scores, the shake flag and the body
 * list. Taps and frames drive the flight through the canvas's touch state.
 */
package hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/**
 * The rules of the battle: hits, wrecks, bursts on a tap, and the bodies the canvas waits on.
 */
public class WorldRulesTest extends GameTestBase {

    /**
     * Counts the bodies still moving for one side; side 0 fires for the player and side 1 for the
     * enemy.
     */
    int rockets(DrawWorldClass w, int side) {
        int n = 0;
        for (int i = 0; i < w.bodylist.size(); i++) {
            Body b = (Body) w.bodylist.elementAt(i);
            n += b.isMoveable() && b.Side == side ? 1 : 0;
        }
        return n;
    }

    @Test
    public void fiveHitsWreckACannonThatThenNeitherScoresNorFires() {
        playLevel(1);
        DrawWorldClass w = world();
        // Six hits, one more than needed, so the last one lands on a wreck and must leave the
        // score at 250.
        for (int i = 0; i < 6; i++) {
            hit(w, 0);
        }
        assertEquals(0, w.Life_E[0]);
        assertEquals("a cannon is worth 250 at most", 250, w.Score_P);
        assertEquals(0, w.Score_E);
        // Placed BLAST + 2 to the right of enemy cannon 1, just outside the blast's reach, so
        // bursting it must change nothing.
        Body near = new Body(w.CannonX_E[1] + DrawWorldClass.BLAST + 2, w.FootY(1) - 8, 4, 4, true);
        w.Burst(near);
        assertEquals("a burst out of reach", 250, w.Score_P);
        key(Canvas.FIRE);
        frame();
        assertEquals("the wrecked cannon does not fire", 1, rockets(w, 1));
        assertEquals(2, rockets(w, 0));
    }

    @Test
    public void aTapDuringTheFlightBurstsOnlyThePlayersRockets() {
        playLevel(1);
        DrawWorldClass w = world();
        tap(320, 200);
        frame();
        assertEquals(2, rockets(w, 0));
        // A second tap in mid-flight only sets nextTouch; the next frame acts on it and clears it.
        tap(320, 200);
        assertTrue(canvas.nextTouch);
        frame();
        assertFalse(canvas.nextTouch);
        assertEquals(0, rockets(w, 0));
        assertFalse(w.body.isMoveable());
        assertEquals(2, rockets(w, 1));
        assertTrue(w.boolshake);
    }

    @Test
    public void enemyHitsScoreForTheEnemy() {
        playLevel(1);
        DrawWorldClass w = world();
        // An enemy-side rocket placed at player cannon 1 takes 50 points for the enemy and leaves
        // that cannon at 200.
        Body r = new Body(w.CannonX_P[1], w.FootY(0) - 8, 4, 4, true);
        r.Side = 1;
        w.bodylist.addElement(r);
        w.Burst(r);
        assertEquals(50, w.Score_E);
        assertEquals(200, w.Life_P[1]);
        assertEquals(0, w.Score_P);
    }

    @Test
    public void onABaseLevelTheShotEndsWithGroundAndBaseLeft() {
        playLevel(4);
        DrawWorldClass w = world();
        assertEquals(w.Base, w.bodylist.elementAt(1));
        assertEquals(210, w.FootY(0));
        assertEquals(300, w.FootY(1));
        tap(320, 200);
        frame();
        // Just after the shot the list holds 8 bodies: the 2 that stay, plus 3 and 3 more.
        assertEquals(2 + 3 + 3, w.bodylist.size());
        // Stops after at most 600 frames, so a shot that never ends fails the check below instead
        // of looping forever.
        for (int i = 0; i < 600 && canvas.PointerPressState == 1; i++) {
            frame();
        }
        assertEquals(0, canvas.PointerPressState);
        assertEquals(2, w.bodylist.size());
    }
}
