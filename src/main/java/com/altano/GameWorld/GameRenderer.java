/*
 * Draws one frame of the game with libGDX. It fills a sky gradient with a ShapeRenderer, then
 * draws sprites in a SpriteBatch: background scroller objects, the dirt column with its side
 * blocks, and the jumper. On top of those it adds overlays picked from GameWorld's menu, ready,
 * run, game-over and character states, and last a fading full-screen colour. Two Value objects
 * driven by tween managers animate the effects: alpha for the fade, and scrollOffset for the
 * vertical slide of the logo, the game-over panel and the menu buttons. prepareTransition and
 * prepareScroll restart these tweens, and render advances them by delta. World objects and
 * textures are cached in the constructor, so GameWorld, AssetLoader and the input processor must
 * be ready before construction.
 */
package com.altano.GameWorld;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.altano.GameObject.Dirt;
import com.altano.GameObject.Jumper;
import com.altano.GameObject.Scroller;
import com.altano.Helpers.AssetLoader;
import com.altano.Helpers.InputHandler;
import com.altano.Screens.GameScreen;
import com.altano.TweenAccessors.Value;
import com.altano.TweenAccessors.ValueAccessor;
import com.altano.ui.SimpleButton;

import java.util.List;

public class GameRenderer {

    //Cam
    private OrthographicCamera cam;

    //Draw
    private ShapeRenderer shapeRenderer;
    /**
     * Used for all sprites and text; every draw helper expects it to be between begin and end, and
     * drawBar briefly ends and restarts it.
     */
    private SpriteBatch batcher;
    /**
     * Holds only the RGB of the fade overlay; its own alpha is ignored because drawTransition
     * takes opacity from alpha.
     */
    private Color transitionColor;
    /**
     * Allocated once and overwritten with set each frame in render.
     */
    private Color top = new Color();
    private Color bottom = new Color();

    //World
    private GameWorld myWorld;

    //Objects
    private Jumper jumper;
    /**
     * References to the seven Dirt pieces of the world's dirt block; their positions are read
     * fresh every frame in drawDirt.
     */
    private Dirt dirt1;
    private Dirt dirt2;
    private Dirt dirt3;
    private Dirt dirt4;
    private Dirt dirt5;
    private Dirt dirt6;
    private Dirt dirt7;
    private Scroller scroller;

    //Textures
    private TextureRegion logo;
    private TextureRegion bar;
    private TextureRegion tapL;
    private TextureRegion tapR;
    private TextureRegion progress;
    private TextureRegion table;
    private TextureRegion jumper1L;
    private TextureRegion jumper1R;
    private TextureRegion gameOver;
    private TextureRegion characters;
    private TextureRegion unlocked;
    private TextureRegion selectDisable;
    private TextureRegion score;
    private TextureRegion best;
    private TextureRegion total;
    private TextureRegion jumpText;
    public TextureRegion jumperDieL;
    public TextureRegion jumperDieR;
    public TextureRegion dirt;
    public TextureRegion cloud1;
    public TextureRegion cloud2;
    public TextureRegion cloud3;
    public TextureRegion plane;
    public TextureRegion baloon;
    public TextureRegion horizon;
    public TextureRegion satellite;
    public TextureRegion stars1;
    public TextureRegion stars2;
    public TextureRegion stars3;
    public TextureRegion stars4;
    public TextureRegion stars5;
    public TextureRegion ufo;
    public TextureRegion planet1;

