package hello;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.media.Manager;

/**
 * The battle of one level: the player's cannons on the left, the enemy's further right, the
 * ground, the base and the rockets in flight. The canvas calls drawGraphics once a game frame,
 * after the land, with the view already translated for the shot pan.
 */
public class DrawWorldClass implements Runnable {

    static final double GRAVITY = 0.25;
    static final int BARREL = 20;
    /**
     * A burst hits every cannon of the other side whose centre lies within this distance.
     */
    static final int BLAST = 35;
    static final int CANNON_LIFE = 250;
    static final int HIT = 50;
    /**
     * A game frame lasts at least this many ms: the canvas asks for the next frame from inside
     * paint, and a host that serves that at once would otherwise run the game at any speed.
     */
    static int FRAME_TIME = 40;

    /**
     * Start angle step (0..17, 5 degrees each) of each player and enemy cannon.
     */
    int[] AngleOfC_P, AngleOfC_E;
    /**
     * Land x of each side. The cannons stand 36 px apart around it.
     */
    int StartPosition_P, StartPosition_E;
    int[] CannonX_P, CannonX_E;
    /**
     * What is left of each cannon's 250. At 0 it is wrecked and no longer fires.
     */
    int[] Life_P, Life_E;
    /**
     * 1 when the player stands on the base, 2 the enemy, 0 neither.
     */
    int Base_Side;
    /**
     * The player's hits on the enemy and the enemy's hits on the player, 50 a hit.
     */
    int Score_P = 0, Score_E = 0;
    /**
     * The ground, the base where there is one, and each rocket while it flies.
     */
    Vector bodylist = new Vector();
    Body Ground, Base;
    /**
     * The player's latest rocket; before the first shot, the ground.
     */
    Body body;
    /**
     * Set by the canvas on every shot frame.
     */
    boolean con;
    boolean boolshake;
    int ShakeTimer = 0;
    boolean Bool_Power_Th = false;
    Thread Power_Th;
    /**
     * The power sweep, 0..100, shown as the green bar beside each player cannon.
     */
    int Power = 0, PowerStep = 2;
    long LastFrame;
    boolean Bool_Blast_Th = false;
    Thread Blast_Thread;
    /**
     * The touch_cnt of the shot launched last.
     */
    int Shot_cnt = -1;
    /**
     * Bursts being drawn, {x, y, frame}.
     */
    Vector Blasts = new Vector();
    int Height = 360;

    DrawWorldClass(int cannons_P, int cannons_E, int position_P, int position_E, int base_side, int level) {
        StartPosition_P = position_P;
        StartPosition_E = position_E;
        Base_Side = base_side;
        AngleOfC_P = new int[cannons_P];
        AngleOfC_E = new int[cannons_E];
        CannonX_P = new int[cannons_P];
        CannonX_E = new int[cannons_E];
        Life_P = new int[cannons_P];
        Life_E = new int[cannons_E];
        for (int c = 0; c < cannons_P; c++) {
            AngleOfC_P[c] = (level * 5 + c * 6) % 18;
            CannonX_P[c] = position_P + (2 * c - cannons_P + 1) * 18;
            Life_P[c] = CANNON_LIFE;
        }
        for (int c = 0; c < cannons_E; c++) {
            AngleOfC_E[c] = (level * 7 + c * 5 + 3) % 18;
            CannonX_E[c] = position_E + (2 * c - cannons_E + 1) * 18;
            Life_E[c] = CANNON_LIFE;
        }
        Ground = new Body(-1000, Height - 60, 4000, 60, false);
        bodylist.addElement(Ground);
        if (base_side == 1) {
            Base = new Body(position_P - 52, Height - 150, 110, 90, false);
        }
        if (base_side == 2) {
            Base = new Body(position_E - 45, Height - 150, 110, 90, false);
        }
        if (Base != null) {
            bodylist.addElement(Base);
        }
        body = Ground;
    }

    /**
     * The y a side's cannons stand on: the base top or the land. side 0 is the player.
     */
    int FootY(int side) {
        return Height - (Base_Side == side + 1 ? 150 : 60);
    }

