package com.altano.GameObject;

import com.badlogic.gdx.math.Vector2;
import com.altano.Screens.GameScreen;

import java.util.Random;

/*
가로로 스크롤링되는 객체 클래스
 */
public class Scrollable {
    protected Vector2 position;//Vector2 객체, 2차원 좌표를 나타내는 객체 Vector2(x,y)
    protected Vector2 velocity;//velocity 도 Vector2
    protected int width;
    protected int height;

    protected boolean isScrolled;
    private boolean forward;

    private Random ran;

    public Scrollable(float x, float y, int width, int height, float scrollSpeed, boolean forward) {
        position = new Vector2(x, y);//좌표 설정
        velocity = new Vector2(scrollSpeed, 0);// 스크롤링될 방향은 x값의 - +로 결정
        this.width = width;
        this.height = height;
        isScrolled = false;
        this.forward = forward;

        ran = new Random();
    }

    /**
     * Moves only while y < gameHeight. isScrolled becomes true once the object is fully off the
     * side it is heading toward, and stays true until reset.
     */
    public void update(float delta) {
        if (position.y < GameScreen.gameHeight) {
            position.add(velocity.cpy().scl(delta / 3));//velocity * (delta / 3) 만큼 움직이는 구현 부분
            // If the Scrollable object is no longer visible:
            if ((velocity.x < 0 && position.x + width < 0) || (velocity.x > 0 && position.x > GameScreen.gameWidth)) {
                isScrolled = true;
            }
        }
    }

    //스크롤러가 화면에서 벗어나면 리셋해줄 메소드
    public void reset() {//x = 화면 넓이 or x = -넓이로 다시 초기화 and isScrolled 초기화
        // The direction is re-rolled before placement so the object enters from the edge that
        // matches its new direction. Moving right it starts at -width; moving left, or with zero
        // speed, it starts at gameWidth.
        if (!forward) {
            setSpeed();
        }
        if (velocity.x > 0) {
            position.x = 0 - width;
        } else {
            position.x = GameScreen.gameWidth;
        }
        isScrolled = false;
    }

    public boolean isScrolled() {return isScrolled;}

    public float getTailX() {return position.x + width;}

    public float getX() {return position.x;}

    public float getY() {return position.y;}

    public int getWidth() {return width;}

    public int getHeight() {return height;}

    public void setY(float y) {position.y = y;}

    public void setX(float x) {position.x = x;}

    public void setSpeed() {velocity = new Vector2(randomSpeed(), 0);}

    /**
     * Returns -40 or 40 with equal chance.
     */
    private float randomSpeed() {
        float speed = -40f;
        switch (ran.nextInt(2)) {
            case 1:
                speed = 40f;
                break;
        }
        return speed;
    }
}
