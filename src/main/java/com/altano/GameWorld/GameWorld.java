/*
 * Holds one game session: the GameState, the jumper, the dirt block, the background, the score and
 * a progress bar that drains over time. update always advances the background, then starts the
 * music in MENU and READY and runs the play logic in every other state. A run ends when the dirt
 * block reports a death or progress reaches 0; this records totals, unlocks achievements and
 * characters, and switches to GAMEOVER. setRenderer must be called before the first game over or
 * restart, since both call the renderer.
 */
package com.altano.GameWorld;

import com.badlogic.gdx.Gdx;
import com.altano.GameObject.Background;
import com.altano.GameObject.DirtBlock;
import com.altano.GameObject.Jumper;
import com.altano.Helpers.AssetLoader;
import com.altano.Screens.GameScreen;
import com.altano.game.JGame;

public class GameWorld {

	public enum GameState {
		MENU, READY, RUNNING, GAMEOVER, HIGHSCORE, CHARS
	}

	private static final int NUM_CHARS = 16;
	
	private GameState currentState;
	private Jumper jumper;
	private GameRenderer renderer;
	private DirtBlock dirtBlock;
	private Background backgroud;
	private int score = 0;
	private int charSelected;
	private float progress;
	private float time = 0;
	private boolean isStart;
	/**
	 * Seconds per unit of progress lost; with no refills, the starting value of 50 empties in
	 * about 50 × 0.15 = 7.5 seconds.
	 */
	private double maxTime;
	private boolean isSound;
	/**
	 * Makes sure totals and score achievements are recorded once per run; start and restart set it
	 * back to true.
	 */
	private boolean first;
	/**
	 * Counts game overs. An interstitial shows on the third and fourth, and then the count returns
	 * to 0, so two of every four game overs show one.
	 */
	private int adCount = 0;

	public GameWorld(int midPointY) {
		currentState = GameState.MENU;

		jumper = new Jumper();

		dirtBlock = new DirtBlock(this);

		backgroud = new Background();
		progress = 50;
		isStart = false;
		maxTime = 0.15D;
		isSound = false;
		charSelected = AssetLoader.getChar();
		first = true;
	}

	public void update(float delta) {
		backgroud.update(delta);
		switch (currentState) {
		case MENU:
		case READY:
			updateReady(delta);
			break;

		default:
			updateRunning(delta);
			break;
		}

	}

	private void updateReady(float delta) {
		if (!isSound) {
			AssetLoader.playMusic();
			isSound = true;
		}

	}

	public void updateRunning(float delta) {
		jumper.update(delta);
		dirtBlock.update(delta);

		// Draining only begins after setStart and stops again at game over, which clears isStart.
		if (isStart) {
			time += Gdx.app.getGraphics().getDeltaTime();
			if (time >= maxTime) {
				time = 0;
				progress--;
			}
		}

		if ((dirtBlock.isDie(jumper) && jumper.isAlive()) || progress <= 0) {
            adCount++;
			if (first) {
				if (JGame.actionResolver.getSignedInGPGS()) {
					if (score >= 100)
						JGame.actionResolver.unlockAchievementGPGS(
								"YOUR_ACHIEVEMENT_ID_1");
					if (score >= 200)
						JGame.actionResolver.unlockAchievementGPGS(
								"YOUR_ACHIEVEMENT_ID_2");
					if (score >= 350)
						JGame.actionResolver.unlockAchievementGPGS(
								"YOUR_ACHIEVEMENT_ID_3");
					if (score >= 600)
						JGame.actionResolver.unlockAchievementGPGS(
								"YOUR_ACHIEVEMENT_ID_4");
				}
				first = false;
				AssetLoader.addTotal(score);
				if (JGame.actionResolver.getSignedInGPGS())
					JGame.actionResolver.submitTotalScoreGPGS(AssetLoader
							.getTotal());
			}
			unlockChars();
			AssetLoader.playSound(AssetLoader.lose);
			AssetLoader.song.stop();
			isSound = false;
			isStart = false;
			progress = 50;
			jumper.die();
			dirtBlock.stop();
			currentState = GameState.GAMEOVER;
			renderer.prepareScroll(-GameScreen.gameHeight, 0, 0.2f, true);
            if (adCount == 3) {
                JGame.actionResolver.showOrLoadInterstital();
            } else if (adCount == 4) {
                JGame.actionResolver.showOrLoadInterstital();
                adCount = 0;
            }
		}

		// This runs on every running frame, so the stored high score and its online submission
		// follow the score as it climbs, not only at game over.
		if (score > AssetLoader.getHighScore()) {
			AssetLoader.setHighScore(score);
			
			if (JGame.actionResolver.getSignedInGPGS())
				JGame.actionResolver.submitScoreGPGS(score);
		}
	}

