/*
 * Holds one float, starting at 1, for a tween to read and write.
 */
package com.altano.TweenAccessors;

public class Value {

	private float val = 1;

	public float getValue() {
		return val;
	}

	public void setValue(float newVal) {
		val = newVal;
	}
}
