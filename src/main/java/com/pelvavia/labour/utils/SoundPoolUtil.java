/*
 * Holds one static SoundPool loaded with a single click sound and plays sounds from it by id. Each
 * getInstance call releases any existing pool, builds a new one and queues the sound again, so
 * getInstance must run before play.
 */
package com.pelvavia.labour.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.pelvavia.labour.R;

public class SoundPoolUtil {
    private static SoundPoolUtil instance;
    private static SoundPool soundpool;
    private static Context context;

    public static SoundPoolUtil getInstance(Context mContext) {
        if (instance == null) {
            instance = new SoundPoolUtil();
        }
        // The application context is kept so that the static field never holds on to an Activity.
        context = mContext.getApplicationContext();
        if (soundpool != null) {
            soundpool.release();
        }
        // Levels above 21 use the builder with the music stream; level 21 and below use the older
        // constructor with the system stream.
        if (Build.VERSION.SDK_INT > 21) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(20);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            builder.setAudioAttributes(attrBuilder.build());
            soundpool = builder.build();
        } else {
            //第一个参数：允许有多少个声音流同时播放
            //第二个参数：声音流的类型
            //第三个参数：声音的质量()
            soundpool = new SoundPool(20, AudioManager.STREAM_SYSTEM, 5);
        }
        //加载音频到soundpool中
        soundpool.load(context, R.raw.kacha_audio, 1);
        return instance;
    }

    public static void play(int pid) {
        // Both channels play at full volume, with priority 0, loop 0 (play once) and rate 1.0. pid
        // must be an id from a load on the current pool. If getInstance never ran, soundpool is
        // null and this throws NullPointerException.
        soundpool.play(pid, 1.0f, 1.0f, 0, 0, 1.0f);
    }
}
