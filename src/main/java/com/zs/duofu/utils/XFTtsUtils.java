/*
 * Wraps an iFlytek SpeechSynthesizer. It gives a way to create one and to set parameters for cloud
 * or local synthesis, and its SynthesizerListener collects the synthesized audio. The listener
 * gathers the audio chunks delivered in 21001 events into the container Vector. When synthesis
 * completes with no error, it writes them in order into a MemoryFile through writeToFile and then
 * saves that file to external storage. mTotalSize is the shared write offset, so chunks land back
 * to back. setParam needs mTts and mSharedPreferences to be assigned before it runs.
 */
package com.zs.duofu.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.MemoryFile;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.cloud.msc.util.FileUtil;
import com.iflytek.cloud.msc.util.log.DebugLog;

import java.io.IOException;
import java.util.Vector;

public class XFTtsUtils {
    private SynthesizerListener mTtsListener;
    private SpeechSynthesizer mTts;
    /**
     * The voice name passed as voice_name in the cloud branch of setParam.
     */
    private String voicer = "xiaoyan";
    private int mPercentForBuffering = 0;
    private int mPercentForPlaying = 0;
    private Toast mToast;

    private String[] mCloudVoicersEntries;
    private String[] mCloudVoicersValue;
    /**
     * "cloud" selects the online branch of setParam; any other value selects local.
     */
    private String mEngineType = "cloud";

    /**
     * Returns a new synthesizer and doesn't store it in mTts; the listener is told when
     * initialisation finishes.
     */
    public SpeechSynthesizer startSpeech(Context context, InitListener listener) {
        return SpeechSynthesizer.createSynthesizer(context, listener);

    }

    private SharedPreferences mSharedPreferences;

    private void setParam() {
        mTts.setParameter("params", null);
        // 根据合成引擎设置相应参数
        if (mEngineType.equals("cloud")) {
            mTts.setParameter("engine_type", "cloud");
            // Asks the engine to hand the synthesized audio to onEvent, where 21001 events carry
            // the buffer chunks collected below.
            mTts.setParameter("tts_data_notify", "1");
            // 设置在线合成发音人
            mTts.setParameter("voice_name", voicer);

            //设置合成语速
            mTts.setParameter("speed", mSharedPreferences.getString("speed_preference", "50"));
            //设置合成音调
            mTts.setParameter("pitch", mSharedPreferences.getString("pitch_preference", "50"));
            //设置合成音量
            mTts.setParameter("volume", mSharedPreferences.getString("volume_preference", "50"));
        } else {
            mTts.setParameter("engine_type", "local");
            // 本地合成发音人置空
            mTts.setParameter("voice_name", "");
            // 本地合成不设置语速、音调、音量
        }
        //设置播放器音频流类型
        mTts.setParameter("stream_type", mSharedPreferences.getString("stream_preference", "3"));
        // 合成音频播放不打断音乐播放
        mTts.setParameter("request_audio_focus", "false");

        // 设置音频保存格式及路径
        mTts.setParameter("audio_format", "pcm");
        // The engine's audio file goes to a fixed path under external storage, so each run
        // overwrites the same file.
        mTts.setParameter("tts_audio_path", Environment.getExternalStorageDirectory() + "/msc/tts.pcm");

    }

    private RadioGroup mRadioGroup;

    // 已写入内存文件的字节数
    public volatile long mTotalSize = 0;
    /**
     * Created lazily on the first non-empty write.
     */
    MemoryFile memFile;
    String texts = "";

    private void showTip(String data) {
    }

    /**
     * 将音频数据追加写入内存文件
     *
     * @param data 音频数据
     * @throws IOException
     */
    private void writeToFile(byte[] data) throws IOException {
        // Null or empty chunks are skipped and the offset stays unchanged.
        if (data == null || data.length == 0) {
            return;
        }
        if (memFile == null) {
            Log.e("MscSpeechLog_", "ffffffffff");
            String path = Environment.getExternalStorageDirectory() + "/" + "1.pcm";
            // The capacity is fixed at 1,920,000 bytes, so all appended chunks together must stay
            // within it.
            memFile = new MemoryFile(path, 1920000);
            // Keeps the system from purging the file's contents under memory pressure.
            memFile.allowPurging(false);
        }

        // Writes at the current offset: after chunks of 4000 and 3000 bytes, the next one starts
        // at byte 7000. The cast to int requires the total to stay below Integer.MAX_VALUE.
        memFile.writeBytes(data, 0, (int) mTotalSize, data.length);
        mTotalSize = mTotalSize + (long) data.length;
    }

    public XFTtsUtils() {
        mTtsListener = new SynthesizerListener() {
            @Override
            public void onSpeakBegin() {
                showTip("开始播放");
            }

            @Override
            public void onSpeakPaused() {
                showTip("暂停播放");
            }

            @Override
            public void onSpeakResumed() {
                showTip("继续播放");
            }

            @Override
            public void onBufferProgress(int percent, int beginPos, int endPos,
                                         String info) {
                Log.e("MscSpeechLog_", "percent =" + percent);
                // Keeps the latest buffering percentage reported by the engine.
                mPercentForBuffering = percent;
            }

            @Override
            public void onSpeakProgress(int percent, int beginPos, int endPos) {
                Log.e("MscSpeechLog_", "percent =" + percent);
                mPercentForPlaying = percent;
                SpannableStringBuilder style = new SpannableStringBuilder(texts);
                Log.e("JVerificationUtils", "beginPos = " + beginPos + "  endPos = " + endPos);
                style.setSpan(new BackgroundColorSpan(Color.RED), beginPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            @Override
            public void onCompleted(SpeechError error) {
                System.out.println("oncompleted");
                // Audio is flushed only on success; on error, only a tip is passed on.
                if (error == null) {
                    DebugLog.LogD("播放完成" + ("," + container.size()));
                    try {
                        // Chunks are written in arrival order, which is the order onEvent added
                        // them.
                        for (int i = 0; i < container.size(); i++) {
                            writeToFile(container.get(i));
                        }
                    } catch (IOException e) {
                    }

                    // Saves exactly mTotalSize bytes of the memory file to the same path name used
                    // when it was created.
                    FileUtil.saveFile(memFile, mTotalSize, Environment.getExternalStorageDirectory() + "/" + "1.pcm");
                } else if (error != null) {
                    showTip(error.getPlainDescription(true));
                }
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
                // 获取与云端的会话id，若使用本地能力，会话id为null
                if (20001 == eventType) {
                    // 20001 events carry the session id, which is logged.
                    String sid = obj.getString("session_id");
                    Log.d("JVerificationUtils", "session id =" + sid);
                }

                // 缓存合成的音频数据
                if (21001 == eventType) {
                    byte[] buf = obj.getByteArray("buffer");
                    Log.e("MscSpeechLog_", "bufis =" + buf.length);

                    // Vector methods are synchronized, so adding here and reading in onCompleted
                    // use the same lock for each call.
                    container.add(buf);
                }
            }
        };
    }

    /**
     * Field initializers run before the constructor body, so container exists by the time the
     * listener can use it.
     */
    private Vector<byte[]> container = new Vector<byte[]>();
}
