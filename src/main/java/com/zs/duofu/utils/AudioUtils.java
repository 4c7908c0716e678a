/*
 * Sets the music stream to its minimum, half or maximum volume through AudioManager, without
 * showing the system volume UI.
 */
package com.zs.duofu.utils;

import android.content.Context;
import android.media.AudioManager;

public class AudioUtils {


    /**
     * 修改媒体音量大小
     *
     * @param mContext
     * @param level    0 最小, 1 一半, 2 最大
     */
    public static void setMediaVoice(Context mContext, int level) {
        AudioManager mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

        int currentVolume = 0;
        // A level other than 0, 1 or 2 leaves currentVolume at 0, so the stream is set to volume
        // 0.
        switch (level){
            case 0:
                currentVolume = mAudioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
                break;
            case 1:
                // Half of the maximum is truncated to an int: a maximum of 15 gives 7.
                currentVolume = (int) (mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)*0.5);

                break;
            case 2:
                currentVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

                break;
        }

        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, // 音频类
                currentVolume, // 音量大小
                0); // 改变音量时，是否顺带出现音量调节ui
    }

}
