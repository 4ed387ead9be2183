/*
 * Plays levels through the canvas and checks the result on screen and in state. The tests cover
 * the intro pan and the angle and power sweeps, a shot's rockets, pan and shake, and the enemy
 * damage bar. They also cover the help dialog and the end of a round with its saved high score.
 * Game-over buttons are checked by touch and by key, along with try-again below half and the
 * level-ten ending. endRound restarts the MIDlet and scores hits directly, so each test controls
 * the final percentage.
 */
package hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class PlayTest extends GameTestBase {

    /**
     * Colour of a filled segment of the enemy damage bar at the top right.
     */
    static final int SEGMENT = 0x5A5A5A;

    /**
     * Set by finishShot: whether any frame of the shot shook, and how far ShotTimer got.
     */
    boolean shook;
    int panned;

    /** Frames until the shot is over, at most max, noting whether the view shook and panned. */
    void finishShot(int max) {
        shook = false;
        panned = 0;
        // PointerPressState 1 means a shot is in progress; the loop also stops once the round
        // leaves state 5.
        for (int i = 0; i < max && canvas.PointerPressState == 1 && canvas.CANONSTATE == 5; i++) {
            frame();
            shook |= canvas.shakeStart;
            panned = Math.max(panned, canvas.ShotTimer);
        }
    }

    @Test
    public void playAShotByTapAndByFire() throws Exception {
        canvas.gs.setTopFiveScore(1, 1);
        framesUntil(3, 100);
        frame();
        tap(100, 130);
        frame();
        key(Canvas.FIRE);
        int farthest = 0;
        for (int i = 0; i < 131; i++) {
            frame();
            farthest = Math.max(farthest, canvas.IntroScroll);
        }
        // The world is shifted by IntroScroll × 5 px, so a peak of 128 pans 640 px, one screen
        // width.
        assertEquals("the intro pan", 128, farthest);
        assertEquals(1, canvas.IntroScrollState);
        int angle = canvas.inc_P[0];
        int power = world().Power;
        boolean angleMoved = false, powerMoved = false;
        for (int i = 0; i < 20; i++) {
            // The sleep gives the power thread, which steps every 40 ms, time to change Power
            // between frames; the angle is read from the canvas's inc_P.
            Thread.sleep(30);
            frame();
            angleMoved |= angle != canvas.inc_P[0];
            powerMoved |= power != world().Power;
        }
        assertTrue("the angle sweeps", angleMoved);
        assertTrue("the power sweeps", powerMoved);

        tap(320, 200);
        // The tap fires a shot and uses one missile.
        assertEquals(ConstantValueClass.Level_Misile[1] - 1, canvas.MissileCount);
        frame();
        // Level 1 has two cannons a side and no base: the ground plus 2 + 2 rockets = 5 bodies.
        assertEquals("ground and four rockets", 5, world().bodylist.size());
        assertTrue(world().body.isMoveable());
        finishShot(400);
        assertTrue("the view pans after 50 frames", panned > 50);
        assertTrue("the view shakes at a blast", shook);
        assertEquals(0, canvas.PointerPressState);
        // By the end of the shot every rocket has burst or left the field, and only the ground is
        // left.
        assertEquals(1, world().bodylist.size());

        key(Canvas.FIRE);
        assertEquals(ConstantValueClass.Level_Misile[1] - 2, canvas.MissileCount);
        frame();
        // The frame that launches a shot takes the firing branch of drawGraphics, not the
        // nextTouch burst branch, so the new player rocket still flies.
        assertTrue("the FIRE that starts a shot bursts nothing", world().body.isMoveable());
    }

    @Test
    public void hitsFillTheEnemyBar() {
        playLevel(1);
        DrawWorldClass w = world();
        frame();
        // The enemy bar's first segment starts blank; two hits fill the segments sampled at +2 and
        // +11, but not the one at +20.
        assertTrue(pixel(640 - 130 - 16 + 2, 30) != SEGMENT);
        hit(w, 0);
        hit(w, 1);
        frame();
        // 2 hits × 50 = 100, which the canvas shows as 2 bar segments.
        assertEquals(100, w.Score_P);
        assertEquals(2, canvas.MainCal_Score_E);
        assertEquals(SEGMENT, pixel(640 - 130 - 16 + 2, 30));
        assertEquals(SEGMENT, pixel(640 - 130 - 16 + 11, 30));
        assertTrue(pixel(640 - 130 - 16 + 20, 30) != SEGMENT);
    }

    @Test
    public void helpByCornerAndBySoftKey() {
        playLevel(2);
        // The bottom-right corner opens help, state 11, which draws SELECT.
        canvas.pointerPressed(620, 350);
        canvas.pointerReleased(620, 350);
        assertEquals(11, canvas.CANONSTATE);
        frame();
        assertTrue(shown("SELECT"));
        tap(180, 240);
        assertEquals("left button resumes", 5, canvas.CANONSTATE);
        tap(620, 350);
        tap(450, 240);
        assertEquals("right button to the menu", 3, canvas.CANONSTATE);

        // The level is started again because the menu left the game.
        playLevel(2);
        rightSoftKey();
        assertEquals(11, canvas.CANONSTATE);
        key(Canvas.LEFT);
        key(Canvas.FIRE);
        assertEquals(5, canvas.CANONSTATE);
        rightSoftKey();
        key(Canvas.RIGHT);
        key(Canvas.FIRE);
        assertEquals(3, canvas.CANONSTATE);
    }

    /** Fires every missile with FIRE until the round ends. */
    void playAllMissiles() {
        // 20 shots exceed any level's Level_Misile (at most 18), so the loop really ends when the
        // round leaves state 5; 25 idle frames follow each shot.
        for (int shot = 0; shot < 20 && canvas.CANONSTATE == 5; shot++) {
            key(Canvas.FIRE);
            frame();
            finishShot(600);
            frames(25);
        }
    }

    @Test
    public void roundEndsAtTheLastMissileAndSavesTheHighScore() {
        playLevel(1);
        playAllMissiles();
        assertEquals(6, canvas.CANONSTATE);
        assertEquals(0, canvas.MissileCount);
        frame();
        // Level 1's two enemy cannons hold 2 × 250 = 500 between them; a score of 300, for
        // example, gives 60%, which is drawn as a string of its own between the separators in
        // texts.
        int percent = world().Score_P * 100 / 500;
        assertTrue(shown("LEVEL - 1"));
        assertTrue(shown("DESTROY - "));
        assertTrue(shown("|" + percent + "%|"));
        assertTrue(shown(percent >= 50 ? "Level- PASS" : "Level- FAIL"));
        // The store was emptied before the test, so the saved best is this round's percentage.
        assertEquals(percent, canvas.gs.getHighScore(1));

        // FIRE on the game-over screen replays; after the intro, MissileCount is set to 1 so that
        // the next FIRE fires the last missile.
        key(Canvas.FIRE);
        frames(131);
        canvas.MissileCount = 1;
        key(Canvas.FIRE);
        frame();
        tap(320, 200);
        frames(3);
        assertEquals("a replayed round's last shot gets its 20 frames", 5, canvas.CANONSTATE);
        frames(20);
        assertEquals(6, canvas.CANONSTATE);
    }

    @Test
    public void aFullBarEndsTheRoundAtTheNextTap() {
        playLevel(1);
        // Ten hits alternate between the two enemy cannons: 5 × 50 = 250 each, so both are wrecked
        // and Score_P reaches 500.
        for (int i = 0; i < 10; i++) {
            hit(world(), i % 2);
        }
        frame();
        key(Canvas.FIRE);
        frame();
        tap(320, 200);
        // With the bar full, the tap during the shot ends the round at once.
        assertEquals(6, canvas.CANONSTATE);
    }

    /** Starts the game again and ends the level with the player's hits, at game over. */
    void endRound(int level, int hits) throws Exception {
        // start() restarts the MIDlet without clearing the store, so earlier results stay saved.
        start();
        playLevel(level);
        for (int i = 0; i < hits; i++) {
            // i / 5 puts five hits on enemy 0, wrecking it, before any land on enemy 1; each hit
            // scores exactly 50 because the cannons stand 36 px apart, beyond BLAST.
            hit(world(), i / 5);
        }
        // A negative missile count makes the next frames end the round; the third frame paints the
        // game-over screen, so texts holds its strings.
        canvas.MissileCount = -1;
        frame();
        frame();
        assertEquals(6, canvas.CANONSTATE);
        frame();
    }

    @Test
    public void gameOverButtonsByTouch() throws Exception {
        // 5 hits = 250 of 500 = 50%, which counts as a pass.
        endRound(1, 5);
        assertTrue(shown("Level- PASS"));
        assertFalse("50% is no fail", shown("Level- FAIL"));
        assertEquals(50, canvas.gs.getHighScore(1));
        // Each tap lands 30 px into a button at y 230: next level, replay, menu, exit.
        tap(252 + 30, 230);
        assertEquals("next level", 5, canvas.CANONSTATE);
        assertEquals(2, canvas.Level);
        // Passing and going on saves level 2 as unlocked.
        assertEquals(2, canvas.gs.getTopFiveScore(1));

        endRound(1, 5);
        tap(180 + 30, 230);
        assertEquals("replay", 5, canvas.CANONSTATE);
        assertEquals(1, canvas.Level);
        assertEquals(0, world().Score_P);
        assertEquals(ConstantValueClass.Level_Misile[1], canvas.MissileCount);

        endRound(1, 5);
        tap(396 + 30, 230);
        assertEquals("menu", 3, canvas.CANONSTATE);

        endRound(1, 5);
        tap(324 + 30, 230);
        assertTrue("exit", midletEnded());
    }

    @Test
    public void gameOverButtonsByKeys() throws Exception {
        // Level 3 has three enemy cannons, 750 in all: 6 hits = 300 = 40%, a fail, and FIRE with
        // the default focus replays.
        endRound(3, 6);
        assertTrue(shown("Level- FAIL"));
        key(Canvas.FIRE);
        assertEquals("replay", 5, canvas.Level == 3 ? canvas.CANONSTATE : -1);

        // 8 hits = 400 of 750 = 53%, a pass; one LEFT moves the focus to next level.
        endRound(3, 8);
        key(Canvas.LEFT);
        key(Canvas.FIRE);
        assertEquals("next level", 4, canvas.Level);
        assertEquals(4, canvas.gs.getTopFiveScore(1));

        endRound(3, 8);
        // The focus starts on replay, sampled at x 210; RIGHT moves it to menu at x 426.
        int y = canvas.GameOverButtonCord_Y[0], focused = pixel(210, y);
        key(Canvas.RIGHT);
        frame();
        assertTrue("the focus shows", pixel(210, y) != focused && pixel(426, y) == focused);
        key(Canvas.FIRE);
        assertEquals("menu", 3, canvas.CANONSTATE);

        endRound(3, 8);
        // Two LEFTs reach exit.
        key(Canvas.LEFT);
        key(Canvas.LEFT);
        key(Canvas.FIRE);
        assertTrue("exit", midletEnded());
    }

    @Test
    public void belowHalfAsksToTryAgain() throws Exception {
        // Level 2 gives 4 hits = 200 of 500 = 40%, so next level asks to try again as state 12,
        // and the unlocked level stays 2.
        endRound(2, 4);
        tap(252 + 30, 230);
        assertEquals(12, canvas.CANONSTATE);
        frame();
        assertTrue(shown("TRY AGAIN"));
        // A tap at the bottom centre replays level 2.
        tap(320, 340);
        assertEquals(5, canvas.CANONSTATE);
        assertEquals(2, canvas.Level);
        assertEquals(2, canvas.gs.getTopFiveScore(1));

        endRound(2, 4);
        key(Canvas.LEFT);
        key(Canvas.FIRE);
        assertEquals(12, canvas.CANONSTATE);
        // The right soft key also replays.
        rightSoftKey();
        assertEquals(5, canvas.CANONSTATE);
        assertEquals(2, canvas.Level);
    }

    @Test
    public void levelTenWonShowsCongratulationsAndEnds() throws Exception {
        // Level 10 has two enemy cannons: 6 hits = 300 of 500 = 60%, so next level shows state 10
        // and saves 11 as unlocked.
        endRound(10, 6);
        tap(252 + 30, 230);
        assertEquals(10, canvas.CANONSTATE);
        assertEquals(11, canvas.gs.getTopFiveScore(1));
        frame();
        tap(620, 350);
        assertTrue(midletEnded());
    }
}
