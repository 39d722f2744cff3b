/*
 * Loads every texture, sprite region, animation, sound, music track and font the game draws or
 * plays into static fields, and keeps the player's saved progress in a libGDX Preferences store
 * named "Jumper". load must run before anything reads these fields or calls the preference
 * helpers, because they all use prefs, song or the loaded assets; dispose releases the native
 * texture, audio and font resources afterwards. Every TextureRegion is cut from the single sheet
 * in texture as a fixed rectangle and flipped vertically, right-facing copies are also mirrored
 * horizontally, and two-frame animations are built from those pairs. The character roster in chars
 * is built last from those animations plus unlock flags read from the preferences, and the setters
 * below write back high score, running total, selected character, unlocks and mute flags, flushing
 * each change to storage.
 */
package com.altano.Helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.altano.GameObject.Characters;

import java.util.LinkedList;
import java.util.List;

/**
 * Every member is static, so all callers share one set of assets; the fields stay null until load
 * assigns them and keep pointing at released objects after dispose.
 */
public class AssetLoader {

    /**
     * texture is the one sprite sheet every region below is cut from; splash is a separate whole
     * image with its own filtering.
     */
    public static Texture texture,splash;
    /**
     * Each character gets four regions: frames 1 and 2 facing L, and the same two rectangles
     * mirrored for R.
     */
    public static TextureRegion sayan1L,sayan1R,sayan2L,sayan2R, mage1L,mage1R,mage2L,mage2R,
            jesus1L,jesus1R,jesus2L,jesus2R, swimmer1L, swimmer1R, swimmer2L, swimmer2R, ogre1L, ogre1R,      ogre2L, ogre2R,
            thief1L, thief1R, thief2L, thief2R, knight1L, knight1R, knight2L, knight2R;

    public static TextureRegion powerRanger1L,powerRanger1R,powerRanger2L,powerRanger2R,
            zombie1L,zombie1R,zombie2L,zombie2R, cowboy1L,cowboy1R,cowboy2L,cowboy2R,
            cyborg1L,cyborg1R,cyborg2L,cyborg2R;
    /**
     * Roster of selectable characters, filled at the end of load in a fixed order that starts with
     * the plain jumper.
     */
    public static List<Characters> chars;

    /**
     * Each animation cycles the two frames of one character in one facing.
     */
    public static Animation swimmerAnimationL, swimmerAnimationR, ogreAnimationL, ogreAnimationR,
            thiefAnimationL, thiefAnimationR, knightAnimationL, knightAnimationR, mageAnimationL, mageAnimationR,
            jesusAnimationL, jesusAnimationR;
    public static Animation sayanAnimationL, sayanAnimationR;
    public static TextureRegion frog1L,frog1R,frog2L,frog2R, chef1L,chef1R,chef2L,chef2R,
            pirate1L,pirate1R,pirate2L,pirate2R, gentleman1L,gentleman1R,gentleman2L,gentleman2R;
    public static TextureRegion satellite;
    public static TextureRegion ufo;
    public static TextureRegion planet1;
    public static TextureRegion jumpText;
    public static TextureRegion plane;
    public static TextureRegion horizon;

    /**
     * Each Up/Down pair is two equal-size rectangles taken from different places on the sheet.
     */
    public static TextureRegion charUp, charDown, scoresUp,scoresDown;
    public static TextureRegion gameOver , score , selectDown,selectUp, leftUp,leftDown, rightUp, rightDown;
    public static TextureRegion adsUp, adsDown,musicDown,musicUp ,soundDown ,soundUp;

    public static Animation powerRangerAnimationL, powerRangerAnimationR, chefAnimationL, chefAnimationR,
            pirateAnimationL, pirateAnimationR, cyborgAnimationL, cyborgAnimationR, cowboyAnimationL,
            cowboyAnimationR, gentlemanAnimationL, gentlemanAnimationR, frogAnimationL, frogAnimationR, zombieAnimationL, zombieAnimationR;



    public static Animation jumperAnimationL, jumperAnimationR;

    public static TextureRegion table , logo , bar, progress, playUp, playDown;

    /**
     * The die frames are 31 texels wide, wider than the 21-wide running frames, so they need their
     * own size when drawn.
     */
    public static TextureRegion jumper1L,jumper1R , jumper2L, jumper2R, jumperDieL, jumperDieR;


    public static TextureRegion cloud,selectDisable , bird1, bird2 , total , best , characters , unlocked;
    public static Animation birdAnimation;
    public static TextureRegion baseL, baseR , tapL, tapR;

    public static TextureRegion baloon , stars, dirt;

    /**
     * Short effects, played through playSound, which applies the sound mute flag and a fixed
     * volume.
     */
    public static Sound jump, select, lose;
    public static BitmapFont font;

