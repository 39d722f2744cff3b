/*
 * Tracks one rectangle in game units and a pressed flag that picks the image draw shows. Push
 * buttons use isTouchDown and then isTouchUp, which reports a click only when both touches land
 * inside. Toggles use isTouch alone, which flips the flag on each touch inside.
 */
package com.altano.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * A button in game units: the down image is drawn while it is pressed.
 */
public class SimpleButton {

	private TextureRegion buttonUp;
	private TextureRegion buttonDown;

	private Rectangle bounds;

	private boolean isPressed;

	public SimpleButton(float x, float y, float width, float height, TextureRegion buttonUp, TextureRegion buttonDown) {
		this(x, y, width, height, buttonUp, buttonDown, false);
	}

	/**
	 * isPressed seeds the pressed state; the sound and music toggles pass their muted flag.
	 */
	public SimpleButton(float x, float y, float width, float height, TextureRegion buttonUp, TextureRegion buttonDown, boolean isPressed) {
		this.buttonUp = buttonUp;
		this.buttonDown = buttonDown;
		this.isPressed = isPressed;

		bounds = new Rectangle(x, y, width, height);
	}

	/**
	 * Only x and the size come from bounds; the caller passes the y to draw at, so the image can
	 * appear away from the hit box, which stays at bounds.y.
	 */
	public void draw(SpriteBatch batcher, float y) {
		batcher.draw(isPressed ? buttonDown : buttonUp, bounds.x, y, bounds.width, bounds.height);
	}

	/**
	 * Coordinates must already be in game units; a touch outside leaves the flag as it was.
	 */
	public boolean isTouchDown(int screenX, int screenY) {
		if (bounds.contains(screenX, screenY)) {
			isPressed = true;
			return true;
		}
		return false;
	}

	/**
	 * Only a button that was pressed can be released; every release clears the press.
	 */
	public boolean isTouchUp(int screenX, int screenY) {
		// Example: a press on the button and a release elsewhere returns false and still clears
		// the press, so a later release on the button does not count.
		boolean released = isPressed && bounds.contains(screenX, screenY);
		isPressed = false;
		return released;
	}

	/**
	 * A toggle: a touch inside flips the pressed state.
	 */
	public boolean isTouch(int screenX, int screenY) {
		if (bounds.contains(screenX, screenY)) {
			// Each touch inside flips the flag: pressed becomes unpressed and back again.
			isPressed = !isPressed;
			return true;
		}
		return false;
	}

	public boolean isPressed() {
		return isPressed;
	}

	public float getY() {
		return bounds.y;
	}
}
