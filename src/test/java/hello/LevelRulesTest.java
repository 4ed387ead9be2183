package hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

/**
 * The level data of all ten levels: cannon counts, bodies, and that random play wins each level
 * in one round in five to three in four.
 */
public class LevelRulesTest {

    @Test
    public void everyLevelCanBeWon() {
        Random random = new Random(1);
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
            int passed = 0;
            for (int round = 0; round < 300; round++) {
                w = new LevelClass(level).DWC[0];
                w.Bool_Blast_Th = true; // no blast tones
                for (int shot = 0; shot < ConstantValueClass.Level_Misile[level]; shot++) {
                    // A tap at a random moment: each cannon's angle step and the power sweep.
                    w.Power = random.nextInt(101);
                    for (int c = 0; c < w.AngleOfC_P.length; c++) {
                        w.Fire(0, c, random.nextInt(18));
                    }
                    while (((Body) w.bodylist.lastElement()).isMoveable()) {
                        w.MoveRockets();
                    }
                }
                passed += w.Score_P * 2 >= DrawWorldClass.CANNON_LIFE * enemies ? 1 : 0;
            }
            assertTrue("level " + level + " won " + passed + " of 300", passed >= 60 && passed <= 225);
        }
        assertEquals(0, new LevelClass(11).NoOfWorld);
    }
}
