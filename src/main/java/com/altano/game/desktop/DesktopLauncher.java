/*
 * Opens the game in a 480 by 800 LWJGL window with the desktop resolver; at 120 units wide, that
 * makes the world 200 units high.
 */
package com.altano.game.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.altano.game.JGame;

public class DesktopLauncher {
	public static void main(String[] arg) {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = "Jumper";
		config.width = 480;
		config.height = 800;
		new LwjglApplication(new JGame(new DesktopActionResolver()), config);
	}
}
