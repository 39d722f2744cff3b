package com.altano.game.desktop;

import com.altano.game.ActionResolver;

/**
 * Stand-in for the platform's game services and ads (sign-in, leaderboards, achievements,
 * interstitials), which the desktop does not have. It answers signed in and prints every call
 * with its argument on standard output.
 */
public class DesktopActionResolver implements ActionResolver {

	@Override
	public boolean getSignedInGPGS() {
		System.out.println("getSignedInGPGS");
		return true;
	}

	@Override
	public void loginGPGS() {
		System.out.println("loginGPGS");
	}

	@Override
	public void submitTotalScoreGPGS(int totalScore) {
		System.out.println("submitTotalScoreGPGS " + totalScore);
	}

	@Override
	public void submitScoreGPGS(int score) {
		System.out.println("submitScoreGPGS " + score);
	}

	@Override
	public void unlockAchievementGPGS(String achievementId) {
		System.out.println("unlockAchievementGPGS " + achievementId);
	}

	@Override
	public void getLeaderboardGPGS() {
		System.out.println("getLeaderboardGPGS");
	}

	@Override
	public void getAchievementsGPGS() {
		System.out.println("getAchievementsGPGS");
	}

	@Override
	public void showOrLoadInterstital() {
		System.out.println("showOrLoadInterstital");
	}
}
