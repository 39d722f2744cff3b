/*
 * Fades one RGB color from a start color to an end color across a score range, one fixed step per
 * channel for each in-range call to refresh. The current color is read through getR, getG and
 * getB. reset moves only the current color back.
 */
package com.altano.GameObject;

public class ColorTransition {
    private float r, g, b;
    private float endR, endG, endB;
    private int startScore, endScore;

    private float rStep, gStep, bStep;

    /**
     * The step per channel is |end - start| / (endScore - startScore), e.g. |24 - 21| / 100 =
     * 0.03.
     */
    public ColorTransition(float r, float g, float b, float endR, float endG, float endB, int startScore, int endScore) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.endR = endR;
        this.endG = endG;
        this.endB = endB;
        this.startScore = startScore;
        this.endScore = endScore;

        rStep = getStep(r, endR);
        gStep = getStep(g, endG);
        bStep = getStep(b, endB);
    }

    public void refresh(int score) {
        // Steps only while startScore <= score < endScore. A channel already equal to its target
        // does not move.
        if (score < endScore && startScore <= score) {
            if (r > endR) {
                r -= rStep;
            } else if (r < endR) {
                r += rStep;
            }

            if (g > endG) {
                g -= gStep;
            } else if (g < endG) {
                g += gStep;
            }

            if (b > endB) {
                b -= bStep;
            } else if (b < endB) {
                b += bStep;
            }
        }
    }

    /**
     * Returns only a magnitude; refresh picks the sign by comparing the current value with the
     * end. endScore must differ from startScore, since it is the divisor.
     */
    private float getStep(float start, float end) {
        float calc;
        if (start > end) {
            calc = -(end - start);
        } else {
            calc = end - start;
        }
        return calc / (endScore - startScore);
    }

    /**
     * The end color, score range and steps stay as built, so passing the constructor's start color
     * replays the same fade.
     */
    public void reset(float r, float g, float b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }

    public float getR() {return r;}
    public float getG() {return g;}
    public float getB() {return b;}
}