	/**
	 * A character unlocks when either this run's score or the saved lifetime total reaches its
	 * threshold. The unlock is saved by name and, when signed in, its achievement is sent. The
	 * loop expects AssetLoader.chars to hold at least NUM_CHARS entries.
	 */
	private void unlockChars() {
		for (int i = 0; i < NUM_CHARS; i++) {
			if (score >= AssetLoader.chars.get(i).getScore() || AssetLoader.getTotal() >= AssetLoader.chars.get(i).getTotal()) {
				AssetLoader.chars.get(i).unlock();
				AssetLoader.unlock(AssetLoader.chars.get(i).getName());
				if (JGame.actionResolver.getSignedInGPGS())
					JGame.actionResolver.unlockAchievementGPGS(AssetLoader.chars.get(i).getArchiviement());
			}
		}
	}

	public int getScore() {
		return score;
	}

	public void addScore(int increment) {
		if (jumper.isAlive())
			score += increment;
	}

	public float getProgress() {
		return progress;
	}

	/**
	 * Refills shrink as the score grows: 3 up to a score of 50, 2 up to 100, 1 up to 200, and 0.9
	 * beyond. The cap is checked before adding, so the bar can pass 98: at 97 with a score of 40
	 * it becomes 100.
	 */
	public void addProgress() {
		if (jumper.isAlive() && progress < 98) {
		    if (score <= 50)
			    progress += 3;
            else if (score <= 100)
                progress+= 2;
            else if (score <= 200)
                progress++;
            else if (score <= 300)
                progress+= 0.9;
            else if (score <= 500)
                progress+= 0.9;
            else if (score <= 700)
                progress+= 0.9;
            else progress+= 0.9;
		}
	}

	public boolean isMenu() {
		return currentState == GameState.MENU;
	}

	public boolean isReady() {
		return currentState == GameState.READY;
	}

	public boolean isRun() {
		return currentState == GameState.RUNNING;
	}

	public boolean isHighScore() {
		return currentState == GameState.HIGHSCORE;
	}

	public void menu() {
		currentState = GameState.MENU;
	}

	public void start() {
		first = true;
		currentState = GameState.READY;
	}

	public void ready() {
		currentState = GameState.READY;
	}

	public void run() {
		currentState = GameState.RUNNING;
	}
	
	public void chars() {
		currentState = GameState.CHARS;
	}

	/**
	 * Unlike start, this also zeroes the score and resets the jumper, dirt block and background;
	 * progress was already set back to 50 at game over.
	 */
	public void restart() {
		first = true;
		score = 0;

		currentState = GameState.READY;
		renderer.prepareTransition(0, 0, 0, 1f);
		jumper.reset();
		dirtBlock.reset();
		backgroud.reset();
	}

	public boolean isGameOver() {
		return currentState == GameState.GAMEOVER;
	}
	
	public boolean isChars() {
		return currentState == GameState.CHARS;
	}

	public void setRenderer(GameRenderer renderer) {
		this.renderer = renderer;
	}

	public Jumper getJumper() {
		return jumper;
	}

	public DirtBlock getDirtBlock() {
		return dirtBlock;
	}

	public void setStart() {
		isStart = true;
	}

	public void enableSound() {
		isSound = true;
	}

	public boolean isSound() {
		return isSound;
	}

	public GameRenderer getRenderer() {
		return renderer;
	}

	/**
	 * Wraps forward, so 15 becomes 0.
	 */
	public void addCharSelected() {
		charSelected = (charSelected+1)%NUM_CHARS;
	}
	
	/**
	 * Wraps backward from 0 to 15; any other index drops by one.
	 */
	public void subCharSelected() {
		if (charSelected == 0)
			charSelected = NUM_CHARS-1;
		else
			charSelected = (charSelected-1)%NUM_CHARS;
	}

	public int getCharSelected() {
		return charSelected;
	}

	public Background getBg() {
		return backgroud;
	}

}
