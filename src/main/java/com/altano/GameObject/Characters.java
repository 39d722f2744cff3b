/*
 * Holds one playable character's data: name, a position and size box, left and right jump frames
 * and animations, and a score, a total and a text that are only read. The unlocked flag is the
 * only value that changes after construction, and it changes only through unlock.
 */
package com.altano.GameObject;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Characters {
    private String name;

    /**
     * Set once in the constructor; no setter changes them.
     */
    private float x, y, width, height;

    private boolean isUnlocked;

    /**
     * Still frames for the left and right jump; the two Animation fields hold the matching
     * animations.
     */
    private TextureRegion jumpL, jumpR;
    private Animation jumpAL, jumpAR;

    private int score;
    private int total;

    private String archiviement;

    /**
     * Passing true for unlocked makes the character available from the start. score, total and
     * archiviement are only held for reading here.
     */
    public Characters(String name, float x, float y, float width, float height, TextureRegion jumpL, TextureRegion jumpR, Animation jumpAL, Animation jumpAR, int score, int total, boolean unlocked, String archiviement) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.isUnlocked = unlocked;
        this.jumpL = jumpL;
        this.jumpR = jumpR;
        this.jumpAL = jumpAL;
        this.jumpAR = jumpAR;
        this.score = score;
        this.total = total;
        this.archiviement = archiviement;
    }

    public String getName() {
        return name;
    }

    public boolean isUnlocked() {
        return isUnlocked;
    }

    /**
     * One-way: nothing here sets the flag back to false.
     */
    public void unlock() {
        isUnlocked = true;
    }

    public int getScore() {
        return score;
    }

    public int getTotal() {
        return total;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public TextureRegion getJumpL() {
        return jumpL;
    }

    public TextureRegion getJumpR() {
        return jumpR;
    }

    public Animation getJumpAL() {
        return jumpAL;
    }

    public Animation getJumpAR() {
        return jumpAR;
    }

    public String getArchiviement() {
        return archiviement;
    }
}
