package hello;

import java.util.Calendar;
import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * run() below is the frame loop behind the Runnable side of this class. It has no exit, so the
 * thread that runs it keeps asking for frames for as long as that thread lives.
 */
public class HelloCanvas extends Canvas implements Runnable {

    MIDlet midlet;
    GameScore gs;
    AFont fstrip;
    /**
     * Frame counter for the logo and splash screens. DrawLogo and DrawSplash share it and neither
     * resets it, so how long the splash lasts depends on the value the logo screen leaves behind.
     */
    int timer;
    LevelClass LC;
    /**
     * Set true by the first play frame paint draws, and set false by every level reset. The game
     * input branches in pointerPressed and keyPressed ignore taps and keys until one frame of the
     * newly loaded level has been drawn.
     */
    boolean Bool_Game_play;
    /**
     * Current angle value for each player cannon. Every level load fills it from
     * LC.DWC[i].AngleOfC_P, and paint then sweeps it up to 17 and back while PointerPressState is
     * 0. inc_E does the same for AngleOfC_E, and both go to drawGraphics on every play frame.
     */
    int[] inc_P;
    int[] inc_E;
    /**
     * 0 while aiming, and 1 from a fire input until paint's rocket check sets it back to 0. It
     * gates the angle sweep, the shot pan in the layer methods, and whether a tap fires a new shot
     * or is passed on as a touch during the current one.
     */
    int PointerPressState = 0;
    /**
     * Assigned inc_P itself when a shot starts, so it refers to the same array object and is not a
     * copy. Its values stay fixed during the shot only because paint's sweep pauses while
     * PointerPressState is 1.
     */
    int[] Stable_angle_P;
    int[] Stable_angle_E;
    
    /**
     * Screen states stored in CANONSTATE. The values only need to be distinct, because paint,
     * keyPressed and both pointer handlers compare against them and never do arithmetic on them.
     */
    private static final int CANONSTATE_LOGO = 1;
    private static final int CANONSTATE_SPLASH = 2;
    private static final int CANONSTATE_MENU = 3;
    private static final int CANONSTATE_MAP = 4;
    private static final int CANONSTATE_GAME = 5;
    private static final int CANONSTATE_GAMEOVER = 6;
    private static final int CANONSTATE_HighScore = 7;
    private static final int CANONSTATE_Instruction = 8;
    private static final int CANONSTATE_Exit = 9;
    private static final int CANONSTATE_Cograts = 10;
    private static final int CANONSTATE_Help = 11;
    private static final int CANONSTATE_PercentageScreen = 12;
    
    /**
     * Starts on the logo screen. DrawLogo and DrawSplash move on to the menu by themselves, and
     * every later change comes from an input handler, from LoadLevel or from paint's end-of-round
     * checks.
     */
    public int CANONSTATE = CANONSTATE_LOGO;

    /**
     * Index k is drawn by the k-th layer method: 0 sky at y 0, 1 at y 128, 2 at y 160, 3 at y 240
     * and 4 at y 300. Image.createImage can throw IOException. This field initializer compiles
     * because the constructor declares throws Exception, and a failed load here ends construction
     * of the canvas.
     */
    Image[] Img_BackGround = {
        Image.createImage("/bg1.png"),
        Image.createImage("/bg2.png"),
        Image.createImage("/bg3.png"),
        Image.createImage("/bg4.png"),
        Image.createImage("/bg5.png")
    };
    /**
     * Filled by the constructor. If any load there throws, the empty catch leaves the remaining
     * images at null, and later draw and hit-test code reads them without a check.
     */
    Image Img_GameOverBack = null,Img_GameOverButton = null;
    Image Img_Gameover = null;
    Image Img_TopBase = null;
    Image Img_LevelFocus=null;
    Image Img_TopBar_p=null,Img_TopBar_pl=null;
    Image Img_TopBar_e=null,Img_TopBar_el=null;
    Image Img_GameCom=null;
    Image Img_SelectLevel=null;

    /**
     * Loads the shared images and lays out the four game-over buttons. The layout loop reads
     * Img_GameOverBack and Img_GameOverButton, so it depends on popup.png and button.png having
     * loaded inside the try block above it.
     */
    HelloCanvas(CannonMidlet mid)throws Exception {
        timer = 0;
        Bool_Game_play = false;
        setFullScreenMode(true);
        midlet = mid;
        gs = new GameScore();
        fstrip = new AFont();
        try {
            Img_MenuBG = Image.createImage("/menubg.png");
            Img_MenuLeftSelect = Image.createImage("/leftselection.png");
            Img_MenuRightSelect = Image.createImage("/rightselection.png");
            Img_MapBackGround = Image.createImage("/mapbg.png");
            Img_MapWin = Image.createImage("/flag.png");
            Img_LevelFocus=Image.createImage("/levelfocus.png");
            Img_GameOverBack=Image.createImage("/popup.png");
            Img_GameOverButton=Image.createImage("/button.png");
            Img_Gameover=Image.createImage("/text.png");
            Img_TopBase=Image.createImage("/base.png");
            Img_TopBar_p=Image.createImage("/topbar_p.png");
            Img_TopBar_pl=Image.createImage("/topbar_pl.png");
            Img_TopBar_e=Image.createImage("/topbar_e.png");
            Img_TopBar_el=Image.createImage("/grayblock.png");
            Img_GameCom=Image.createImage("/gamecom.png");
            Img_SelectLevel=Image.createImage("/selectlevel.png");
            
        } catch (Exception e) {
        }
        // Places the four game-over buttons in a row 72 px apart, all at one y. For a 480 by 320
        // screen with a 200 px high popup and a 40 px high button, X0 = 240 - 100 - 20 - 20 = 100,
        // then 172, 244 and 316, and Y = 160 + 100 - 20 - 40 = 200. DrawGameOver centres each
        // button 30 px right of its X, and both pointer handlers hit-test against these arrays.
        GameOverButtonFocus = 0;
        GameOverJ_val=0;
        for (; GameOverButtonFocus < 4; GameOverButtonFocus++) {
            GameOverButtonCord_X[GameOverButtonFocus] = (getWidth() / 2) - Img_GameOverBack.getHeight() / 2 - 20+GameOverJ_val-20;
            GameOverButtonCord_Y[GameOverButtonFocus] = (getHeight() / 2) + Img_GameOverBack.getHeight() / 2 - (Img_GameOverButton.getHeight()/2) - 20-20;
            GameOverJ_val=GameOverJ_val+72;
        }

    }

    /**
     * Draws one frame for the current CANONSTATE. run() requests a repaint on every pass, so
     * per-frame counters inside the Draw methods move once per call.
     */
    public void paint(Graphics g) {
        switch (CANONSTATE) {
            case CANONSTATE_LOGO:
                DrawLogo(g);
                break;
            case CANONSTATE_SPLASH:
                DrawSplash(g);
                break;
            case CANONSTATE_MENU:
                DrawMenu(g);
                break;
            case CANONSTATE_MAP:
                DrawMap(g);
                break;
            case CANONSTATE_GAME:
                g.setColor(255,255,255);
                g.drawRect(0,0,getWidth(),getHeight());
                // Play frames are drawn while MissileCount is at least -1. At exactly -1 this
                // block still draws a frame, and the test after it then switches to the game-over
                // screen, so the frame with MissileCount -1 is shown once before the popup.
                if (MissileCount >= -1) {
                    // Marks that a play frame has been drawn. The game branches in both input
                    // handlers wait for this flag, and every level reset clears it again.
                    Bool_Game_play = true;
                    MainData=LC.NoOfWorld;

                    // The layer order matters. During a long shot the sky, mountain and tree
                    // methods each shift the Graphics origin by another -ShotTimer, so the grass,
                    // the land and the LC.DWC drawing that come after them inherit the sum of
                    // those shifts.
                    DrawBackGroundSky(g);
                    DrawBackGroundMount(g);
                    DrawBackGroundTree(g);
                    DrawBackGroundGrass(g);
                    DrawBackGroundLand(g);
                    
                    for (int i = 0; i < LC.NoOfWorld; i++) {

                        LC.DWC[i].drawGraphics(g, i, Level, MissileCount, getWidth(), getHeight(),
                                inc_P, inc_E, touchX, touchY, nextTouch, touch_cnt, PointerPressState,
                                Stable_angle_P, Stable_angle_E, IntroScroll, ShotTimer);

                        // With no missiles left, LevelCompT counts frames. The round ends only
                        // when more than 20 such frames have passed and the body's isMoveable()
                        // returns false, so the game-over screen waits at least 21 frames after
                        // the count reaches 0.
                        if (MissileCount == 0) {
                            LevelCompT++;
                            if (LC.DWC[i].body.isMoveable() == false && LevelCompT > 20) {
                                CANONSTATE = CANONSTATE_GAMEOVER;
                            }
                        }

                        // These copies are taken on every pass of the world loop. With more than
                        // one world, the values from the last world are the ones left in the
                        // fields after the loop.
                        shakeStart = LC.DWC[i].boolshake;
                        Bool_Power = LC.DWC[i].Bool_Power_Th;
                        Power_Thread = LC.DWC[i].Power_Th;
                        Bool_Blast = LC.DWC[i].Bool_Blast_Th;
                        Blast_Thread_H = LC.DWC[i].Blast_Thread;

                        //Destroy Rocket
                        if (PointerPressState == 1) {
                            // RocketDistroyTimer counts frames of the shot. After more than 50
                            // frames, the shot ends (PointerPressState back to 0) once the body
                            // list has the size the level expects: one body on levels 1, 2, 6 and
                            // 10, and two on levels 3, 4, 5, 7, 8 and 9. Ending the shot restarts
                            // the angle sweep below and lets DrawBackGroundSky clear ShotTimer.
                            RocketDistroyTimer++;
                            LC.DWC[i].con = true;
                            if (Level == 1 || Level == 2 || Level == 6 || Level == 10) {
                                if (RocketDistroyTimer > 50 && LC.DWC[i].bodylist.size() == 1) {
                                    Bool_Rocket_Destroy = true;
                                    PointerPressState = 0;
                                    RocketDistroyTimer = 0;
                                }
                            }
                            if (Level == 3 || Level == 4 || Level == 5 || Level == 7 || Level == 8 || Level == 9) {
                                if (RocketDistroyTimer > 50 && LC.DWC[i].bodylist.size() == 2) {
                                    Bool_Rocket_Destroy = true;
                                    PointerPressState = 0;
                                    RocketDistroyTimer = 0;
                                }
                            }
                            // Cleared on every frame of a shot, so a tap that pointerPressed
                            // records as nextTouch reaches drawGraphics on one frame only.
                            nextTouch = false;
                        }

                    }
                    // While aiming, each angle sweeps up and down, with loop_P[i] 1 meaning rising
                    // and 2 meaning falling. From 0 the value ends successive frames at 1, 2, ...
                    // 17, then 16 down to 0, then stays at 0 for one more frame, a 35-frame cycle.
                    // At 17 the first test flips the direction and the second steps down in the
                    // same pass. At 0 the direction flips back, but the step up waits for the next
                    // frame.
                    if (PointerPressState == 0) {
                        shakeStart = false;
                        
                        // Each index of inc_P needs a direction slot in loop_P, which has three
                        // entries, so a level can have at most three player angles. The same limit
                        // applies to inc_E and loop_E.
                        for (int i = 0; i <inc_P.length; i++) {
                            if (inc_P[i] < 17 && loop_P[i] == 1) {
                                inc_P[i]++;
                            } else {
                                loop_P[i] = 2;
                            }
                            if (inc_P[i] > 0 && loop_P[i] == 2) {
                                inc_P[i]--;
                            } else {
                                loop_P[i] = 1;
                            }
                        }
                        for (int i = 0; i<inc_E.length; i++) {
                            if (inc_E[i] < 17 && loop_E[i] == 1) {
                                inc_E[i]++;
                            } else {
                                loop_E[i] = 2;
                            }
                            if (inc_E[i] > 0 && loop_E[i] == 2) {
                                inc_E[i]--;
                            } else {
                                loop_E[i] = 1;
                            }
                        }

                    }

                    // Asks for another frame at once during play, on top of the repaint that run()
                    // requests on each pass.
                    repaint();

                }
                if (MissileCount <= -1) {
                    CANONSTATE = CANONSTATE_GAMEOVER;
                }
                break;
            case CANONSTATE_GAMEOVER:
                DrawGameOver(g);
                break;
            case CANONSTATE_HighScore:
                DrawHighScore(g);
                break;
            case CANONSTATE_Instruction:
                DrawInstruction(g);
                break;
            // Exit screen. It fills the shared static vservConfigHashTable twice, each time with a
            // new Hashtable of settings, and passes each table with the MIDlet to a newly built
            // object whose showAtEnd() is called. The same two-step sequence appears in
            // pointerReleased and keyPressed. Nothing in this case draws on g.
            case CANONSTATE_Exit:
                
                vservConfigHashTable = new Hashtable();
                vservConfigHashTable.put("analyticsName", "CANNON_MANIA");
                vservConfigHashTable.put("propId", "YOUR_PROP_ID");
                new VservAgent(midlet, vservConfigHashTable).showAtEnd();

                vservConfigHashTable = new Hashtable();
                vservConfigHashTable.put("appId_end", "YOUR_APP_ID");
                vservConfigHashTable.put("showAt", "both");
                vservConfigHashTable.put("cancelLabel", "Continue");
                vservConfigHashTable.put("viewMandatory_end", "true");
                new VSERV_BCI_CLASS_000(midlet, vservConfigHashTable).showAtEnd();
                
                break;
            case CANONSTATE_Cograts:
                DrawCongratulation(g);
                break;
            case CANONSTATE_Help:
                // The help state draws the resume-or-menu popup. BackForm picks which of its two
                // buttons is highlighted.
                BackFromGame(g);
                break;
            case CANONSTATE_PercentageScreen:
                DrawPercentage(g);
                break;
        }
    }

