/*
 * Android activity that hosts the Qt app, keeps the screen on, passes volume and media key presses
 * to native Qt handlers, and holds one shared text-to-speech engine that native code drives
 * through sayText. The engine is created in onCreate only if none exists, and is shut down and
 * cleared in onDestroy.
 */
package ru.fenlalio.SMWPatch;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import org.qtproject.qt.android.bindings.QtActivity;

public class MainActivity extends QtActivity {

    /**
     * Static so sayText needs no instance; it is null before onCreate and after onDestroy, and
     * sayText then does nothing.
     */
    private static TextToSpeech tts = null;

    // Нативные методы, реализованные на стороне Qt
    public static native void volumeUpPressed();
    public static native void volumeDownPressed();
    public static native void mediaNextPressed();
    public static native void mediaPreviousPressed();
    public static native void mediaPlayPressed();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // удерживать экран включенным
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if(tts == null) {
            tts = new TextToSpeech(this, status -> {
                // The language is set only after initialization succeeds; on ERROR the engine
                // keeps its default.
                if(status != TextToSpeech.ERROR) {
                    tts.setLanguage(java.util.Locale.getDefault());
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        if(tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Handled keys return true so the system does not also act on them; any other key goes to
        // the default handler.
        switch (keyCode) {
            case android.view.KeyEvent.KEYCODE_VOLUME_UP:
                volumeUpPressed();
                return true;
            case android.view.KeyEvent.KEYCODE_VOLUME_DOWN:
                volumeDownPressed();
                return true;
            case android.view.KeyEvent.KEYCODE_MEDIA_NEXT:
                mediaNextPressed();
                return true;
            case android.view.KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                mediaPreviousPressed();
                return true;
            case android.view.KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                mediaPlayPressed();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Статический метод, чтобы Qt мог вызвать speak
    public static void sayText(String text){
        // A local copy keeps the null check and the call on the same object, even if onDestroy
        // clears the field in between.
        TextToSpeech engine = tts;
        if(engine != null) {
            // QUEUE_FLUSH drops any queued or playing speech, so the newest text replaces the old.
            engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, "");
        }
    }
}
