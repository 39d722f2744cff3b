/*
 * Drives the game only through clicks and frames to check the input handler. It covers Play and
 * side jumps, restarting from the game-over panel, cycling and choosing characters, both mute
 * toggles and how they are saved, the leaderboard button, and a press cancelled by a release
 * elsewhere.
 */
package com.altano.Helpers;

import com.altano.GameHarness;
import com.altano.GameObject.Dirt;
import com.altano.GameWorld.GameWorld;
import com.altano.Screens.GameScreen;
import com.altano.ui.SimpleButton;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import static com.altano.GameHarness.click;
import static com.altano.GameHarness.frame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class InputHandlerTest {

	private static GameHarness.TestMusic song() {
		return (GameHarness.TestMusic) AssetLoader.song;
	}

	@Test
	public void playThenClicksOnEitherHalfJumpToThatSide() {
		GameWorld world = GameHarness.launch();
		click(GameHarness.PLAY);
		frame(0.1f);
		assertTrue(world.isReady());

		Set<Boolean> sides = new HashSet<Boolean>();
		// Follows the next brick's side until both halves have been clicked; 40 jumps limits how
		// long one side can repeat.
		for (int jumps = 1; sides.size() < 2 && jumps < 40; jumps++) {
			Dirt next = GameHarness.nextBrick();
			boolean right = next.isBaseRight();
			GameHarness.jump(right);
			sides.add(right);

			assertTrue(world.isRun());
			assertEquals(right, world.getJumper().isRight());
			assertEquals("scored", jumps, world.getScore());
			// On the 200-unit screen, the brick just landed on sits at 165, which is 35 units
			// above the bottom.
			assertEquals("the next brick slid down one step", GameScreen.gameHeight - 35, next.getY(), 0);
			assertEquals(jumps, ((GameHarness.TestSound) AssetLoader.jump).plays);
		}
		assertEquals("both halves were clicked", 2, sides.size());

		float progress = world.getProgress();
		frame(0.2f);
		// One 0.2 s frame takes exactly one unit off the bar.
		assertEquals("the bar drains", progress - 1, world.getProgress(), 0.001f);
	}

	@Test
	public void playOnTheGameOverPanelStartsAgainFromBlack() throws Exception {
		GameWorld world = GameHarness.launch();
		GameHarness.play(3);
		GameHarness.fall();
		assertTrue(world.isGameOver());

		click(GameHarness.PLAY);
		// One short frame is enough for the reset, while the fade overlay has barely begun.
		frame(0.016f);

		assertTrue(world.isReady());
		assertEquals(0, world.getScore());
		assertTrue(world.getJumper().isAlive());
		assertFalse(world.getJumper().isRight());
		assertEquals(GameScreen.gameHeight - 35, world.getDirtBlock().getDirt1().getY(), 0);
		assertEquals(21, world.getBg().getRTop(), 0);
		assertTrue(song().playing);

		// The overlay colour is read from the renderer's private ShapeRenderer, as the last frame
		// left it.
		Field shapes = world.getRenderer().getClass().getDeclaredField("shapeRenderer");
		shapes.setAccessible(true);
		Color overlay = ((ShapeRenderer) shapes.get(world.getRenderer())).getColor();
		assertEquals("fades in from black", 0, overlay.r + overlay.g + overlay.b, 0);
		assertTrue(overlay.a > 0.9f);
		frame(0.5f);
		assertTrue("and clears", overlay.a < 0.5f);
	}

	@Test
	public void charactersCycleAndSelectOnlyAnUnlockedOne() {
		GameHarness.launch();
		// The chef is saved as unlocked before the relaunch so that it can be selected.
		GameHarness.save("chef", true);
		GameWorld world = GameHarness.relaunch();

		click(GameHarness.CHARS);
		assertTrue(world.isChars());
		click(GameHarness.LEFT);
		// From character 0, left wraps to 15, so there are 16 characters.
		assertEquals("wraps back", 15, world.getCharSelected());
		click(GameHarness.RIGHT);
		assertEquals("wraps forward", 0, world.getCharSelected());
		for (int i = 0; i < 16; i++) {
			// Sixteen clicks to the right make a full cycle back to 0.
			click(GameHarness.RIGHT);
		}
		assertEquals(0, world.getCharSelected());

		click(GameHarness.RIGHT);
		click(GameHarness.SELECT);
		// Character 1, the frog, is still locked, so Select keeps the character screen open.
		assertTrue("frog is locked", world.isChars());

		click(GameHarness.RIGHT);
		click(GameHarness.SELECT);
		assertTrue(world.isMenu());
		assertEquals(2, AssetLoader.getChar());

		assertEquals("the choice survives a restart", 2, GameHarness.relaunch().getCharSelected());
	}

	@Test
	public void togglesMuteAndAreSavedForTheNextStart() {
		GameHarness.launch();
		frame(0.016f);
		assertTrue(song().playing);

		click(GameHarness.MUSIC);
		// A true getMusic means muted: the first click mutes and stops the song at once.
		assertTrue(AssetLoader.getMusic());
		assertFalse("stops at once", song().playing);
		click(GameHarness.MUSIC);
		assertFalse(AssetLoader.getMusic());
		assertTrue("plays again on the menu", song().playing);
		// A third click mutes again, so both toggles are muted when the game is relaunched.
		click(GameHarness.MUSIC);

		click(GameHarness.SOUND);
		assertTrue(AssetLoader.getSound());
		// play clicks Play and makes one jump, and with sound muted that jump plays nothing.
		GameHarness.play(1);
		assertEquals("no jump sound", 0, ((GameHarness.TestSound) AssetLoader.jump).plays);

		GameHarness.relaunch();
		frame(0.016f);
		// Indices 6 and 7 of the eight menu buttons are the sound and music toggles.
		SimpleButton sound = GameHarness.input().getMenuButtons().get(6);
		SimpleButton music = GameHarness.input().getMenuButtons().get(7);
		assertTrue(sound.isPressed());
		assertTrue(music.isPressed());
		assertFalse("muted music stays silent", song().playing);
	}

	@Test
	public void unmutingOnTheGameOverPanelWaitsForTheNextRun() {
		GameWorld world = GameHarness.launch();
		click(GameHarness.MUSIC);
		GameHarness.play(1);
		GameHarness.fall();
		assertTrue(world.isGameOver());

		// On the game-over panel, unmuting clears the flag but leaves the song stopped until Play.
		click(GameHarness.MUSIC);
		assertFalse(AssetLoader.getMusic());
		assertFalse(song().playing);
		click(GameHarness.PLAY);
		assertTrue(song().playing);
	}

	@Test
	public void scoresAsksForTheLeaderboard() {
		GameHarness.launch();
		click(GameHarness.SCORES);
		assertEquals(1, GameHarness.count("getLeaderboardGPGS"));
	}

	@Test
	public void aReleaseAwayFromAButtonCancelsItsPress() {
		GameWorld world = GameHarness.launch();
		InputProcessor input = Gdx.input.getInputProcessor();
		// Pointer 0 goes down on Play and lifts away from it; a later release on Play with pointer
		// 1 must not count, because the first release cleared the press.
		input.touchDown(GameHarness.PLAY[0] * 4, GameHarness.PLAY[1] * 4, 0, 0);
		input.touchUp(4, 4, 0, 0);
		input.touchUp(GameHarness.PLAY[0] * 4, GameHarness.PLAY[1] * 4, 1, 0);
		assertTrue(world.isMenu());
	}
}
