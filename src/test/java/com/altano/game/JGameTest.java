/*
 * Checks that a fresh start reads the saved high score and sound mute, starts the eight menu
 * buttons from them, and plays the menu music after one frame.
 */
package com.altano.game;

import com.altano.GameHarness;
import com.altano.GameWorld.GameWorld;
import com.altano.Helpers.AssetLoader;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class JGameTest {

	@Test
	public void startLoadsTheSavedSettingsAndShowsTheMenu() {
		GameHarness.launch();
		GameHarness.save("highScore", 12);
		GameHarness.save("sound", true);

		GameWorld world = GameHarness.relaunch();
		GameHarness.frame(0.016f);

		assertTrue(world.isMenu());
		assertEquals(12, AssetLoader.getHighScore());
		assertTrue(AssetLoader.getSound());
		assertEquals(8, GameHarness.input().getMenuButtons().size());
		assertTrue(GameHarness.input().getMenuButtons().get(6).isPressed());
		// Music was never saved as muted, so its toggle starts unpressed.
		assertFalse(GameHarness.input().getMenuButtons().get(7).isPressed());
		assertTrue("menu music", ((GameHarness.TestMusic) AssetLoader.song).playing);
	}
}
