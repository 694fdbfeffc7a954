/*
 * Starts one headless application shared by all test classes, replaces its GL with a mock, and
 * builds and creates a shared game whose stage subclasses inspect through actor. Before each test,
 * fresh Graphics and Input mocks report a 400 by 240 screen, half the world size, and a 0.01
 * second frame.
 */
package com.alex.develop.education.englishcat;

import static org.mockito.Mockito.RETURNS_DEFAULTS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import java.nio.IntBuffer;
import org.junit.Before;
import org.junit.BeforeClass;
import org.mockito.invocation.InvocationOnMock;

/** Runs the game headless on a mocked GL; the screen is half the world's size. */
public abstract class GameTest {
    static EnglishCat game;
    Batch batch = mock(Batch.class);

    @BeforeClass
    public static void startGame() {
        // The static guard makes later test classes reuse the first application and game.
        if (game != null) return;
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // A negative rate keeps the headless loop from running frames, so posted tasks wait for
        // runTimers.
        config.updatesPerSecond = -1;
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        Gdx.gl = Gdx.gl20 = mock(GL20.class, GameTest::gl);
        game = new EnglishCat(mock(ActionResolver.class));
        game.create();
    }

    /**
     * Writes 1 into any IntBuffer argument and returns 1 for int results, so GL handles come out
     * non-zero and status queries read as success.
     */
    static Object gl(InvocationOnMock call) throws Throwable {
        for (Object arg : call.getArguments()) {
            if (arg instanceof IntBuffer) ((IntBuffer) arg).put(0, 1);
        }
        Class<?> type = call.getMethod().getReturnType();
        if (type == int.class) return 1;
        return type == String.class ? "" : RETURNS_DEFAULTS.answer(call);
    }

    @Before
    public void frame() {
        Gdx.graphics = mock(Graphics.class);
        // Half the world size, so each screen pixel covers two world units.
        when(Gdx.graphics.getWidth()).thenReturn(EnglishCat.SIZE_X / 2);
        when(Gdx.graphics.getHeight()).thenReturn(EnglishCat.SIZE_Y / 2);
        when(Gdx.graphics.getDeltaTime()).thenReturn(0.01f);
        Gdx.input = mock(Input.class);
    }

    /** Runs the timer tasks that are due, as the render loop would. */
    static void runTimers() {
        ((HeadlessApplication) Gdx.app).executeRunnables();
    }

    static <T extends Actor> T actor(Class<T> type) {
        for (Actor actor : game.stage.getActors()) {
            if (type.isInstance(actor)) return type.cast(actor);
        }
        throw new AssertionError("no " + type.getSimpleName() + " on the stage");
    }
}
