/*
 * A Scrollable built with its last constructor flag set to true.
 */
package com.altano.GameObject;

public class TimeObject extends Scrollable{

	public TimeObject(float x, float y, int width, int height, float scrollSpeed) {
		super(x, y, width, height, scrollSpeed, true);
	}
}
