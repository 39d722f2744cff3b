package com.altano.GameObject;

public class ColorTransition {
    private float r, g, b;
    private float red, green, blue;
    private int to, from;

    private float rx, gx, bx;

    /**
     * to is the band's first score and from is its end score. The step per channel is |end -
     * start| / (from - to), e.g. |24 - 21| / 100 = 0.03.
     */
    public ColorTransition(float r, float g, float b, float red, float green, float blue, int to, int from) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.to = to;
        this.from = from;

        rx = getSum(r, red);
        gx = getSum(g, green);
        bx = getSum(b, blue);
    }

    public void refresh(int to) {
        // Steps only while this.to <= score < from. A channel already equal to its target does not
        // move.
        if (to < from && this.to <= to) {
            if (r > red) {
                r -= rx;
            } else if (r < red) {
                r += rx;
            }

            if (g > green) {
                g -= gx;
            } else if (g < green) {
                g += gx;
            }

            if (b > blue) {
                b -= bx;
            } else if (b < blue) {
                b += bx;
            }
        }
    }

    private float getSum(float start, float end) {
        float calc;
        if (start > end) {
            calc = -(end - start);
        } else {
            calc = end - start;
        }
        return calc / (from - to);
    }

    public void reset(float r, float g, float b) {
        this.r = r;
        this.g = g;
        this.b = b;
    }

    public float getR() {return r;}
    public float getG() {return g;}
    public float getB() {return b;}
}
