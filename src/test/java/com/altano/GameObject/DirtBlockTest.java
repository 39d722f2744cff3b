/*
 * Checks isDie against the side the jumper is on. The starting brick is safe and gives no point.
 * The matching side scores once, however often it is checked. The other side is fatal and adds
 * nothing to the score.
 */
package com.altano.GameObject;

import com.altano.GameHarness;
import com.altano.GameWorld.GameWorld;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DirtBlockTest {

	@Test
	public void aBrickScoresOnceAndTheWrongSideKills() {
		GameWorld world = GameHarness.launch();
		DirtBlock block = world.getDirtBlock();
		Jumper jumper = world.getJumper();

		assertFalse("the starting brick is under the jumper", block.isDie(jumper));
		assertEquals("and gives no point", 0, world.getScore());

		boolean right = GameHarness.nextBrick().isBaseRight();
		block.setPic(true);
		block.update(0.1f);
		if (right) jumper.setRight(); else jumper.setLeft();
		assertFalse(block.isDie(jumper));
		// A second check on the same brick must not add another point.
		assertFalse(block.isDie(jumper));
		assertEquals(1, world.getScore());

		// The jumper now faces away from the brick, which the next assertion expects to kill it.
		if (right) jumper.setLeft(); else jumper.setRight();
		assertTrue(block.isDie(jumper));
		assertEquals(1, world.getScore());
	}
}
