// Stand-in for the MP3 recorder (a device with a silent microphone): start(file) begins a
// recording, stop() writes it to the file as silent MPEG-1 Layer III frames (128 kbit/s, 44.1 kHz)
// for the time recorded (by the device clock, SystemClock); the volume read is 0. It never lacks
// the permission, so the no-permission listener is never told.
package com.czt.mp3recorder;

import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MP3Recorder {

    /** 1152 samples at 44.1 kHz, 128 kbit/s: 417 bytes a frame. */
    private static final int FRAME_BYTES = 417;
    private static final double FRAMES_PER_SECOND = 44100.0 / 1152;

    private File file;
    private long startedAt;
    private volatile boolean recording;

    public interface RunTimeNoPermission {
        void onNoPermission();
    }

    public void setRunTimeNoPermission(RunTimeNoPermission listener) {
    }

    public void start(File file) throws IOException {
        if (recording) return;
        new FileOutputStream(file).close();
        this.file = file;
        startedAt = SystemClock.elapsedRealtime();
        recording = true;
    }

    public void stop() {
        if (!recording) return;
        recording = false;
        long frames = Math.round((SystemClock.elapsedRealtime() - startedAt) / 1000.0 * FRAMES_PER_SECOND);
        byte[] frame = new byte[FRAME_BYTES];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0x64;
        try (OutputStream out = new FileOutputStream(file)) {
            for (long i = 0; i < frames; i++) out.write(frame);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
    }

    public boolean isRecording() {
        return recording;
    }

    public int getRealVolume() {
        return 0;
    }
}
