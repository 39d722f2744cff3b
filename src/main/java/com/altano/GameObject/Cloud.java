/*
 * Adds nothing to Scrollable: a cloud's movement and wrap-around come entirely from the
 * superclass.
 */
package com.altano.GameObject;

public class Cloud extends Scrollable {

    /**
     * forward is false, so each reset re-rolls the direction.
     */
    public Cloud(float x, float y, int width, int height, float scrollSpeed) {
        super(x, y, width, height, scrollSpeed, false);
    }
}
