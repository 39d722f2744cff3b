/*
 * Checks that Background.refresh moves its top and bottom colours only through the band the score
 * falls in, and that reset restores both the starting colours and the band's progress.
 */
package com.altano.GameObject;

import com.altano.GameHarness;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class BackgroundTest {

	@Test
	public void stepsAndReadsTheBandOfTheScoreThenResets() {
		Background sky = GameHarness.launch().getBg();
		sky.refresh(50);
		// Score 50 is in the first band, where one step moves the top red from 21 by 0.03.
		assertEquals(21.03f, sky.getRTop(), 0.0001f);
		assertEquals(148.01f, sky.getRBottom(), 0.0001f);

		sky.refresh(150);
		assertEquals("skyToSpace, one step", 24 + 62 / 99f, sky.getRTop(), 0.0001f);
		assertEquals(188 - 18 / 99f, sky.getGBottom(), 0.0001f);
		sky.refresh(450);
		assertEquals("last band, one step", 43 + 37 / 99f, sky.getRTop(), 0.0001f);

		sky.reset();
		assertEquals(21, sky.getRTop(), 0);
		assertEquals(237, sky.getGTop(), 0);
		assertEquals(224, sky.getBTop(), 0);
		assertEquals(148, sky.getRBottom(), 0);
		sky.refresh(150);
		assertEquals("the band stepped before starts over", 24 + 62 / 99f, sky.getRTop(), 0.0001f);
	}
}