    //Tweens
    private Animation jumperL;
    private Animation jumperR;
    public Animation bird;
    /**
     * Opacity of the transition overlay, tweened from 1 down to 0; drawTransition draws and
     * updates only while it is above 0.
     */
    private Value alpha = new Value();
    /**
     * Vertical shift in world units added to the y of the logo, the game-over panel and their
     * buttons; negative values move them up because the camera's y axis points down.
     */
    private Value scrollOffset = new Value();
    /**
     * Advances only the alpha tween; prepareTransition replaces it, so an unfinished fade is
     * dropped when a new one starts.
     */
    private TweenManager manager;
    /**
     * Advances only the scrollOffset tween; prepareScroll replaces it, so a scroll still in
     * progress stops being updated when a new one starts.
     */
    private TweenManager ScrollManager;
    /**
     * Once true, render draws the logo only in the menu state. It is set when the logo has
     * scrolled a full screen height or when the character menu opens, and cleared by
     * prepareScroll.
     */
    private boolean stopScroll;
    /**
     * Direction flag read by drawGameOver: true means scrollOffset climbs from a negative value to
     * 0, false means it falls from a positive value to 0.
     */
    private boolean topToDown;

    //Buttons
    private List<SimpleButton> menuButtons;

    //Block
    public TextureRegion block1L;
    public TextureRegion block2L;
    public TextureRegion block3L;
    public TextureRegion block4L;
    public TextureRegion block5L;
    public TextureRegion block6L;
    public TextureRegion block7L;

    public TextureRegion block1R;
    public TextureRegion block2R;
    public TextureRegion block3R;
    public TextureRegion block4R;
    public TextureRegion block5R;
    public TextureRegion block6R;
    public TextureRegion block7R;

    /**
     * gameHeight sets the camera's height, while the width comes from GameScreen.gameWidth.
     */
    public GameRenderer(GameWorld world, int gameHeight, int midPointY) {

        myWorld = world;
        // The cast requires the current input processor to be an InputHandler, otherwise a
        // ClassCastException is thrown. The list must hold at least eight buttons, since indexes 0
        // to 7 are drawn later.
        menuButtons = ((InputHandler) (Gdx.input.getInputProcessor())).getMenuButtons();

        cam = new OrthographicCamera();
        // Passing true flips the y axis, so y = 0 is the top edge and y grows downward; all
        // coordinates below rely on this, e.g. gameHeight - 30 is near the bottom.
        cam.setToOrtho(true, GameScreen.gameWidth, gameHeight);

        batcher = new SpriteBatch();
        // The combined matrix is set only here, so any later change to the camera would need both
        // projection matrices set again.
        batcher.setProjectionMatrix(cam.combined);

        shapeRenderer = new ShapeRenderer();
        shapeRenderer.setProjectionMatrix(cam.combined);

        initGameObjects();
        initAssets();

        transitionColor = new Color();
        // Starts a half-duration fade from opaque white, so the first frames fade in from white.
        prepareTransition(255, 255, 255, .5f);
        // With begin and end both 0, scrollOffset stays 0, so the logo and buttons start
        // unshifted.
        prepareScroll(0, 0, 0.5f, false);
    }

    /**
     * Keeps the references obtained now; objects the world creates later to replace these would
     * not be drawn.
     */
    private void initGameObjects() {
        jumper = myWorld.getJumper();

        dirt1 = myWorld.getDirtBlock().getDirt1();
        dirt2 = myWorld.getDirtBlock().getDirt2();
        dirt3 = myWorld.getDirtBlock().getDirt3();
        dirt4 = myWorld.getDirtBlock().getDirt4();
        dirt5 = myWorld.getDirtBlock().getDirt5();
        dirt6 = myWorld.getDirtBlock().getDirt6();
        dirt7 = myWorld.getDirtBlock().getDirt7();
        scroller = myWorld.getBg().getScroller();
    }


