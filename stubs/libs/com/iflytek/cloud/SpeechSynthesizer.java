// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud), a vendor SDK that no registry here serves.
// Speech goes through the platform's android.speech.tts.TextToSpeech. SPEED, PITCH and VOLUME
// (0..100, 50 = normal) are applied; the other parameters are only kept.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SpeechSynthesizer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private final TextToSpeech tts;
    private SynthesizerListener listener;
    /** Id of the utterance being spoken, null when idle. */
    private String current;
    private int count;

    private SpeechSynthesizer(Context context, final InitListener initListener) {
        tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(final int status) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (status == TextToSpeech.SUCCESS) {
                            tts.setLanguage(Locale.CHINA);
                        }
                        // TextToSpeech.SUCCESS is 0, like ErrorCode.SUCCESS; a failure passes on TextToSpeech.ERROR.
                        initListener.onInit(status);
                    }
                });
            }
        });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(final String id) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (id.equals(current)) {
                            listener.onSpeakBegin();
                        }
                    }
                });
            }

            @Override
            public void onDone(String id) {
                finish(id, null);
            }

            @Override
            public void onError(String id) {
                finish(id, new SpeechError(TextToSpeech.ERROR));
            }
        });
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        return new SpeechSynthesizer(context, listener);
    }

    /** A null value for PARAMS clears every parameter. */
    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else {
            params.put(key, value);
        }
        return true;
    }

    /** Speaks text at once, cutting off anything still playing; returns ErrorCode.SUCCESS or TextToSpeech.ERROR. */
    public int startSpeaking(String text, SynthesizerListener listener) {
        this.listener = listener;
        current = "tts" + (++count);
        tts.setSpeechRate(scale(SpeechConstant.SPEED));
        tts.setPitch(scale(SpeechConstant.PITCH));
        Bundle bundle = new Bundle();
        bundle.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, Math.min(1f, scale(SpeechConstant.VOLUME)));
        int result = tts.speak(text, TextToSpeech.QUEUE_FLUSH, bundle, current);
        if (result != TextToSpeech.SUCCESS) {
            current = null;
        }
        return result;
    }

    public boolean isSpeaking() {
        return current != null;
    }

    /** Stops speaking and releases the engine; the synthesizer can't be used afterwards. */
    public boolean destroy() {
        current = null;
        tts.shutdown();
        return true;
    }

    /** The SDK's 0..100 scale (50 = normal) as a platform factor (1 = normal). */
    private float scale(String key) {
        String value = params.get(key);
        return value == null ? 1f : Float.parseFloat(value) / 50f;
    }

    private void finish(final String id, final SpeechError error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (id.equals(current)) {
                    current = null;
                    listener.onCompleted(error);
                }
            }
        });
    }
}
