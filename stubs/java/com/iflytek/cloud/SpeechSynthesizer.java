// Plain stand-in for iFlytek speech synthesis (com.iflytek.cloud): callbacks come in order on the main thread; no audio is made.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Text-to-speech. startSpeaking reports begin, progress (whole text) and completion as separate
 * main-thread messages, so isSpeaking() is true until completion, pauseSpeaking() or stopSpeaking().
 */
public class SpeechSynthesizer {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Runnable> mSteps = new ArrayList<>();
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
        post(listener::onSpeakBegin);
        post(() -> listener.onSpeakProgress(100, 0, length));
        post(() -> {
            mSpeaking = false;
            listener.onCompleted(null);
        });
        return ErrorCode.SUCCESS;
    }

    private void post(final Runnable step) {
        mSteps.add(step);
        mHandler.post(() -> {
            mSteps.remove(step);
            step.run();
        });
    }

    public void stopSpeaking() {
        mHandler.removeCallbacksAndMessages(null);
        mSteps.clear();
        mSpeaking = false;
    }

    /** Holds the callbacks not yet heard until resumeSpeaking. */
    public void pauseSpeaking() {
        mHandler.removeCallbacksAndMessages(null);
        mSpeaking = false;
    }

    /** Goes on with the callbacks a pause held back, if any. */
    public void resumeSpeaking() {
        if (mSteps.isEmpty()) return;
        mSpeaking = true;
        List<Runnable> steps = new ArrayList<>(mSteps);
        mSteps.clear();
        for (Runnable step : steps) post(step);
    }

    public void destroy() {
        stopSpeaking();
    }

    public boolean isSpeaking() {
        return mSpeaking;
    }
}