    /**
     * Copies static fields from AssetLoader, so AssetLoader must have loaded them first or these
     * fields stay null and drawing fails.
     */
    private void initAssets() {
        logo = AssetLoader.logo;
        bar = AssetLoader.bar;
        tapL = AssetLoader.tapL;
        tapR = AssetLoader.tapR;
        progress = AssetLoader.progress;
        table = AssetLoader.table;
        gameOver = AssetLoader.gameOver;
        characters = AssetLoader.characters;
        unlocked = AssetLoader.unlocked;
        selectDisable = AssetLoader.selectDisable;
        score = AssetLoader.score;
        best = AssetLoader.best;
        total = AssetLoader.total;
        jumpText = AssetLoader.jumpText;

        jumperL = AssetLoader.jumperAnimationL;
        jumperR = AssetLoader.jumperAnimationR;

        jumper1L = AssetLoader.jumper1L;
        jumper1R = AssetLoader.jumper1R;
        jumperDieR = AssetLoader.jumperDieR;
        jumperDieL = AssetLoader.jumperDieL;

        dirt = AssetLoader.dirt;
        // The three clouds share one region; only their positions and sizes from the scroller
        // differ.
        cloud1 = AssetLoader.cloud;
        cloud2 = AssetLoader.cloud;
        cloud3 = AssetLoader.cloud;
        bird = AssetLoader.birdAnimation;
        plane = AssetLoader.plane;
        baloon = AssetLoader.baloon;
        horizon = AssetLoader.horizon;
        satellite = AssetLoader.satellite;
        stars1 = AssetLoader.stars;
        stars2 = AssetLoader.stars;
        stars3 = AssetLoader.stars;
        stars4 = AssetLoader.stars;
        stars5 = AssetLoader.stars;
        ufo = AssetLoader.ufo;
        planet1 = AssetLoader.planet1;

        // All seven left blocks share baseL and all seven right blocks share baseR; there is one
        // field per dirt piece.
        block1L = AssetLoader.baseL;
        block2L = AssetLoader.baseL;
        block3L = AssetLoader.baseL;
        block4L = AssetLoader.baseL;
        block5L = AssetLoader.baseL;
        block6L = AssetLoader.baseL;
        block7L = AssetLoader.baseL;

        block1R = AssetLoader.baseR;
        block2R = AssetLoader.baseR;
        block3R = AssetLoader.baseR;
        block4R = AssetLoader.baseR;
        block5R = AssetLoader.baseR;
        block6R = AssetLoader.baseR;
        block7R = AssetLoader.baseR;
    }

    /**
     * Picks the sprite from facing and alive state. A living jumper uses the selected character's
     * sprites: the static jump frame, raised 4 units, while tapping, otherwise the animation frame
     * at runTime. Width is fixed at 21 and height comes from the character. A dead jumper uses a
     * 31 by 25 die sprite moved 5 units left on either side.
     */
    private void drawJuper(float runTime) {
        if (jumper.isRight() && jumper.isAlive()) {
            if (jumper.isTap()) {
                // The character's x offset is subtracted when facing right and added when facing
                // left. For example, a jumper at x 60 with offset 3 is drawn at 57 facing right
                // and at 63 facing left.
                batcher.draw(AssetLoader.chars.get(myWorld.getCharSelected()).getJumpR(), jumper.getX() - AssetLoader.chars.get(myWorld.getCharSelected()).getX(), jumper.getY() + AssetLoader.chars.get(myWorld.getCharSelected()).getY() - 4, 21, AssetLoader.chars.get(myWorld.getCharSelected()).getHeight());
            } else {
                batcher.draw(AssetLoader.chars.get(myWorld.getCharSelected()).getJumpAR().getKeyFrame(runTime), jumper.getX() - AssetLoader.chars.get(myWorld.getCharSelected()).getX(), jumper.getY() + AssetLoader.chars.get(myWorld.getCharSelected()).getY(), 21, AssetLoader.chars.get(myWorld.getCharSelected()).getHeight());
            }
        } else if (jumper.isAlive()) {
            if (jumper.isTap()) {
                batcher.draw(AssetLoader.chars.get(myWorld.getCharSelected()).getJumpL(), jumper.getX() + AssetLoader.chars.get(myWorld.getCharSelected()).getX(), jumper.getY() + AssetLoader.chars.get(myWorld.getCharSelected()).getY() - 4, 21, AssetLoader.chars.get(myWorld.getCharSelected()).getHeight());
            } else {
                batcher.draw(AssetLoader.chars.get(myWorld.getCharSelected()).getJumpAL().getKeyFrame(runTime), jumper.getX() + AssetLoader.chars.get(myWorld.getCharSelected()).getX(), jumper.getY() + AssetLoader.chars.get(myWorld.getCharSelected()).getY(), 21, AssetLoader.chars.get(myWorld.getCharSelected()).getHeight());
            }
        } else {
            if (jumper.isRight()) {
                // Both die sprites ignore the character offsets and start 5 units left of the
                // jumper's x.
                batcher.draw(jumperDieR, jumper.getX() - 5, jumper.getY(), 31, 25);
            } else batcher.draw(jumperDieL, jumper.getX() - 5, jumper.getY(), 31, 25);
        }
    }

