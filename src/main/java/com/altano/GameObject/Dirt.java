package com.altano.GameObject;

import com.badlogic.gdx.math.Vector2;

import java.util.Random;

/*
Dirt 클래스는 DirtBlock 내부 객체
 */
public class Dirt {
    private Vector2 position;
    private Vector2 velocity;

    private float destY;

    private int pos;// pos값에 따라 첫번째, 두번째, 다른 벽돌 구분 (pos == 0 이면 새로운 벽돌, pos == 1 이면 맨 밑, pos == 2 이면 두번째)
    private boolean baseRight; // 베이스 위치 Left, Right (Left = false, Right = true)
    private boolean isStop; // isStop 이 false 일때만 움직임
    private boolean isFirst;
    private boolean isMoving; // 첫번째 벽돌이 움직일때 두번째 벽돌은 체크되면 안되게 (쉽게 말해서 벽돌이 동시에 두개 안없어지게 )
    private boolean isScored;

    private Random generator;

    /**
     * A new brick gets a random base side and stays still until start() is called.
     */
    public Dirt(float x, float y, int pos) {
        position = new Vector2(x, y);
        velocity = new Vector2(0, 1400);

        this.destY = position.y;
        this.pos = pos;
        isStop = true;
        isFirst = true;
        isMoving = false;
        isScored = false;

        generator = new Random();
        baseRight = randomBaseRight();
    }

    /**
     * Marked as scored so that standing on this brick earns no point.
     */
    public Dirt(float x, float y, int pos, boolean isBaseRight) {
        this(x, y, pos);
        baseRight = isBaseRight;
        setScored(true);
    }

    public void update(float delta) {
        if (!isStop) {
            if (pos == 0) {// 새로운 벽돌이 생성된 것
                baseRight = randomBaseRight();
                // A brick that dropped off the bottom sits at gameHeight. Lifting it by 245 (7 x
                // 35) puts it at gameHeight - 245, above the top brick. It then slides down 35
                // with the others, ending at gameHeight - 210 with pos 6.
                position.y -= 245;
                destY = position.y;
                position.add(velocity.cpy().scl(delta / 3));
                if (position.y > destY + 35) {
                    isStop = true;
                    isFirst = true;
                    position.y = destY + 35;
                    destY += 35;
                }
                // Set on every path so the lift above happens on one frame only.
                pos = 7;
                // Cleared so the recycled brick can award a point again.
                isScored = false;
            } else if (pos != 0) {
                isMoving = true;
                position.add(velocity.cpy().scl(delta / 3));// 벽돌이 내려가고
                // 1400 * delta / 3 is about 467 units per second, so one 35-unit step takes about
                // 0.075 s.
                if (position.y > destY + 35) {// 벽돌이 다 내려갔으면
                    isStop = true;
                    isMoving = false;
                    pos--;
                    position.y = destY + 35;
                    destY += 35;
                }
            }
        }
    }

    public void start() {isStop = false;}// start 함수 리셋이 아니고 벽돌이 내려가기 해주는 함수 boolean 값을 바꿔 벽돌이 내려가게 함

    public void reset(float x, float y, int pos, boolean baseRight) {
        position.x = x;
        position.y = y;
        destY = position.y;
        this.pos = pos;
        isStop = true;
        isFirst = true;
        isMoving = false;
        isScored = false;
        this.baseRight = baseRight;
    }

    public boolean isMoving() {return isMoving;}
    public boolean isBaseRight() {return baseRight;}
    public boolean isFirst() {return pos == 1;}
    public boolean isSecond() {return pos == 2;}
    public float getX() {return position.x;}
    public float getY() {return position.y;}
    public void setScored(boolean scored) {isScored = scored;}
    public boolean isScored() {return isScored;}

    /**
     * 50/50 chance: nextInt 0 gives right (true), 1 gives left (false).
     */
    public boolean randomBaseRight() {
        boolean result = true;
        switch (generator.nextInt(2)) {
            case 1:
                result = false;
                break;
        }
        return result;
    }
}
