/*
 * Keeps an opacity in 0 to 1 that starts at 0, rises by STEP on each addOpacity and is reset to 0
 * by restart, while the position stays as it is.
 */
package com.altano.GameObject;

/**
 * A star layer: it stays in place and fades in one step per addOpacity.
 */
public class OpacityObject extends FixedObject {
    // 50 steps from 0 to 1: the stars come in fully between score 450 and 500.
    private static final float STEP = 0.02f;

    private float opacity;

    public OpacityObject(float x, float y, int width, int height) {
        super(x, y, width, height);
        opacity = 0;
    }

    /**
     * Math.min stops further calls at exactly 1 instead of letting the value creep past it.
     */
    public void addOpacity() {opacity = Math.min(1, opacity + STEP);}

    /**
     * Overloads FixedObject.restart(float) rather than overriding it, so this one resets only the
     * opacity and leaves y alone.
     */
    public void restart() {opacity = 0;}

    public float getOpacity() {return opacity;}
}
