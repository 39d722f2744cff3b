/*
 * Builds the world, the input handler and the renderer once, in an order each of them needs. Each
 * frame then advances the world by delta and draws it with the run time summed so far.
 */
package com.altano.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.altano.GameWorld.GameRenderer;
import com.altano.GameWorld.GameWorld;
import com.altano.Helpers.InputHandler;

/**
 * The only screen: the game is 120 units wide and as high as the window's aspect allows.
 */
public class GameScreen implements Screen {

	public static final int gameWidth = 120;
	public static float gameHeight;

	private GameWorld world;
	private GameRenderer renderer;
	private float runTime = 0;

	public GameScreen() {
		float screenWidth = Gdx.graphics.getWidth();
		float screenHeight = Gdx.graphics.getHeight();
		// Set before the world is built: Jumper, DirtBlock and Scroller read it in their
		// constructors.
		gameHeight = screenHeight / (screenWidth / gameWidth);
		// With a 480x800 window the scale is 480 / 120 = 4 pixels per unit, so the game is 800 / 4
		// = 200 units high and midPointY is 100.
		int midPointY = (int) (gameHeight / 2);

		world = new GameWorld(midPointY);
		// GameRenderer reads the handler back from Gdx.input for its buttons.
		Gdx.input.setInputProcessor(new InputHandler(world));
		renderer = new GameRenderer(world, (int) gameHeight, midPointY);
		// The world gets the renderer only after the renderer exists, because the renderer is
		// built from the world.
		world.setRenderer(renderer);
	}

	@Override
	public void render(float delta) {
		runTime += delta;
		// The world updates before drawing, so each frame shows the state after this delta.
		world.update(delta);
		renderer.render(delta, runTime);
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
