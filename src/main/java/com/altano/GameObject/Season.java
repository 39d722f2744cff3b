/*
 * Holds a left and a right texture region and returns them unchanged through its getters.
 */
package com.altano.GameObject;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Season {

	
	private TextureRegion seasonL, seasonR;
	
	public Season(TextureRegion sL, TextureRegion sR) {
		seasonL = sL;
		seasonR = sR;
	}

	public TextureRegion getSeasonL() {
		return seasonL;
	}

	public TextureRegion getSeasonR() {
		return seasonR;
	}

	
}