    /**
     * Backing store for every persistent value; all getters and setters below read it directly, so
     * load must assign it first.
     */
    public static Preferences prefs;
    /**
     * Background track, set to loop in load and started only through playMusic or setMusic.
     */
    public static Music song;



    /**
     * Steps run in a fixed order: preference defaults, sheet and interface regions, audio and
     * font, then character regions and animations, and finally the chars roster, which needs all
     * the earlier character animations to exist.
     */
    public static void load(){
        // Opens or creates the persistent store named "Jumper"; libGDX keeps puts in memory until
        // flush is called.
        prefs = Gdx.app.getPreferences("Jumper");

        // Each default is written only when its key is absent, so scores, totals and unlocks saved
        // by earlier runs are never reset here; these puts are not flushed, so they reach storage
        // only when a setter below flushes.
        if(!prefs.contains("highScore")){
            prefs.putInteger("highScore",0);
        }
        if(!prefs.contains("total")){
            prefs.putInteger("total",0);
        }

        // Both mute flags default to false, so music and sound effects are on for a first run.
        if(!prefs.contains("music")){
            prefs.putBoolean("music",false);
        }
        if(!prefs.contains("sound")){
            prefs.putBoolean("sound",false);
        }
        // Defaults to 0, the position of the jumper entry, which is added to chars first.
        if(!prefs.contains("char")){
            prefs.putInteger("char",0);
        }


        // One boolean per unlockable character, keyed by the same string later passed as that
        // character's name to Characters and read back with getBoolean when chars is built; false
        // means locked.
        if(!prefs.contains("frog")){
            prefs.putBoolean("frog",false);
        }
        if(!prefs.contains("chef")){
            prefs.putBoolean("chef",false);
        }
        if(!prefs.contains("pirate")){
            prefs.putBoolean("pirate",false);
        }
        if(!prefs.contains("sayan")){
            prefs.putBoolean("sayan",false);
        }

        if(!prefs.contains("gentleman")){
            prefs.putBoolean("gentleman",false);
        }
        if(!prefs.contains("jesus")){
            prefs.putBoolean("jesus",false);
        }
        if(!prefs.contains("zombie")){
            prefs.putBoolean("zombie",false);
        }
        if(!prefs.contains("cowboy")){
            prefs.putBoolean("cowboy",false);
        }

        if(!prefs.contains("swimmer")){
            prefs.putBoolean("swimmer",false);
        }
        if(!prefs.contains("cyborg")){
            prefs.putBoolean("cyborg",false);
        }
        if(!prefs.contains("ogre")){
            prefs.putBoolean("ogre",false);
        }
        if(!prefs.contains("knight")){
            prefs.putBoolean("knight",false);
        }

        if(!prefs.contains("thief")){
            prefs.putBoolean("thief",false);
        }
        if(!prefs.contains("mage")){
            prefs.putBoolean("mage",false);
        }
        // This key contains a space, so unlock must receive exactly "power ranger" for this
        // character.
        if(!prefs.contains("power ranger")){
            prefs.putBoolean("power ranger",false);
        }


        // Nearest filtering samples the single closest texel when scaling, so the small sheet
        // rectangles stay sharp instead of being blended.
        texture = new Texture(Gdx.files.internal("texture4.png"));
        texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

        // Linear filtering blends neighbouring texels, so the splash image is smoothed when
        // scaled.
        splash = new Texture(Gdx.files.internal("splash.png"));
        splash.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);



        // Each region is given as x, y, width and height in sheet texels and then flipped
        // vertically; the font is also loaded flipped, so sprites and text share the same vertical
        // orientation.
        logo = new TextureRegion(texture,307,121,120,43);
        logo.flip(false,true);

        bar = new TextureRegion(texture,51,27,64,15);
        bar.flip(false, true);

        // Only one texel wide, so drawing it at a width of n stretches that single column across n
        // units.
        progress = new TextureRegion(texture,116,27,1,15);
        progress.flip(false, true);

        table = new TextureRegion(texture,120,27,98,90);
        table.flip(false,true);


        gameOver = new TextureRegion(texture,307,95,78,12);
        gameOver.flip(false,true);

        characters = new TextureRegion(texture,307,82,90,12);
        characters.flip(false,true);

        unlocked = new TextureRegion(texture,307,108,71,11);
        unlocked.flip(false,true);

        score = new TextureRegion(texture,398,82,29,8);
        score.flip(false,true);

        best = new TextureRegion(texture,398,91,21,8);
        best.flip(false,true);

        total = new TextureRegion(texture,397,106,24,8);
        total.flip(false,true);

        jumpText = new TextureRegion(texture,428,91,23,15);
        jumpText.flip(false,true);

