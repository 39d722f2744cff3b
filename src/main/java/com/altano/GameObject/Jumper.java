/*
 * Player marker that sits on one of two fixed x spots near the screen centre while alive, chosen
 * by isRight. After die, each update moves it by velocity (0, -100) scaled by delta / 3. reset
 * puts it back alive on the left spot at y gameHeight - 58. tap is only stored and read.
 */
package com.altano.GameObject;

import com.badlogic.gdx.math.Vector2;
import com.altano.Screens.GameScreen;

public class Jumper {
    private Vector2 position;
    private Vector2 velocity;

    private boolean isAlive, isRight, tap;

    public Jumper() {
        isAlive = true;
        isRight = false;
        tap = false;

        velocity = new Vector2(0, -100);
        position = new Vector2(GameScreen.gameWidth / 2f - 46, (GameScreen.gameHeight - 53) - 5);
    }

    public void update(float delta) {
        if (isAlive) {
            if (isRight) {
                // The right spot is gameWidth / 2 + 25 and the left is gameWidth / 2 - 46, so the
                // two are 71 apart.
                position.x = (GameScreen.gameWidth / 2f + 46) - 21;// 정해놓은 위치에 플레이어 위치가 설정되게
            } else {
                position.x = GameScreen.gameWidth / 2f - 46;// 왼쪽에서의 위치 설정
            }
        } else {
            position.add(velocity.cpy().scl(delta / 3));
            if (position.x > GameScreen.gameHeight) {
                position.x = GameScreen.gameHeight;
            }
        }
    }

    public void die() {isAlive = false;}

    public void reset() {
        isAlive = true;
        isRight = false;
        tap = false;
        position.x = GameScreen.gameWidth / 2f - 46;
        position.y = (GameScreen.gameHeight - 53) - 5;
    }

    public void setLeft() {isRight = false;}

    public void setRight() {isRight = true;}

    public void setTap(boolean tap) {this.tap = tap;}

    public boolean isRight() {return isRight;}

    public boolean isTap() {return tap;}

    public boolean isAlive() {return isAlive;}

    public float getX() {return position.x;}

    public float getY() {return position.y;}
}