    /**
     * The dirt strip is 42 wide, centred by starting 21 left of mid-screen; for a width of 136 it
     * spans 47 to 89. Each piece then draws a 50 by 20 block on one side.
     */
    private void drawDirt() {
        batcher.draw(dirt, GameScreen.gameWidth / 2f - (21), 0, 42, GameScreen.gameHeight);
        // A base on the left is drawn at x + 1 and one on the right at x + 44, so the same piece
        // places its block 43 units further right when isBaseRight is true.
        if(!dirt1.isBaseRight())batcher.draw(block1L, dirt1.getX()+1, dirt1.getY(), 50, 20);
        else batcher.draw(block1R, dirt1.getX()+44, dirt1.getY(), 50, 20);

        if(!dirt2.isBaseRight())batcher.draw(block2L, dirt2.getX()+1, dirt2.getY(), 50, 20);
        else batcher.draw(block2R, dirt2.getX()+44, dirt2.getY(), 50, 20);

        if(!dirt3.isBaseRight())batcher.draw(block3L, dirt3.getX()+1, dirt3.getY(), 50, 20);
        else batcher.draw(block3R, dirt3.getX()+44, dirt3.getY(), 50, 20);

        if(!dirt4.isBaseRight())batcher.draw(block4L, dirt4.getX()+1, dirt4.getY(), 50, 20);
        else batcher.draw(block4R, dirt4.getX()+44, dirt4.getY(), 50, 20);

        if(!dirt5.isBaseRight())batcher.draw(block5L, dirt5.getX()+1, dirt5.getY(), 50, 20);
        else batcher.draw(block5R, dirt5.getX()+44, dirt5.getY(), 50, 20);

        if(!dirt6.isBaseRight())batcher.draw(block6L, dirt6.getX()+1, dirt6.getY(), 50, 20);
        else batcher.draw(block6R, dirt6.getX()+44, dirt6.getY(), 50, 20);

        if(!dirt7.isBaseRight())batcher.draw(block7L, dirt7.getX()+1, dirt7.getY(), 50, 20);
        else batcher.draw(block7R, dirt7.getX()+44, dirt7.getY(), 50, 20);
    }

