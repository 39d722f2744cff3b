/*
 * Checks that ColorTransition moves each channel by a hundredth of its start-to-end gap on each
 * refresh, and only for scores in its band.
 */
package com.altano.GameObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ColorTransitionTest {

	@Test
	public void stepsOnlyInsideItsBandAndOnlyChannelsThatDiffer() {
		ColorTransition sky = new ColorTransition(21, 237, 224, 24, 170, 237, 100, 200);
		sky.refresh(99);
		// Scores 99 and 200 are outside the band from 100 to 200, so red stays at 21; the 100 and
		// 199 below are inside it.
		sky.refresh(200);
		assertEquals(21, sky.getR(), 0);

		sky.refresh(100);
		assertEquals(21.03f, sky.getR(), 0.0001f);
		// Green moves by (170 - 237) / 100 = -0.67, which gives 236.33.
		assertEquals(236.33f, sky.getG(), 0.0001f);
		sky.refresh(199);
		assertEquals(21.06f, sky.getR(), 0.0001f);

		ColorTransition grey = new ColorTransition(50, 60, 70, 50, 80, 70, 0, 100);
		// Only green differs here, 60 to 80, so only green moves, by 0.2.
		grey.refresh(10);
		assertEquals(50, grey.getR(), 0);
		assertEquals(60.2f, grey.getG(), 0.0001f);
		assertEquals(70, grey.getB(), 0);
	}
}
