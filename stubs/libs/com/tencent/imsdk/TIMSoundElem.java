// Part of the in-process IM service replacing the IM SDK: a sound element. When its message is sent
// or received the service gives it a uuid and its data size; getSoundToFile copies the stored sound
// (the file at the path) to another file.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class TIMSoundElem extends TIMElem {

    private String path = "";
    private String uuid = "";
    private long duration;
    private long dataSize;

    @Override
    public TIMElemType getType() {
        return TIMElemType.Sound;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** In seconds. */
    public long getDuration() {
        return duration;
    }

    public String getUuid() {
        return uuid;
    }

    public long getDataSize() {
        return dataSize;
    }

    @Override
    void prepare() {
        if (uuid.isEmpty()) uuid = UUID.randomUUID().toString().replace("-", "");
        if (path != null) dataSize = new File(path).length();
    }

    public void getSoundToFile(final String toPath, final TIMCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (path == null || !new File(path).isFile()) {
                    callBack.onError(TIMManager.ERR_IO, "no sound stored at " + path);
                    return;
                }
                try (InputStream in = new FileInputStream(path); OutputStream out = new FileOutputStream(toPath)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                } catch (IOException e) {
                    callBack.onError(TIMManager.ERR_IO, e.toString());
                    return;
                }
                callBack.onSuccess();
            }
        });
    }
}