    /**
     * Later draws land on top of earlier ones, so the order is the layering order: clouds, birds,
     * plane, balloon, horizon, satellite, stars, then planet and UFO. The bird frame is chosen by
     * runtime.
     */
    private void drawClouds(float runtime) {
        batcher.draw(cloud1, scroller.getCl1().getX(), scroller.getCl1().getY(), scroller.getCl1().getWidth(), scroller.getCl1().getHeight());
        batcher.draw(cloud2, scroller.getCl2().getX(), scroller.getCl2().getY(), scroller.getCl2().getWidth(), scroller.getCl2().getHeight());
        batcher.draw(cloud3, scroller.getCl3().getX(), scroller.getCl3().getY(), scroller.getCl3().getWidth(), scroller.getCl3().getHeight());

        batcher.draw(bird.getKeyFrame(runtime), scroller.getBirds().getX(), scroller.getBirds().getY(), scroller.getBirds().getWidth(), scroller.getBirds().getHeight());
        batcher.draw(plane, scroller.getPlane().getX(), scroller.getPlane().getY(), scroller.getPlane().getWidth(), scroller.getPlane().getHeight());
        batcher.draw(baloon, scroller.getBaloon().getX(), scroller.getBaloon().getY(), scroller.getBaloon().getWidth(), scroller.getBaloon().getHeight());
        batcher.draw(horizon, scroller.getHorizon().getX(), scroller.getHorizon().getY(), scroller.getHorizon().getWidth(), scroller.getHorizon().getHeight());
        batcher.draw(satellite, scroller.getSatellite().getX(), scroller.getSatellite().getY(), scroller.getSatellite().getWidth(), scroller.getSatellite().getHeight());

        // Stars are drawn with the opacity of the first star layer, then the batch alpha is restored
        Color c = batcher.getColor();
        // Saved so the batch's previous alpha can be put back after the stars, keeping the star
        // fade from leaking into later sprites.
        float oldOpacity = c.a;

        c.a = scroller.getStars1().getOpacity();
        batcher.setColor(c);

        batcher.draw(stars1, scroller.getStars1().getX(), scroller.getStars1().getY(), scroller.getStars1().getWidth(), scroller.getStars1().getHeight());

        batcher.draw(stars1, scroller.getStars2().getX(), scroller.getStars2().getY(), scroller.getStars2().getWidth(), scroller.getStars2().getHeight());


        batcher.draw(stars3, scroller.getStars3().getX(), scroller.getStars3().getY(), scroller.getStars3().getWidth(), scroller.getStars3().getHeight());
        batcher.draw(stars4, scroller.getStars4().getX(), scroller.getStars4().getY(), scroller.getStars4().getWidth(), scroller.getStars4().getHeight());
        batcher.draw(stars5, scroller.getStars5().getX(), scroller.getStars5().getY(), scroller.getStars5().getWidth(), scroller.getStars5().getHeight());

        c.a = oldOpacity;
        batcher.setColor(c);


        // Drawn after the alpha is restored, so the planet and UFO use the batch's previous
        // opacity rather than the star opacity.
        batcher.draw(planet1, scroller.getPlanet1().getX(), scroller.getPlanet1().getY(), scroller.getPlanet1().getWidth(), scroller.getPlanet1().getHeight());
        batcher.draw(ufo, scroller.getUfo().getX(), scroller.getUfo().getY(), scroller.getUfo().getWidth(), scroller.getUfo().getHeight());
    }

    /**
     * Centres the score by subtracting half its text width from mid-screen, at one third of the
     * screen height; for width 136 and text 10 wide, x is 63.
     */
    private void drawScore() {
        String score = myWorld.getScore() + "";
        AssetLoader.font.draw(batcher, "" + myWorld.getScore(), GameScreen.gameWidth / 2f - AssetLoader.font.getBounds(score).width / 2, GameScreen.gameHeight / 3f);
    }

    /**
     * The batch is ended so the ShapeRenderer can fill a dark backing rectangle, then resumed. The
     * order matters: the backing must be drawn first so the progress fill and the bar frame cover
     * it.
     */
    private void drawBar() {
        batcher.end();
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        // The 60 by 9 backing at y 52 sits inside the 64 by 15 frame drawn at y 50.
        shapeRenderer.setColor(0.0f, 0.054901960784314f, 0.15294117647059f, 1f);
        shapeRenderer.rect(GameScreen.gameWidth / 2f - 30, 52, 60, 9);
        shapeRenderer.end();
        batcher.begin();
        // Fill width scales progress from 0–100 to 0–64 units; a progress of 25 gives 16. Values
        // above 100 would stretch past the frame.
        batcher.draw(progress, GameScreen.gameWidth / 2f - 32, 50, ((myWorld.getProgress() / 100f) * 64), 15);
        batcher.draw(bar, GameScreen.gameWidth / 2f - 32, 50, 64, 15);
    }

