// Plain stand-in for iFlytek speech synthesis (com.iflytek.cloud): callbacks come in order on the main thread; no audio is made.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Text-to-speech. startSpeaking reports begin, progress (whole text) and completion as separate
 * main-thread messages, so isSpeaking() is true until completion or stopSpeaking().
 */
public class SpeechSynthesizer {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mSpeaking;

    private SpeechSynthesizer() {
    }

    /** Creates the synthesizer; the init listener hears SUCCESS on the main thread. */
    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onInit(ErrorCode.SUCCESS));
        return synthesizer;
    }

    /** Accepted; voice, speed and the like change nothing without audio. */
    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startSpeaking(final String text, final SynthesizerListener listener) {
        stopSpeaking();
        mSpeaking = true;
        final int length = text == null ? 0 : text.length();
        mHandler.post(listener::onSpeakBegin);
        mHandler.post(() -> listener.onSpeakProgress(100, 0, length));
        mHandler.post(() -> {
            mSpeaking = false;
            listener.onCompleted(null);
        });
        return ErrorCode.SUCCESS;
    }

    public void stopSpeaking() {
        mHandler.removeCallbacksAndMessages(null);
        mSpeaking = false;
    }

    /** Nothing to resume: speaking is never paused here. */
    public void resumeSpeaking() {
    }

    public boolean isSpeaking() {
        return mSpeaking;
    }
}