        // tapL and tapR are two separate rectangles 26 texels apart, not one rectangle mirrored
        // like baseL and baseR.
        tapL = new TextureRegion(texture,228,165,24,12);
        tapL.flip(false,true);
        tapR = new TextureRegion(texture,254,165,24,12);
        tapR.flip(false,true);

        dirt = new TextureRegion(texture,0,48,43,3);
        dirt.flip(false,true);

        cloud = new TextureRegion(texture,0,64,32,11);
        cloud.flip(false,true);


        // The two bird frames are adjacent 32-wide cells at x 0 and 32.
        bird1 = new TextureRegion(texture,0,76,32,39);
        bird1.flip(false,true);

        bird2 = new TextureRegion(texture,32,76,32,39);
        bird2.flip(false,true);

        plane = new TextureRegion(texture,52,68,25,9);
        plane.flip(false,true);

        baloon = new TextureRegion(texture,66,87,13,24);
        baloon.flip(false,true);

        satellite = new TextureRegion(texture,80,64,29,29);
        satellite.flip(false,true);

        stars = new TextureRegion(texture,0,138,96,38);
        stars.flip(false,true);

        planet1 = new TextureRegion(texture,86,95,21,19);
        planet1.flip(false,true);

        ufo = new TextureRegion(texture,179,155,43,15);
        ufo.flip(false,true);


        TextureRegion[] birds = new TextureRegion[2];
        birds[0] = bird1;
        birds[1] = bird2;
        // Each frame lasts 0.2 s. With only two frames, LOOP_PINGPONG gives the same order as a
        // plain loop: the index is floor(t / 0.2) folded over a period of 2, so at t = 0.5 s the
        // raw index 2 folds back to 0 and bird1 is shown.
        birdAnimation = new Animation(0.2f,birds);
        birdAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        horizon = new TextureRegion(texture,308,181,120,11);
        horizon.flip(false,true);

        // baseR uses baseL's rectangle flipped on both axes: the vertical flip every region gets
        // plus a horizontal mirror. Each L/R pair below follows this rule, so the sheet holds only
        // the left-facing art.
        baseL = new TextureRegion(texture,0,26,50,21);
        baseL.flip(false,true);
        baseR = new TextureRegion(texture,0,26,50,21);
        baseR.flip(true,true);


        // Frames 1 and 2 are adjacent 21-wide cells at x 0 and 21; every character below keeps
        // this layout, with the second frame's x equal to the first's plus 21.
        jumper1L = new TextureRegion(texture,0,0,21,25);
        jumper1L.flip(false,true);
        jumper2L = new TextureRegion(texture,21,0,21,25);
        jumper2L.flip(false,true);
        jumper1R = new TextureRegion(texture,0,0,21,25);
        jumper1R.flip(true,true);
        jumper2R = new TextureRegion(texture,21,0,21,25);
        jumper2R.flip(true,true);



        // Death pose, a single frame per facing with no animation.
        jumperDieL = new TextureRegion(texture,42,0,31,25);
        jumperDieL.flip(false,true);
        jumperDieR = new TextureRegion(texture,42,0,31,25);
        jumperDieR.flip(true,true);


        // Each Up/Down button pair has the same size, so either image can be drawn in the same
        // spot without changing the button's bounds.
        playUp = new TextureRegion(texture,78,0,42,26);
        playUp.flip(false,true);
        playDown = new TextureRegion(texture,121,0,42,26);
        playDown.flip(false,true);

        charUp = new TextureRegion(texture,164,0,31,26);
        charUp.flip(false,true);

        charDown = new TextureRegion(texture,196,0,31,26);
        charDown.flip(false,true);

        scoresUp = new TextureRegion(texture,228,0,31,26);
        scoresUp.flip(false,true);
        scoresDown = new TextureRegion(texture,260,0,31,26);
        scoresDown.flip(false,true);

        // The right arrows reuse the left arrow rectangles and only add a mirror, so the sheet
        // stores a single arrow in two states.
        leftUp = new TextureRegion(texture,292,0,26,26);
        leftUp.flip(false,true);
        leftDown = new TextureRegion(texture,319,0,26,26);
        leftDown.flip(false,true);
        rightUp= new TextureRegion(texture,292,0,26,26);
        rightUp.flip(true,true);
        rightDown= new TextureRegion(texture,319,0,26,26);
        rightDown.flip(true,true);

        selectUp = new TextureRegion(texture,346,0,58,26);
        selectUp.flip(false,true);

        selectDown = new TextureRegion(texture,405,0,58,26);
        selectDown.flip(false,true);
        // Same 58 x 26 size as selectUp and selectDown, taken from a third position on the sheet
        // as a third look for the same button.
        selectDisable = new TextureRegion(texture,396,27,58,26);
        selectDisable.flip(false,true);