    /**
     * Every panel element is shifted by the current scrollOffset, so the panel and its buttons
     * slide together. Score is centred on mid-screen, and best and total are centred on x 65.
     */
    private void drawGameOver(float delta) {

        // The scroll tween only advances until scrollOffset reaches 0 from the side given by
        // topToDown. After that the panel stays where it settled.
        if ((topToDown && scrollOffset.getValue() < 0) || (!topToDown && scrollOffset.getValue() > 0)) {
            ScrollManager.update(delta);
        }
        // The panel top is 160 units above the bottom of the screen. Every element below is placed
        // from that line and shifted by scrollOffset.
        batcher.draw(table, GameScreen.gameWidth / 2f - 49, scrollOffset.getValue() + GameScreen.gameHeight - 90 - 70, 98, 90);
        batcher.draw(gameOver, GameScreen.gameWidth / 2f - 39, scrollOffset.getValue() + GameScreen.gameHeight - 90 - 70 + 8, 78, 12);

        batcher.draw(score, GameScreen.gameWidth / 2f - 15, scrollOffset.getValue() + GameScreen.gameHeight - 90 - 70 + 25, 29, 8);
        batcher.draw(best, GameScreen.gameWidth / 2f - 49 + 10, scrollOffset.getValue() + GameScreen.gameHeight - 90 - 70 + 56, 21, 8);
        batcher.draw(total, GameScreen.gameWidth / 2f - 49 + 10, scrollOffset.getValue() + GameScreen.gameHeight - 90 - 70 + 72, 24, 8);

        String score = myWorld.getScore() + "";
        AssetLoader.font.draw(batcher, "" + myWorld.getScore(), GameScreen.gameWidth / 2f - AssetLoader.font.getBounds(score).width / 2, scrollOffset.getValue() + GameScreen.gameHeight - 90 - 70 + 32);

        String highScore = AssetLoader.getHighScore() + "";
        AssetLoader.font.draw(batcher, "" + AssetLoader.getHighScore(), 65 - AssetLoader.font.getBounds(highScore).width / 2, scrollOffset.getValue() + GameScreen.gameHeight - 90 - 70 + 50);

        String totalScore = AssetLoader.getTotal() + "";
        AssetLoader.font.draw(batcher, "" + AssetLoader.getTotal(), 65 - AssetLoader.font.getBounds(totalScore).width / 2, scrollOffset.getValue() + GameScreen.gameHeight - 90 - 70 + 68);


        // Only the draw position is shifted; the buttons' own y values are passed unchanged into
        // the sum.
        menuButtons.get(0).draw(batcher, menuButtons.get(0).getY() + scrollOffset.getValue());
        menuButtons.get(1).draw(batcher, menuButtons.get(1).getY() + scrollOffset.getValue());
        menuButtons.get(2).draw(batcher, menuButtons.get(2).getY() + scrollOffset.getValue());

        menuButtons.get(6).draw(batcher, menuButtons.get(6).getY() + scrollOffset.getValue());
        menuButtons.get(7).draw(batcher, menuButtons.get(7).getY() + scrollOffset.getValue());

    }

    /**
     * Draws the logo and the same five buttons as the game-over panel, all sharing the logo's
     * scroll offset.
     */
    private void drawLogo(float delta) {
        // The logo keeps scrolling until scrollOffset has moved a full screen height up. Only then
        // is stopScroll set, so render stops drawing the logo outside the menu.
        if (scrollOffset.getValue() > -GameScreen.gameHeight) {
            // If the scroll target is above -gameHeight, this branch keeps running and stopScroll
            // is never set here.
            ScrollManager.update(delta);
        } else {
            stopScroll = true;
        }
        // The logo is as wide as the camera, so it spans the screen.
        batcher.draw(logo, 0, 20 + scrollOffset.getValue(), GameScreen.gameWidth, 43);

        menuButtons.get(0).draw(batcher, menuButtons.get(0).getY() + scrollOffset.getValue());
        menuButtons.get(1).draw(batcher, menuButtons.get(1).getY() + scrollOffset.getValue());
        menuButtons.get(2).draw(batcher, menuButtons.get(2).getY() + scrollOffset.getValue());

        menuButtons.get(6).draw(batcher, menuButtons.get(6).getY() + scrollOffset.getValue());
        menuButtons.get(7).draw(batcher, menuButtons.get(7).getY() + scrollOffset.getValue());
    }

