package com.altano.game.android;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
