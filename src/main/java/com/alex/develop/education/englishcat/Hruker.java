package com.alex.develop.education.englishcat;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.Random;

public class Hruker extends Actor {
    static int x = 0;
    public static boolean sost =false;
    boolean sost2 = false;
    private Texture backgroundTexture= new Texture("hruuu.png");
     private Sprite backgroundSprite = new Sprite(backgroundTexture);
    Random rand;

    public Hruker(){

        backgroundSprite.setSize(84,84);
        rand = new Random();
    }
    @Override
    public void draw(Batch batch, float alpha){

        // The position is only re-rolled while the pig is hidden, so it stays put for the whole
        // time it is shown; the range keeps it at least 100 units from the right edge.
        if (!sost2) x = rand.nextInt(EnglishCat.SIZE_X-100);  // новая позиция, пока свинка скрыта
        // Static sost is copied once per frame so the check and the draw use the same value.
        sost2 = sost;

        if (sost2) batch.draw(backgroundSprite, x ,98 ,
            backgroundSprite.getWidth(), backgroundSprite.getHeight()); // вывод свинки
   }
}