    /**
     * The two tap hints sit 30 units above the bottom and bob sideways. Each gap from mid-screen
     * is 20 plus or minus a sine or cosine, so it stays between 19 and 21 units. At runTime 0,
     * timeL is 20 and the left hint starts at mid-screen minus 44.
     */
    private void drawTap(float runTime) {
        float timeL = 20 - (float) Math.sin(6 * runTime);
        float timeR = 20 + (float) Math.cos(90 + 6 * runTime);
        batcher.draw(tapL, GameScreen.gameWidth / 2f - 24 - timeL, GameScreen.gameHeight - 30, 24, 12);
        batcher.draw(tapR, GameScreen.gameWidth / 2f + timeR, GameScreen.gameHeight - 30, 24, 12);
    }

    /**
     * This panel is not shifted by scrollOffset, so it appears in place without scrolling.
     */
    private void drawCharsMenu() {
        // The table uses the same frame as the game-over panel with a zero offset: 98 by 90, with
        // its top 160 units above the bottom.
        batcher.draw(table, GameScreen.gameWidth / 2f - 49, GameScreen.gameHeight - 90 - 70, 98, 90);

        batcher.draw(characters, GameScreen.gameWidth / 2f - 45, GameScreen.gameHeight - 90 - 70 + 8, 90, 12);

        String name = AssetLoader.chars.get(myWorld.getCharSelected()).getName() + "";
        AssetLoader.font.draw(batcher, name, GameScreen.gameWidth / 2f - AssetLoader.font.getBounds(name).width / 2, GameScreen.gameHeight - 90 - 70 + 25);

        // A locked character shows its score and total requirements, centred on x 70, plus the
        // disabled select image near the bottom edge.
        if (!AssetLoader.chars.get(myWorld.getCharSelected()).isUnlocked()) {
            batcher.draw(score, GameScreen.gameWidth / 2f - 49 + 10, GameScreen.gameHeight - 90 - 70 + 40 + 10, 29, 8);
            batcher.draw(jumpText, GameScreen.gameWidth / 2f - 49 + 10, GameScreen.gameHeight - 90 - 70 + 40 + 23, 23, 15);

            String characterScore = AssetLoader.chars.get(myWorld.getCharSelected()).getScore() + "";
            AssetLoader.font.draw(batcher, characterScore, 70 - AssetLoader.font.getBounds(characterScore).width / 2, GameScreen.gameHeight - 90 - 70 + 35 + 10);
            String characterTotal = AssetLoader.chars.get(myWorld.getCharSelected()).getTotal() + "";
            AssetLoader.font.draw(batcher, characterTotal, 70 - AssetLoader.font.getBounds(characterTotal).width / 2, GameScreen.gameHeight - 90 - 70 + 35 + 30);
            batcher.draw(selectDisable, GameScreen.gameWidth / 2f - selectDisable.getRegionWidth() / 2, GameScreen.gameHeight - selectDisable.getRegionHeight() - 5, 58, 26);
        } else {
            batcher.draw(unlocked, GameScreen.gameWidth / 2f - 36, GameScreen.gameHeight - 90 - 70 + 60, 71, 11);
            menuButtons.get(3).draw(batcher, menuButtons.get(3).getY());
        }
        // Buttons 4 and 5 are drawn whether or not the character is locked.
        menuButtons.get(4).draw(batcher, menuButtons.get(4).getY());
        menuButtons.get(5).draw(batcher, menuButtons.get(5).getY());

    }

