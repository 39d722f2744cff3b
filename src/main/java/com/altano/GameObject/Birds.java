/*
 * A Scrollable built with forward true, so reset keeps its speed.
 */
package com.altano.GameObject;

public class Birds extends Scrollable {

    public Birds(float x, float y, int width, int height, float scrollSpeed) {
        super(x, y, width, height, scrollSpeed, true);
    }
}