    /**
     * Direction of each angle sweep in paint, where 1 is rising and 2 is falling. Level loads do
     * not reset these, so a new level's sweep continues in whatever direction the previous one had
     * reached.
     */
    int[] loop_P = {1, 1, 1};
    int[] loop_E = {1, 1, 1};
    /**
     * Counts frames of the current shot in paint and goes back to 0 when the shot ends. The level
     * reset blocks leave it as it is.
     */
    int RocketDistroyTimer = 0;
    int RocketDistroyTimer2 = 0;
    boolean Bool_Rocket_Destroy = false;
    static int flag = 0;
    boolean shakeStart = false;
    int currentShake = 0;
    int TotalShake = 10;
    /**
     * Shots left. It is set from ConstantValueClass.Level_Misile on each level load and lowered by
     * one for each fire input. paint ends the round when it reaches -1, or at 0 once the end
     * conditions checked through LevelCompT are met.
     */
    int MissileCount = 0;
    /**
     * Current level, 1 to 10 during play. The next-level paths can raise it to 11, and at that
     * point they show the congratulations screen.
     */
    int Level = 1;
    String str_Score;
    int shaketimer = 0;
    /**
     * Frames counted in paint while MissileCount is 0. Every level reset sets it back to 0.
     */
    int LevelCompT = 0;
    int cntr = 0;
    boolean Bool_Power = false;
    Thread Power_Thread;
    boolean Bool_Blast = false;
    Thread Blast_Thread_H;
    long preTime;
    long preTime1;
    int frameRate;
    
