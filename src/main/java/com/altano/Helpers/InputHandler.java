/*
 * Turns libGDX touch events into menu, character-select and gameplay actions on a GameWorld. The
 * constructor lays out each SimpleButton in game units and collects them in menuButtons. touchDown
 * marks the button under the finger as pressed, and touchUp acts on the released button according
 * to the world's current state. During play, a touch on the left or right half of the screen makes
 * the jumper jump that way. The count field tracks fingers held down, so the tap flag is cleared
 * only after the last one lifts.
 */
package com.altano.Helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.altano.GameWorld.GameWorld;
import com.altano.Screens.GameScreen;
import com.altano.game.JGame;
import com.altano.ui.SimpleButton;

import java.util.ArrayList;
import java.util.List;

public class InputHandler implements InputProcessor {

	private GameWorld myWorld;


	/**
	 * Number of touches currently down during play. touchDown raises it while running or ready,
	 * touchUp lowers it while running, and it is reset to 0 on restart or when character select
	 * opens.
	 */
	private int count;

	private List<SimpleButton> menuButtons;
	private SimpleButton playButton;
	private SimpleButton charButton;
	private SimpleButton scoresButton;
	private SimpleButton selectButton;
	private SimpleButton leftButton;
	private SimpleButton rightButton;
	private SimpleButton soundBotton;
	private SimpleButton musicBotton;
	public InputHandler(GameWorld myWorld) {
		this.myWorld = myWorld;
		count = 0;
		menuButtons = new ArrayList<SimpleButton>();
		// Buttons are placed around the horizontal centre in game units, 5 units in from the
		// gameHeight edge. For example, play is 42 wide at centre-21, so char (31 wide, at
		// centre-57) ends 5 units left of it and scores starts 5 units right of it.
		playButton = new SimpleButton(GameScreen.gameWidth / 2
				- AssetLoader.playUp.getRegionWidth() / 2, GameScreen.gameHeight
				- AssetLoader.playUp.getRegionHeight() - 5, 42, 26,
				AssetLoader.playUp, AssetLoader.playDown);
		menuButtons.add(playButton);
		charButton = new SimpleButton(GameScreen.gameWidth / 2 - 31 - 5 - 21,
				GameScreen.gameHeight - AssetLoader.charUp.getRegionHeight()
						- 5, 31, 26, AssetLoader.charUp, AssetLoader.charDown);
		menuButtons.add(charButton);
		scoresButton = new SimpleButton(
				GameScreen.gameWidth / 2 + 5 + 21 ,
				GameScreen.gameHeight - AssetLoader.scoresUp.getRegionHeight()
						- 5, 31, 26, AssetLoader.scoresUp,
				AssetLoader.scoresDown);
		menuButtons.add(scoresButton);
		selectButton = new SimpleButton(GameScreen.gameWidth / 2
				- AssetLoader.selectUp.getRegionWidth() / 2, GameScreen.gameHeight
				- AssetLoader.selectUp.getRegionHeight() - 5, 58, 26,
				AssetLoader.selectUp, AssetLoader.selectDown);
		menuButtons.add(selectButton);
		// Left and right sit 3 units outside the 58-wide select button, whose edges are at
		// centre-29 and centre+29.
		leftButton = new SimpleButton(GameScreen.gameWidth / 2-26-3-29 ,GameScreen.gameHeight-AssetLoader.leftUp.getRegionHeight()-5,26,26,AssetLoader.leftUp,AssetLoader.leftDown);
		menuButtons.add(leftButton);
		rightButton = new SimpleButton(GameScreen.gameWidth / 2+3+29,GameScreen.gameHeight-AssetLoader.rightUp.getRegionHeight()-5,26,26,AssetLoader.rightUp,AssetLoader.rightDown);
		menuButtons.add(rightButton);
		System.out.println("sound:"+AssetLoader.getSound());
		System.out.println("music:"+AssetLoader.getMusic());
		// The toggles take their starting state from the saved sound and music settings, with the
		// down image passed first. They sit 3 units either side of centre.
		soundBotton = new SimpleButton(GameScreen.gameWidth / 2 - 18-3,GameScreen.gameHeight-AssetLoader.soundUp.getRegionHeight()-31-8 ,18,19,AssetLoader.soundDown,AssetLoader.soundUp,AssetLoader.getSound());
		menuButtons.add(soundBotton);
		
		musicBotton =new SimpleButton(GameScreen.gameWidth/2+3,GameScreen.gameHeight-AssetLoader.musicUp.getRegionHeight()-31-8,18,19,AssetLoader.musicDown,AssetLoader.musicUp,AssetLoader.getMusic());
		menuButtons.add(musicBotton);
	}

