/*
 * Keeps the platform's resolver in a static field, loads assets before it builds the only screen,
 * and frees the assets after the screen on dispose.
 */
package com.altano.game;

import com.badlogic.gdx.Game;
import com.altano.Helpers.AssetLoader;
import com.altano.Screens.GameScreen;

/**
 * The shared game. Each platform hands in its ActionResolver, which GameWorld and InputHandler
 * read from the static field.
 */
public class JGame extends Game {

	public static ActionResolver actionResolver;

	public JGame(ActionResolver actionResolver) {
		JGame.actionResolver = actionResolver;
	}

	@Override
	public void create() {
		// This must run first: the screen's constructor builds the input handler, whose mute
		// toggles start from the loaded settings.
		AssetLoader.load();
		setScreen(new GameScreen());
	}

	@Override
	public void dispose() {
		super.dispose();
		AssetLoader.dispose();
	}
}
