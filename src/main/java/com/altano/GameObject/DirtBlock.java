/*
 * Keeps a column of seven Dirt blocks at x 12, each 35 below the one before, and decides whether
 * the player survives each move. A true pic flag makes update start all seven once and then clears
 * it. Every frame advances each block, so the column slides down one slot and the bottom block
 * comes back as a new one. isDie compares the jumper's side with the current bottom block's base.
 * stop keeps later pic flags from starting a move until reset.
 */
package com.altano.GameObject;

import com.altano.GameWorld.GameWorld;
import com.altano.Screens.GameScreen;

public class DirtBlock {
    private GameWorld gameWorld;

    private boolean pic;
    private boolean isStop;

    private Dirt dirt1;
    private Dirt dirt2;
    private Dirt dirt3;
    private Dirt dirt4;
    private Dirt dirt5;
    private Dirt dirt6;
    private Dirt dirt7;

    public DirtBlock(GameWorld gameWorld) {
        this.gameWorld = gameWorld;

        pic = false;
        isStop = false;

        // dirt1 starts scored with its base on the left, matching the jumper's starting side, so
        // the first bottom block gives no point.
        dirt1 = new Dirt(12, GameScreen.gameHeight - 35, 1, false);//위치와 위치에 맞게 pos값도 다르게 해서 생성
        dirt2 = new Dirt(12, dirt1.getY() - 35, 2);
        dirt3 = new Dirt(12, dirt2.getY() - 35, 3);
        dirt4 = new Dirt(12, dirt3.getY() - 35, 4);
        dirt5 = new Dirt(12, dirt4.getY() - 35, 5);
        dirt6 = new Dirt(12, dirt5.getY() - 35, 6);
        dirt7 = new Dirt(12, dirt6.getY() - 35, 7);
    }

    public void update(float delta) {
        if (pic && !isStop) {
            dirt1.start();
            dirt2.start();
            dirt3.start();
            dirt4.start();
            dirt5.start();
            dirt6.start();
            dirt7.start();
            pic = false;// 업데이트를 할때마다 모든 벽돌을 올리고 내리는 것이 아니기 때문에 해당 값을 false로 바꿔 업데이트를 한번만 해줌
        }
        dirt1.update(delta);
        dirt2.update(delta);
        dirt3.update(delta);
        dirt4.update(delta);// 모든 벽돌을 업데이트 해줌
        dirt5.update(delta);
        dirt6.update(delta);
        dirt7.update(delta);
    }

    /**
     * Example: base right, jumper right, not scored yet: it is marked scored, one point is added
     * and false is returned, and another call adds nothing. Base right, jumper left returns true.
     */
    public boolean isDie(Jumper jumper) {// Jumper가 벽돌과의 충돌을 체크함
        boolean result = true;
        if ((!getFirst().isScored() && getFirst().isBaseRight() && jumper.isRight()) ||
                (!getFirst().isScored() && !getFirst().isBaseRight() && !jumper.isRight())) {
            getFirst().setScored(true);
            gameWorld.addScore(1);
        }
        if ((getFirst().isBaseRight() && jumper.isRight()) || ((!getFirst().isBaseRight() && !jumper.isRight()))) {
            result = false;
        }
        return result;
    }

    public void stop() {isStop = true;}

    public void reset() {
        isStop = false;// 리셋 하면 다시 움직이게 함
        dirt1.reset(12, GameScreen.gameHeight - 35, 1, false);
        // Dirt.reset clears isScored, so it has to be set again after the reset.
        dirt1.setScored(true);
        dirt2.reset(12, dirt1.getY() - 35, 2, dirt2.randomBaseRight());
        dirt3.reset(12, dirt2.getY() - 35, 3, dirt3.randomBaseRight());
        dirt4.reset(12, dirt3.getY() - 35, 4, dirt4.randomBaseRight());
        dirt5.reset(12, dirt4.getY() - 35, 5, dirt5.randomBaseRight());
        dirt6.reset(12, dirt5.getY() - 35, 6, dirt6.randomBaseRight());
        dirt7.reset(12, dirt6.getY() - 35, 7, dirt7.randomBaseRight());
    }

    public Dirt getDirt1() {return dirt1;}
    public Dirt getDirt2() {return dirt2;}
    public Dirt getDirt3() {return dirt3;}
    public Dirt getDirt4() {return dirt4;}
    public Dirt getDirt5() {return dirt5;}
    public Dirt getDirt6() {return dirt6;}
    public Dirt getDirt7() {return dirt7;}

    public void setPic(boolean pic) {this.pic = pic;}
    public boolean isPic() {return pic;}
    private Dirt getFirst() {
        // Picks the block at pos 1 that is resting, or the one at pos 2 while moving, so during a
        // slide the block coming down into the bottom slot is judged. Returns dirt7 if none match.
        return dirt1.isFirst() && (!dirt1.isMoving()) || dirt1.isSecond() && dirt1.isMoving() ? dirt1 :
                dirt2.isFirst() && (!dirt2.isMoving()) || dirt2.isSecond() && dirt2.isMoving() ? dirt2 :
                        dirt3.isFirst() && (!dirt3.isMoving()) || dirt3.isSecond() && dirt3.isMoving() ? dirt3 :
                                dirt4.isFirst() && (!dirt4.isMoving()) || dirt4.isSecond() && dirt4.isMoving() ? dirt4 :
                                        dirt5.isFirst() && (!dirt5.isMoving()) || dirt5.isSecond() && dirt5.isMoving() ? dirt5 :
                                                dirt6.isFirst() && (!dirt6.isMoving()) || dirt6.isSecond() && dirt6.isMoving() ? dirt6 : dirt7;
    }
}
