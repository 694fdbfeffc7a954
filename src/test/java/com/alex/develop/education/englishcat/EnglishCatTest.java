/*
 * Builds a separate game with its own mocked resolver and runs one create and one render. It then
 * checks the actor order, that the La actor holds one entry in Adrops, that one interstitial was
 * requested and that the colour buffer was cleared.
 */
package com.alex.develop.education.englishcat;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import org.junit.Test;

public class EnglishCatTest extends GameTest {
    @Test
    public void createBuildsTheStageAndAsksForAnInterstitialOnce() {
        ActionResolver resolver = mock(ActionResolver.class);
        EnglishCat cat = new EnglishCat(resolver);
        cat.create();
        cat.render();

        Array<Actor> actors = cat.stage.getActors();
        assertEquals(4, actors.size);
        assertEquals(Cloud.class, actors.get(0).getClass());
        assertEquals(Star.class, actors.get(1).getClass());
        assertEquals(Hruker.class, actors.get(2).getClass());
        assertEquals(La.class, actors.get(3).getClass());
        assertEquals(1, ((La) actors.get(3)).Adrops.size);
        verify(resolver).showOrLoadInterstital();
        // Gdx.gl is the Mockito mock installed by GameTest, which is what lets this clear call be
        // verified.
        verify(Gdx.gl).glClear(GL20.GL_COLOR_BUFFER_BIT);
    }
}