        adsUp = new TextureRegion(texture,304,163,68,18);
        adsUp.flip(false,true);

        adsDown = new TextureRegion(texture,372,163,68,18);
        adsDown.flip(false,true);


        // The four 18 x 19 audio button cells sit side by side at x 223, 242, 261 and 280: sound
        // up, sound down, music up, music down.
        musicUp = new TextureRegion(texture,261,145,18,19);
        musicUp.flip(false,true);
        musicDown = new TextureRegion(texture,280,145,18,19);
        musicDown.flip(false,true);

        soundUp = new TextureRegion(texture,223,145,18,19);
        soundUp.flip(false,true);
        soundDown = new TextureRegion(texture,242,145,18,19);
        soundDown.flip(false,true);


        // Same two-frame, 0.2 s ping-pong setup as the bird; L animations use the unmirrored
        // frames and R animations the mirrored ones, and every character block below repeats this
        // pattern.
        TextureRegion[] Jumpers = {jumper1L,jumper2L};
        jumperAnimationL = new Animation(0.2f,Jumpers);
        jumperAnimationL.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        TextureRegion[] JumpersR = new TextureRegion[2];
        JumpersR[0] = jumper1R;
        JumpersR[1] = jumper2R;
        jumperAnimationR =new Animation(0.2f,JumpersR);
        jumperAnimationR.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        // Music is streamed rather than loaded whole; it is not started here, so nothing plays
        // until playMusic or setMusic runs.
        song = Gdx.audio.newMusic(Gdx.files.internal("buzzo123.mp3"));
        song.setLooping(true);
        // Sound objects are decoded fully into memory, which suits short effects that are replayed
        // often.
        jump = Gdx.audio.newSound(Gdx.files.internal("Jump.mp3"));
        select = Gdx.audio.newSound(Gdx.files.internal("select2.mp3"));
        lose = Gdx.audio.newSound(Gdx.files.internal("lose2.mp3"));

        // The true argument loads the glyphs flipped vertically, matching the flipped regions
        // above.
        font = new BitmapFont(Gdx.files.internal("font.fnt"),true);
        font.setScale(1f, 1f);


        // Created here but left empty until the end of load, because each Characters entry needs
        // its regions and animations, and those are built in the blocks below.
        chars = new LinkedList<Characters>();


        // Frog frames are 21 x 31 cells at x 219 and 240; the chef, sayan and gentleman blocks
        // below use the same 31-texel height.
        frog1L = new TextureRegion(texture,219,27,21,31);
        frog1L.flip(false,true);
        frog2L = new TextureRegion(texture,240,27,21,31);
        frog2L.flip(false,true);
        frog1R = new TextureRegion(texture,219,27,21,31);
        frog1R.flip(true,true);
        frog2R = new TextureRegion(texture,240,27,21,31);
        frog2R.flip(true,true);

