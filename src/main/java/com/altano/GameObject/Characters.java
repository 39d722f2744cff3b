package com.altano.GameObject;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Characters {
    private String name;

    private float x, y, with, height;

    private boolean isUnlocked;

    private TextureRegion jumpL, jumpR;
    private Animation jumpAL, jumpAR;

    private int score;
    private int total;

    private String archiviement;

    /**
     * The lock argument is stored as isUnlocked, so passing true makes the character available
     * from the start. score, total and archiviement are only held for reading here.
     */
    public Characters(String name, float x, float y, float with, float height, TextureRegion jumpL, TextureRegion jumpR, Animation jumpAL, Animation jumpAR, int score, int total, boolean lock, String archiviement) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.with = with;
        this.height = height;
        this.isUnlocked = lock;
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
     * This is one-way: nothing in this class sets isUnlocked back to false.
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

    public float getWith() {
        return with;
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
