package hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The level data of all ten levels: cannon counts, bodies, and that every level can be won.
 */
public class LevelRulesTest {

    @Test
    public void everyLevelCanBeWon() {
        for (int level = 1; level <= 10; level++) {
            LevelClass LC = new LevelClass(level);
            assertEquals(1, LC.NoOfWorld);
            DrawWorldClass w = LC.DWC[0];
            int enemies = w.AngleOfC_E.length;
            boolean five = level == 1 || level == 2 || level == 5 || level == 8 || level == 10;
            assertEquals("level " + level, five ? 2 : 3, enemies);
            assertTrue(w.AngleOfC_P.length >= 1 && w.AngleOfC_P.length <= enemies);
            boolean base = level == 3 || level == 4 || level == 5 || level == 7 || level == 8 || level == 9;
            assertEquals(base ? 2 : 1, w.bodylist.size());
            // All missiles from all player cannons can destroy more than half of the enemy.
            assertTrue(ConstantValueClass.Level_Misile[level] * w.AngleOfC_P.length * 2 > enemies * 5);
            for (int target = 0; target < enemies; target++) {
                assertTrue("level " + level + " enemy " + target, canHit(w, target));
            }
        }
        assertEquals(0, new LevelClass(11).NoOfWorld);
    }

    /** Some player cannon, angle step and power on the sweep hits the enemy cannon. */
    static boolean canHit(DrawWorldClass w, int target) {
        for (int c = 0; c < w.AngleOfC_P.length; c++) {
            for (int step = 0; step <= 17; step++) {
                for (int power = 0; power <= 100; power += 2) {
                    w.Power = power;
                    w.Fire(0, c, step);
                    while (w.body.isMoveable()) {
                        w.MoveRockets();
                    }
                    if (w.Life_E[target] < DrawWorldClass.CANNON_LIFE) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
