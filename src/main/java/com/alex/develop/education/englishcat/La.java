/*
 * Letter-catching game actor: letters fall from the top at random x positions, and the player
 * drags a catcher rectangle sideways by touch. A caught or missed letter is replaced by a new one.
 * spawnRaindrop adds the falling rectangle, then swaps in a randomly chosen letter's texture and
 * sound through set_Assets, so the shared sprite and dropSound describe the letter about to fall.
 * A catch plays that letter's sound. A miss plays the fail sound and calls add_hruk, which raises
 * the static Hruker.sost flag and lowers it again by timer. A replaced letter's assets are kept
 * one spawn longer before they are disposed.
 */
package com.alex.develop.education.englishcat;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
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
import java.util.Random;

public class La extends Actor {

    /**
     * Reused every frame to unproject the touch point, so no vector is allocated per frame.
     */
    Vector3 touchPos;
    Array<Rectangle> Adrops;
    long lastDropTime;
    EnglishCat polly;
    public Sound dropSound;
    boolean start = true;
    private Texture backgroundTexture;
    private Sprite backgroundSprite;
    /**
     * Catcher rectangle at y=20; any overlap with a falling letter counts as a catch.
     */
    Rectangle letterRec;
    public Sound failSound;
    /**
     * Previous letter's texture and sound, held until the next set_Assets call disposes them.
     */
    Texture oldTexture;
    Sound oldSound;

    public La(Texture t, String mp3,EnglishCat pol) {
        polly = pol;
        touchPos = new Vector3();
        Adrops = new Array<Rectangle>();   // массив вывода объектов
        // The caller's texture and sound form the first letter pair; the first spawn moves them
        // into oldTexture and oldSound.
        dropSound = Gdx.audio.newSound(Gdx.files.internal(mp3)); // звук правильного попадания
        dropSound.setVolume(0,10f);
        backgroundTexture = t;
        backgroundSprite = new Sprite(backgroundTexture);
        backgroundSprite.setSize(60, 60);   // установка размеров выводимых букв

        letterRec = new Rectangle();        // прямоугольник ловли буквы
        // Starts near the middle of the screen, e.g. SIZE_X=480 gives x=176.
        letterRec.x = EnglishCat.SIZE_X / 2 - 64; // платформа для ловли букв
        letterRec.y = 20;
        letterRec.width = 120;
        letterRec.height = 60;
        failSound = Gdx.audio.newSound(Gdx.files.internal(new String("hruk.mp3")));// звук не правильного попадания
    }
    private void spawnRaindrop() {  // добавление массив новой буквы
        Rectangle Adrop = new Rectangle();  // создается прямоугольник новой буквы
        // x stops 64 px short of the right edge so the 64-wide letter stays on screen.
        Adrop.x = MathUtils.random(0, EnglishCat.SIZE_X - 64);
        // Starts at y=SIZE_Y, the top edge of the view, and falls from there.
        Adrop.y = EnglishCat.SIZE_Y;
        Adrop.width = 64;
        Adrop.height = 64;

        Adrops.add(Adrop);      // в массив выводимых объектов добавляется буква
        lastDropTime = TimeUtils.nanoTime();    // фиксация времени добавления дроплета

        // The 26 branches map 0 to 25 onto the letters a to z; each spawn loads a fresh texture
        // and sound.
        int rand = new Random().nextInt(26);    // случайный выбор буквы
        // Exactly one branch matches because rand is 0 to 25; the new texture is handed to
        // set_Assets, which later disposes it through oldTexture.
        if(rand==0){set_Assets( new Texture("a.png"),new String("a.mp3") );}
        if(rand==1){set_Assets( new Texture("b.png"),new String("b.mp3") );}
        if(rand==2){set_Assets( new Texture("c.png"),new String("c.mp3") );}
        if(rand==3){set_Assets( new Texture("d.png"),new String("d.mp3") );}
        if(rand==4){set_Assets( new Texture("e.png"),new String("e.mp3") );}
        if(rand==5){set_Assets( new Texture("f.png"),new String("f.mp3") );}
        if(rand==6){set_Assets( new Texture("g.png"),new String("g.mp3") );}
        if(rand==7){set_Assets( new Texture("h.png"),new String("h.mp3") );}
        if(rand==8){set_Assets( new Texture("i.png"),new String("i.mp3") );}
        if(rand==9){set_Assets( new Texture("j.png"),new String("j.mp3") );}
        if(rand==10){set_Assets(new Texture("k.png"),new String("k.mp3"));}
        if(rand==11) {set_Assets(new Texture("l.png"),new String("l.mp3")); }
        if(rand==12){set_Assets(new Texture("m.png"),new String("m.mp3"));}
        if(rand==13){set_Assets(new Texture("n.png"),new String("n.mp3"));}
        if(rand==14){set_Assets(new Texture("o.png"),new String("o.mp3"));}
        if(rand==15){set_Assets(new Texture("p.png"),new String("p.mp3"));}
        if(rand==16){set_Assets(new Texture("q.png"),new String("q.mp3"));}
        if(rand==17){set_Assets(new Texture("r.png"),new String("r.mp3") );}
        if(rand==18){set_Assets(new Texture("s.png"),new String("s.mp3"));}
        if(rand==19){set_Assets(new Texture("t.png"),new String("t.mp3"));}
        if(rand==20){set_Assets(new Texture("u.png"),new String("u.mp3") );}
        if(rand==21){set_Assets(new Texture("v.png"),new String("v.mp3"));}
        if(rand==22){set_Assets(new Texture("w.png"),new String("w.mp3") );}
        if(rand==23){set_Assets(new Texture("x.png"),new String("x.mp3") );}
        if(rand==24){set_Assets(new Texture("y.png"),new String("y.mp3"));}
        if(rand==25){set_Assets(new Texture("z.png"),new String("z.mp3"));}
    }

