package com.lc.ff51book.ebook;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Reads text aloud with the device's text-to-speech engine.
 */
public class ListenBookUtil {

    private final TextToSpeech tts;
    private String pending;
    private boolean ready;

    public ListenBookUtil(Context context) {
        tts = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                ready = status == TextToSpeech.SUCCESS;
                if (ready) {
                    tts.setLanguage(Locale.CHINA);
                    if (pending != null) startPlay(pending);
                }
            }
        });
    }

    /** Speaks text, replacing what is being spoken; before the engine is ready it waits. */
    public void startPlay(String text) {
        if (!ready) {
            pending = text;
            return;
        }
        pending = null;
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "listen_book");
    }

    public void quit() {
        tts.stop();
        tts.shutdown();
    }
}
