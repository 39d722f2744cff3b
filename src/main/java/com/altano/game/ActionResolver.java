/*
 * Hooks the shared game code calls, for example through JGame.actionResolver, for sign-in, scores,
 * achievements, the leaderboard and an interstitial.
 */
package com.altano.game;

public interface ActionResolver {
    public boolean getSignedInGPGS();
    public void loginGPGS();
    public void submitTotalScoreGPGS(int totalScore);
    public void submitScoreGPGS(int score);
    public void unlockAchievementGPGS(String achievementId);
    public void getLeaderboardGPGS();
    public void getAchievementsGPGS();
    public void showOrLoadInterstital();
}
