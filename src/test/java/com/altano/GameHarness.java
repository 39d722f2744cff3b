/*
 * Tests drive the game through static helpers that share one headless application, the last JGame
 * built and the input processor it installed. launch wipes the saved settings and calls relaunch,
 * which restarts the resolver log and builds a new game. frame renders one step with a chosen
 * delta, and click turns game units into pixels. play, jump and fall steer by reading which side
 * the next brick is on.
 */
package com.altano;

import com.altano.GameObject.Dirt;
import com.altano.GameObject.DirtBlock;
import com.altano.GameWorld.GameWorld;
import com.altano.Helpers.InputHandler;
import com.altano.Screens.GameScreen;
import com.altano.game.ActionResolver;
import com.altano.game.JGame;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.audio.MockMusic;
import com.badlogic.gdx.backends.headless.mock.audio.MockSound;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Starts the game as the desktop launcher joins it (new JGame(resolver), then create()), on a
 * headless libGDX application with a 480x800 screen, a GL that accepts every call, audio that
 * remembers what plays, and input that keeps the processor the screen installs. Each launch reads
 * the saved settings from disk, as a new start of the program would.
 */
public final class GameHarness {

	/** Button centres in game units, in the order of InputHandler's menu buttons. */
	public static final int[] PLAY = {60, 182}, CHARS = {18, 182}, SCORES = {101, 182}, SELECT = {60, 182},
			LEFT = {15, 182}, RIGHT = {105, 182}, SOUND = {48, 151}, MUSIC = {72, 151};

	/** Every ActionResolver call, as "name" or "name argument". */
	public static final List<String> calls = new ArrayList<String>();

	/**
	 * Read back by the mock graphics' getDeltaTime, so frame sets it before each render.
	 */
	private static float delta;
	/**
	 * Whatever the game last installed through Gdx.input; click and input() call it directly.
	 */
	private static InputProcessor processor;
	private static JGame game;

	/**
	 * Only play and stop change the flag, so it shows whether the song was last started or
	 * stopped.
	 */
	public static class TestMusic extends MockMusic {
		public boolean playing;
		@Override public void play() {playing = true;}
		@Override public void stop() {playing = false;}
	}

	/**
	 * Only the play(float) overload is counted; the value it returns is the count before the
	 * increment.
	 */
	public static class TestSound extends MockSound {
		public int plays;
		@Override public long play(float volume) {return plays++;}
	}

	private GameHarness() {
	}

