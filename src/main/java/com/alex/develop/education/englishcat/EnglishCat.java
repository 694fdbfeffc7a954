/*
 * Sets up a fixed 800 by 480 world: create builds the camera and a stage, adds four actors in
 * drawing order, and asks the ActionResolver for an interstitial. Each render clears the screen,
 * advances the stage by the frame time and draws it. stage is null until create runs.
 */
package com.alex.develop.education.englishcat;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class EnglishCat extends ApplicationAdapter {
    public static final int SIZE_X = 800;
    public static final int SIZE_Y = 480;
    public static OrthographicCamera camera;
    ActionResolver actionResolver;
    Stage stage;

    public EnglishCat(ActionResolver actionResolver) {
        this.actionResolver = actionResolver;
    }

    @Override
    public void create() {
        camera = new OrthographicCamera();
        camera.setToOrtho(false, SIZE_X, SIZE_Y);
        // StretchViewport keeps world coordinates at 800 by 480 whatever the window size, and
        // stretches the view to fill the window.
        stage = new Stage(new StretchViewport(SIZE_X, SIZE_Y, camera));
        stage.addActor(new Cloud());
        stage.addActor(new Star());
        stage.addActor(new Hruker());
        stage.addActor(new La(new Texture("a.png"), "a.mp3", this));
        actionResolver.showOrLoadInterstital();
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(0.5f, 0.8f, 1f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
    }

    @Override
    public void dispose() {
        stage.dispose();
    }
}
