package hello;

/**
 * Fixed game data read by the canvas.
 */
public class ConstantValueClass {

    /**
     * {source x, width} of each region of button.png: 0 replay, 1 next level, 2 exit, 3 the help
     * corner, 4 OK, 5 unused, 6 and 7 the help dialog's left and right buttons (7 is also "menu"
     * and the map's back), 8 unused, 9 the pressed overlay.
     */
    public static int[][] Button_Cord = {
        {0, 60}, {60, 60}, {120, 60}, {180, 60}, {240, 60},
        {300, 60}, {360, 60}, {420, 60}, {480, 60}, {540, 60}
    };

    /**
     * Missiles of each level, indexed by level number 1..10. Entry 0 is unused.
     */
    public static int[] Level_Misile = {0, 12, 12, 18, 10, 12, 12, 12, 16, 10, 16};
}