	private static void startApplication() {
		// Once an application exists, its mocks stay for the rest of the test JVM and later calls
		// reuse them.
		if (Gdx.app != null) return;
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// A negative interval keeps the headless loop from rendering by itself, so only frame()
		// advances the game.
		config.renderInterval = -1;
		// getGraphics returns whatever Gdx.graphics holds at call time, which is the mock set
		// below; preferences are files under .prefs/, so they outlive a relaunch.
		new HeadlessApplication(new ApplicationAdapter() {}, config) {
			@Override public Graphics getGraphics() {return Gdx.graphics;}
			@Override public Preferences getPreferences(String name) {return new HeadlessPreferences(name, ".prefs/");}
		};
		// At 480 by 800 pixels there are 4 pixels per game unit, and click depends on that scale.
		Gdx.graphics = new MockGraphics() {
			@Override public int getWidth() {return 480;}
			@Override public int getHeight() {return 800;}
			@Override public float getDeltaTime() {return delta;}
		};
		// Storing the processor lets tests call it directly and lets the renderer read it back.
		Gdx.input = new MockInput() {
			@Override public void setInputProcessor(InputProcessor p) {processor = p;}
			@Override public InputProcessor getInputProcessor() {return processor;}
		};
		// Each music or sound the assets ask for is a new test double, so AssetLoader's fields can
		// be cast to TestMusic and TestSound.
		Gdx.audio = new MockAudio() {
			@Override public Music newMusic(FileHandle file) {return new TestMusic();}
			@Override public Sound newSound(FileHandle file) {return new TestSound();}
		};
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class},
				(proxy, method, args) -> {
					// Shaders compile and link; every handle is 1.
					if (method.getName().matches("glGet(Shader|Program)iv")
							&& ((Integer) args[1] == GL20.GL_COMPILE_STATUS || (Integer) args[1] == GL20.GL_LINK_STATUS))
						((IntBuffer) args[2]).put(0, 1);
					// Any int result is 1 and any boolean is false; every other call, including
					// one that returns an object, gets null.
					return method.getReturnType() == int.class ? 1 : method.getReturnType() == boolean.class ? false : null;
				});
	}

	/** A first start: nothing saved yet. */
	public static GameWorld launch() {
		startApplication();
		// Clearing and flushing the preferences the game reads makes the next start behave as a
		// first start.
		Preferences saved = Gdx.app.getPreferences("Jumper");
		saved.clear();
		saved.flush();
		return relaunch();
	}

	/** Starts the program again over what it saved. */
	public static GameWorld relaunch() {
		startApplication();
		// Clearing the log makes count cover only calls made since this start.
		calls.clear();
		// Every resolver method is logged; boolean methods answer true and all others return null.
		game = new JGame((ActionResolver) Proxy.newProxyInstance(ActionResolver.class.getClassLoader(),
				new Class<?>[]{ActionResolver.class}, (proxy, method, args) -> {
					calls.add(method.getName() + (args == null ? "" : " " + args[0]));
					return method.getReturnType() == boolean.class ? true : null;
				}));
		// create loads the assets and sets a new GameScreen, so each relaunch gets a fresh world
		// and input handler.
		game.create();
		return world();
	}

	/** Saves a setting as an earlier run of the program would have. */
	public static void save(String key, Object value) {
		startApplication();
		Preferences saved = Gdx.app.getPreferences("Jumper");
		// Only Boolean and Integer values work; any other value fails the Integer cast.
		if (value instanceof Boolean) saved.putBoolean(key, (Boolean) value);
		else saved.putInteger(key, (Integer) value);
		saved.flush();
	}

	public static GameWorld world() {
		try {
			// Reading the screen's private field returns the same world the screen updates each
			// frame.
			Field world = GameScreen.class.getDeclaredField("world");
			world.setAccessible(true);
			return (GameWorld) world.get(game.getScreen());
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	public static InputHandler input() {
		// The cast holds as long as the screen installs an InputHandler, as GameScreen does.
		return (InputHandler) processor;
	}

	public static void frame(float seconds) {
		delta = seconds;
		game.render();
	}

	/** A click at a point in game units, as the window sends it in pixels. */
	public static void click(int[] at) {
		// Example: PLAY at (60, 182) becomes the pixel (240, 728), with pointer 0 and button 0 for
		// both the press and the release.
		processor.touchDown(at[0] * 4, at[1] * 4, 0, 0);
		processor.touchUp(at[0] * 4, at[1] * 4, 0, 0);
	}

	/** A click on one half of the window, then two frames in which the bricks settle. */
	public static void jump(boolean right) {
		// An x of 90 or 30 falls in the right or left half of the 120-unit width; y 100 is
		// mid-screen.
		click(new int[]{right ? 90 : 30, 100});
		frame(0.05f);
		frame(0.05f);
	}

	/** The brick the jumper lands on next. */
	public static Dirt nextBrick() {
		DirtBlock block = world().getDirtBlock();
		// Of the seven bricks, the one flagged isSecond is the target; if none is flagged, the
		// helper fails the test.
		for (Dirt dirt : new Dirt[]{block.getDirt1(), block.getDirt2(), block.getDirt3(), block.getDirt4(),
				block.getDirt5(), block.getDirt6(), block.getDirt7()})
			if (dirt.isSecond()) return dirt;
		throw new AssertionError("no next brick");
	}

	/** From the menu or the game-over panel: Play, then the given number of scoring jumps. */
	public static void play(int jumps) {
		click(PLAY);
		// After this frame the world is ready for its first jump.
		frame(0.1f);
		for (int i = 0; i < jumps; i++)
			jump(nextBrick().isBaseRight());
	}

	/** A jump to the wrong side. */
	public static void fall() {
		jump(!nextBrick().isBaseRight());
	}

	public static int count(String call) {
		// Only whole entries match, so the argument must match too, as in "submitScoreGPGS 100".
		return Collections.frequency(calls, call);
	}
}
