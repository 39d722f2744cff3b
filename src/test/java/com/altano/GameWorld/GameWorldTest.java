/*
 * Plays whole runs through the harness to check what the end of a run does: the lose sound, the
 * music, the resolver calls, the saved scores, an ad on some losses and character unlocks. It also
 * checks how the bar drains and how each jump refills it.
 */
package com.altano.GameWorld;

import com.altano.GameHarness;
import com.altano.Helpers.AssetLoader;
import org.junit.Test;

import static com.altano.GameHarness.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GameWorldTest {

	@Test
	public void aJumpToTheWrongSideEndsTheRunAndSavesIt() {
		GameWorld world = GameHarness.launch();
		GameHarness.play(100);
		GameHarness.fall();

		assertTrue(world.isGameOver());
		assertFalse(world.getJumper().isAlive());
		assertEquals(1, ((GameHarness.TestSound) AssetLoader.lose).plays);
		assertFalse("music stops", ((GameHarness.TestMusic) AssetLoader.song).playing);
		// A run of 100 points earns the first achievement but not the second.
		assertEquals(1, count("unlockAchievementGPGS YOUR_ACHIEVEMENT_ID_1"));
		assertEquals(0, count("unlockAchievementGPGS YOUR_ACHIEVEMENT_ID_2"));
		assertEquals(1, count("submitTotalScoreGPGS 100"));
		assertEquals(1, count("submitScoreGPGS 100"));

		// The relaunch reads the saved files, which shows the scores were written to disk and not
		// only held in memory.
		GameHarness.relaunch();
		assertEquals(100, AssetLoader.getHighScore());
		assertEquals(100, AssetLoader.getTotal());
	}

	@Test
	public void anInterstitialShowsOnTheThirdAndFourthLossOfFour() {
		GameWorld world = GameHarness.launch();
		int[] shown = new int[5];
		for (int loss = 0; loss < 5; loss++) {
			GameHarness.play(0);
			GameHarness.fall();
			assertTrue(world.isGameOver());
			shown[loss] = count("showOrLoadInterstital");
		}
		// Counts after each loss: none after the first two, one more after each of the third and
		// fourth, and none after the fifth.
		assertEquals("[0, 0, 1, 2, 2]", java.util.Arrays.toString(shown));
	}

	@Test
	public void anEmptyBarEndsTheRun() {
		GameWorld world = GameHarness.launch();
		GameHarness.play(1);
		// The bar drains while the run lasts; 100 frames of 0.2 s only set an upper limit on the
		// wait.
		for (int frame = 0; frame < 100 && world.isRun(); frame++) {
			GameHarness.frame(0.2f);
		}
		assertTrue(world.isGameOver());
		assertFalse(world.getJumper().isAlive());
		assertEquals("refilled for the next run", 50, world.getProgress(), 0);
	}

	@Test
	public void aRunMeetingARequirementUnlocksTheCharacter() {
		GameWorld world = GameHarness.launch();
		GameHarness.play(50);
		GameHarness.fall();

		assertTrue(AssetLoader.chars.get(1).isUnlocked());
		assertFalse(AssetLoader.chars.get(2).isUnlocked());
		assertEquals(1, count("unlockAchievementGPGS ACHIEVEMENT_ID_FROG"));

		// The saved total of 499 plus one point from the next run makes 500, which unlocks the
		// chef.
		GameHarness.save("total", 499);
		GameHarness.relaunch();
		assertTrue("still unlocked at the next start", AssetLoader.chars.get(1).isUnlocked());
		GameHarness.play(1);
		GameHarness.fall();
		assertTrue("unlocked by the lifetime total", AssetLoader.chars.get(2).isUnlocked());
		assertEquals(1, count("unlockAchievementGPGS ACHIEVEMENT_ID_CHEF"));
	}

	@Test
	public void aJumpRefillsTheBarLessAsTheScoreRises() {
		GameWorld world = GameHarness.launch();
		world.addProgress();
		// Starting from 50, a jump adds 3 at score 0, 2 at 51, 1 at 101 and 0.9 at 201.
		assertEquals(53, world.getProgress(), 0.001f);
		world.addScore(51);
		world.addProgress();
		assertEquals(55, world.getProgress(), 0.001f);
		world.addScore(50);
		world.addProgress();
		assertEquals(56, world.getProgress(), 0.001f);
		world.addScore(100);
		world.addProgress();
		assertEquals(56.9f, world.getProgress(), 0.001f);

		for (int i = 0; i < 100; i++) {
			world.addProgress();
		}
		// From 56.9, 46 refills of 0.9 reach 98.3; the bar is then past 98, and the remaining
		// calls add nothing.
		assertEquals("nothing once the bar is at 98", 98.3f, world.getProgress(), 0.001f);

		world = GameHarness.launch();
		world.getJumper().die();
		// The jumper dies first, so the bar must stay at its starting 50.
		world.addProgress();
		assertEquals("nothing once the jumper is dead", 50, world.getProgress(), 0);
	}
}