    /**
     * Launches a rocket from a cannon's barrel at the angle step with the current power.
     */
    void Fire(int side, int c, int step) {
        double a = Math.toRadians(step * 5);
        double v = 10 + Power * 8 / 100.0;
        int dir = side == 0 ? 1 : -1;
        int cx = side == 0 ? CannonX_P[c] : CannonX_E[c];
        Body r = new Body(cx + dir * BARREL * Math.cos(a), FootY(side) - 10 - BARREL * Math.sin(a),
                4, 4, true);
        r.vx = dir * v * Math.cos(a);
        r.vy = -v * Math.sin(a);
        r.Side = side;
        bodylist.addElement(r);
        if (side == 0) {
            body = r;
        }
    }

    /**
     * Moves each rocket one frame under gravity. It bursts where it meets a cannon of the other
     * side, the base or the ground, and is dropped once it leaves the field.
     */
    void MoveRockets() {
        for (int n = bodylist.size() - 1; n >= 0; n--) {
            Body r = (Body) bodylist.elementAt(n);
            if (!r.isMoveable()) {
                continue;
            }
            r.x += r.vx;
            r.y += r.vy;
            r.vy += GRAVITY;
            if (r.x < -300 || r.x > 1800) {
                r.Bool_Moveable = false;
                bodylist.removeElement(r);
            } else if (r.y >= Ground.y) {
                r.y = Ground.y;
                Burst(r);
            } else if ((Base != null && Base.contains(r.x, r.y)) || HitsCannon(r)) {
                Burst(r);
            }
        }
    }

    boolean HitsCannon(Body r) {
        int[] cx = r.Side == 0 ? CannonX_E : CannonX_P;
        int[] life = r.Side == 0 ? Life_E : Life_P;
        int foot = FootY(1 - r.Side);
        for (int c = 0; c < cx.length; c++) {
            if (life[c] > 0 && Math.abs(r.x - cx[c]) <= 14 && r.y >= foot - 26 && r.y <= foot) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ends a rocket where it is. Each living cannon of the other side within BLAST loses 50, which
     * goes to the firing side's score; the blast plays and the view shakes.
     */
    void Burst(Body r) {
        r.Bool_Moveable = false;
        bodylist.removeElement(r);
        int[] cx = r.Side == 0 ? CannonX_E : CannonX_P;
        int[] life = r.Side == 0 ? Life_E : Life_P;
        int foot = FootY(1 - r.Side);
        for (int c = 0; c < cx.length; c++) {
            double dx = r.x - cx[c];
            double dy = r.y - (foot - 8);
            if (life[c] > 0 && dx * dx + dy * dy <= BLAST * BLAST) {
                life[c] -= HIT;
                if (r.Side == 0) {
                    Score_P += HIT;
                } else {
                    Score_E += HIT;
                }
            }
        }
        Blasts.addElement(new int[] {(int) r.x, (int) r.y, 0});
        ShakeTimer = 10;
        boolshake = true;
        if (!Bool_Blast_Th) {
            Bool_Blast_Th = true;
            Blast_Thread = new Thread(this);
            Blast_Thread.start();
        }
    }

    /**
     * One game frame. While aiming (PointerPressState 0) the barrels follow inc_P / inc_E and the
     * power sweeps; on the first frame of a new shot every living cannon fires at its held angle,
     * and a later nextTouch bursts the player's rockets where they are.
     */
    public void drawGraphics(Graphics g, int i, int Level, int MissileCount, int width, int height,
            int[] inc_P, int[] inc_E, int touchX, int touchY, boolean nextTouch, int touch_cnt,
            int PointerPressState, int[] Stable_angle_P, int[] Stable_angle_E, int IntroScroll,
            int ShotTimer) {
        Height = height;
        Ground.y = height - 60;
        if (Base != null) {
            Base.y = height - 150;
        }
        long wait = FRAME_TIME - (System.currentTimeMillis() - LastFrame);
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
            }
        }
        LastFrame = System.currentTimeMillis();
        int[] angle_P = inc_P;
        int[] angle_E = inc_E;
        if (PointerPressState == 0) {
            if (!Bool_Power_Th) {
                Bool_Power_Th = true;
                Power_Th = new Thread(this);
                Power_Th.start();
            }
        } else {
            angle_P = Stable_angle_P;
            angle_E = Stable_angle_E;
            if (touch_cnt != Shot_cnt) {
                Shot_cnt = touch_cnt;
                Bool_Power_Th = false;
                for (int c = 0; c < Life_P.length; c++) {
                    if (Life_P[c] > 0) {
                        Fire(0, c, angle_P[c]);
                    }
                }
                for (int c = 0; c < Life_E.length; c++) {
                    if (Life_E[c] > 0) {
                        Fire(1, c, angle_E[c]);
                    }
                }
            } else if (nextTouch) {
                for (int n = bodylist.size() - 1; n >= 0; n--) {
                    Body r = (Body) bodylist.elementAt(n);
                    if (r.isMoveable() && r.Side == 0) {
                        Burst(r);
                    }
                }
            }
        }
        MoveRockets();

        int shake = 0;
        if (ShakeTimer > 0) {
            ShakeTimer--;
            shake = ShakeTimer % 2 == 0 ? 4 : -4;
        }
        boolshake = ShakeTimer > 0;
        g.translate(shake - IntroScroll * 5, shake);

        DrawCannons(g, 0, CannonX_P, Life_P, angle_P);
        DrawCannons(g, 1, CannonX_E, Life_E, angle_E);
        for (int n = 0; n < bodylist.size(); n++) {
            Body r = (Body) bodylist.elementAt(n);
            if (r.isMoveable()) {
                g.setColor(r.Side == 0 ? 0xC00000 : 0x0000C0);
                g.fillArc((int) r.x - 3, (int) r.y - 3, 7, 7, 0, 360);
            }
        }
        for (int n = Blasts.size() - 1; n >= 0; n--) {
            int[] b = (int[]) Blasts.elementAt(n);
            int radius = 6 + b[2] * 3;
            g.setColor(0xFF8000);
            g.fillArc(b[0] - radius, b[1] - radius, radius * 2, radius * 2, 0, 360);
            if (++b[2] > 8) {
                Blasts.removeElementAt(n);
            }
        }
        g.translate(IntroScroll * 5 - shake, -shake);
    }

