/*
 * Robolectric tests of MainActivity: each test launches the activity, captures the text-to-speech
 * engine that launch left as the last created instance, and destroys the activity afterwards.
 * Because MainActivity.sayText is static, the tests check that one engine is shared across
 * launches and dropped on destroy.
 */
package ru.fenlalio.SMWPatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.WindowManager;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private TextToSpeech engine;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Read right after setup, so this is the engine the launch created or reused.
        engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
    }

    @After
    public void close() {
        // The last test reassigns controller to a second launch, so this destroys that one.
        controller.destroy();
    }

    @Test
    public void launchKeepsScreenOnAndSetsLanguageOnceEngineIsReady() {
        int flags = controller.get().getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // A failed init must leave the language unset; only SUCCESS sets the default locale.
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.ERROR);
        assertNull(shadowOf(engine).getCurrentLanguage());
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.getDefault(), shadowOf(engine).getCurrentLanguage());
        Robolectric.buildActivity(MainActivity.class).setup();
        // A second launch while the first is alive creates no new engine.
        assertSame(engine, ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void volumeAndMediaKeysAreConsumedOtherKeysAreNot() {
        for (int key : new int[] {KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN,
                KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_PREVIOUS, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE}) {
            // True means the activity consumed the key.
            assertTrue(controller.get().onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key)));
        }
        int other = KeyEvent.KEYCODE_A;
        assertFalse(controller.get().onKeyDown(other, new KeyEvent(KeyEvent.ACTION_DOWN, other)));
    }

    @Test
    public void sayTextSpeaksCuttingOffThePreviousPhrase() {
        MainActivity.sayText("hello");
        assertEquals("hello", shadowOf(engine).getLastSpokenText());
        // QUEUE_FLUSH is what makes a new phrase cut off the one being spoken.
        assertEquals(TextToSpeech.QUEUE_FLUSH, shadowOf(engine).getQueueMode());
    }

    @Test
    public void closeShutsEngineDownDropsLaterTextAndNextLaunchMakesAFreshOne() {
        controller.destroy();
        assertTrue(shadowOf(engine).isStopped() && shadowOf(engine).isShutdown());
        MainActivity.sayText("late");
        // Text sent after destroy must never reach the shut-down engine.
        assertNull(shadowOf(engine).getLastSpokenText());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertNotSame(engine, ShadowTextToSpeech.getLastTextToSpeechInstance());
    }
}
