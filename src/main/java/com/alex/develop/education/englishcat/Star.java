/*
 * Field of ten 8x8 star sprites that jump to new random spots every 1 to 2 seconds. add_hruk flips
 * the static sost flag and reschedules itself on a libGDX Timer. When draw finds sost false, it
 * scatters every star and sets the flag back to true. The constructor's own add_hruk call turns
 * the initial true into false, so the first draw already scatters the stars.
 */
package com.alex.develop.education.englishcat;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;

import java.util.Random;

public class Star  extends Actor {
    /**
     * Static, so every Star instance shares it and every timer chain toggles it.
     */
    static boolean sost= true;
    static boolean sost2= false;
    private Texture backgroundTexture= new Texture("star.png");
    private Sprite backgroundSprite = new Sprite(backgroundTexture);
    static int x = 0;
    static int y = 0;
    Array<Rectangle> Stars;
    Random rand;
    public Star(){
        backgroundSprite.setSize(8,8);
        rand = new Random();
        Stars = new Array<Rectangle>();
        for (int i = 0; i<10; i++) {
            Rectangle star = new Rectangle();
            star.x =  rand.nextInt(200) + 10;
            // Stars land in x 10 to 209 and y 200 to 459.
            star.y = rand.nextInt(260) + 200;
            star.width = 8;
            star.height = 8;
            Stars.add(star);
        }
        add_hruk();

    }
    @Override
    public void draw(Batch batch, float alpha){
        if (!sost) {
            for (Rectangle star : Stars) {
                star.x =  rand.nextInt(200) + 10;
                star.y = rand.nextInt(260) + 200;
            }
            // Resetting to true means the scatter runs once per timer flip, not every frame.
            sost = ! sost;
        }
        for (Rectangle star : Stars) {
            batch.draw(backgroundSprite, star.x, star.y);
        }
    }

    public void hruk_del(){
        sost = false;
    }
    public void add_hruk(){
        sost = ! sost;
        Timer.Task task = new Timer.Task() {
            public void run() {
                add_hruk();
            }
        };
        // The delay is 1000 to 1999 ms, so 1.0 to 1.999 s.
        Timer.schedule(task,  (rand.nextInt(1000) + 1000) / 1000f);
    }
}
