/*
 * Owns the sky decorations (clouds, birds, a plane, balloon, satellite, UFO, star layers, a
 * horizon and a planet) and moves them as a group. Each frame, update advances the objects the
 * score has unlocked and recycles those that have scrolled off. goDown adds one unit of Y to the
 * unlocked ones, and restart returns positions and appearance counters to their start values.
 * Renderers read the objects through the getters.
 */
package com.altano.GameObject;

import com.badlogic.gdx.Gdx;
import com.altano.Screens.GameScreen;

public class Scroller {

	/**
	 * Counts how often the UFO has been reset after leaving the screen; update stops advancing it
	 * once this reaches 2, and restart clears it.
	 */
	private int ufoApp;
	private Cloud cl1, cl2, cl3;
	private Birds birds;
	private TimeObject plane;
	private TimeObject baloon;
	private FixedObject horizon;
	private TimeObject satellite;
	private OpacityObject stars1, stars2, stars3, stars4, stars5;
	private TimeObject ufo;
	private FixedObject planet1;
	/**
	 * Seconds each timed object has spent scrolled off before it is reset, which puts a pause
	 * between passes.
	 */
	private float planeTime, baloonTime, satelliteTime, ufoTime;
	private int planeApp;
	private int baloonApp;
	
	public Scroller() {
		cl1 = new Cloud(0, 30, 32, 11, 20);
		cl2 =  new Cloud(0, 60, 32, 11, 10);
		// Unlike the other clouds, it starts at the right edge and gets a negative speed.
		cl3 =  new Cloud(GameScreen.gameWidth, 100, 32, 11, -40);
		birds = new Birds(0, 40, 32, 39, 40);
		// Timed objects start at x equal to minus their width, so their right edge sits at 0;
		// restart puts them back at the same x.
		plane = new TimeObject(-25, 40, 25, 9, 40);
		baloon = new TimeObject(-13, 40, 13, 24, 40);
		horizon = new FixedObject(0, -11, 120, 11);
		satellite = new TimeObject(-29, 20, 29, 29, 40);
		stars1 = new OpacityObject(0, 0, 96, 38);
		stars2 = new OpacityObject(20, 38, 96, 38);
		stars3 = new OpacityObject(10, 76, 96, 38);
		stars4 = new OpacityObject(30, 114, 96, 38);
		stars5 = new OpacityObject(5, 152, 96, 38);
		ufo = new TimeObject(-43, 40, 43, 15, 40);
		planet1 = new FixedObject(GameScreen.gameWidth-30, -19, 21, 19);
		planeTime = baloonTime = satelliteTime = ufoTime = 0;
		// aparizioni iniziali
		planeApp = 0;
		baloonApp = 0;
	}
	
	public void update(float delta, int score) {

		cl1.update(delta);
		cl2.update(delta);
		cl3.update(delta);
		birds.update(delta);
		// dopo tot punti compaiono nuovi oggetti
		if (score > 90 && baloonApp < 2)
			baloon.update(delta);
		if (score > 220 && planeApp < 2)
			plane.update(delta);
		if (score > 360)
			satellite.update(delta);
		if (score > 600 && ufoApp < 2)
			ufo.update(delta);

		if (cl1.isScrolled())
			cl1.reset();

		if (cl2.isScrolled())
			cl2.reset();

		if (cl3.isScrolled()) {
			cl3.reset();
		}
		
		if (birds.isScrolled()) {
			birds.reset();
		}
		
		// The wait adds up Gdx's frame time rather than the delta argument, so at 60 frames per
		// second the 3 second pause takes about 180 frames. Once planeApp reaches 2, update's
		// score check stops advancing the plane.
		if (plane.isScrolled()) {
			planeTime += Gdx.app.getGraphics().getDeltaTime();
			if (planeTime > 3) {
				planeTime = 0;
				planeApp++;
				plane.reset();
			}
		}
		
		if (baloon.isScrolled()) {
			baloonTime += Gdx.app.getGraphics().getDeltaTime();
			if (baloonTime > 3) {
				baloonTime = 0;
				baloonApp++;
				baloon.reset();
			}		
		}
		
		// The satellite has no appearance counter, so it keeps coming back after each 4 second
		// pause while the score stays above 360.
		if (satellite.isScrolled()) {
			satelliteTime += Gdx.app.getGraphics().getDeltaTime();
			if (satelliteTime > 4) {
				satelliteTime = 0;				
				satellite.reset();
			}
		}
		
		if (ufo.isScrolled()) {
			ufoTime += Gdx.app.getGraphics().getDeltaTime();
			if (ufoTime > 3) {
				ufoTime = 0;
				ufoApp++;
				ufo.reset();
			}
		}			
	}
	
	public void restart() {
		cl1.setY(30);
		cl2.setY(60);
		cl3.setY(100);
		birds.setY(40);
		plane.setY(40);
		plane.setX(-25);
		baloon.setY(40);
		baloon.setX(-13);
		horizon.restart(-11);
		planet1.restart(-19);
		satellite.setY(20);
		satellite.setX(-29);
		stars1.restart();
        stars2.restart();
        stars3.restart();
        stars4.restart();
        stars5.restart();
        ufo.setY(40);
        ufo.setX(-43);
        planeApp = 0;
        baloonApp = 0;
        ufoApp = 0;
	}
	
	/**
	 * Clouds and birds always get 1 added to Y, and the other objects only past their score
	 * thresholds. The plane, balloon, satellite and UFO use the same thresholds as update, while
	 * the horizon, first star layer and planet start at 300, 450 and 500.
	 */
	public void goDown(int score) {
		cl1.setY(cl1.getY()+1);
		cl2.setY(cl2.getY()+1);
		cl3.setY(cl3.getY()+1);
		birds.setY(birds.getY()+1);
		if (score > 220)
			plane.setY(plane.getY()+1);
		if (score > 90)
			baloon.setY(baloon.getY()+1);
		if (score > 300)
			horizon.goDown();
		if (score > 360)
			satellite.setY(satellite.getY()+1);
		if (score > 450)
			stars1.addOpacity();
        if (score > 500)
            planet1.goDown();
		if (score > 600)
			ufo.setY(ufo.getY()+1);
	}

	public Cloud getCl1() {
		return cl1;
	}

	public Cloud getCl2() {
		return cl2;
	}

	public Cloud getCl3() {
		return cl3;
	}

	public Birds getBirds() {
		return birds;
	}

	public TimeObject getPlane() {
		return plane;
	}

	public TimeObject getBaloon() {
		return baloon;
	}

	public FixedObject getHorizon() {
		return horizon;
	}

	public TimeObject getSatellite() {
		return satellite;
	}

	public OpacityObject getStars1() {
		return stars1;
	}

	public OpacityObject getStars2() {
		return stars2;
	}

	public OpacityObject getStars3() {
		return stars3;
	}

	public OpacityObject getStars4() {
		return stars4;
	}

	public OpacityObject getStars5() {
		return stars5;
	}

	public TimeObject getUfo() {
		return ufo;
	}

	public FixedObject getPlanet1() {
	    return planet1;
    }
}