	/**
	 * Keys are not handled; returning false leaves the event for other processors.
	 */
	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {


		// The if-bodies are empty: each isTouchDown call is made for its effect on the button, and
		// the else-if chain stops at the first button hit. Select reacts only when the shown
		// character is unlocked.
		if (myWorld.isChars()){
			if(leftButton.isTouchDown(scaleX(screenX), scaleY(screenY)));
			else if(rightButton.isTouchDown(scaleX(screenX), scaleY(screenY)));
			else if(AssetLoader.chars.get(myWorld.getCharSelected()).isUnlocked()&&selectButton.isTouchDown(scaleX(screenX), scaleY(screenY)));
		}
		
		else if (myWorld.isMenu() || myWorld.isGameOver() || myWorld.isHighScore()) {
			if(playButton.isTouchDown(scaleX(screenX), scaleY(screenY)));
			else if(charButton.isTouchDown(scaleX(screenX), scaleY(screenY)));
			else if(scoresButton.isTouchDown(scaleX(screenX), scaleY(screenY)));
			else if(musicBotton.isTouch(scaleX(screenX),scaleY(screenY)))
				AssetLoader.setMusic(musicBotton.isPressed(), myWorld.isMenu()&&!myWorld.isChars());
			else if(soundBotton.isTouch(scaleX(screenX),scaleY(screenY)))
				AssetLoader.setSound(soundBotton.isPressed());
		}

		else {
			if ((myWorld.isRun() || myWorld.isReady())) {
				// A touch while ready also starts the run, and the same tap then jumps.
				count++;
				if(myWorld.isReady()){
					myWorld.run();
				}
				// Only one jump per press: tap stays true until touchUp brings count to 0. The
				// screen halves are judged in raw screen pixels, not game units.
				if (!myWorld.getJumper().isTap()&&myWorld.getJumper().isAlive()) {
					if (screenX < Gdx.graphics.getWidth() / 2) {
						myWorld.setStart();
						myWorld.getJumper().setTap(true);
						myWorld.getJumper().setLeft();
						myWorld.getDirtBlock().setPic(true);
						myWorld.getBg().refresh(myWorld.getScore());
						myWorld.getBg().getScroller().goDown(myWorld.getScore());
						AssetLoader.playSound(AssetLoader.jump);
						myWorld.addProgress();
					}

					else {
						myWorld.setStart();
						myWorld.getJumper().setTap(true);
						myWorld.getJumper().setRight();
						myWorld.getDirtBlock().setPic(true);
						myWorld.getBg().refresh(myWorld.getScore());
						AssetLoader.playSound(AssetLoader.jump);
						myWorld.getBg().getScroller().goDown(myWorld.getScore());
						myWorld.addProgress();
					}
				}
			}
		}

		return true;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		// In character select, the arrows change the shown character, and select saves an unlocked
		// character and returns to the menu.
		if(myWorld.isChars()){
			if(leftButton.isTouchUp(scaleX(screenX), scaleY(screenY))){
				myWorld.subCharSelected();
			}
			else if(rightButton.isTouchUp(scaleX(screenX), scaleY(screenY))){
				myWorld.addCharSelected();
			}
			else if(AssetLoader.chars.get(myWorld.getCharSelected()).isUnlocked()&&selectButton.isTouchUp(scaleX(screenX), scaleY(screenY))){
				AssetLoader.setChar(myWorld.getCharSelected());
				myWorld.menu();
			}
		}
		
		// Checked in every world state. Char restarts the world, stops the lose sound, restores
		// music if the world's sound was off, clears count and opens character select. Scores asks
		// the platform to show the leaderboard.
		if(charButton.isTouchUp(scaleX(screenX), scaleY(screenY))){
			myWorld.restart();
			AssetLoader.lose.stop();
			if(!myWorld.isSound()){
				AssetLoader.playMusic();
				myWorld.enableSound();
			}
			count=0;
			myWorld.chars();
		}
		else if(scoresButton.isTouchUp(scaleX(screenX), scaleY(screenY))){
			JGame.actionResolver.getLeaderboardGPGS();
		}
		
		if(myWorld.isMenu()){
			if(playButton.isTouchUp(scaleX(screenX), scaleY(screenY))){
				// Sets up a scroll of -gameHeight on y with 0.5 as its time argument, then starts
				// the game.
				myWorld.getRenderer().prepareScroll(0, -GameScreen.gameHeight, 0.5f,false);
				myWorld.start();
				}
		}
		else if (myWorld.isGameOver() || myWorld.isHighScore()){
			if(playButton.isTouchUp(scaleX(screenX), scaleY(screenY))){
				myWorld.restart();
				AssetLoader.lose.stop();
				AssetLoader.playMusic();
				count=0;
			}
		}
		else{
			if (myWorld.isRun()) {
				// Lifting any finger lowers count; at 0 or below the jumper may jump again.
				count--;
				if(count<=0){
					myWorld.getJumper().setTap(false);
				}
			}
		}

		return true;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	/**
	 * Returns the field itself, not a copy, so callers share the same button objects.
	 */
	public List<SimpleButton> getMenuButtons() {
		return menuButtons;
	}

	/**
	 * Maps a screen pixel to game units by the width ratio. For example, gameWidth 136 on a
	 * 1080-pixel-wide screen maps 540 to 68.
	 */
	private int scaleX(int screenX) {
		return (int) (screenX * (GameScreen.gameWidth / (double) Gdx.graphics.getWidth()));
	}

	/**
	 * Maps a screen y to game units by the height ratio.
	 */
	private int scaleY(int screenY) {
		return (int) (screenY * ((GameScreen.gameHeight) / Gdx.graphics
				.getHeight()));
	}
}
