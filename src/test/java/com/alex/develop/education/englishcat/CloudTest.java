/*
 * Tests how clouds move and spawn on the shared headless setup, where each frame lasts 0.01
 * seconds.
 */
package com.alex.develop.education.englishcat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CloudTest extends GameTest {
    @Test
    public void cloudsComeFromTheRightAndLeaveOncePastTheLeftEdge() {
        Cloud cloud = new Cloud();
        Cloud.MyRec first = cloud.Adrops.first();
        assertEquals(EnglishCat.SIZE_X, first.x, 0);
        assertTrue(first.y >= EnglishCat.SIZE_Y - 140 && first.y <= EnglishCat.SIZE_Y - 70);
        Cloud.MyRec wide = cloud.new MyRec();
        wide.set(-200, 400, 256, 128);
        cloud.Adrops.add(wide);
        cloud.draw(batch, 1);

        // Each cloud moves left by its speed times the 0.01 second delta.
        assertEquals(EnglishCat.SIZE_X - first.speed * 0.01f, first.x, 0.001);
        assertEquals(-201, wide.x, 0.001);
        assertTrue(cloud.Adrops.contains(wide, true));
        // At -256 with width 256 the right edge sits at 0, so this frame carries the cloud past
        // the left edge and it is dropped.
        wide.x = -256;
        cloud.draw(batch, 1);
        assertFalse(cloud.Adrops.contains(wide, true));
    }

    @Test
    public void newCloudsArriveOnlyInTheRenderLoop() throws InterruptedException {
        Cloud cloud = new Cloud();
        // Waiting alone adds no cloud; the second one appears only when runTimers runs the due
        // task.
        Thread.sleep(1600);
        assertEquals(1, cloud.Adrops.size);
        runTimers();
        assertEquals(2, cloud.Adrops.size);
    }
}
