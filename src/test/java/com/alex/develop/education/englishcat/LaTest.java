/*
 * Exercises the La actor on the shared stage with a 0.01 second frame. Before each test, start is
 * cleared and Adrops emptied, so a frame sees only the rectangles the test adds. touch fakes a
 * press at a screen x and draws one frame.
 */
package com.alex.develop.education.englishcat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import org.junit.Before;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

public class LaTest extends GameTest {
    La la = actor(La.class);

    @Before
    public void firstLetterDropped() {
        la.start = false;
        la.Adrops.clear();
    }

    Rectangle letter(float x, float y) {
        Rectangle letter = new Rectangle(x, y, 64, 64);
        la.Adrops.add(letter);
        return letter;
    }

    void touch(int screenX) {
        when(Gdx.input.isTouched()).thenReturn(true);
        when(Gdx.input.getX()).thenReturn(screenX);
        la.draw(batch, 1);
    }

    @Test
    public void caughtLetterPlaysItsSoundAndANewOneFalls() {
        Sound sound = mock(Sound.class);
        la.dropSound = sound;
        Rectangle letter = letter(300, 30);
        // Screen x 166 becomes world x 332, and the expected catcher x of 300 is that minus half
        // its 64 width.
        touch(166);

        assertEquals(300, la.letterRec.x, 0);
        verify(sound).play();
        assertFalse(la.Adrops.contains(letter, true));
        assertEquals(1, la.Adrops.size);
        // the new letter falls 200 * 0.01 in the frame it spawns
        assertEquals(EnglishCat.SIZE_Y - 2, la.Adrops.first().y, 0.001);
        // After a catch dropSound is expected to be replaced, with the old sound disposed only at
        // the following catch.
        assertNotSame(sound, la.dropSound);
        ArgumentCaptor<TextureRegion> drawn = ArgumentCaptor.forClass(TextureRegion.class);
        verify(batch).draw(drawn.capture(), anyFloat(), anyFloat());
        verify(sound, never()).dispose();

        // Moving the new letter onto the catcher forces a second catch in the next frame.
        la.Adrops.first().setPosition(300, 30);
        la.draw(batch, 1);
        verify(sound).dispose();
        // The GL mock hands out handle 1, so 0 shows that the texture drawn after the first catch
        // has since been disposed.
        assertEquals(0, drawn.getValue().getTexture().getTextureObjectHandle());
    }

    @Test
    public void missedLetterGruntsAndShowsThePigFor650ms() throws InterruptedException {
        Hruker pig = actor(Hruker.class);
        la.failSound = mock(Sound.class);
        // Falling 2 units takes y from -63 to -65, which puts the top edge at -1, below the
        // screen.
        Rectangle letter = letter(300, -63);
        la.draw(batch, 1);

        verify(la.failSound).play();
        assertFalse(la.Adrops.contains(letter, true));
        assertEquals(EnglishCat.SIZE_Y - 2, la.Adrops.first().y, 0.001);
        assertTrue(Hruker.sost);
        pig.draw(batch, 1);
        pig.draw(batch, 1);
        ArgumentCaptor<Float> x = ArgumentCaptor.forClass(Float.class);
        // Both frames draw at y 98 with size 84 by 84 and the same x, which lies left of 700.
        verify(batch, times(2)).draw(any(TextureRegion.class), x.capture(), eq(98f), eq(84f), eq(84f));
        assertEquals(x.getAllValues().get(0), x.getAllValues().get(1));
        assertTrue(x.getValue() < EnglishCat.SIZE_X - 100);

        // The 650 ms have passed, yet sost stays true until runTimers runs the due task.
        Thread.sleep(900);
        assertTrue(Hruker.sost);
        runTimers();
        assertFalse(Hruker.sost);
        pig.draw(batch, 1);
        verify(batch, times(2)).draw(any(TextureRegion.class), anyFloat(), anyFloat(), anyFloat(), anyFloat());
    }

    @Test
    public void catcherStaysOnScreen() {
        // Screen x 0 gives world -32, clamped to 0. Screen x 400 gives 768, clamped to 736 so the
        // 64-wide catcher stays inside 800.
        touch(0);
        assertEquals(0, la.letterRec.x, 0);
        touch(EnglishCat.SIZE_X / 2);
        assertEquals(EnglishCat.SIZE_X - 64, la.letterRec.x, 0);
    }

    @Test
    public void letterInTheAirFallsAndStays() {
        Rectangle letter = letter(300, 300);
        // At 0.1 seconds a fall of 200 per second moves the letter from 300 to 280, still above
        // the bottom.
        when(Gdx.graphics.getDeltaTime()).thenReturn(0.1f);
        la.draw(batch, 1);

        assertEquals(280, letter.y, 0.001);
        assertTrue(la.Adrops.contains(letter, true));
    }
}
