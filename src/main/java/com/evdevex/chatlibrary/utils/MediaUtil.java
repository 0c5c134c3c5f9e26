/*
 * Reuses one MediaPlayer, created in the constructor, for every voice file. play first tells the
 * current listener to stop, then resets the player and plays the new file synchronously.
 * setEventListener replaces both the stored listener and the completion callback, so only the
 * latest listener hears that a file has stopped or finished.
 */
package com.evdevex.chatlibrary.utils;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Plays one voice file at a time. Starting another stops the one playing, and its listener hears
 * onStop.
 */
public class MediaUtil {

    private static final String TAG = "MediaUtil";
    private static MediaUtil instance = new MediaUtil();
    private MediaPlayer player;
    private EventListener eventListener;

    private MediaUtil() {
        player = new MediaPlayer();
    }

    public static MediaUtil getInstance() {
        return instance;
    }

    /**
     * The completion callback captures this listener directly, so a later call to setEventListener
     * is needed to redirect it.
     */
    public void setEventListener(final EventListener eventListener) {
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                eventListener.onStop();
            }
        });
        this.eventListener = eventListener;
    }

    public void play(FileInputStream inputStream) {
        try {
            // The old listener hears onStop before the player is reset, so the view of the
            // interrupted message can return to its idle state.
            if (eventListener != null) {
                eventListener.onStop();
            }
            // reset puts the player back in its idle state, which setDataSource requires whatever
            // the player was doing before.
            player.reset();
            // The player reads from the stream's file descriptor. The stream is not closed here,
            // so it stays the caller's to close.
            player.setDataSource(inputStream.getFD());
            player.prepare();
            player.start();
        } catch (IOException e) {
            Log.e(TAG, "play error:" + e);
        }
    }

    public interface EventListener {
        void onStop();
    }
}
