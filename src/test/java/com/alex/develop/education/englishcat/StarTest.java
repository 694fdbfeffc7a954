/*
 * Moves every star off-screen and clears the static sost flag, then draws one frame. It expects
 * the flag set again, ten stars each placed inside x 10 to 209 and y 200 to 459, and one
 * three-argument draw per star.
 */
package com.alex.develop.education.englishcat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import org.junit.Test;

public class StarTest extends GameTest {
    @Test
    public void toggleOffMovesEveryStarIntoTheSkyAndTurnsItOn() {
        Star star = actor(Star.class);
        // -50 lies outside both ranges, so passing shows that each star was moved.
        for (Rectangle s : star.Stars) s.setPosition(-50, -50);
        Star.sost = false;
        star.draw(batch, 1);

        assertTrue(Star.sost);
        assertEquals(10, star.Stars.size);
        for (Rectangle s : star.Stars) {
            assertTrue(s.x >= 10 && s.x <= 209);
            assertTrue(s.y >= 200 && s.y <= 459);
        }
        verify(batch, times(10)).draw(any(TextureRegion.class), anyFloat(), anyFloat());
    }
}
