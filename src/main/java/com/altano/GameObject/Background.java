/*
 * Tracks the score and turns it into a top and a bottom background color by chaining five pairs of
 * ColorTransition fades over score bands: below 100, below 200, below 300, below 400, and 400 up.
 * refresh records the score and steps only the pair whose band holds it. The six getters read from
 * that same pair using the same thresholds. Each pair starts on the colors the previous pair ends
 * on, so crossing a band shows no jump once the earlier fade is complete. The score is also passed
 * to the Scroller on every update.
 */
package com.altano.GameObject;

public class Background {
    private int score;
    /**
     * Created once; reset calls restart on it instead of building a new one.
     */
    private Scroller scroller;

    private ColorTransition initToSkyTop;
    private ColorTransition initToSkyBottom;
    private ColorTransition skyToSpaceTop;
    private ColorTransition skyToSpaceBottom;
    private ColorTransition spaceToSpace2Top;
    private ColorTransition spaceToSpace2Bottom;
    private ColorTransition space2ToSpace3Top;
    private ColorTransition space2ToSpace3Bottom;
    private ColorTransition lastTop;
    private ColorTransition lastBottom;

    public Background() {
        score = 0;
        scroller = new Scroller();
        initToSkyTop = new ColorTransition(21, 237, 224, 24, 170, 237, 0, 100);
        initToSkyBottom = new ColorTransition(148, 237, 252, 149, 188, 252, 0, 100);

        // Later ranges start at 101, 201, 301 and 401, so a refresh at a band's first score (100,
        // 200 and so on) falls below startScore and leaves that pair unchanged. Their step divides
        // by 99, e.g. |86 - 24| / 99 for the top red.
        skyToSpaceTop = new ColorTransition(24, 170, 237, 86, 128, 186, 101, 200);
        skyToSpaceBottom = new ColorTransition(149, 188, 252, 24, 170, 237, 101, 200);

        spaceToSpace2Top = new ColorTransition(86, 128, 186, 75, 81, 143, 201, 300);
        spaceToSpace2Bottom = new ColorTransition(24, 170, 237, 86, 128, 186, 201, 300);

        space2ToSpace3Top = new ColorTransition(75, 81, 143, 43, 39, 56, 301, 400);
        space2ToSpace3Bottom = new ColorTransition(86, 128, 186, 62, 131, 188, 301, 400);

        lastTop = new ColorTransition(43, 39, 56, 80, 62, 78, 401, 500);
        lastBottom = new ColorTransition(62, 131, 188, 43, 38, 56, 401, 500);
    }

    public void update(float delta) {
        scroller.update(delta, score);
    }

    /**
     * Each call moves the active pair by one step however far the score jumped, so a fade
     * completes only after one call for each score in its range.
     */
    public void refresh(int to) {
        score = to;
        if (score < 100) {
            initToSkyTop.refresh(to);
            initToSkyBottom.refresh(to);
        } else if (score < 200) {
            skyToSpaceTop.refresh(to);
            skyToSpaceBottom.refresh(to);
        } else if (score < 300) {
            spaceToSpace2Top.refresh(to);
            spaceToSpace2Bottom.refresh(to);
        } else if (score < 400) {
            space2ToSpace3Top.refresh(to);
            space2ToSpace3Bottom.refresh(to);
        } else {
            lastTop.refresh(to);
            lastBottom.refresh(to);
        }
    }

    public void reset() {
        // Puts each transition back on its constructor start color; end colors and steps never
        // change, so the fades replay the same way.
        scroller.restart();
        score = 0;
        initToSkyTop.reset(21, 237, 224);
        initToSkyBottom.reset(148, 237, 252);

        skyToSpaceTop.reset(24, 170, 237);
        skyToSpaceBottom.reset(149, 188, 252);

        spaceToSpace2Top.reset(86, 128, 186);
        spaceToSpace2Bottom.reset(24, 170, 237);

        space2ToSpace3Top.reset(75, 81, 143);
        space2ToSpace3Bottom.reset(86, 128, 186);

        lastTop.reset(43, 39, 56);
        lastBottom.reset(62, 131, 188);
    }

    public float getRTop() {
        return score < 100 ? initToSkyTop.getR() : score < 200 ? skyToSpaceTop.getR() : score < 300 ? spaceToSpace2Top.getR() : score < 400 ? space2ToSpace3Top.getR() : lastTop.getR();
    }

    public float getGTop() {
        return score < 100 ? initToSkyTop.getG() : score < 200 ? skyToSpaceTop.getG() : score < 300 ? spaceToSpace2Top.getG() : score < 400 ? space2ToSpace3Top.getG() : lastTop.getG();
    }

    public float getBTop() {
        return score < 100 ? initToSkyTop.getB() : score < 200 ? skyToSpaceTop.getB() : score < 300 ? spaceToSpace2Top.getB() : score < 400 ? space2ToSpace3Top.getB() : lastTop.getB();
    }

    public float getRBottom() {
        return score < 100 ? initToSkyBottom.getR() : score < 200 ? skyToSpaceBottom.getR() : score < 300 ? spaceToSpace2Bottom.getR() : score < 400 ? space2ToSpace3Bottom.getR() : lastBottom.getR();
    }

    public float getGBottom() {
        return score < 100 ? initToSkyBottom.getG() : score < 200 ? skyToSpaceBottom.getG() : score < 300 ? spaceToSpace2Bottom.getG() : score < 400 ? space2ToSpace3Bottom.getG() : lastBottom.getG();
    }

    public float getBBottom() {
        return score < 100 ? initToSkyBottom.getB() : score < 200 ? skyToSpaceBottom.getB() : score < 300 ? spaceToSpace2Bottom.getB() : score < 400 ? space2ToSpace3Bottom.getB() : lastBottom.getB();
    }

    public Scroller getScroller() {return scroller;}
}