    /**
     * Frame loop. Each pass sleeps about 40 ms in two 20 ms sleeps before calling repaint, plus
     * another 100 ms when booltranslate is set. Interrupted sleeps are swallowed and the loop goes
     * on.
     */
    public void run() {
        while (true) {

            // DrawBackGroundSky sets booltranslate when the intro pan reaches its far end and
            // clears it on its next call, so this adds a short pause at the turn of the pan.
            if (booltranslate) {
                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                }
            }

            if (Bool_Power) {
            }
            cntr++;
            
             try {
                    Thread.sleep(20);
                } catch (Exception ex) {
                }
                preTime1= Calendar.getInstance().getTime().getTime();

                try {
                    Thread.sleep(20);
                } catch (Exception ex) {
                }
                repaint();
        }
    }
    int cnt = 0;

    int MainData = 0;
    boolean Bool_CreateRocket = false;

    /**
     * Menu row to highlight, 1 to 4 from the top, with 0 drawn like 1. keyPressed steps it with
     * DOWN and acts on it with FIRE. The pointer handlers also assign it, and a release in the
     * menu state sets it to 0.
     */
    int MenuState_ID = 0;
    int no = 0;
    /**
     * Counts fire inputs and is passed to drawGraphics on every play frame. No code in this class
     * resets it.
     */
    int touch_cnt = 0;
    /**
     * Set by a tap, or by FIRE, during a shot, and cleared by paint after it has been passed to
     * drawGraphics once.
     */
    boolean nextTouch = false;
    /**
     * Screen position of the last tap taken during a shot, passed to drawGraphics with nextTouch.
     */
    int touchX, touchY;
    boolean boolDrag = false;
    int D_X, D_Y;
    
    /**
     * Set by a press on the help corner or by the right soft key in play. While it is true,
     * DrawBackGroundLand does not draw the help button. BackFromGame clears it when it draws a
     * highlighted choice, and the help release and key paths clear it too.
     */
    boolean HelpEvent=false;

    /**
     * Starts the four-frame level-select animation that DrawSelectLevelAni draws on the map
     * screen. That method clears the flag once the last frame has been shown.
     */
    boolean Bool_ANIMATION_MAP=false;
    boolean Bool_PointerMapCheck=false;
    
    
    /**
     * Touch-down handler. Its blocks run one after another and each tests CANONSTATE again, so a
     * block that changes the state lets a later block in the same call act on the same point. Most
     * screens only record a pressed look here (OkButton, BackForm, GameOverButtonFocus) and act
     * when the finger is released.
     */
    public void pointerPressed( int x, int y) {
        // During a shot the tap is passed to the game as touchX, touchY and nextTouch.
        // MainCal_Score_P and MainCal_Score_E are the HUD bar fills, 0 to 10, from
        // DrawBackGroundSky. A value of 10 means a destroy percentage of 100 or more, and it moves
        // to the game-over screen on this tap.
        if (hasPointerEvents() && PointerPressState == 1) {

            if ((MainCal_Score_E == 10)) {
                CANONSTATE = CANONSTATE_GAMEOVER;
            }
            if ((MainCal_Score_P == 10)) {
                CANONSTATE = CANONSTATE_GAMEOVER;
           
            } 
            else {
                touchX = x;
                touchY = y;
                nextTouch = true;
            }
        }

        

        // Game taps count only after the first play frame and, through IntroScrollState 1, after
        // the intro pan. The help corner is the bottom-right area Button_Cord[4][1] wide and one
        // button image high. A press there only sets the pressed look, and pointerReleased opens
        // the popup.
        if (Bool_Game_play && CANONSTATE==CANONSTATE_GAME ) {
            
            if(IntroScrollState==1){
            
            if((x>getWidth()-ConstantValueClass.Button_Cord[4][1]) && x<getWidth()
                    && y>getHeight()-Img_GameOverButton.getHeight() && y<getHeight()){
                    HelpEvent=true;
                    OkButton=1;
            }
            
            
            else if (hasPointerEvents() && PointerPressState == 0) {

            
            if ((MainCal_Score_E == 10)) {
                CANONSTATE = CANONSTATE_GAMEOVER;
            }
            if ((MainCal_Score_P == 10)) {
                CANONSTATE = CANONSTATE_GAMEOVER;
           
            } else {
                MissileCount--;
                touch_cnt++;
                PointerPressState = 1;

                Stable_angle_P = inc_P;
                Stable_angle_E = inc_E;
            }
            }
            }
        }
        
        

        // Each hit box spans Button_Cord[0][1] px to the right of the stored X, and runs from 20
        // px above the stored Y to one button height below it. A press here only moves the focus
        // highlight, and pointerReleased performs the action.
        if (CANONSTATE == CANONSTATE_GAMEOVER) {
            for (int i = 0; i < GameOverButtonCord_X.length; i++) {
            }
            
            if ((x > GameOverButtonCord_X[0] && x < GameOverButtonCord_X[0] + ConstantValueClass.Button_Cord[0][1])
                    && (y > GameOverButtonCord_Y[0] - 20 && y < GameOverButtonCord_Y[0] + Img_GameOverButton.getHeight())) {
                GameOverButtonFocus = 0;
            }
            
            if ((x > GameOverButtonCord_X[1] && x < GameOverButtonCord_X[1] + ConstantValueClass.Button_Cord[0][1])
                    && (y > GameOverButtonCord_Y[1] - 20 && y < GameOverButtonCord_Y[1] + Img_GameOverButton.getHeight())) {
                GameOverButtonFocus = 1;
            }
            if ((x > GameOverButtonCord_X[2] && x < GameOverButtonCord_X[2] + ConstantValueClass.Button_Cord[0][1])
                    && (y > GameOverButtonCord_Y[2] - 20 && y < GameOverButtonCord_Y[2] + Img_GameOverButton.getHeight())) {
                GameOverButtonFocus = 2;
            }
            
            if ((x > GameOverButtonCord_X[3] && x < GameOverButtonCord_X[3] + ConstantValueClass.Button_Cord[0][1])
                    && (y > GameOverButtonCord_Y[3] - 20 && y < GameOverButtonCord_Y[3] + Img_GameOverButton.getHeight())) {
                GameOverButtonFocus = 3;
            }
        }
        
        
        // Level spots are the FocusPort corners, each with a hit box the size of Img_LevelFocus.
        // When gs.getTopFiveScore(1) returns 0, any spot loads level 1. Otherwise spot m loads
        // only if m is at most that value. For example, with 4 stored, tapping spot 3 loads level
        // 3 and tapping spot 6 does nothing. LoadLevel switches to play at once.
        if (CANONSTATE == CANONSTATE_MAP) {
            if (Level <= 10) {
                for (int m = 1; m < 11; m++) {
                    if (x < FocusPort[m][0] + Img_LevelFocus.getWidth() && x > FocusPort[m][0] && y < FocusPort[m][1] + Img_LevelFocus.getHeight()
                            && y > FocusPort[m][1]) {
                        getLevel=gs.getTopFiveScore(1);
                        
                        if(getLevel==0){
                            
                            Bool_ANIMATION_MAP=true;
                            Level=1;
                            Animation_Lev_Key=Level;
                            LoadLevel(Level);
                        }
                        
                        
                        
                        else{
                        if (m <= getLevel) {
                            Bool_ANIMATION_MAP=true;
                            Level = m;
                            Animation_Lev_Key=Level;
                            LoadLevel(m);
                        }
                        }
                    }
                }
            }
            // Back button on the map. The press shows it pressed, and pointerReleased returns to
            // the menu.
            if((x>getWidth()-ConstantValueClass.Button_Cord[4][1]) && x<getWidth()){
                if(y>getHeight()-Img_GameOverButton.getHeight() && y<getHeight()){
                OkButton=1;
                }
            }
            
        }
        
        
        
        // Menu rows are fixed screen rectangles with x from 28 to 305. From top to bottom they are
        // the map, high scores, instructions and exit, the same rows DrawMenu marks with
        // menufocusY.
        if (CANONSTATE == CANONSTATE_MENU) {

            if ((x > 28 && x < 305) && (y > 111 && y < 156)) {

                // getLevel is the stored value clamped to 10. The next-level paths can store 11
                // after level 10, and that is why the clamp is needed.
                MenuState_ID = 2;
                if(gs.getTopFiveScore(1)<11){
                getLevel=gs.getTopFiveScore(1);
                }
                if(gs.getTopFiveScore(1)>=11){
                    getLevel=10;
                }
                CANONSTATE=CANONSTATE_MAP;
            }
            if (x > getWidth() / 2 && x < (getWidth() / 2 + menustrips[0][1])
                    && y < Img_MenuBG.getHeight() * 2 && y > Img_MenuBG.getHeight()) {
            }
            if ((x > 28 && x < 305) && (y > 167 && y < 210)) {
                MenuState_ID = 2;
                
                CANONSTATE = CANONSTATE_HighScore;
                
            }
            if ((x > 28 && x < 305) && (y > 220 && y < 264)) {
                MenuState_ID=3;
                CANONSTATE = CANONSTATE_Instruction;
            }
            if ((x > 28 && x < 305) && (y > 275 && y < 319)) {
                MenuState_ID=4;
                // The exit row only switches state. The next paint call runs the exit sequence.
                CANONSTATE = CANONSTATE_Exit;
            }
        }
        // The high-score, instruction and congratulations screens share one bottom-right back
        // button. A press shows it pressed and a release acts on it.
        if (CANONSTATE == CANONSTATE_HighScore) {
            if((x>getWidth()-ConstantValueClass.Button_Cord[4][1]) && x<getWidth()){
                if(y>getHeight()-Img_GameOverButton.getHeight() && y<getHeight()){
                    OkButton=1;
                }
                
            }
        }
        if (CANONSTATE == CANONSTATE_Instruction) {
            if((x>getWidth()-ConstantValueClass.Button_Cord[4][1]) && x<getWidth()){
                if(y>getHeight()-Img_GameOverButton.getHeight() && y<getHeight()){
                    OkButton=1;
                }
                
            }
        }
        if (CANONSTATE == CANONSTATE_Cograts) {
            if((x>getWidth()-ConstantValueClass.Button_Cord[4][1]) && x<getWidth()){
                if(y>getHeight()-Img_GameOverButton.getHeight() && y<getHeight()){
                    OkButton=1;
                }
                
            }
        }
        
        // The percentage screen's button is centred, so its hit box is a 50 px wide strip around
        // the middle of the screen, along the bottom edge.
        if(CANONSTATE==CANONSTATE_PercentageScreen){
            if((x>getWidth()/2-25) && x<getWidth()/2+25){
                if(y>getHeight()-Img_GameOverButton.getHeight() && y<getHeight()){
                    OkButton=1;
                }
                
            }
        }
        
        // BackFromGame centres the left button at cx = W/2 - popupH/2 - 20 and the right one at
        // W/2 + popupH/2 + 20. The left box spans cx - 30 to cx + 60, and the right box spans 100
        // px from the right centre. Both boxes run from 30 px above the drawn centre to one button
        // height below that. A press picks BackForm 1 or 2.
        if(CANONSTATE==CANONSTATE_Help){
            
            if((x>(getWidth()/2)-Img_GameOverBack.getHeight()/2-20-30 && x<(getWidth()/2)-Img_GameOverBack.getHeight()/2-20+90-30)){
                if((y>(getHeight()/2)+Img_GameOverBack.getHeight()/2-Img_GameOverButton.getHeight()/2-20-30 && 
                        y<(getHeight()/2)+Img_GameOverBack.getHeight()/2-Img_GameOverButton.getHeight()/2-20+Img_GameOverButton.getHeight()-30)
                      ){
                    BackForm=1;
                }
            }
            
            if((x>(getWidth()/2)+Img_GameOverBack.getHeight()/2+20 && x<(getWidth()/2)+Img_GameOverBack.getHeight()/2+20+100)){
                if((y>(getHeight()/2)+Img_GameOverBack.getHeight()/2-Img_GameOverButton.getHeight()/2-20-30 && 
                        y<(getHeight()/2)+Img_GameOverBack.getHeight()/2-Img_GameOverButton.getHeight()/2-20+Img_GameOverButton.getHeight()-30)
                      ){
                    BackForm=2;
                }
            
            
            }
            
        }
    }
    
    
    /**
     * Touch-up handler that performs the action of the button under the finger. Each block tests
     * CANONSTATE after earlier blocks may have changed it. For example, a state switched to the
     * menu by the map, game-over or help blocks also passes the menu block further down, which
     * sets MenuState_ID to 0.
     */
    public void pointerReleased( int x, int y) {
        if(CANONSTATE==CANONSTATE_MAP){
            if(x>getWidth()-ConstantValueClass.Button_Cord[4][1] && x<getWidth()){
                if(y>getHeight()-Img_GameOverButton.getHeight() && y<getHeight()){
                    CANONSTATE=CANONSTATE_MENU;
                    OkButton=0;
                }
            }
        }
        
        // Releasing on the help corner in play opens the help popup and drops the pressed look.
        if(CANONSTATE==CANONSTATE_GAME){
            if(x>getWidth()-ConstantValueClass.Button_Cord[4][1] && x<getWidth()){
                if(y>getHeight()-Img_GameOverButton.getHeight() && y<getHeight()){
                    CANONSTATE=CANONSTATE_Help;
                    OkButton=0;
                }
                
            }
        }
        
        
        
        // Retry button. It runs the same reset as LoadLevel, with MenuState_ID set to 1, and
        // reloads the current Level. Copies of this reset appear in several handlers, so a field
        // added to LoadLevel's reset also has to be added to each copy.
        if (CANONSTATE == CANONSTATE_GAMEOVER) {
            for (int i = 0; i < GameOverButtonCord_X.length; i++) {
            }
            if ((x > GameOverButtonCord_X[0] && x < GameOverButtonCord_X[0] + ConstantValueClass.Button_Cord[0][1])
                    && (y > GameOverButtonCord_Y[0] - 20 && y < GameOverButtonCord_Y[0] + Img_GameOverButton.getHeight())) {
                GameOverButtonFocus = 0;
                
                MissileCount = ConstantValueClass.Level_Misile[Level];
                LevelCompT = 0;
                PointerPressState = 0;
                Bool_Game_play = false;
                ShotTimer = 0;
                IntroScroll = 0;
                IntroScrollState = 0;
                boolscroll_1 = true;
                shakeStart = false;
                MenuState_ID = 1;
                
                cnt++;

                LC = new LevelClass(Level);
                // See LoadLevel for how this loop fills inc_P and inc_E from the worlds of the new
                // LC.
                for (int i = 0; i < LC.NoOfWorld; i++) {
                    inc_P = new int[LC.DWC[i].AngleOfC_P.length];
                    inc_E = new int[LC.DWC[i].AngleOfC_E.length];
                    for (int j = 0; j < inc_P.length; j++) {
                        inc_P[j] = LC.DWC[i].AngleOfC_P[j];
                        inc_E[j] = LC.DWC[i].AngleOfC_E[j];
                    }
                }
                boolscroll_1 = true;
                CANONSTATE = CANONSTATE_GAME;
                
            }
            // Next-level button. It needs a destroy percentage of 50 or more in
            // SetHighScorePercent, which DrawBackGroundSky last computed from LC.DWC[0].Score_P.
            // On a pass Level goes up by one, and if the old Level was at least the stored value,
            // the new Level is stored with gs.setTopFiveScore(1, Level). For example, with 3
            // stored, passing level 3 gives Level 4 and stores 4, while passing level 1 gives
            // Level 2 and leaves 3.
            if ((x > GameOverButtonCord_X[1] && x < GameOverButtonCord_X[1] + ConstantValueClass.Button_Cord[0][1])
                    && (y > GameOverButtonCord_Y[1] - 20 && y < GameOverButtonCord_Y[1] + Img_GameOverButton.getHeight())) {
                GameOverButtonFocus = 1;
                
                MissileCount = ConstantValueClass.Level_Misile[Level];
                LevelCompT = 0;
                PointerPressState = 0;
                Bool_Game_play = false;
                ShotTimer = 0;
                IntroScroll = 0;
                IntroScrollState = 0;
                boolscroll_1 = true;
                shakeStart = false;
                MenuState_ID = 1;
                
                if(Level<=10){
                    
                    // The tests for 50, above 50 and 49 or less together cover every value exactly
                    // once, and the first two do the same thing.
                    if(SetHighScorePercent==50){
                        if(Level<gs.getTopFiveScore(1)){
                            Level=Level+1;
                        }
                        else{
                        Level=Level+1;
                        gs.setTopFiveScore(1,Level);
                        getLevel=gs.getTopFiveScore(1);
                        }
                        
                        CANONSTATE=CANONSTATE_GAME;
                    }
                    if(SetHighScorePercent>50){
                        if(Level<gs.getTopFiveScore(1)){
                            Level=Level+1;
                        }
                        else{
                        Level=Level+1;
                        gs.setTopFiveScore(1,Level);
                        getLevel=gs.getTopFiveScore(1);
                        }
                        
                        CANONSTATE=CANONSTATE_GAME;
                    }
                    if(SetHighScorePercent<=49){
                        CANONSTATE=CANONSTATE_PercentageScreen;
                    }
                }
                
                // LC is rebuilt for whatever Level now holds in every outcome, including when the
                // percentage screen is shown with Level unchanged. After that, a Level above 10
                // replaces the state with the congratulations screen.
                cnt++;

                LC = new LevelClass(Level);
                for (int i = 0; i < LC.NoOfWorld; i++) {
                    inc_P = new int[LC.DWC[i].AngleOfC_P.length];
                    inc_E = new int[LC.DWC[i].AngleOfC_E.length];
                    for (int j = 0; j < inc_P.length; j++) {
                        inc_P[j] = LC.DWC[i].AngleOfC_P[j];
                        inc_E[j] = LC.DWC[i].AngleOfC_E[j];
                    }
                }
                boolscroll_1 = true;
                if(Level>10){
                    CANONSTATE=CANONSTATE_Cograts;
                }
            }
            // Exit button. It runs the exit sequence and returns, so none of the later blocks act
            // on this release.
            if ((x > GameOverButtonCord_X[2] && x < GameOverButtonCord_X[2] + ConstantValueClass.Button_Cord[0][1])
                    && (y > GameOverButtonCord_Y[2] - 20 && y < GameOverButtonCord_Y[2] + Img_GameOverButton.getHeight())) {
                GameOverButtonFocus = 2;
                
                
                vservConfigHashTable = new Hashtable();
                vservConfigHashTable.put("analyticsName", "CANNON_MANIA");
                vservConfigHashTable.put("propId", "YOUR_PROP_ID");
                new VservAgent(midlet, vservConfigHashTable).showAtEnd();

                vservConfigHashTable = new Hashtable();
                vservConfigHashTable.put("appId_end", "YOUR_APP_ID");
                vservConfigHashTable.put("showAt", "both");
                vservConfigHashTable.put("cancelLabel", "Continue");
                vservConfigHashTable.put("viewMandatory_end", "true");
                new VSERV_BCI_CLASS_000(midlet, vservConfigHashTable).showAtEnd();
                return;
        }
            // Menu button. Because the menu block below runs in this same call, MenuState_ID
            // becomes 0.
            if ((x > GameOverButtonCord_X[3] && x < GameOverButtonCord_X[3] + ConstantValueClass.Button_Cord[0][1])
                    && (y > GameOverButtonCord_Y[3] - 20 && y < GameOverButtonCord_Y[3] + Img_GameOverButton.getHeight())) {
                GameOverButtonFocus = 3;
                CANONSTATE = CANONSTATE_MENU;
            }
        }
        
        // The left button resumes play without reloading, and the right one goes to the menu. Both
        // set BackForm to 0, so the popup opens with no highlight next time, and both clear
        // HelpEvent so the help button shows again.
        if(CANONSTATE==CANONSTATE_Help){
            
            if((x>(getWidth()/2)-Img_GameOverBack.getHeight()/2-20-30 && x<(getWidth()/2)-Img_GameOverBack.getHeight()/2-20+90-30)){
                if((y>(getHeight()/2)+Img_GameOverBack.getHeight()/2-Img_GameOverButton.getHeight()/2-20-30 && 
                        y<(getHeight()/2)+Img_GameOverBack.getHeight()/2-Img_GameOverButton.getHeight()/2-20+Img_GameOverButton.getHeight()-30)
                      ){
                    CANONSTATE=CANONSTATE_GAME;
                    BackForm=0;
                    HelpEvent=false;
                }
            }
            
            if((x>(getWidth()/2)+Img_GameOverBack.getHeight()/2+20 && x<(getWidth()/2)+Img_GameOverBack.getHeight()/2+20+100)){
                if((y>(getHeight()/2)+Img_GameOverBack.getHeight()/2-Img_GameOverButton.getHeight()/2-20-30 && 
                        y<(getHeight()/2)+Img_GameOverBack.getHeight()/2-Img_GameOverButton.getHeight()/2-20+Img_GameOverButton.getHeight()-30)
                      ){
                    CANONSTATE=CANONSTATE_MENU;
                    BackForm=0;
                    HelpEvent=false;
                }
            
            
            }
            
        }
        
        if (CANONSTATE == CANONSTATE_MENU) {
            MenuState_ID = 0;
            
        }
        if (CANONSTATE == CANONSTATE_HighScore) {
            if(x>getWidth()-ConstantValueClass.Button_Cord[4][1] && x<getWidth()){
                if(y>getHeight()-Img_GameOverButton.getHeight() && y<getHeight()){
                    CANONSTATE=CANONSTATE_MENU;
                    OkButton=0;
                }
                
            }
        }
        // Retries the current Level. The failed next-level attempt that led here left Level
        // unchanged.
        if (CANONSTATE == CANONSTATE_PercentageScreen) {
            if((x>getWidth()/2-25) && x<getWidth()/2+25){
                if(y>getHeight()-Img_GameOverButton.getHeight() && y<getHeight()){
                    MissileCount = ConstantValueClass.Level_Misile[Level];
                    LevelCompT = 0;
                    PointerPressState = 0;
                    Bool_Game_play = false;
                    ShotTimer = 0;
                    IntroScroll = 0;
                    IntroScrollState = 0;
                    boolscroll_1 = true;
                    shakeStart = false;
                    MenuState_ID = 1;

                    cnt++;

                    LC = new LevelClass(Level);
                    for (int i = 0; i < LC.NoOfWorld; i++) {
                        inc_P = new int[LC.DWC[i].AngleOfC_P.length];
                        inc_E = new int[LC.DWC[i].AngleOfC_E.length];
                        for (int j = 0; j < inc_P.length; j++) {
                            inc_P[j] = LC.DWC[i].AngleOfC_P[j];
                            inc_E[j] = LC.DWC[i].AngleOfC_E[j];
                        }
                    }
                    boolscroll_1 = true;
                    CANONSTATE = CANONSTATE_GAME;
                    OkButton=0;
                }
                
            }
        }
        if (CANONSTATE == CANONSTATE_Instruction) {
            if(x>getWidth()-ConstantValueClass.Button_Cord[4][1] && x<getWidth()){
                if(y>getHeight()-Img_GameOverButton.getHeight() && y<getHeight()){
                    CANONSTATE=CANONSTATE_MENU;
                    OkButton=0;
                }
                
            }
        }
        // The back button on the congratulations screen runs the exit sequence. CANONSTATE is not
        // changed here.
        if (CANONSTATE == CANONSTATE_Cograts) {
            if(x>getWidth()-ConstantValueClass.Button_Cord[4][1] && x<getWidth()){
                if(y>getHeight()-Img_GameOverButton.getHeight() && y<getHeight()){
                    
                    vservConfigHashTable = new Hashtable();
                vservConfigHashTable.put("analyticsName", "CANNON_MANIA");
                vservConfigHashTable.put("propId", "YOUR_PROP_ID");
                new VservAgent(midlet, vservConfigHashTable).showAtEnd();

                vservConfigHashTable = new Hashtable();
                vservConfigHashTable.put("appId_end", "YOUR_APP_ID");
                vservConfigHashTable.put("showAt", "both");
                vservConfigHashTable.put("cancelLabel", "Continue");
                vservConfigHashTable.put("viewMandatory_end", "true");
                new VSERV_BCI_CLASS_000(midlet, vservConfigHashTable).showAtEnd();

                }
                
            }
        }
    }
    /**
     * Help popup choice: 1 is the left button (resume), 2 the right (menu) and 0 none. Starting at
     * 1 means keyboard FIRE on the first opening resumes play.
     */
    int BackForm = 1;

    /**
     * Key handler, switched on CANONSTATE. gameKey is read from the raw key before any letter
     * remapping, so the remapping never changes the game action. Only the soft-key comparisons
     * read key after that point.
     */
    protected void keyPressed(int key) {
        boolean querty = false;
        int gameKey = getGameAction(key);
        boolean keyChanged = false;
        // Without a numeric keypad, map QWERTY letters onto the phone keypad keys.
        if (getGameAction('0') == 0 && getGameAction('1') == 0 && getGameAction('2') == 0 && getGameAction('3') == 0
                && getGameAction('4') == 0 && getGameAction('5') == 0 && getGameAction('6') == 0 && getGameAction('7') == 0
                && getGameAction('8') == 0 && getGameAction('9') == 0) {
            querty = true;

            // The letters r t y, f g h and v b n form a 3 by 3 grid for 1 to 9, with u, j and m
            // for *, # and 0. keyChanged stops a second remap once one letter has matched.
            if (key == 'j') {
                key = '#';
                keyChanged = true;
            }
            if (key == 'u' && !keyChanged) {
                key = '*';
                keyChanged = true;
            }
            if (key == 'm' && !keyChanged) {
                key = '0';
                keyChanged = true;
            }
            if (key == 'r' && !keyChanged) {
                key = '1';
                keyChanged = true;
            }
            if (key == 't' && !keyChanged) {
                key = '2';
                keyChanged = true;
            }
            if (key == 'y' && !keyChanged) {
                key = '3';
                keyChanged = true;
            }
            if (key == 'f' && !keyChanged) {
                key = '4';
                keyChanged = true;
            }
            if (key == 'g' && !keyChanged) {
                key = '5';
                keyChanged = true;
            }
            if (key == 'h' && !keyChanged) {
                key = '6';
                keyChanged = true;
            }
            if (key == 'v' && !keyChanged) {
                key = '7';
                keyChanged = true;
            }
            if (key == 'b' && !keyChanged) {
                key = '8';
                keyChanged = true;
            }
            if (key == 'n' && !keyChanged) {
                key = '9';
                keyChanged = true;
            }

        }

        switch (CANONSTATE) {
        case CANONSTATE_MENU:
        
            // DOWN moves the highlight one row down and wraps from row 4 to row 1. There is no
            // handling for UP on the menu.
            if (gameKey == DOWN) {
                MenuState_ID++;
                if (MenuState_ID > 4) {
                    MenuState_ID = 1;
                }
            }

            // FIRE acts on the highlighted row. 0 (nothing chosen yet) and 1 both open the map,
            // and row 4 runs the exit sequence and returns at once.
            if (gameKey == FIRE) {
                                if (MenuState_ID == 0) {
                    CANONSTATE = CANONSTATE_MAP;
                }
                if (MenuState_ID == 1) {
                    CANONSTATE = CANONSTATE_MAP;
                }
                if (MenuState_ID == 2) {
                    CANONSTATE = CANONSTATE_HighScore;
                }
                if (MenuState_ID == 3) {
                    CANONSTATE = CANONSTATE_Instruction;
                }
                        
                if (MenuState_ID == 4) {
                    vservConfigHashTable = new Hashtable();
                vservConfigHashTable.put("analyticsName", "CANNON_MANIA");
                vservConfigHashTable.put("propId", "YOUR_PROP_ID");
                new VservAgent(midlet, vservConfigHashTable).showAtEnd();

                vservConfigHashTable = new Hashtable();
                vservConfigHashTable.put("appId_end", "YOUR_APP_ID");
                vservConfigHashTable.put("showAt", "both");
                vservConfigHashTable.put("cancelLabel", "Continue");
                vservConfigHashTable.put("viewMandatory_end", "true");
                new VSERV_BCI_CLASS_000(midlet, vservConfigHashTable).showAtEnd();
                return;
                }
                
                
            }
            break;
        
        case CANONSTATE_MAP:
            
                // DOWN walks the focus toward level 1, reading gs.getTopFiveScore(1) on each step
                // as the top. From 1 it wraps to that top. For example, with 3 stored, DOWN from 1
                // gives 3, and with 0 stored, DOWN from 0 stays at 0.
                if (gameKey == DOWN) {
                    FocusMainKey--;
                    if(FocusMainKey<=0){
                        FocusMainKey=gs.getTopFiveScore(1);
                    }
                }
                // UP stops at the top: at the top it first drops by one and then steps back up.
                // With 3 stored, UP from 2 gives 3 and UP from 3 gives 3. With 0 stored, UP from 0
                // goes to -1, then to 0, and is then lifted to 1.
                if (gameKey == UP) {
                    if(FocusMainKey==gs.getTopFiveScore(1)){
                        FocusMainKey=gs.getTopFiveScore(1)-1;
                    }
                    if(FocusMainKey<=gs.getTopFiveScore(1)){
                        
                        FocusMainKey++;
                        if(FocusMainKey==0){
                            FocusMainKey=1;
                        }
                    
                    }
                }
                
                if (gameKey == FIRE) {
                    // With nothing saved FocusMainKey is 0, which stands for level 1.
                    Level=Math.max(FocusMainKey,1);
                    LoadLevel(Level);
                    
                }
                break;
        
          case CANONSTATE_GAME:
              // Keys act only after the first game frame has been drawn (Bool_Game_play) and the
              // intro pan has finished (IntroScrollState 1).
              if (Bool_Game_play && IntroScrollState==1) {
            // The right soft key opens the help popup directly, with none of the pressed look that
            // the pointer path shows.
            if(key== KeyEvent.getRightSoftkeyCode(this)){
                    HelpEvent=true;
                    CANONSTATE=CANONSTATE_Help;
                }
                
            
            // When no shot is in flight, FIRE starts one the same way a tap does. The second test
            // then also passes on the same press, because PointerPressState has just become 1, so
            // a new shot also carries nextTouch. During a shot, FIRE only sets nextTouch.
            if (gameKey == FIRE) {
                if (PointerPressState == 0) {
                    MissileCount--;
                    touch_cnt++;
                    PointerPressState = 1;

                    Stable_angle_P = inc_P;
                    Stable_angle_E = inc_E;
                }

                if (PointerPressState == 1) {
                    nextTouch = true;
                }
            }
              }
              break;
              
        // LEFT raises the focus index and RIGHT lowers it, both wrapping within 0 to 3. FIRE
        // performs the same action as releasing a tap on the focused button.
        case CANONSTATE_GAMEOVER:
            if (gameKey == LEFT) {
                GameOverButtonFocus++;
                if (GameOverButtonFocus == 4) {
                    GameOverButtonFocus = 0;
                }
            }
            if (gameKey == RIGHT) {
                GameOverButtonFocus--;
                if (GameOverButtonFocus == -1) {
                    GameOverButtonFocus = 3;
                }
            }
            if (gameKey == FIRE) {
                switch (GameOverButtonFocus) {
                    case 0:
                        MissileCount = ConstantValueClass.Level_Misile[Level];
                LevelCompT = 0;
                PointerPressState = 0;
                Bool_Game_play = false;
                ShotTimer = 0;
                IntroScroll = 0;
                IntroScrollState = 0;
                boolscroll_1 = true;
                shakeStart = false;
                MenuState_ID = 1;
                
                cnt++;

                LC = new LevelClass(Level);
                for (int i = 0; i < LC.NoOfWorld; i++) {
                    inc_P = new int[LC.DWC[i].AngleOfC_P.length];
                    inc_E = new int[LC.DWC[i].AngleOfC_E.length];
                    for (int j = 0; j < inc_P.length; j++) {
                        inc_P[j] = LC.DWC[i].AngleOfC_P[j];
                        inc_E[j] = LC.DWC[i].AngleOfC_E[j];
                    }
                }
                boolscroll_1 = true;
                CANONSTATE = CANONSTATE_GAME;
                    
                        break;
                    // The next-level test here uses 50 and above against below 50, which splits
                    // values the same way as the three tests in pointerReleased.
                    case 1:
                        MissileCount = ConstantValueClass.Level_Misile[Level];
                LevelCompT = 0;
                PointerPressState = 0;
                Bool_Game_play = false;
                ShotTimer = 0;
                IntroScroll = 0;
                IntroScrollState = 0;
                boolscroll_1 = true;
                shakeStart = false;
                MenuState_ID = 1;
                
                if(Level<=10){
                    if(SetHighScorePercent>=50){
                        if(Level<gs.getTopFiveScore(1)){
                            Level=Level+1;
                        }
                        else{
                        Level=Level+1;
                        gs.setTopFiveScore(1,Level);
                        getLevel=gs.getTopFiveScore(1);
                        }
                        
                        CANONSTATE=CANONSTATE_GAME;
                    }
                    if(SetHighScorePercent<50){
                        CANONSTATE=CANONSTATE_PercentageScreen;
                    }
                }
                
                
                cnt++;

                LC = new LevelClass(Level);
                for (int i = 0; i < LC.NoOfWorld; i++) {
                    inc_P = new int[LC.DWC[i].AngleOfC_P.length];
                    inc_E = new int[LC.DWC[i].AngleOfC_E.length];
                    for (int j = 0; j < inc_P.length; j++) {
                        inc_P[j] = LC.DWC[i].AngleOfC_P[j];
                        inc_E[j] = LC.DWC[i].AngleOfC_E[j];
                    }
                }
                boolscroll_1 = true;
                if(Level>10){
                    CANONSTATE=CANONSTATE_Cograts;
                }
                    
                        break;
                    // Exit choice: the same two-table sequence as the exit screen. No return
                    // follows it here, and keyPressed ends after the switch.
                    case 2:
                        vservConfigHashTable = new Hashtable();
                vservConfigHashTable.put("analyticsName", "CANNON_MANIA");
                vservConfigHashTable.put("propId", "YOUR_PROP_ID");
                new VservAgent(midlet, vservConfigHashTable).showAtEnd();

                vservConfigHashTable = new Hashtable();
                vservConfigHashTable.put("appId_end", "YOUR_APP_ID");
                vservConfigHashTable.put("showAt", "both");
                vservConfigHashTable.put("cancelLabel", "Continue");
                vservConfigHashTable.put("viewMandatory_end", "true");
                new VSERV_BCI_CLASS_000(midlet, vservConfigHashTable).showAtEnd();
                        
                        
                        break;
                    case 3:
                        CANONSTATE = CANONSTATE_MENU;
                        break;
                }
            }
            break;
        // The right soft key leaves these screens for the menu. Pointer input uses the
        // bottom-right button instead.
        case CANONSTATE_HighScore:
            if(key== KeyEvent.getRightSoftkeyCode(this)){
                    CANONSTATE=CANONSTATE_MENU;
                    
                }
            break;
        case CANONSTATE_Instruction:
            if(key== KeyEvent.getRightSoftkeyCode(this)){
                    CANONSTATE=CANONSTATE_MENU;
                    
                }
            break;
        // The right soft key retries the current Level with the same reset as LoadLevel.
        case CANONSTATE_PercentageScreen:
            if(key== KeyEvent.getRightSoftkeyCode(this)){
                    MissileCount = ConstantValueClass.Level_Misile[Level];
                LevelCompT = 0;
                PointerPressState = 0;
                Bool_Game_play = false;
                ShotTimer = 0;
                IntroScroll = 0;
                IntroScrollState = 0;
                boolscroll_1 = true;
                shakeStart = false;
                MenuState_ID = 1;
                
                cnt++;

                LC = new LevelClass(Level);
                for (int i = 0; i < LC.NoOfWorld; i++) {
                    inc_P = new int[LC.DWC[i].AngleOfC_P.length];
                    inc_E = new int[LC.DWC[i].AngleOfC_E.length];
                    for (int j = 0; j < inc_P.length; j++) {
                        inc_P[j] = LC.DWC[i].AngleOfC_P[j];
                        inc_E[j] = LC.DWC[i].AngleOfC_E[j];
                    }
                }
                boolscroll_1 = true;
                CANONSTATE = CANONSTATE_GAME;
                    
                    
                }
            break;
        // LEFT and RIGHT pick a popup button and FIRE acts on it. When BackForm is 0, FIRE does
        // nothing.
        case CANONSTATE_Help:
            
            if(gameKey == LEFT){
                BackForm=1;
            }
            if(gameKey == RIGHT){
                BackForm=2;
            }
            if(gameKey == FIRE){
                if(BackForm==1){
                    CANONSTATE=CANONSTATE_GAME;
                }
                if(BackForm==2){
                    CANONSTATE=CANONSTATE_MENU;
                }
            }
            break;
        }
        
        
        
        
    }
   
    /**
     * Draws the logo on white while timer is 40 or less, loading the image on each call. A missing
     * image leaves a plain white screen. When the first test's increment passes 40, the else-if
     * test adds two more increments before the switch, so timer leaves this method at 43: 41 from
     * the first test, then 42 and 43 from the two parts of the second.
     */
    private void DrawLogo(Graphics g) {
        
        if (++timer <= 40) {
            g.setColor(255,255,255);
            g.fillRect(0, 0, getWidth(), getHeight());
            try {
            Image Img_Logo = Image.createImage("/twistlogo.png");
            g.drawImage(Img_Logo,getWidth()/2, getHeight()/2,Graphics.HCENTER|Graphics.VCENTER);
            } catch (Exception e) {
            }
        } else if (++timer > 40 && ++timer <= 100) {
            CANONSTATE = CANONSTATE_SPLASH;
        }
        
    }

    /**
     * Continues from the timer value DrawLogo leaves. Starting at 43, the splash is drawn while
     * timer runs from 44 to 50, which is seven frames. The next call moves timer through 51, 52
     * and 53 and switches to the menu.
     */
    private void DrawSplash(Graphics g) {
        if (++timer <= 50) {
            try {
            Image Img_Splash = Image.createImage("/splash.png");
            g.drawImage(Img_Splash,0,0,0);
            } catch (Exception e) {
            }
        } else if (++timer > 50 && ++timer <= 100) {
            CANONSTATE = CANONSTATE_MENU;
        }

    }

    /**
     * These = null initializers run before the constructor body, because field initializers run
     * first, so the images the constructor loads into them are not reset afterwards.
     */
    Image Img_MenuBG = null;
    Image Img_MenuLeftSelect = null;
    Image Img_MenuRightSelect = null;

    /**
     * Pairs of start offset and width. pointerPressed reads the width of entry 0 in its menu width
     * test.
     */
    int[][] menustrips = {{0,198},{202,198},{403,162},{566,167},{736,122}};

    /**
     * Draws the menu image and the two selection marks beside the highlighted row, 30 px right of
     * x 28 and 50 px left of x 305, 5 px below the row top. Each frame also sets FocusMainKey to
     * gs.getTopFiveScore(1) clamped to 10, so opening the map puts the keyboard focus on that
     * spot.
     */
    private void DrawMenu(Graphics g) {
        int[] menufocusX = {28,305};
        // These row bounds match the fixed rectangles that pointerPressed tests for the menu, so
        // both have to change together.
        int[][] menufocusY = {{111,156},
                             {167,210},
                             {220,264},	
                             {275,319}};
        
        if(MenuState_ID==0){
        g.drawImage(Img_MenuBG,0,0,0);
        g.drawImage(Img_MenuLeftSelect,(menufocusX[0]+30),menufocusY[0][0]+5,0);
        g.drawImage(Img_MenuRightSelect,(menufocusX[1]-50),menufocusY[0][0]+5,0);
        
            
        }
        if(MenuState_ID==1){
        g.drawImage(Img_MenuBG,0,0,0);
        g.drawImage(Img_MenuLeftSelect,(menufocusX[0]+30),menufocusY[0][0]+5,0);
        g.drawImage(Img_MenuRightSelect,(menufocusX[1]-50),menufocusY[0][0]+5,0);
        
        }
        if(MenuState_ID==2){
        g.drawImage(Img_MenuBG,0,0,0);
        g.drawImage(Img_MenuLeftSelect,(menufocusX[0]+30),menufocusY[1][0]+5,0);
        g.drawImage(Img_MenuRightSelect,(menufocusX[1]-50),menufocusY[1][0]+5,0);
        
        }
        if(MenuState_ID==3){
        g.drawImage(Img_MenuBG,0,0,0);
        g.drawImage(Img_MenuLeftSelect,(menufocusX[0]+30),menufocusY[2][0]+5,0);
        g.drawImage(Img_MenuRightSelect,(menufocusX[1]-50),menufocusY[2][0]+5,0);
        
        }
        if(MenuState_ID==4){
        g.drawImage(Img_MenuBG,0,0,0);
        g.drawImage(Img_MenuLeftSelect,(menufocusX[0]+30),menufocusY[3][0]+5,0);
        g.drawImage(Img_MenuRightSelect,(menufocusX[1]-50),menufocusY[3][0]+5,0);
        
        }
        
        if(gs.getTopFiveScore(1)<11){
                FocusMainKey=gs.getTopFiveScore(1);
                }
                if(gs.getTopFiveScore(1)>=11){
                    FocusMainKey=10;
                }
    }
    Image Img_MapBackGround=null;
    Image Img_MapWin=null;
    
    /**
     * Top-left corners of the level spots on the map, indexed by level number. Entry 0 repeats
     * entry 1, so a FocusMainKey of 0 (nothing stored) still draws on level 1's spot. Entry 11
     * repeats entry 10.
     */
    int[][] FocusPort={{285,260},{285,260},{366,258},{215,227},{178,190},{251,190},{324,194},{221,127},{295,114},{358,137},{323,64},{323,64}};
    
    /**
     * Level spot under the keyboard focus on the map. DrawMenu resets it from the stored value on
     * every menu frame.
     */
    int FocusMainKey=0;

    
    
    /**
     * Draws the map and then, through Select_level, the focus mark and the flags. After that come
     * any level-select animation and the bottom-right back button, with its pressed overlay while
     * OkButton is 1.
     */
    public void DrawMap(Graphics g) {

                g.setColor(0, 0, 0);
                g.fillRect(0, 0, getWidth(), getHeight());
                
                int[][] WinMapPort={
                    {101,221},{194,211},{213,171},{278,196}
                };
                
                try {
                    g.drawImage(Img_MapBackGround, 0, 0, 0);
                } catch (Exception e) {

                }
                Select_level(g);
                DrawSelectLevelAni(g);
                
                
                    if (OkButton == 0) {
                        // Each region is centred on the given point. While OkButton is 1, the
                        // Button_Cord[9] region is drawn over the normal one as the pressed look.
                        g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[7][0], 0,
                                ConstantValueClass.Button_Cord[7][1], Img_GameOverButton.getHeight(), 0, getWidth() - ConstantValueClass.Button_Cord[7][1]+15,
                                getHeight() - Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);
                    }
                    if (OkButton == 1) {

                        g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[7][0], 0,
                                ConstantValueClass.Button_Cord[7][1], Img_GameOverButton.getHeight(), 0, getWidth() - ConstantValueClass.Button_Cord[7][1]+15,
                                getHeight() - Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);

                        g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[9][0], 0,
                                ConstantValueClass.Button_Cord[9][1], Img_GameOverButton.getHeight(), 0, getWidth() - ConstantValueClass.Button_Cord[9][1]+15,
                                getHeight() - Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);
                    }
                
            }
    
    boolean[] lvl_lock=new boolean[10];
    /**
     * Value from gs.getTopFiveScore(1). The menu tap path clamps it to 10, while the map tap path
     * reads it unclamped as the highest spot that can be tapped.
     */
    int getLevel=0;
    int TopScoreGet;
    
    /**
     * Flags mark spots 1 to TopScoreGet - 1, plus spot 10 when TopScoreGet is 10. For example, 4
     * stored gives flags on 1, 2 and 3, and any stored value of 10 or more gives flags on all ten.
     * Each flag sits 30 px right of and 10 px below its spot's corner.
     */
    public void Select_level(Graphics g) {
        
        if(gs.getTopFiveScore(1)<11){
                TopScoreGet=gs.getTopFiveScore(1);
                }
                else if(gs.getTopFiveScore(1)>=11){
                    TopScoreGet=10;
                }

        
        // Indexes FocusPort directly, so FocusMainKey must stay between 0 and 11.
        g.drawImage(Img_LevelFocus, FocusPort[FocusMainKey][0], FocusPort[FocusMainKey][1], 0);
        
        if(TopScoreGet==10){
            g.drawImage(Img_MapWin, FocusPort[10][0]+30, FocusPort[10][1]+10, 0);
        }
        
        for (int i=1;i<TopScoreGet;i++){
            g.drawImage(Img_MapWin, FocusPort[i][0]+30, FocusPort[i][1]+10, 0);
        }
        
        
        
    }
    
    int explod=0,t=0;
    
    /**
     * Each row is the x offset and the width of one animation frame inside Img_SelectLevel. The
     * drawn height is the full image height.
     */
    int selectlevel_cord[][]={{0,44},{47,31},{84,19},{107,12}};
    int Animation_Lev_Key = 0;

    /**
     * Plays four frames centred 30 px right of and below the chosen spot. explod is raised before
     * the test, so each frame is shown for five calls: t moves up when explod reaches 5, 10, 15
     * and 20. The call after the fourth frame resets both counters and clears Bool_ANIMATION_MAP.
     */
    private void DrawSelectLevelAni(Graphics g) {
        if (Bool_ANIMATION_MAP) {
           
            explod++;
            
            
            
            if(t<4){
                g.drawRegion(Img_SelectLevel, selectlevel_cord[t][0], 0,
                    selectlevel_cord[t][1], Img_SelectLevel.getHeight(), 0, FocusPort[Animation_Lev_Key][0]+30, FocusPort[Animation_Lev_Key][1]+30, Graphics.HCENTER|Graphics.VCENTER);

                                       if (explod % 5 == 0) {
                                           t++;
                    }
                   
            }
            
            else {
                t = 0;
                explod = 0;
                Bool_ANIMATION_MAP = false;
            }
            
            
            if(Bool_ANIMATION_MAP==false){
            }
        }
    }
    boolean booltranslate = false;

    private void DrawRect(Graphics g) {
        g.drawRect(100,100,100,100);
    }
    /**
     * IntroScroll is the intro pan offset, moving 0..130..0 in steps of 2. ShotTimer counts frames
     * of the current shot once the pan is done.
     */
    int IntroScroll = 0;
    /**
     * boolscroll_1 runs the outward half of the intro pan and boolscroll_2 the return half. Level
     * resets set boolscroll_1, and the pan hands over from one to the other when IntroScroll
     * reaches 130.
     */
    boolean boolscroll_1 = false, boolscroll_2 = false;
    int IntroScrollState = 0;
    int back_k=640;

    int ShotTimer = 0;
    /**
     * Left HUD bar fill from 0 to 10, worked out from LC.DWC[0].Score_E. MainCal_Score_E is the
     * right bar's fill, worked out from Score_P. pointerPressed ends the round on a tap when
     * either one reaches 10.
     */
    int MainCal_Score_P=0;
    int MainCal_Score_E=0;
    
    /**
     * Besides the sky, this method moves the intro pan and the shot timer on by one frame, so it
     * has to run first among the layer methods. The later layers read IntroScroll and ShotTimer as
     * this method leaves them.
     */
    private void DrawBackGroundSky(Graphics g) {
        
        // Recomputed on every play frame, so the game-over handlers see the percentage from the
        // last frame drawn before the switch.
        String Str_S=String.valueOf(LC.DWC[0].Score_P);
            String str_Destroy=DestoryCalculate(Str_S);
            SetHighScorePercent=Integer.parseInt(str_Destroy);
            
        if(boolscroll_1){    
        // IntroScroll climbs by 2 from 0 and later falls by 2, so it only ever holds even values.
        // The IntroScroll == 130 and IntroScroll == 0 tests depend on that. With a step that does
        // not divide 130, the IntroScroll < 130 guard would stop short of the test and leave the
        // scroll stuck with IntroScrollState still 0. The pan takes 65 frames out and 65 back.
        if (IntroScroll < 130 && IntroScrollState == 0) {

            IntroScroll = IntroScroll + 2;

            if(IntroScroll>30){
            }
            
            
            if (IntroScroll == 130) {
                booltranslate = true;
                boolscroll_2 = true;
                boolscroll_1 = false;
            }
        }
        }
        
        if(boolscroll_2){
        if(IntroScrollState==0){
        booltranslate = false;
        if (IntroScroll >= 0) {
            IntroScroll = IntroScroll - 2;
            
            if(IntroScroll<=130){
            }   
            if (IntroScroll == 0) {
                // IntroScrollState == 1 means the intro pan has finished. Shots, the help corner
                // and the right soft key are only taken once it is set, and the reload paths set it
                // back to 0.
                IntroScrollState = 1;
                boolscroll_2 = false;
            }
        }
        }
        }
        
        if(boolscroll_2==false && IntroScrollState==1){
        if(PointerPressState==1){
        // Counts frames of the current shot. The view starts panning after 50 frames, and ShotTimer
        // returns to 0 whenever no shot is in progress.
        ShotTimer = ShotTimer + 1;
        
            if(ShotTimer>50){
            // Graphics.translate adds to the current origin, and the sky, mountain and tree layers
            // each shift by -ShotTimer. Once ShotTimer passes 50 the layers sit -ShotTimer,
            // -2*ShotTimer and -3*ShotTimer to the left. For ShotTimer = 60 that puts the sky at
            // -60, the mountains at -120, and the trees, grass, land and the DWC drawing at -180.
            g.translate(-ShotTimer , 0);
            if(ShotTimer<250)
            PointerPressState=1;
            }
        }
        }
        
        // ShotTimer goes back to 0 on any frame after the pan with no shot in flight. That also
        // puts the HUD and the bars back in their unshifted places.
        if(boolscroll_2==false && IntroScrollState==1){
            if(PointerPressState==0){
            ShotTimer=0;    
            }
        }
        
        // Six copies of the sky image side by side, shifted left by IntroScroll. The next four
        // layers repeat this with 2, 3, 4 and 5 times IntroScroll. At IntroScroll 130 the land has
        // moved 650 px and the sky 130 px.
        int j = 0;

        for (int i = 0; i < 6; i++) {
                g.drawImage(Img_BackGround[0], j - IntroScroll, 0, 0);
                j = Img_BackGround[0].getWidth() + j;
        }
        
        
        if(IntroScroll>30){
            }
        // The missile and level labels are hidden only while a long shot pans the view, with
        // ShotTimer past 50. At other times they are drawn at fixed places near the top centre.
        if(boolscroll_2==false && IntroScrollState==1&&PointerPressState==1){
            if(ShotTimer>50){
            }
        }
        else{
                String stM=String.valueOf(MissileCount);
                
                g.setColor(0,0,0);
                fstrip.drawString(g,"MISSILE-",(getWidth()/2)-30, 10,0,1);
                fstrip.drawString(g,stM, (getWidth()/2)+75-20, 10,0,1);

                String str_Level=String.valueOf(Level);
                fstrip.drawString(g,"Level-", (getWidth()/2)-20, 30,0,1);
                fstrip.drawString(g,str_Level, (getWidth()/2)+75-20, 30,0,1);
            
                
        }
        
        
        if((ShotTimer==0 || ShotTimer>50)){
                        // Drawn at 10+ShotTimer after the sky's own translate(-ShotTimer), so the
                        // bar stays at screen x 10 while the view pans. With ShotTimer == 0 this
                        // block and the ShotTimer < 50 block below both run and draw the same bars
                        // twice.
                        g.drawImage(Img_TopBar_p, 10+ShotTimer, 20, 0);

                        // The left bar takes its fill from the other side's score: Score_E goes
                        // through DestoryCalculate, is divided by 10, and is capped at 10 cells.
                        // For example, on level 1, Score_E 230 gives 230*100/500 = 46 percent and
                        // 4 cells. Ten empty 9 px cells start at x 34, and filled cells are drawn
                        // right to left from the bar's width minus 4.
                        if(LC.DWC[0].Score_E>=0)
                        {
                        String str_Score_E=String.valueOf(LC.DWC[0].Score_E);
                        String Cal_Score_P=DestoryCalculate(str_Score_E);
                        MainCal_Score_P=Integer.parseInt(Cal_Score_P);
                        MainCal_Score_P=MainCal_Score_P/10;
                        
                        int j1=0;
                        for(int i=0;i<10;i++){
                            g.drawImage(Img_TopBar_pl, 34+j1+ShotTimer, 28, 0);
                            j1+=9;
                        }
                        if(MainCal_Score_P>10){
                            MainCal_Score_P=10;
                            int j2=0;
                            for(int i=0;i<MainCal_Score_P;i++){
                            g.drawImage(Img_TopBar_el,Img_TopBar_p.getWidth()-j2-4+ShotTimer, 28, 0);
                            j2=j2+9;
                        }
                    
                        }
                        else{
                        int j2=0;
                            for(int i=0;i<MainCal_Score_P;i++){
                            g.drawImage(Img_TopBar_el,Img_TopBar_p.getWidth()-j2-4+ShotTimer, 28, 0);
                            j2=j2+9;
                        }
                        }    

                        }

                        // The right bar mirrors the left from Score_P. Its cells start 4 px inside
                        // the bar's left edge and are filled from left to right.
                        g.drawImage(Img_TopBar_e, (getWidth()-Img_TopBar_e.getWidth())-20+ShotTimer, 20, 0);

                        if(LC.DWC[0].Score_P>=0)
                        {
                        String str_Score_P=String.valueOf(LC.DWC[0].Score_P);
                        String Cal_Score_E=DestoryCalculate(str_Score_P);
                        MainCal_Score_E=Integer.parseInt(Cal_Score_E);
                        MainCal_Score_E=MainCal_Score_E/10;
                        
                        int j1=0;
                        for(int i=0;i<10;i++){
                            g.drawImage(Img_TopBar_pl, (getWidth()-Img_TopBar_e.getWidth())-16+j1+ShotTimer, 28, 0);
                            j1+=9;
                        }
                        
                        if(MainCal_Score_E>10){
                            MainCal_Score_E=10;
                            int j2=0;
                            for(int i=0;i<MainCal_Score_E;i++){
                            g.drawImage(Img_TopBar_el,(getWidth()-Img_TopBar_e.getWidth())-16+j2+ShotTimer, 28, 0);
                            j2=j2+9;
                        }
                    
                        }
                        else{
                            int j2=0;
                            for(int i=0;i<MainCal_Score_E;i++){
                            g.drawImage(Img_TopBar_el,(getWidth()-Img_TopBar_e.getWidth())-16+j2+ShotTimer, 28, 0);
                            j2=j2+9;
                        }
                        }    

                        }

        }
        
        
        // While ShotTimer is between 1 and 50 no translate has happened yet, so the bars are drawn
        // at their plain screen places.
        if(ShotTimer<50){
                        g.drawImage(Img_TopBar_p, 10, 20, 0);

                        if(LC.DWC[0].Score_E>=0)
                        {
                        String str_Score_E=String.valueOf(LC.DWC[0].Score_E);
                        String Cal_Score_P=DestoryCalculate(str_Score_E);
                        MainCal_Score_P=Integer.parseInt(Cal_Score_P);
                        MainCal_Score_P=MainCal_Score_P/10;
                        
                        int j1=0;
                        for(int i=0;i<10;i++){
                            g.drawImage(Img_TopBar_pl, 34+j1, 28, 0);
                            j1+=9;
                        }
                        if(MainCal_Score_P>10){
                            MainCal_Score_P=10;
                            int j2=0;
                            for(int i=0;i<MainCal_Score_P;i++){
                            g.drawImage(Img_TopBar_el,Img_TopBar_p.getWidth()-j2-4, 28, 0);
                            j2=j2+9;
                        }
                    
                        }
                        else{
                        int j2=0;
                            for(int i=0;i<MainCal_Score_P;i++){
                            g.drawImage(Img_TopBar_el,Img_TopBar_p.getWidth()-j2-4, 28, 0);
                            j2=j2+9;
                        }
                        }    

                        }

                        g.drawImage(Img_TopBar_e, (getWidth()-Img_TopBar_e.getWidth())-20, 20, 0);

                        if(LC.DWC[0].Score_P>=0)
                        {
                        String str_Score_P=String.valueOf(LC.DWC[0].Score_P);
                        String Cal_Score_E=DestoryCalculate(str_Score_P);
                        MainCal_Score_E=Integer.parseInt(Cal_Score_E);
                        MainCal_Score_E=MainCal_Score_E/10;
                        
                        int j1=0;
                        for(int i=0;i<10;i++){
                            g.drawImage(Img_TopBar_pl, (getWidth()-Img_TopBar_e.getWidth())-16+j1, 28, 0);
                            j1+=9;
                        }
                        
                        if(MainCal_Score_E>10){
                            MainCal_Score_E=10;
                            int j2=0;
                            for(int i=0;i<MainCal_Score_E;i++){
                            g.drawImage(Img_TopBar_el,(getWidth()-Img_TopBar_e.getWidth())-16+j2, 28, 0);
                            j2=j2+9;
                        }
                    
                        }
                        else{
                            int j2=0;
                            for(int i=0;i<MainCal_Score_E;i++){
                            g.drawImage(Img_TopBar_el,(getWidth()-Img_TopBar_e.getWidth())-16+j2, 28, 0);
                            j2=j2+9;
                        }
                        }    

                        }

        }
        
    }

    /**
     * During a long shot, adds its own -ShotTimer to the origin on top of the sky's. The mountains
     * therefore pan twice as fast as the sky.
     */
    private void DrawBackGroundMount(Graphics g) {
        
        
        if(boolscroll_1){
        if (IntroScroll > 30 && IntroScrollState == 0) {
            
        }
        }
        
        if(boolscroll_2){
        if(IntroScrollState==0){
        if (IntroScroll >= 0) {
            
        }
        }
        }
        
        if(boolscroll_2==false && IntroScrollState==1){
        if(PointerPressState==1){
            if(ShotTimer>50){
            g.translate(-ShotTimer , 0);
            }
        }
        }

        int j = 0;
        
        for (int i = 0; i < 6; i++) {
                g.drawImage(Img_BackGround[1], j - IntroScroll * 2, 128, 0);
                j = Img_BackGround[1].getWidth() + j; 
        }

    }

    /**
     * The third -ShotTimer shift. The grass, the land and the per-world drawing that follow use
     * this -3*ShotTimer origin and add no shift of their own.
     */
    private void DrawBackGroundTree(Graphics g) {
                
                if(boolscroll_1){
        if (IntroScroll > 30 && IntroScrollState == 0 ) {
            
        }
        }
        
        if(boolscroll_2){
        if(IntroScrollState==0){
        if (IntroScroll >= 0) {
            
        }
        }
        }
        
        if(boolscroll_2==false && IntroScrollState==1){
        if(PointerPressState==1){
            if(ShotTimer>50){
            g.translate(-ShotTimer , 0);
            }
        }
        }

        int j = 0;

        for (int i = 0; i < 6; i++) {
                g.drawImage(Img_BackGround[2], j - IntroScroll * 3, 160, 0);
                j = Img_BackGround[2].getWidth() + j;
        }

    }

    /**
     * No translate of its own. It draws at y 240 under the origin the tree layer left, moving at
     * four times IntroScroll during the pan.
     */
    private void DrawBackGroundGrass(Graphics g) {

        int j = 0;

        for (int i = 0; i < 6; i++) {
            g.drawImage(Img_BackGround[3], j - IntroScroll * 4, 240, 0);
            j = Img_BackGround[3].getWidth() + j;
        }
    }

    private void DrawBackGroundLand(Graphics g) {
        // Reset on every play frame, so moving from play to the game-over popup starts with button
        // 0 focused.
        GameOverButtonFocus=0;

        int j = 0;

        for (int i = 0; i < 6; i++) {
                g.drawImage(Img_BackGround[4], j - IntroScroll * 5, 300, 0);
                j = Img_BackGround[4].getWidth() + j;
        }
        
        // Draws a base under the enemy start on levels 3 and 8, and under the player start on
        // levels 4, 5, 7 and 9. It moves with the land layer at IntroScroll*5.
        if(Level==3||Level==8){
        g.drawImage(Img_TopBase, LC.DWC[0].StartPosition_E-45 - IntroScroll * 5, getHeight()-120-30, 0);
        }

        if(Level==4||Level==5||Level==7||Level==9){
        g.drawImage(Img_TopBase, LC.DWC[0].StartPosition_P-IntroScroll * 5-52, getHeight()-120-30, 0);
        }
        // The help button appears only once the intro pan is back at IntroScroll == 0 and no help
        // request is pending.
        if (IntroScroll == 0 && HelpEvent==false) {
            // During a long shot the button gets the ShotTimer*3 correction explained below, and
            // otherwise it is drawn at its plain place. When OkButton is 1, the Button_Cord[9]
            // overlay is added as the pressed look.
            if(ShotTimer>50){
                if (OkButton == 0) {
                    // The x adds ShotTimer*3 because the sky, mountain and tree layers have each
                    // translated by -ShotTimer before this point. The two cancel, so the help
                    // button stays at the right edge of the screen while the view pans.
                    g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[3][0], 0,
                            ConstantValueClass.Button_Cord[3][1], Img_GameOverButton.getHeight(), 0, getWidth() - ConstantValueClass.Button_Cord[3][1]+ShotTimer*3+15,
                            getHeight() - Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);
                }
                if (OkButton == 1) {

                    g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[3][0], 0,
                            ConstantValueClass.Button_Cord[3][1], Img_GameOverButton.getHeight(), 0, getWidth() - ConstantValueClass.Button_Cord[3][1]+ShotTimer*3+15,
                            getHeight() - Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);

                    g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[9][0], 0,
                            ConstantValueClass.Button_Cord[9][1], Img_GameOverButton.getHeight(), 0, getWidth() - ConstantValueClass.Button_Cord[9][1]+ShotTimer*3+15,
                            getHeight() - Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);
                }
            }
            else{
            if (OkButton == 0) {
                    g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[3][0], 0,
                            ConstantValueClass.Button_Cord[3][1], Img_GameOverButton.getHeight(), 0, getWidth() - ConstantValueClass.Button_Cord[3][1]+15,
                            getHeight() - Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);
                }
                if (OkButton == 1) {

                    g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[3][0], 0,
                            ConstantValueClass.Button_Cord[3][1], Img_GameOverButton.getHeight(), 0, getWidth() - ConstantValueClass.Button_Cord[3][1]+15,
                            getHeight() - Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);

                    g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[9][0], 0,
                            ConstantValueClass.Button_Cord[9][1], Img_GameOverButton.getHeight(), 0, getWidth() - ConstantValueClass.Button_Cord[9][1]+15,
                            getHeight() - Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);
                }
            }
        }
    }
    /**
     * The stored X is 30 px left of each button's drawn centre and is also the left edge of its
     * hit box. The constructor fills both arrays once from the screen and image sizes.
     */
    int[] GameOverButtonCord_X = new int[4];
    int[] GameOverButtonCord_Y = new int[4];
    /**
     * Destroy percentage computed on every play frame from LC.DWC[0].Score_P. The next-level paths
     * advance only when it is 50 or more.
     */
    int SetHighScorePercent = 0;
    int GameOverButtonFocus = 0;
    int GameOverJ_val=0;
    boolean GameOverFocusBool=false;
    /**
     * The same percentage, recomputed by DrawGameOver and passed to gs.setHighScore on each call.
     */
    int SetHighScorePercent1;
    
    /**
     * Draws the result popup with the level, pass or fail, the destroy percentage and the four
     * buttons. On each call it also passes the percentage to gs.setHighScore(Level, ...) for
     * levels up to 10, so the value handed over is the one the popup is showing.
     */
    private void DrawGameOver(Graphics g) {
        
        g.drawImage(Img_GameOverBack, getWidth()/2, getHeight()/2, Graphics.VCENTER|Graphics.HCENTER);
        
        fstrip.drawString(g,"YOUR SCORE ", (getWidth()/2)-Img_GameOverBack.getWidth()/2+110, 
                (getHeight()/2)-Img_GameOverBack.getHeight()/2+20,
                0,1);
        
        fstrip.drawString(g,"LEVEL - "+Level, (getWidth()/2)-Img_GameOverBack.getHeight()/2+40, 
                (getHeight()/2)-Img_GameOverBack.getHeight()/2+10+Img_Gameover.getHeight()-10,
                0,1);
        
        // Uses the same score and the same DestoryCalculate as the per-frame SetHighScorePercent,
        // so the popup and the next-level test agree for the current Level.
        String Str_S=String.valueOf(LC.DWC[0].Score_P);
            String str_Destroy=DestoryCalculate(Str_S);
            SetHighScorePercent1=Integer.parseInt(str_Destroy);
            if(Level<=10){
                gs.setHighScore(Level,SetHighScorePercent1);
            }
            
        
         // 50 and above shows PASS and below 50 shows FAIL, the same threshold the next-level
         // paths use. The branch for level 10 shows the same texts as the branch for lower levels.
         if(Level<10){
            if(SetHighScorePercent1>50){
        fstrip.drawString(g, "Level- PASS", (getWidth()/2)-Img_GameOverBack.getHeight()/2+30, 
                        (getHeight()/2)-Img_GameOverBack.getHeight()/2+10+Img_Gameover.getHeight()+15, 
                        0, 1);
            }
            
            if(SetHighScorePercent1<50){
              fstrip.drawString(g, "Level- FAIL", (getWidth()/2)-Img_GameOverBack.getHeight()/2+30, 
                    (getHeight()/2)-Img_GameOverBack.getHeight()/2+10+Img_Gameover.getHeight()+15, 
                        0, 1);  
            }
            if(SetHighScorePercent1==50){
                fstrip.drawString(g, "Level- PASS", (getWidth()/2)-Img_GameOverBack.getHeight()/2+30, 
                        (getHeight()/2)-Img_GameOverBack.getHeight()/2+10+Img_Gameover.getHeight()+15, 
                        0, 1);
            }
         }
         
         
         if(Level==10){
             if(SetHighScorePercent1>50){
        fstrip.drawString(g, "Level- PASS", (getWidth()/2)-Img_GameOverBack.getHeight()/2+30, 
                        (getHeight()/2)-Img_GameOverBack.getHeight()/2+10+Img_Gameover.getHeight()+15, 
                        0, 1);
            }
            
            if(SetHighScorePercent1<50){
              fstrip.drawString(g, "Level- FAIL", (getWidth()/2)-Img_GameOverBack.getHeight()/2+30, 
                    (getHeight()/2)-Img_GameOverBack.getHeight()/2+10+Img_Gameover.getHeight()+15, 
                        0, 1);  
            }
            if(SetHighScorePercent1==50){
                fstrip.drawString(g, "Level- PASS", (getWidth()/2)-Img_GameOverBack.getHeight()/2+30, 
                        (getHeight()/2)-Img_GameOverBack.getHeight()/2+10+Img_Gameover.getHeight()+15, 
                        0, 1);
            }
         }
            
        fstrip.drawString(g, "DESTROY - ", (getWidth()/2)-Img_GameOverBack.getHeight()/2+30, 
                        (getHeight()/2)-Img_GameOverBack.getHeight()/2+10+Img_Gameover.getHeight()+40, 
                        0, 1);
       
        fstrip.drawString(g, str_Destroy+"%", (getWidth()/2)-Img_GameOverBack.getHeight()/2+140, 
                        (getHeight()/2)-Img_GameOverBack.getHeight()/2+10+Img_Gameover.getHeight()+40, 
                        0, 1);
            
        // All four buttons are drawn from their Button_Cord regions 0, 1, 2 and 7, and the
        // Button_Cord[9] region is drawn again over the focused one as the highlight.
        if (GameOverButtonFocus == 0) {
            
            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[0][0], 0, ConstantValueClass.Button_Cord[0][1], Img_GameOverButton.getHeight(),
            0, GameOverButtonCord_X[0]+30, GameOverButtonCord_Y[0], Graphics.HCENTER|Graphics.VCENTER);
            
            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[1][0], 0, ConstantValueClass.Button_Cord[1][1], Img_GameOverButton.getHeight(),
            0, GameOverButtonCord_X[1]+30, GameOverButtonCord_Y[1], Graphics.HCENTER|Graphics.VCENTER);
            
            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[2][0], 0, ConstantValueClass.Button_Cord[2][1], Img_GameOverButton.getHeight(),
            0, GameOverButtonCord_X[2]+30, GameOverButtonCord_Y[2], Graphics.HCENTER|Graphics.VCENTER);
            
            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[7][0], 0, ConstantValueClass.Button_Cord[7][1], Img_GameOverButton.getHeight(),
            0, GameOverButtonCord_X[3]+30, GameOverButtonCord_Y[3], Graphics.HCENTER|Graphics.VCENTER);
            
            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[9][0], 0, ConstantValueClass.Button_Cord[9][1], Img_GameOverButton.getHeight(),
            0, GameOverButtonCord_X[0]+30, GameOverButtonCord_Y[0], Graphics.HCENTER|Graphics.VCENTER);

        }
        if (GameOverButtonFocus == 1) {
            
            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[0][0], 0, ConstantValueClass.Button_Cord[0][1], Img_GameOverButton.getHeight(),
            0, GameOverButtonCord_X[0]+30, GameOverButtonCord_Y[0], Graphics.HCENTER|Graphics.VCENTER);
            
            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[1][0], 0, ConstantValueClass.Button_Cord[1][1], Img_GameOverButton.getHeight(),
            0, GameOverButtonCord_X[1]+30, GameOverButtonCord_Y[1], Graphics.HCENTER|Graphics.VCENTER);
            
            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[2][0], 0, ConstantValueClass.Button_Cord[2][1], Img_GameOverButton.getHeight(),
            0, GameOverButtonCord_X[2]+30, GameOverButtonCord_Y[2], Graphics.HCENTER|Graphics.VCENTER);
            
            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[7][0], 0, ConstantValueClass.Button_Cord[7][1], Img_GameOverButton.getHeight(),
            0, GameOverButtonCord_X[3]+30, GameOverButtonCord_Y[3], Graphics.HCENTER|Graphics.VCENTER);
            
            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[9][0], 0, ConstantValueClass.Button_Cord[9][1], Img_GameOverButton.getHeight(),
            0, GameOverButtonCord_X[1]+30, GameOverButtonCord_Y[1], Graphics.HCENTER|Graphics.VCENTER);
        }
        if (GameOverButtonFocus == 2) {
            
            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[0][0], 0, ConstantValueClass.Button_Cord[0][1], Img_GameOverButton.getHeight(),
            0, GameOverButtonCord_X[0]+30, GameOverButtonCord_Y[0], Graphics.HCENTER|Graphics.VCENTER);
            
            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[1][0], 0, ConstantValueClass.Button_Cord[1][1], Img_GameOverButton.getHeight(),
            0, GameOverButtonCord_X[1]+30, GameOverButtonCord_Y[1], Graphics.HCENTER|Graphics.VCENTER);
            
            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[2][0], 0, ConstantValueClass.Button_Cord[2][1], Img_GameOverButton.getHeight(),
            0, GameOverButtonCord_X[2]+30, GameOverButtonCord_Y[2], Graphics.HCENTER|Graphics.VCENTER);
            
            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[7][0], 0, ConstantValueClass.Button_Cord[7][1], Img_GameOverButton.getHeight(),
            0, GameOverButtonCord_X[3]+30, GameOverButtonCord_Y[3], Graphics.HCENTER|Graphics.VCENTER);
            
            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[9][0], 0, ConstantValueClass.Button_Cord[9][1], Img_GameOverButton.getHeight(),
            0, GameOverButtonCord_X[2]+30, GameOverButtonCord_Y[2], Graphics.HCENTER|Graphics.VCENTER);
        }
        if (GameOverButtonFocus == 3) {

            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[0][0], 0, ConstantValueClass.Button_Cord[0][1], Img_GameOverButton.getHeight(),
            0, GameOverButtonCord_X[0]+30, GameOverButtonCord_Y[0], Graphics.HCENTER|Graphics.VCENTER);
            
            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[1][0], 0, ConstantValueClass.Button_Cord[1][1], Img_GameOverButton.getHeight(),
            0, GameOverButtonCord_X[1]+30, GameOverButtonCord_Y[1], Graphics.HCENTER|Graphics.VCENTER);
            
            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[2][0], 0, ConstantValueClass.Button_Cord[2][1], Img_GameOverButton.getHeight(),
            0, GameOverButtonCord_X[2]+30, GameOverButtonCord_Y[2], Graphics.HCENTER|Graphics.VCENTER);
            
            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[7][0], 0, ConstantValueClass.Button_Cord[7][1], Img_GameOverButton.getHeight(),
            0, GameOverButtonCord_X[3]+30, GameOverButtonCord_Y[3], Graphics.HCENTER|Graphics.VCENTER);
            
            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[9][0], 0, ConstantValueClass.Button_Cord[9][1], Img_GameOverButton.getHeight(),
            0, GameOverButtonCord_X[3]+30, GameOverButtonCord_Y[3], Graphics.HCENTER|Graphics.VCENTER);
        }
    }

    
    
    /**
     * Turns a raw score string into a whole destroy percentage with integer division:
     * score*100/500 on levels 1, 2, 5, 8 and 10, and score*100/750 on levels 3, 4, 6, 7 and 9. For
     * example, 375 on level 3 gives 37500/750 = 50. Results over 100 are not capped here. Any
     * other Level leaves the result null, which Integer.parseInt in the callers rejects with
     * NumberFormatException.
     */
    public String DestoryCalculate(String str_Score) {
        String str_Dest = null;
        if (Level == 1 || Level == 2 || Level == 5 || Level == 8 || Level == 10) {
            int Dis = Integer.parseInt(str_Score);
            int Destroy = Dis * 100 / 500;
            str_Dest = String.valueOf(Destroy);
        }
        if (Level == 3 || Level == 4 || Level == 6 || Level == 7 || Level == 9) {
            int Dis = Integer.parseInt(str_Score);
            int Destroy = Dis * 100 / 750;
            str_Dest = String.valueOf(Destroy);
        }
        
        return str_Dest;
    }
    /**
     * 1 while a bottom-right back or help button is held, which draws the Button_Cord[9] overlay.
     * The release handlers set it back to 0 when they act.
     */
    int OkButton=0;
    /**
     * Draws a grey-to-white gradient: for i from 1 to 255, band i is filled in grey level i from y
     * 2i with height 10+2i, so each band overlaps the next. On top come the popup and ten lines
     * from gs.getHighScore, levels 1 to 5 on the left half and 6 to 10 from the screen centre, 40
     * px apart.
     */
    private void DrawHighScore(Graphics g) {
        g.setColor(255,255,255);
        g.drawRect(0,0,getWidth(),getHeight());
        int i=1,j;
        if(i<255){
            for(i=1;i<=255;i++){
                g.setColor(i,i,i);
                g.fillRect(0,i*2,getWidth(),10+i*2);
            }
        }
        
	g.drawImage(Img_GameOverBack, getWidth()/2, getHeight()/2, Graphics.VCENTER|Graphics.HCENTER);
	int MY_SCORE = 0;
        
        
        fstrip.drawString(g,"HIGH SCORE",(getWidth()/2)-30,30, 0,1);
        
        j=0;
        for(int ii=1;ii<=5;ii++){
            MY_SCORE = gs.getHighScore(ii);
        fstrip.drawString(g,"Level-"+ii+"> "+MY_SCORE+"%",
                    (getWidth()/2)-Img_GameOverBack.getWidth()/2+20,
                    (getHeight()/2)-Img_GameOverBack.getHeight()/2+20+j,
                       0, 1);
        j=j+40;
        }
        
        int j1=0;
        for(int ii=6;ii<=10;ii++){
            MY_SCORE = gs.getHighScore(ii);
        fstrip.drawString(g,"Level-"+ii+">"+MY_SCORE+"%",
                    (getWidth()/2),
                    (getHeight()/2)-Img_GameOverBack.getHeight()/2+20+j1,
                       0, 1);
        j1=j1+40;
        }
        
        
        if (OkButton == 0) {
            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[4][0], 0,
                    ConstantValueClass.Button_Cord[4][1], Img_GameOverButton.getHeight(), 0, getWidth() - ConstantValueClass.Button_Cord[4][1]+15,
                    getHeight() - Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);

        }
        if (OkButton == 1) {
            
            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[4][0], 0,
                    ConstantValueClass.Button_Cord[4][1], Img_GameOverButton.getHeight(), 0, getWidth() - ConstantValueClass.Button_Cord[4][1]+15,
                    getHeight() - Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);

            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[9][0], 0,
                    ConstantValueClass.Button_Cord[9][1], Img_GameOverButton.getHeight(), 0, getWidth() - ConstantValueClass.Button_Cord[9][1]+15,
                    getHeight() - Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);
        }
        
        
        
        
	}

    private void DrawInstruction(Graphics g) {
        g.setColor(255,255,255);
        g.drawRect(0,0,getWidth(),getHeight());
        int i=1;
        if(i<255){
            for(i=1;i<=255;i++){
                g.setColor(i,i,i);
                g.fillRect(0,i*2,getWidth(),10+i*2);
            }
        }
        
        g.drawImage(Img_GameOverBack, getWidth()/2, getHeight()/2, Graphics.VCENTER|Graphics.HCENTER);  
        
        fstrip.drawString(g,"INSTRUCTION",(getWidth()/2)-30,30, 0,1);
        
        fstrip.drawString(g,"Blast all of the enemy cannon", 
                    (getWidth()/2)-Img_GameOverBack.getWidth()/2+23,
                    (getHeight()/2)-Img_GameOverBack.getHeight()/2+20,
                       0, 1);
        
        fstrip.drawString(g,"to win the playing area of the", 
                    (getWidth()/2)-Img_GameOverBack.getWidth()/2+23,
                    (getHeight()/2)-Img_GameOverBack.getHeight()/2+40,
                       0, 1);
        
        fstrip.drawString(g,"Map.Try to win whole Map.Tap", 
                    (getWidth()/2)-Img_GameOverBack.getWidth()/2+23,
                    (getHeight()/2)-Img_GameOverBack.getHeight()/2+60,
                       0, 1);
        
        fstrip.drawString(g,"the screen to fire or to lauch ", 
                    (getWidth()/2)-Img_GameOverBack.getWidth()/2+23,
                    (getHeight()/2)-Img_GameOverBack.getHeight()/2+80,
                       0, 1);
        
        fstrip.drawString(g,"the rocket from the cannon.", 
                    (getWidth()/2)-Img_GameOverBack.getWidth()/2+23,
                    (getHeight()/2)-Img_GameOverBack.getHeight()/2+100,
                       0, 1);
        
        fstrip.drawString(g,"The green bar near to cannon", 
                    (getWidth()/2)-Img_GameOverBack.getWidth()/2+23,
                    (getHeight()/2)-Img_GameOverBack.getHeight()/2+120,
                       0, 1);
        
        fstrip.drawString(g,"indicates the Power of your ", 
                    (getWidth()/2)-Img_GameOverBack.getWidth()/2+23,
                    (getHeight()/2)-Img_GameOverBack.getHeight()/2+140,
                       0, 1);
        
        fstrip.drawString(g,"shot.", 
                    (getWidth()/2)-Img_GameOverBack.getWidth()/2+23,
                    (getHeight()/2)-Img_GameOverBack.getHeight()/2+160,
                       0, 1);
        
       
        
        
        if (OkButton == 0) {
                    g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[4][0], 0,
                            ConstantValueClass.Button_Cord[4][1], Img_GameOverButton.getHeight(), 0, getWidth() - ConstantValueClass.Button_Cord[4][1]+15,
                            getHeight() - Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);
                }
                if (OkButton == 1) {

                    g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[4][0], 0,
                            ConstantValueClass.Button_Cord[4][1], Img_GameOverButton.getHeight(), 0, getWidth() - ConstantValueClass.Button_Cord[4][1]+15,
                            getHeight() - Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);

                    g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[9][0], 0,
                            ConstantValueClass.Button_Cord[9][1], Img_GameOverButton.getHeight(), 0, getWidth() - ConstantValueClass.Button_Cord[9][1]+15,
                            getHeight() - Img_GameOverButton.getHeight()+15, Graphics.HCENTER|Graphics.VCENTER);
                }
                
                
    }

    /**
     * Draws the gradient and the popup, then a 173 px wide region from the left of text.png,
     * centred by its -86 offset, then gamecom.png just below the centre, then the back button with
     * its pressed overlay while OkButton is 1.
     */
    private void DrawCongratulation(Graphics g) {
        g.setColor(255,255,255);
        g.drawRect(0,0,getWidth(),getHeight());
        int i=1;
        if(i<255){
            for(i=1;i<=255;i++){
                g.setColor(i,i,i);
                g.fillRect(0,i*2,getWidth(),10+i*2);
            }
        }
        
        
        g.drawImage(Img_GameOverBack, getWidth()/2, getHeight()/2, Graphics.VCENTER|Graphics.HCENTER);  
        
        g.drawRegion(Img_Gameover, 0, 0, 173, Img_Gameover.getHeight(), 0, getWidth()/2-86, getHeight()/2-30, 0);

        g.drawImage(Img_GameCom, getWidth()/2, getHeight()/2+20, Graphics.HCENTER|Graphics.TOP
                );
        if (OkButton == 0) {
                    g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[4][0], 0,
                            ConstantValueClass.Button_Cord[4][1], Img_GameOverButton.getHeight(), 0, getWidth() - ConstantValueClass.Button_Cord[4][1],
                            getHeight() - Img_GameOverButton.getHeight(), Graphics.HCENTER|Graphics.VCENTER);
                }
                if (OkButton == 1) {

                    g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[4][0], 0,
                            ConstantValueClass.Button_Cord[4][1], Img_GameOverButton.getHeight(), 0, getWidth() - ConstantValueClass.Button_Cord[4][1],
                            getHeight() - Img_GameOverButton.getHeight(), Graphics.HCENTER|Graphics.VCENTER);

                    g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[9][0], 0,
                            ConstantValueClass.Button_Cord[9][1], Img_GameOverButton.getHeight(), 0, getWidth() - ConstantValueClass.Button_Cord[9][1],
                            getHeight() - Img_GameOverButton.getHeight(), Graphics.HCENTER|Graphics.VCENTER);
                }
        
    }

    /**
     * Resets the shot, pan and timer fields, rebuilds LC for the given level, and switches to
     * play. A level past 10 goes to the congratulations screen instead. The parameter hides the
     * Level field, so callers set the field themselves, and the HUD and the game-over checks read
     * that field.
     */
    private void LoadLevel(int Level) {
            if (Level <= 10) {
                // Level_Misile is indexed directly by level number, so it needs entries up to
                // index 10. MissileCount is the count shown as MISSILE in the HUD.
                MissileCount = ConstantValueClass.Level_Misile[Level];
                LevelCompT = 0;
                PointerPressState = 0;
                Bool_Game_play = false;
                ShotTimer = 0;
                IntroScroll = 0;
                IntroScrollState = 0;
                boolscroll_1 = true;
                shakeStart = false;

                cnt++;

                LC = new LevelClass(Level);
                // Each pass replaces inc_P and inc_E, so with several worlds they end up holding
                // the last world's angles. The inner loop indexes AngleOfC_E with inc_P's bound,
                // so AngleOfC_E needs at least as many entries as AngleOfC_P.
                for (int i = 0; i < LC.NoOfWorld; i++) {
                    inc_P = new int[LC.DWC[i].AngleOfC_P.length];
                    inc_E = new int[LC.DWC[i].AngleOfC_E.length];
                    for (int j = 0; j < inc_P.length; j++) {
                        inc_P[j] = LC.DWC[i].AngleOfC_P[j];
                        inc_E[j] = LC.DWC[i].AngleOfC_E[j];
                    }
                }
                boolscroll_1 = true;
                CANONSTATE = CANONSTATE_GAME;
            }
            if(Level>10){
                CANONSTATE=CANONSTATE_Cograts;
            }
    }
    
    /**
     * Draws the help popup with the Button_Cord[6] region on the left and the Button_Cord[7]
     * region on the right, and the Button_Cord[9] overlay on the side BackForm selects. Drawing
     * either selection clears HelpEvent. BackForm 0 draws both buttons with no overlay.
     */
    private void BackFromGame(Graphics g) {
        g.drawImage(Img_GameOverBack, getWidth()/2, getHeight()/2, Graphics.VCENTER|Graphics.HCENTER);
        fstrip.drawString(g, "SELECT", (getWidth()/2)-40, getHeight()/2, 0, 1);
        if(BackForm==0){
            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[6][0], 0, ConstantValueClass.Button_Cord[6][1],
                    Img_GameOverButton.getHeight(), 0, (getWidth()/2)-Img_GameOverBack.getHeight()/2-20, 
                    (getHeight()/2)+Img_GameOverBack.getHeight()/2-Img_GameOverButton.getHeight()/2-20, Graphics.HCENTER|Graphics.VCENTER);
            
            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[7][0], 0, ConstantValueClass.Button_Cord[7][1],
                    Img_GameOverButton.getHeight(), 0, (getWidth()/2)+Img_GameOverBack.getHeight()/2+20, 
                    (getHeight()/2)+Img_GameOverBack.getHeight()/2-Img_GameOverButton.getHeight()/2-20, Graphics.HCENTER|Graphics.VCENTER);
        }
        if(BackForm==1){
        g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[6][0], 0, ConstantValueClass.Button_Cord[6][1],
                    Img_GameOverButton.getHeight(), 0, (getWidth()/2)-Img_GameOverBack.getHeight()/2-20, 
                    (getHeight()/2)+Img_GameOverBack.getHeight()/2-Img_GameOverButton.getHeight()/2-20, Graphics.HCENTER|Graphics.VCENTER);
            
            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[7][0], 0, ConstantValueClass.Button_Cord[7][1],
                    Img_GameOverButton.getHeight(), 0, (getWidth()/2)+Img_GameOverBack.getHeight()/2+20, 
                    (getHeight()/2)+Img_GameOverBack.getHeight()/2-Img_GameOverButton.getHeight()/2-20, Graphics.HCENTER|Graphics.VCENTER);
        
        g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[9][0], 0, ConstantValueClass.Button_Cord[9][1],
                    Img_GameOverButton.getHeight(), 0, (getWidth()/2)-Img_GameOverBack.getHeight()/2-20, 
                    (getHeight()/2)+Img_GameOverBack.getHeight()/2-Img_GameOverButton.getHeight()/2-20, Graphics.HCENTER|Graphics.VCENTER);
            HelpEvent=false;
        }
        
        
        if(BackForm==2){
        g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[6][0], 0, ConstantValueClass.Button_Cord[6][1],
                    Img_GameOverButton.getHeight(), 0, (getWidth()/2)-Img_GameOverBack.getHeight()/2-20, 
                    (getHeight()/2)+Img_GameOverBack.getHeight()/2-Img_GameOverButton.getHeight()/2-20, Graphics.HCENTER|Graphics.VCENTER);
            
            g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[7][0], 0, ConstantValueClass.Button_Cord[7][1],
                    Img_GameOverButton.getHeight(), 0, (getWidth()/2)+Img_GameOverBack.getHeight()/2+20, 
                    (getHeight()/2)+Img_GameOverBack.getHeight()/2-Img_GameOverButton.getHeight()/2-20, Graphics.HCENTER|Graphics.VCENTER);
        
        g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[9][0], 0, ConstantValueClass.Button_Cord[9][1],
                    Img_GameOverButton.getHeight(), 0, (getWidth()/2)+Img_GameOverBack.getHeight()/2+20, 
                    (getHeight()/2)+Img_GameOverBack.getHeight()/2-Img_GameOverButton.getHeight()/2-20, Graphics.HCENTER|Graphics.VCENTER);
            HelpEvent=false;
        }
    }

    /**
     * Same gradient as the other message screens, then the popup, its text, and a button centred
     * horizontally near the bottom edge, with the pressed overlay while OkButton is 1.
     */
    private void DrawPercentage(Graphics g) {
        int i=1;
        if(i<255){
            for(i=1;i<=255;i++){
                g.setColor(i,i,i);
                g.fillRect(0,i*2,getWidth(),10+i*2);
            }
        }
        
        g.drawImage(Img_GameOverBack, getWidth()/2, getHeight()/2, Graphics.VCENTER|Graphics.HCENTER);
        
        fstrip.drawString(g,"DESTORY",(getWidth()/2)-30,30, 0,1);
        
        fstrip.drawString(g,"Destory 50% above of enemy", 
                    (getWidth()/2)-Img_GameOverBack.getWidth()/2+25,
                    (getHeight()/2)-Img_GameOverBack.getHeight()/2+20,
                       0, 1);
        
        fstrip.drawString(g,"To open the next level", 
                    (getWidth()/2)-Img_GameOverBack.getWidth()/2+35,
                    (getHeight()/2)-Img_GameOverBack.getHeight()/2+40,
                       0, 1);
        
        fstrip.drawString(g,"TRY AGAIN", 
                    (getWidth()/2)-Img_GameOverBack.getWidth()/2+100,
                    (getHeight()/2)-Img_GameOverBack.getHeight()/2+80,
                       0, 1);
        
        if (OkButton == 0) {
                    g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[4][0], 0,
                            ConstantValueClass.Button_Cord[4][1], Img_GameOverButton.getHeight(), 0, getWidth()/2,
                            getHeight() - Img_GameOverButton.getHeight()+10, Graphics.HCENTER|Graphics.VCENTER);

                }
                if (OkButton == 1) {

                    g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[4][0], 0,
                            ConstantValueClass.Button_Cord[4][1], Img_GameOverButton.getHeight(), 0, getWidth()/2,
                            getHeight() - Img_GameOverButton.getHeight()+10, Graphics.HCENTER|Graphics.VCENTER);

                    g.drawRegion(Img_GameOverButton, ConstantValueClass.Button_Cord[9][0], 0,
                            ConstantValueClass.Button_Cord[9][1], Img_GameOverButton.getHeight(), 0, getWidth()/2,
                            getHeight() - Img_GameOverButton.getHeight()+10, Graphics.HCENTER|Graphics.VCENTER);
                }
        
        
    }


        /**
         * Static, so all instances share one table reference. Each exit sequence replaces it with
         * a fresh Hashtable before filling it.
         */
        static Hashtable vservConfigHashTable;
    
}
