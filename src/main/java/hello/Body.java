package hello;

/**
 * A body of the battle: the ground, a base, or a rocket that flies under gravity.
 */
public class Body {

    double x, y, vx, vy;
    int width, height;
    /**
     * 0 for a player rocket, 1 for an enemy rocket.
     */
    int Side;
    boolean Bool_Moveable;

    Body(double x, double y, int width, int height, boolean moveable) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        Bool_Moveable = moveable;
    }

    public boolean isMoveable() {
        return Bool_Moveable;
    }

    boolean contains(double px, double py) {
        return px >= x && px <= x + width && py >= y && py <= y + height;
    }
}