    void DrawCannons(Graphics g, int side, int[] cx, int[] life, int[] angle) {
        int foot = FootY(side);
        int dir = side == 0 ? 1 : -1;
        for (int c = 0; c < cx.length; c++) {
            if (life[c] <= 0) {
                g.setColor(0x505050);
                g.fillRect(cx[c] - 12, foot - 5, 24, 5);
                g.drawLine(cx[c] - 10, foot - 8, cx[c] + 12, foot - 4);
                continue;
            }
            double a = Math.toRadians(angle[c] * 5);
            int tipX = cx[c] + (int) (dir * BARREL * Math.cos(a));
            int tipY = foot - 10 - (int) (BARREL * Math.sin(a));
            g.setColor(side == 0 ? 0x285028 : 0x602828);
            for (int d = -2; d <= 2; d++) {
                g.drawLine(cx[c], foot - 10 + d, tipX, tipY + d);
            }
            g.fillRect(cx[c] - 12, foot - 10, 24, 10);
            g.setColor(0x202020);
            g.fillArc(cx[c] - 6, foot - 12, 12, 12, 0, 360);
            if (side == 0) {
                g.setColor(0x00C000);
                g.fillRect(cx[c] - 20, foot - Power * 30 / 100, 5, Power * 30 / 100);
                g.setColor(0x000000);
                g.drawRect(cx[c] - 20, foot - 30, 5, 30);
            }
        }
    }

    /**
     * The blast sound on Blast_Thread, or the power sweep on Power_Th. The sweep stops when the
     * shot holds the power, or when no frame has been drawn for a second.
     */
    public void run() {
        if (Thread.currentThread() == Blast_Thread) {
            try {
                Manager.playTone(40, 200, 80);
                Thread.sleep(200);
            } catch (Exception e) {
            }
            Bool_Blast_Th = false;
            return;
        }
        while (Bool_Power_Th && Thread.currentThread() == Power_Th) {
            Power += PowerStep;
            if (Power >= 100 || Power <= 0) {
                PowerStep = -PowerStep;
            }
            try {
                Thread.sleep(40);
            } catch (Exception e) {
            }
            if (System.currentTimeMillis() - LastFrame > 1000) {
                Bool_Power_Th = false;
            }
        }
    }
}
