/*
 * Keeps one shared MediaPlayer for voice messages, together with the URL it was built for and
 * whether its asynchronous preparation has finished. Each prepare call either toggles pause and
 * play on the player already loaded with that URL, or releases the old player and builds a new one
 * that starts itself once ready. The listener passed with the URL hears the start and pause
 * toggles, readiness and the end of playback.
 */
package com.evdevex.chatlibrary.util;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * Plays a voice message from its URL. Calling prepare again with the URL that is loaded pauses or
 * resumes it; another URL stops the current one and plays the new one.
 */
public class MediaPlayerUtil {

    private static final String TAG = "MediaPlayerUtil";
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static MediaPlayerUtil instance;
    private MediaPlayer mediaPlayer;
    private String url;
    private MediaListener mediaListener;
    /**
     * False from the moment a player is built until onPrepared runs. While it is false, a repeat
     * prepare for the same URL is ignored, because pause and start are not allowed on a
     * MediaPlayer that is still preparing.
     */
    private boolean prepared;

    private MediaPlayerUtil() {
    }

    public static MediaPlayerUtil getInstance() {
        if (instance == null) {
            instance = new MediaPlayerUtil();
        }
        return instance;
    }

    public void prepare(String url, final MediaListener mediaListener) {
        // url must be non-null, since equals is called on it. A matching URL with a live player
        // means the user tapped the same message again, so the call only toggles playback.
        if (mediaPlayer != null && url.equals(this.url)) {
            if (!prepared) {
                return;
            }
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaListener.performPause();
            } else {
                mediaPlayer.start();
                mediaListener.performStart();
            }
            return;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // This uses the listener stored for the old URL, not the new one, so the message that
            // was playing shows itself as stopped.
            this.mediaListener.performPause();
        }
        this.url = url;
        this.mediaListener = mediaListener;
        prepared = false;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                mp.start();
                mediaListener.onPrepared();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mediaListener.onCompleted();
            }
        });
        // The player starts inside onPrepared once prepareAsync finishes, so this call returns
        // before any sound plays.
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Log.e(TAG, "prepare error:" + e);
            mediaPlayer.release();
            // With the player set to null, the next call for any URL builds a fresh player instead
            // of toggling a broken one.
            mediaPlayer = null;
            mediaListener.performPause();
        }
    }

    public interface MediaListener {
        void performStart();

        void performPause();

        void onPrepared();

        void onCompleted();
    }
}