    /**
     * Clears to black, paints the gradient, then draws sprites and state overlays in one batch,
     * and finally the fade overlay so it covers everything. Ready and run both show the score and
     * bar, and only ready adds the tap hints.
     */
    public void render(float delta, float runTime) {

        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

        // Sky gradient from the background colours
        top.set(myWorld.getBg().getRTop() / 255f, myWorld.getBg().getGTop() / 255f, myWorld.getBg().getBTop() / 255f, 1.0f);
        bottom.set(myWorld.getBg().getRBottom() / 255f, myWorld.getBg().getGBottom() / 255f, myWorld.getBg().getBBottom() / 255f, 1.0f);

        // libGDX gives corner colours counter-clockwise from (x, y). With the y-down camera the
        // two top colours land on the y = 0 edge at the top of the screen, and the bottom colours
        // land on the bottom edge.
        shapeRenderer.rect(0, 0, GameScreen.gameWidth,
                GameScreen.gameHeight, 0, 0,
                0, top, top, bottom, bottom);

        shapeRenderer.end();

        batcher.begin();
        // Blending lets texture transparency and the stars' reduced alpha mix with the sky behind
        // them.
        batcher.enableBlending();

        drawClouds(runTime);

        drawDirt();

        drawJuper(runTime);

        // Outside the menu the logo keeps being drawn, and keeps scrolling, until stopScroll is
        // set.
        if (myWorld.isMenu() || !stopScroll) {
            drawLogo(delta);
        }
        if (myWorld.isReady()) {
            drawScore();
            drawBar();
            drawTap(runTime);
        }
        if (myWorld.isRun()) {
            drawScore();
            drawBar();
        }
        if (myWorld.isGameOver()) {
            drawGameOver(delta);
        }
        if (myWorld.isChars()) {
            // Opening the character menu ends the logo scroll, so the logo is not drawn on it.
            stopScroll = true;
            drawCharsMenu();
        }
        batcher.end();

        // Runs after batcher.end because it draws with the ShapeRenderer, which cannot be active
        // at the same time as the batch.
        drawTransition(delta);
    }

    /**
     * Colour channels are given as 0–255 and divided down, so 255 becomes 1.0. Alpha is reset to 1
     * so the next frame is fully covered, then eased to 0 over duration seconds of delta.
     */
    public void prepareTransition(int r, int g, int b, float duration) {
        transitionColor.set(r / 255f, g / 255f, b / 255f, 1f);
        alpha.setValue(1);

        Tween.registerAccessor(Value.class, new ValueAccessor());

        manager = new TweenManager();

        Tween.to(alpha, -1, duration)
                .target(0)
                .ease(TweenEquations.easeOutQuad)
                .start(manager);
    }

    /**
     * scrollOffset shifts the logo, the game-over panel and their buttons vertically. topToDown
     * must match the direction from begin to end, because drawGameOver uses it to decide when to
     * stop.
     */
    public void prepareScroll(float begin, float end, float duration, boolean topToDown) {
        this.topToDown = topToDown;
        // Each new scroll clears stopScroll, so the logo is drawn again while it scrolls out.
        stopScroll = false;

        // Set at once so the very next frame draws at the starting offset before any update.
        scrollOffset.setValue(begin);
        Tween.registerAccessor(Value.class, new ValueAccessor());

        // A fresh manager drops any scroll tween still held by the previous one.
        ScrollManager = new TweenManager();

        Tween.to(scrollOffset, -1, duration)

                .target(end)
                .ease(TweenEquations.easeOutQuad)
                .start(ScrollManager);
    }

    /**
     * Advances the fade before drawing, so each frame shows the updated opacity. Once alpha
     * reaches 0 neither the tween nor the overlay is touched again until prepareTransition resets
     * it.
     */
    private void drawTransition(float delta) {
        if (alpha.getValue() > 0) {
            manager.update(delta);
            // GL blending is switched on only around this fill, because the ShapeRenderer's alpha
            // has no effect without it; it is switched off again afterwards.
            Gdx.gl.glEnable(GL20.GL_BLEND);
            Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            shapeRenderer.setColor(transitionColor.r, transitionColor.g, transitionColor.b, alpha.getValue());
            shapeRenderer.rect(0, 0, GameScreen.gameWidth, GameScreen.gameHeight);
            shapeRenderer.end();
            Gdx.gl.glDisable(GL20.GL_BLEND);
        }
    }
}
