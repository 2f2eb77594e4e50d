/*
 * Plays a named asset file as sound, and reads the bundled city.json asset into a CityJsonData
 * through Gson. Both methods store the context's AssetManager in the shared static field before
 * using it. Each MediaPlayer they create is released either by the shared completion listener or
 * in the IOException handler.
 */
package com.lc.ff51book.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.google.gson.Gson;
import com.lc.ff51book.new_bean.CityJsonData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetUtils {
    /**
     * Both methods overwrite this with the given context's AssetManager on every call, and nothing
     * here reads it before that assignment.
     */
    public static AssetManager assetManager;

    /**
     * One stateless listener is shared by every player; it releases the finished player, so the
     * caller need not keep a reference to free its native resources.
     */
    private static final MediaPlayer.OnCompletionListener RELEASE_ON_COMPLETION =
            new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            };

    /**
     * Playback continues after this method returns, which happens once start() has been called.
     * Failures reach the caller only as printed stack traces. mAssetName must name an uncompressed
     * asset, since AssetManager.openFd works only on those.
     */
    public static void playAddCar(Context context, String mAssetName) {
        try {
            MediaPlayer player = new MediaPlayer();
            try {
                assetManager = context.getAssets();
                AssetFileDescriptor fileDescriptor = assetManager.openFd(mAssetName);
                try {
                    // The offset and length select the asset's bytes inside the packaged file; the
                    // descriptor may be closed as soon as setDataSource returns.
                    player.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(),
                            fileDescriptor.getLength());
                } finally {
                    fileDescriptor.close();
                }
                // The listener is attached before start() so the player is released when playback
                // finishes.
                player.setOnCompletionListener(RELEASE_ON_COMPLETION);
                player.prepare();
                player.start();
            } catch (IOException e) {
                // A player that failed to prepare never completes, so it is released here instead
                // of by the listener.
                player.release();
                e.printStackTrace();
            }
            //声音调整的关键
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            //获取当前播放音量
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            //获取最大音量
            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            //设置当前音量
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
            AssetFileDescriptor aFD;
            // A second player is built the same way, but with the music stream type set before the
            // data source; it follows the same release rules as the first.
            MediaPlayer music = new MediaPlayer();
            try {
                aFD = context.getAssets().openFd(mAssetName);//这里关联你的保存你音乐文件名
                music.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    music.setDataSource(aFD.getFileDescriptor(), aFD.getStartOffset(), aFD.getLength());
                } finally {
                    aFD.close();
                }
                music.setOnCompletionListener(RELEASE_ON_COMPLETION);
                music.prepare();
                music.start();
            } catch (IOException e) {
                music.release();
                e.printStackTrace();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the file's lines without separators and maps the whole text onto CityJsonData. Returns
     * null if the asset cannot be opened or read; a malformed file surfaces as Gson's unchecked
     * exception, which is not caught here.
     */
    public static CityJsonData getCityJson(Context context) {
        try {
            assetManager = context.getAssets();
            InputStream is = assetManager.open("city.json");
            InputStreamReader reader = new InputStreamReader(is, "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(reader);
            String lineTxt = null;
            StringBuilder content2 = new StringBuilder();
            while ((lineTxt = bufferedReader.readLine()) != null) {
                content2.append(lineTxt);
            }
            // Closing the buffered reader also closes the reader and stream it wraps.
            bufferedReader.close();
            reader.close();
            Gson gson = new Gson();
            CityJsonData cityJsonData = gson.fromJson(content2.toString(), CityJsonData.class);
            return cityJsonData;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

    }
}
