package com.alex.develop.education.englishcat.desktop;

import com.alex.develop.education.englishcat.ActionResolver;
import com.alex.develop.education.englishcat.EnglishCat;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop launcher. Its ActionResolver is a stand-in for the ad service: desktop has no ad
 * network, so an interstitial request only prints one line.
 */
public class DesktopLauncher implements ActionResolver {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("English Cat");
        // The window starts at the world size, so the StretchViewport shows the world unscaled at
        // launch.
        config.setWindowedMode(EnglishCat.SIZE_X, EnglishCat.SIZE_Y);
        // The launcher is also the game's ActionResolver.
        new Lwjgl3Application(new EnglishCat(new DesktopLauncher()), config);
    }

    @Override
    public void showOrLoadInterstital() {
        // Prints only; nothing is shown on screen.
        System.out.println("Interstitial ad requested (desktop stand-in: no ad network)");
    }
}
