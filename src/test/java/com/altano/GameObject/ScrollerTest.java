/*
 * Drives the Scroller through real jumps and direct calls. Each scenery piece must stay put until
 * the score passes its gate and keep moving after that. A restart must put everything back. The
 * stars must fade in over fifty scores, and a cloud must come back from the edge that matches its
 * newly rolled direction.
 */
package com.altano.GameObject;

import com.altano.GameHarness;
import com.altano.GameWorld.GameWorld;
import com.altano.Screens.GameScreen;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ScrollerTest {

	/** The score each reading of places() waits for: balloon, plane, horizon, satellite, stars, planet, UFO. */
	private static final int[] GATES = {90, 220, 300, 360, 450, 500, 600, 90, 220, 360, 600};

	/**
	 * Entries 7 to 10 are the x values of the balloon, plane, satellite and UFO, which wait for
	 * the same gates as their y values.
	 */
	private static float[] places(Scroller s) {
		return new float[]{s.getBaloon().getY(), s.getPlane().getY(), s.getHorizon().getY(), s.getSatellite().getY(),
				s.getStars1().getOpacity(), s.getPlanet1().getY(), s.getUfo().getY(),
				s.getBaloon().getX(), s.getPlane().getX(), s.getSatellite().getX(), s.getUfo().getX()};
	}

	/** Jumps at each gate and one past it: only what the score has passed moves. */
	private static void climbPastEveryGate(GameWorld world) {
		Scroller scroller = world.getBg().getScroller();
		GameHarness.play(0);
		for (int gate = 0; gate < 7; gate++) {
			// addScore takes a difference, so this sets the score to exactly the gate.
			world.addScore(GATES[gate] - world.getScore());
			// Each gate is tested at the gate and one past it: during the jump made at 90 the
			// balloon must stay still, and during the jump made at 91 it must move.
			for (int score = GATES[gate]; score <= GATES[gate] + 1; score++) {
				float[] before = places(scroller);
				GameHarness.jump(GameHarness.nextBrick().isBaseRight());
				float[] after = places(scroller);
				for (int i = 0; i < GATES.length; i++)
					assertEquals("reading " + i + " at score " + score, score > GATES[i], before[i] != after[i]);
			}
		}
	}

	@Test
	public void eachPieceOfSceneryStartsMovingPastItsScore() {
		climbPastEveryGate(GameHarness.launch());
	}

	@Test
	public void restartPutsTheSceneryBack() {
		GameWorld world = GameHarness.launch();
		climbPastEveryGate(world);
		// A fall followed by Play starts a new run, which must restore every piece.
		GameHarness.fall();
		GameHarness.click(GameHarness.PLAY);

		Scroller s = world.getBg().getScroller();
		// Pairs of x then y for the balloon, plane, satellite and UFO, in the order of moved.
		float[][] expected = {{-13, 40}, {-25, 40}, {-29, 20}, {-43, 40}};
		Scrollable[] moved = {s.getBaloon(), s.getPlane(), s.getSatellite(), s.getUfo()};
		for (int i = 0; i < moved.length; i++) {
			assertEquals(expected[i][0], moved[i].getX(), 0);
			assertEquals(expected[i][1], moved[i].getY(), 0);
		}
		assertEquals(-11, s.getHorizon().getY(), 0);
		assertEquals(-19, s.getPlanet1().getY(), 0);
		assertEquals(0, s.getStars1().getOpacity(), 0);
		assertEquals(30, s.getCl1().getY(), 0);
		assertEquals(40, s.getBirds().getY(), 0);
	}

	@Test
	public void starsComeInFullyBetween450And500() {
		Scroller scroller = GameHarness.launch().getBg().getScroller();
		OpacityObject stars = scroller.getStars1();
		// Scores 451 to 500 are fifty calls, and fifty steps of 0.02 end at exactly 1.
		for (int score = 451; score <= 500; score++) {
			scroller.goDown(score);
		}
		assertEquals(1, stars.getOpacity(), 0.0001f);
		stars.addOpacity();
		assertEquals(1, stars.getOpacity(), 0);
	}

	@Test
	public void aCloudComesBackFromTheEdgeOfItsNewDirection() {
		Cloud cloud = GameHarness.launch().getBg().getScroller().getCl1();
		boolean[] seen = new boolean[2];
		for (int round = 0; round < 20; round++) {
			while (!cloud.isScrolled()) {
				// Large steps reach the scrolled-off state quickly in either direction.
				cloud.update(3);
			}
			cloud.reset();
			float start = cloud.getX();
			cloud.update(0.3f);
			// One small update shows the direction: a cloud moving right must start at -width, and
			// one moving left must start at the right edge, 120.
			boolean right = cloud.getX() > start;
			assertEquals(right ? -cloud.getWidth() : GameScreen.gameWidth, start, 0);
			seen[right ? 1 : 0] = true;
		}
		// Twenty rounds make it very unlikely that a random roll shows only one direction.
		assertTrue("the direction is rolled again", seen[0] && seen[1]);
	}
}
