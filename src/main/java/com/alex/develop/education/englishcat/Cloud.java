/*
 * Scrolling cloud layer: clouds enter at the right edge with random heights, sizes and speeds,
 * drift left every frame, and are dropped once they are fully past the left edge. ads() runs from
 * the constructor, spawns a cloud, then keeps rescheduling itself on a libGDX Timer. draw renders,
 * moves and culls the shared Adrops list, so the two meet only through that list. The first draw
 * also adds one extra cloud.
 */
package com.alex.develop.education.englishcat;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.Timer;

import java.util.Iterator;

public class Cloud extends Actor {
    long lastDropTime;
    boolean start = true;
    Vector3 touchPos = new Vector3();
    /**
     * Live clouds, filled by spawnRaindrop from the timer chain and the first draw, and drained by
     * draw.
     */
    Array<MyRec> Adrops = new Array<MyRec>();
    private Texture backgroundTexture = new Texture("cloud.png");
    private Sprite backgroundSprite = new Sprite(backgroundTexture);
    MyRec letterRec;

    public Cloud() {
        backgroundSprite.setSize(128, 64);
        letterRec = new MyRec();
        letterRec.x = EnglishCat.SIZE_X;
        letterRec.y = EnglishCat.SIZE_Y - 140;
        letterRec.width = 128;
        letterRec.height = 64;
        letterRec.speed = MathUtils.random(100, 350);
        ads();

    }

    // Добавляем в массив облака
    private void spawnRaindrop() {
        MyRec Adrop = new MyRec();
        Adrop.x = EnglishCat.SIZE_X;
        // Clouds stay in a band near the top: y runs from SIZE_Y-140 to SIZE_Y-70, width 128 to
        // 256, height 64 to 128, and speed 50 to 250 pixels per second.
        Adrop.y = MathUtils.random(EnglishCat.SIZE_Y - 140, EnglishCat.SIZE_Y - 70);
        Adrop.width = MathUtils.random(128, 256);
        Adrop.height = MathUtils.random(64, 128);
        Adrop.speed = MathUtils.random(50, 250);
        Adrops.add(Adrop);
        lastDropTime = TimeUtils.nanoTime();
    }



    @Override
    public void draw(Batch batch, float alpha) {
        if (start) {
            spawnRaindrop();
            start = false;
        }
        batch.setProjectionMatrix(EnglishCat.camera.combined);
        // Clouds are drawn at their pre-move position, so each move shows up on the next frame.
        for (MyRec Adrop : Adrops) {
            batch.draw(backgroundSprite, Adrop.x, Adrop.y, Adrop.width, Adrop.height);
        }
        // движение облаков
        Iterator<MyRec> iter = Adrops.iterator(); // Итератор озволяет вычеркивать из списка отработаных "юнитов"
        while (iter.hasNext()) {
            MyRec raindrop = iter.next();
            // Movement scales with frame time: at speed 100 and a 1/60 s frame a cloud moves about
            // 1.67 px left.
            raindrop.x -= raindrop.speed * Gdx.graphics.getDeltaTime();
            // A cloud is removed only once its right edge passes x=0, so a 200-wide cloud stays
            // until x < -200.
            if (raindrop.x + raindrop.width < 0) iter.remove();
        }
    }

    void ads() {
        spawnRaindrop();
        // Each tick runs on the render thread, so Adrops is only touched there.
        Timer.Task task = new Timer.Task() {
            public void run() {
                ads();
            }
        };

        // The next spawn comes in 0.5 to 1.5 s, because random(500,1500) picks whole milliseconds.
        Timer.schedule(task, MathUtils.random(500, 1500) / 1000f);
    }

    /**
     * Rectangle plus a per-cloud horizontal speed in pixels per second.
     */
    class MyRec extends Rectangle {
        public int speed = 100;
    }




}
