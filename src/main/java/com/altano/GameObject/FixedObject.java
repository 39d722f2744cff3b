/*
 * Holds a fixed x, a y and a size for scenery; goDown adds one to y, which moves it down because y
 * grows downward here, and restart puts y back.
 */
package com.altano.GameObject;

import com.badlogic.gdx.math.Vector2;

/**
 * Scenery that never scrolls by itself; it only moves down one unit per goDown.
 */
public class FixedObject {
    protected Vector2 position;
    protected int width;
    protected int height;

    public FixedObject(float x, float y, int width, int height) {
        position = new Vector2(x, y);
        this.width = width;
        this.height = height;
    }

    public void goDown() {position.y++;}

    /**
     * Sets only y; x never changes after construction.
     */
    public void restart(float y) {position.y = y;}

    public float getX() {return position.x;}

    public float getY() {return position.y;}

    public int getWidth() {return width;}

    public int getHeight() {return height;}
}