        TextureRegion[] frogs = new TextureRegion[2];
        frogs[0] = frog1L;
        frogs[1] = frog2L;
        frogAnimationL = new Animation(0.2f,frogs);
        frogAnimationL.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        TextureRegion[] frogsR = new TextureRegion[2];
        frogsR[0] = frog1R;
        frogsR[1] = frog2R;
        frogAnimationR =new Animation(0.2f,frogsR);
        frogAnimationR.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        chef1L = new TextureRegion(texture,261,27,21,31);
        chef1L.flip(false,true);
        chef2L = new TextureRegion(texture,282,27,21,31);
        chef2L.flip(false,true);
        chef1R = new TextureRegion(texture,261,27,21,31);
        chef1R.flip(true,true);
        chef2R = new TextureRegion(texture,282,27,21,31);
        chef2R.flip(true,true);
        TextureRegion[] chefs = new TextureRegion[2];
        chefs[0] = chef1L;
        chefs[1] = chef2L;
        chefAnimationL = new Animation(0.2f,chefs);
        chefAnimationL.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        TextureRegion[] chefsR = new TextureRegion[2];
        chefsR[0] = chef1R;
        chefsR[1] = chef2R;
        chefAnimationR =new Animation(0.2f,chefsR);
        chefAnimationR.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        // Pirate frames are 28 tall; jesus, cowboy, swimmer and cyborg share this height on the
        // same grid of 21-wide columns.
        pirate1L = new TextureRegion(texture,219,58,21,28);
        pirate1L.flip(false,true);
        pirate2L = new TextureRegion(texture,240,58,21,28);
        pirate2L.flip(false,true);
        pirate1R = new TextureRegion(texture,219,58,21,28);
        pirate1R.flip(true,true);
        pirate2R = new TextureRegion(texture,240,58,21,28);
        pirate2R.flip(true,true);
        TextureRegion[] pirates = new TextureRegion[2];
        pirates[0] = pirate1L;
        pirates[1] = pirate2L;
        pirateAnimationL = new Animation(0.2f,pirates);
        pirateAnimationL.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        TextureRegion[] piratesR = new TextureRegion[2];
        piratesR[0] = pirate1R;
        piratesR[1] = pirate2R;
        pirateAnimationR =new Animation(0.2f,piratesR);
        pirateAnimationR.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        sayan1L = new TextureRegion(texture,303,27,21,31);
        sayan1L.flip(false,true);
        sayan2L = new TextureRegion(texture,324,27,21,31);
        sayan2L.flip(false,true);
        sayan1R = new TextureRegion(texture,303,27,21,31);
        sayan1R.flip(true,true);
        sayan2R = new TextureRegion(texture,324,27,21,31);
        sayan2R.flip(true,true);
        TextureRegion[] sayans = new TextureRegion[2];
        sayans[0] = sayan1L;
        sayans[1] = sayan2L;
        sayanAnimationL = new Animation(0.2f,sayans);
        sayanAnimationL.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        TextureRegion[] sayansR = new TextureRegion[2];
        sayansR[0] = sayan1R;
        sayansR[1] = sayan2R;
        sayanAnimationR =new Animation(0.2f,sayansR);
        sayanAnimationR.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        gentleman1L = new TextureRegion(texture,345,27,21,31);
        gentleman1L.flip(false,true);
        gentleman2L = new TextureRegion(texture,366,27,21,31);
        gentleman2L.flip(false,true);
        gentleman1R = new TextureRegion(texture,345,27,21,31);
        gentleman1R.flip(true,true);
        gentleman2R = new TextureRegion(texture,366,27,21,31);
        gentleman2R.flip(true,true);
        TextureRegion[] gentlemans = new TextureRegion[2];
        gentlemans[0] = gentleman1L;
        gentlemans[1] = gentleman2L;
        gentlemanAnimationL = new Animation(0.2f,gentlemans);
        gentlemanAnimationL.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        TextureRegion[] gentlemansR = new TextureRegion[2];
        gentlemansR[0] = gentleman1R;
        gentlemansR[1] = gentleman2R;
        gentlemanAnimationR =new Animation(0.2f,gentlemansR);
        gentlemanAnimationR.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        jesus1L = new TextureRegion(texture,261,58,21,28);
        jesus1L.flip(false,true);
        jesus2L = new TextureRegion(texture,282,58,21,28);
        jesus2L.flip(false,true);
        jesus1R = new TextureRegion(texture,261,58,21,28);
        jesus1R.flip(true,true);
        jesus2R = new TextureRegion(texture,282,58,21,28);
        jesus2R.flip(true,true);
        TextureRegion[] jesuss = new TextureRegion[2];
        jesuss[0] = jesus1L;
        jesuss[1] = jesus2L;
        jesusAnimationL = new Animation(0.2f,jesuss);
        jesusAnimationL.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        TextureRegion[] jesussR = new TextureRegion[2];
        jesussR[0] = jesus1R;
        jesussR[1] = jesus2R;
        jesusAnimationR =new Animation(0.2f,jesussR);
        jesusAnimationR.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        // Zombie frames are 27 tall, as are the ogre and thief frames below.
        zombie1L = new TextureRegion(texture,219,87,21,27);
        zombie1L.flip(false,true);
        zombie2L = new TextureRegion(texture,240,87,21,27);
        zombie2L.flip(false,true);
        zombie1R = new TextureRegion(texture,219,87,21,27);
        zombie1R.flip(true,true);
        zombie2R = new TextureRegion(texture,240,87,21,27);
        zombie2R.flip(true,true);
        TextureRegion[] zombies = new TextureRegion[2];
        zombies[0] = zombie1L;
        zombies[1] = zombie2L;
        zombieAnimationL = new Animation(0.2f,zombies);
        zombieAnimationL.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        TextureRegion[] zombiesR = new TextureRegion[2];
        zombiesR[0] = zombie1R;
        zombiesR[1] = zombie2R;
        zombieAnimationR =new Animation(0.2f,zombiesR);
        zombieAnimationR.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        cowboy1L = new TextureRegion(texture,261,87,21,28);
        cowboy1L.flip(false,true);
        cowboy2L = new TextureRegion(texture,282,87,21,28);
        cowboy2L.flip(false,true);
        cowboy1R = new TextureRegion(texture,261,87,21,28);
        cowboy1R.flip(true,true);
        cowboy2R = new TextureRegion(texture,282,87,21,28);
        cowboy2R.flip(true,true);
        TextureRegion[] cowboys = new TextureRegion[2];
        cowboys[0] = cowboy1L;
        cowboys[1] = cowboy2L;
        cowboyAnimationL = new Animation(0.2f,cowboys);
        cowboyAnimationL.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        TextureRegion[] cowboysR = new TextureRegion[2];
        cowboysR[0] = cowboy1R;
        cowboysR[1] = cowboy2R;
        cowboyAnimationR =new Animation(0.2f,cowboysR);
        cowboyAnimationR.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        swimmer1L = new TextureRegion(texture,219,115,21,28);
        swimmer1L.flip(false,true);
        swimmer2L = new TextureRegion(texture,240,115,21,28);
        swimmer2L.flip(false,true);
        swimmer1R = new TextureRegion(texture,219,115,21,28);
        swimmer1R.flip(true,true);
        swimmer2R = new TextureRegion(texture,240,115,21,28);
        swimmer2R.flip(true,true);
        TextureRegion[] swimmers = new TextureRegion[2];
        swimmers[0] = swimmer1L;
        swimmers[1] = swimmer2L;
        swimmerAnimationL = new Animation(0.2f,swimmers);
        swimmerAnimationL.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        TextureRegion[] swimmersR = new TextureRegion[2];
        swimmersR[0] = swimmer1R;
        swimmersR[1] = swimmer2R;
        swimmerAnimationR =new Animation(0.2f,swimmersR);
        swimmerAnimationR.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        cyborg1L = new TextureRegion(texture,261,115,21,28);
        cyborg1L.flip(false,true);
        cyborg2L = new TextureRegion(texture,282,115,21,28);
        cyborg2L.flip(false,true);
        cyborg1R = new TextureRegion(texture,261,115,21,28);
        cyborg1R.flip(true,true);
        cyborg2R = new TextureRegion(texture,282,115,21,28);
        cyborg2R.flip(true,true);
        TextureRegion[] cyborgs = new TextureRegion[2];
        cyborgs[0] = cyborg1L;
        cyborgs[1] = cyborg2L;
        cyborgAnimationL = new Animation(0.2f,cyborgs);
        cyborgAnimationL.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        TextureRegion[] cyborgsR = new TextureRegion[2];
        cyborgsR[0] = cyborg1R;
        cyborgsR[1] = cyborg2R;
        cyborgAnimationR =new Animation(0.2f,cyborgsR);
        cyborgAnimationR.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        ogre1L = new TextureRegion(texture,177,118,21,27);
        ogre1L.flip(false,true);
        ogre2L = new TextureRegion(texture,198,118,21,27);
        ogre2L.flip(false,true);
        ogre1R = new TextureRegion(texture,177,118,21,27);
        ogre1R.flip(true,true);
        ogre2R = new TextureRegion(texture,198,118,21,27);
        ogre2R.flip(true,true);
        TextureRegion[] ogres = new TextureRegion[2];
        ogres[0] = ogre1L;
        ogres[1] = ogre2L;
        ogreAnimationL = new Animation(0.2f,ogres);
        ogreAnimationL.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        TextureRegion[] ogresR = new TextureRegion[2];
        ogresR[0] = ogre1R;
        ogresR[1] = ogre2R;
        ogreAnimationR =new Animation(0.2f,ogresR);
        ogreAnimationR.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        thief1L = new TextureRegion(texture,135,118,21,27);
        thief1L.flip(false,true);
        thief2L = new TextureRegion(texture,156,118,21,27);
        thief2L.flip(false,true);
        thief1R = new TextureRegion(texture,135,118,21,27);
        thief1R.flip(true,true);
        thief2R = new TextureRegion(texture,156,118,21,27);
        thief2R.flip(true,true);
        TextureRegion[] thiefs = new TextureRegion[2];
        thiefs[0] = thief1L;
        thiefs[1] = thief2L;
        thiefAnimationL = new Animation(0.2f,thiefs);
        thiefAnimationL.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        TextureRegion[] thiefsR = new TextureRegion[2];
        thiefsR[0] = thief1R;
        thiefsR[1] = thief2R;
        thiefAnimationR =new Animation(0.2f,thiefsR);
        thiefAnimationR.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        // Knight frames are 33 texels tall, the tallest character frames cut in this method.
        knight1L = new TextureRegion(texture,135,148,21,33);
        knight1L.flip(false,true);
        knight2L = new TextureRegion(texture,156,148,21,33);
        knight2L.flip(false,true);
        knight1R = new TextureRegion(texture,135,148,21,33);
        knight1R.flip(true,true);
        knight2R = new TextureRegion(texture,156,148,21,33);
        knight2R.flip(true,true);
        TextureRegion[] knights = new TextureRegion[2];
        knights[0] = knight1L;
        knights[1] = knight2L;
        knightAnimationL = new Animation(0.2f,knights);
        knightAnimationL.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        TextureRegion[] knightsR = new TextureRegion[2];
        knightsR[0] = knight1R;
        knightsR[1] = knight2R;
        knightAnimationR =new Animation(0.2f,knightsR);
        knightAnimationR.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        // Mage and power ranger frames are 30 tall and sit in one row at y 183, from x 137 to 221.
        mage1L = new TextureRegion(texture,137,183,21,30);
        mage1L.flip(false,true);
        mage2L = new TextureRegion(texture,158,183,21,30);
        mage2L.flip(false,true);
        mage1R = new TextureRegion(texture,137,183,21,30);
        mage1R.flip(true,true);
        mage2R = new TextureRegion(texture,158,183,21,30);
        mage2R.flip(true,true);
        TextureRegion[] mages = new TextureRegion[2];
        mages[0] = mage1L;
        mages[1] = mage2L;
        mageAnimationL = new Animation(0.2f,mages);
        mageAnimationL.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        TextureRegion[] magesR = new TextureRegion[2];
        magesR[0] = mage1R;
        magesR[1] = mage2R;
        mageAnimationR =new Animation(0.2f,magesR);
        mageAnimationR.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        powerRanger1L = new TextureRegion(texture,179,183,21,30);
        powerRanger1L.flip(false,true);
        powerRanger2L = new TextureRegion(texture,200,183,21,30);
        powerRanger2L.flip(false,true);
        powerRanger1R = new TextureRegion(texture,179,183,21,30);
        powerRanger1R.flip(true,true);
        powerRanger2R = new TextureRegion(texture,200,183,21,30);
        powerRanger2R.flip(true,true);
        TextureRegion[] powerRangers = new TextureRegion[2];
        powerRangers[0] = powerRanger1L;
        powerRangers[1] = powerRanger2L;
        powerRangerAnimationL = new Animation(0.2f,powerRangers);
        powerRangerAnimationL.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        TextureRegion[] powerRangersR = new TextureRegion[2];
        powerRangersR[0] = powerRanger1R;
        powerRangersR[1] = powerRanger2R;
        powerRangerAnimationR =new Animation(0.2f,powerRangersR);
        powerRangerAnimationR.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);




        // The jumper's unlocked flag is the literal true rather than a preference read, and load
        // seeds no "jumper" key, so this character can never be locked.
        chars.add(new Characters("jumper", 0,0,21,25,jumper1L,jumper1R,jumperAnimationL,jumperAnimationR,0,0, true ,"bho"));

        // The two numeric arguments after the animations rise along the list (50 to 750 in steps
        // of 50, and 100 up to 120000), each name doubles as its preference key, and the value of
        // that key at load time becomes the entry's unlocked flag.
        chars.add(new Characters("frog",0,-5,21,31,frog1L,frog1R,frogAnimationL,frogAnimationR,50,100,prefs.getBoolean("frog"),"ACHIEVEMENT_ID_FROG"));
        chars.add(new Characters("chef",2,-5,21,31,chef1L,chef1R,chefAnimationL,chefAnimationR,100,500,prefs.getBoolean("chef"),"ACHIEVEMENT_ID_CHEF"));
        chars.add(new Characters("pirate",0,-3,21,28,pirate1L,pirate1R,pirateAnimationL,pirateAnimationR,150,1000,prefs.getBoolean("pirate"),"ACHIEVEMENT_ID_PIRATE"));
        chars.add(new Characters("zombie",0,-3,21,28,zombie1L,zombie1R,zombieAnimationL,zombieAnimationR,200,2000,prefs.getBoolean("zombie"),"ACHIEVEMENT_ID_ZOMBIE"));
        chars.add(new Characters("swimmer",0,-3,21,28,swimmer1L,swimmer1R,swimmerAnimationL,swimmerAnimationR,250,5000,prefs.getBoolean("swimmer"),"ACHIEVEMENT_ID_SWIMMER"));
        chars.add(new Characters("gentleman",2,-5,21,31,gentleman1L,gentleman1R,gentlemanAnimationL,gentlemanAnimationR,300,10000,prefs.getBoolean("gentleman"),"ACHIEVEMENT_ID_GENTLEMAN"));
        chars.add(new Characters("thief",0,-3,21,28,thief1L,thief1R,thiefAnimationL,thiefAnimationR,350,20000,prefs.getBoolean("thief"),"ACHIEVEMENT_ID_THIEF"));
        chars.add(new Characters("ogre",0,-3,21,28,ogre1L,ogre1R,ogreAnimationL,ogreAnimationR,400,30000,prefs.getBoolean("ogre"),"ACHIEVEMENT_ID_OGRE"));
        chars.add(new Characters("cowboy",2,-2,21,28,cowboy1L,cowboy1R,cowboyAnimationL,cowboyAnimationR,450,40000,prefs.getBoolean("cowboy"),"ACHIEVEMENT_ID_COWBOY"));
        chars.add(new Characters("knight",0,-8,21,33,knight1L,knight1R,knightAnimationL,knightAnimationR,500,50000,prefs.getBoolean("knight"),"ACHIEVEMENT_ID_KNIGHT"));
        chars.add(new Characters("sayan",3,-5,21,31,sayan1L,sayan1R,sayanAnimationL,sayanAnimationR,550,70000,prefs.getBoolean("sayan"),"ACHIEVEMENT_ID_SAYAN"));
        chars.add(new Characters("jesus",2,-3,21,28,jesus1L,jesus1R,jesusAnimationL,jesusAnimationR,600,90000,prefs.getBoolean("jesus"),"ACHIEVEMENT_ID_JESUS"));
        chars.add(new Characters("cyborg",2,-3,21,28,cyborg1L,cyborg1R,cyborgAnimationL,cyborgAnimationR,650,100000,prefs.getBoolean("cyborg"),"ACHIEVEMENT_ID_CYBORG"));
        chars.add(new Characters("mage",2,-5,21,30,mage1L,mage1R,mageAnimationL,mageAnimationR,700,110000,prefs.getBoolean("mage"),"ACHIEVEMENT_ID_MAGE"));
        // The name contains a space and must match the "power ranger" preference key exactly, or
        // getBoolean would read a different, missing key.
        chars.add(new Characters("power ranger",1,-5,21,30,powerRanger1L,powerRanger1R,powerRangerAnimationL,powerRangerAnimationR,750,120000,prefs.getBoolean("power ranger"),"ACHIEVEMENT_ID_POWER_RANGER"));

    }

    /**
     * Releases the native resources of the sheet, splash, three sounds, font and song; regions and
     * animations only reference texture, so they become unusable too, and load must run again
     * before anything is drawn.
     */
    public static void dispose(){
        texture.dispose();
        splash.dispose();
        jump.dispose();
        select.dispose();
        lose.dispose();
        font.dispose();
        song.dispose();
    }

    /**
     * Overwrites unconditionally, even with a lower value, so comparing against getHighScore is
     * the caller's job; flush writes the value to storage at once.
     */
    public static void setHighScore(int val){
        prefs.putInteger("highScore",val);
        prefs.flush();
    }
    /**
     * getInteger returns 0 for a missing key, the same value load seeds.
     */
    public static int getHighScore(){
        return prefs.getInteger("highScore");
    }

    /**
     * Read-modify-write on the stored total: with 120 stored, addTotal(35) stores 155. The sum is
     * int arithmetic, so a result beyond Integer.MAX_VALUE wraps to a negative number.
     */
    public static void addTotal(int val){
        prefs.putInteger("total",prefs.getInteger("total") + val);
        prefs.flush();
    }
    public static int getTotal(){
        return prefs.getInteger("total");
    }

    /**
     * Sets any key to true, not only character keys, and an unknown name simply creates a new key.
     * The flags passed into the chars entries were read once in load, so this call changes only
     * the stored value.
     */
    public static void unlock(String name){
        prefs.putBoolean(name,true);
        prefs.flush();
    }

    /**
     * Stores the value as given, with no check against the size of chars or against unlock flags.
     */
    public static void setChar(int charSelected){
        prefs.putInteger("char",charSelected);
        prefs.flush();
    }
    public static int getChar(){
        return prefs.getInteger("char");
    }

    // The "music" preference is true when music is muted
    public static void playMusic(){
        // The mute flag is read at call time, so a muted preference makes this call do nothing.
        if(!prefs.getBoolean("music")){
            song.play();
        }
    }
    /**
     * Muting stops the song. Unmuting starts it only when isMenu is true: setMusic(false, false)
     * saves the unmuted flag but leaves the song silent until playMusic runs.
     */
    public static void setMusic(boolean muted,boolean isMenu){
        prefs.putBoolean("music", muted);
        prefs.flush();
        if(muted) song.stop();
        if(!muted && isMenu) song.play();
    }

    // The "sound" preference is true when sound effects are muted
    public static void playSound(Sound sound){
        // Every effect plays at 0.2 on the 0 to 1 volume scale; when muted, nothing is played.
        if(!prefs.getBoolean("sound")){
            sound.play(0.2f);
        }
    }
    /**
     * Only stores the flag; effects already playing keep going, and the new value applies from the
     * next playSound call.
     */
    public static void setSound(boolean muted){
        prefs.putBoolean("sound",muted);
        prefs.flush();
    }

    /**
     * Both getters return the muted flags, so true means that channel is off.
     */
    public static boolean getMusic(){
        return prefs.getBoolean("music");
    }
    public static boolean getSound(){
        return prefs.getBoolean("sound");
    }
}