    @Override
    public void draw(Batch batch, float alpha){
        // The first spawn also replaces the constructor's letter with a random one.
        if (start) {spawnRaindrop();start=false;}    // добавляет первый дроплет в массив
        batch.setProjectionMatrix(EnglishCat.camera.combined);  // масштабирование экрана

        for (Rectangle Adrop : Adrops) {
            // All rectangles share one sprite, so every falling rectangle shows the current
            // letter.
            batch.draw(backgroundSprite, Adrop.x, Adrop.y);
        }
        if (Gdx.input.isTouched()) {
            touchPos.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            // unproject turns screen pixels, with y pointing down, into the camera's world
            // coordinates.
            EnglishCat.camera.unproject(touchPos);
            // Centres the catcher 32 px left of the touch point.
            letterRec.x = (int)(touchPos.x - 32);
        }

        if (letterRec.x < 0) letterRec.x = 0;
        // Keeps the catcher's x within 0 to SIZE_X-64.
        if (letterRec.x > EnglishCat.SIZE_X - 64) letterRec.x = EnglishCat.SIZE_X - 64;

        Iterator<Rectangle> iter = Adrops.iterator(); // Итератор озволяет вычеркивать из списка отработаных "юнитов"
        while (iter.hasNext()) {
            Rectangle raindrop = iter.next();
            // Letters fall at 200 px per second; from y=SIZE_Y=480 a letter leaves after
            // (480+64)/200 = 2.72 s.
            raindrop.y -= 200 * Gdx.graphics.getDeltaTime();
            // A miss is counted once the letter's top edge drops below y=0.
            if (raindrop.y + 64 < 0) { iter.remove(); add_hruk();
                failSound.play(); spawnRaindrop();
            }
            // The sound plays before spawnRaindrop, because the spawn swaps dropSound to the next
            // letter; in the reverse order the next letter would be heard instead.
            if (raindrop.overlaps(letterRec)) {dropSound.play();
                iter.remove(); spawnRaindrop();
            }
        }
    }
    /**
     * Makes t and mp3 the current letter, moves the previous pair to old*, and disposes the pair
     * before that. Example: constructor pair A, spawn picks B (nothing disposed, A becomes old),
     * next spawn picks C (A disposed, B becomes old).
     */
    public void set_Assets(Texture t, String mp3){
        // The caught letter's sound may still be playing, so a letter is freed one spawn later.
        if (oldSound != null) {oldSound.dispose(); oldTexture.dispose();}
        oldSound = dropSound;
        oldTexture = backgroundTexture;
        dropSound = Gdx.audio.newSound(Gdx.files.internal(mp3));
        backgroundTexture = t;
        // A new Sprite is needed because a Sprite keeps the texture it was built with; the 60x60
        // size is set again.
        backgroundSprite = new Sprite(backgroundTexture);
        backgroundSprite.setSize(60, 60);
    }
    public void hruk_del(){
        Hruker.sost = false;
    }
    /**
     * Each miss schedules its own hide task, so two misses within 0.65 s let the first task hide
     * the pig early.
     */
    public void add_hruk(){
        Hruker.sost = true;
        Timer.Task task = new Timer.Task() {
            public void run() {
                hruk_del();
            }
        };
        // The pig is hidden again after 650 ms, on the render thread.
        Timer.schedule(task, 0.65f);
    }
}
