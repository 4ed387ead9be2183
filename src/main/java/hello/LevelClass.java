package hello;

/**
 * The battle of one level: a single world for levels 1..10, none above.
 */
public class LevelClass {

    /**
     * Per level 1..10: the player's and the enemy's cannon counts, the land x of each side, and
     * which side stands on the base (0 none, 1 player, 2 enemy).
     */
    static final int[] Cannons_P = {0, 2, 2, 2, 3, 2, 3, 2, 2, 3, 2};
    static final int[] Cannons_E = {0, 2, 2, 3, 3, 2, 3, 3, 2, 3, 2};
    static final int[] Position_P = {0, 110, 140, 120, 150, 130, 110, 140, 120, 150, 110};
    static final int[] Position_E = {0, 720, 760, 700, 760, 740, 780, 720, 760, 800, 820};
    static final int[] Base_Side = {0, 0, 0, 2, 1, 1, 0, 1, 2, 1, 0};

    int NoOfWorld;
    DrawWorldClass[] DWC;

    LevelClass(int level) {
        if (level >= 1 && level <= 10) {
            NoOfWorld = 1;
            DWC = new DrawWorldClass[] {new DrawWorldClass(Cannons_P[level], Cannons_E[level],
                    Position_P[level], Position_E[level], Base_Side[level], level)};
        } else {
            NoOfWorld = 0;
            DWC = new DrawWorldClass[0];
        }
    }
}
