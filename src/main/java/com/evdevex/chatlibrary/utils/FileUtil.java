package com.evdevex.chatlibrary.utils;

import com.evdevex.chatlibrary.IMUtils;

import java.io.File;
import java.io.IOException;

/**
 * Files of the chat in the app's cache folder.
 */
public class FileUtil {

    public enum FileType {
        AUDIO
    }

    public static String getCacheFilePath(String fileName) {
        return IMUtils.getContext().getCacheDir().getPath() + File.separator + fileName;
    }

    /**
     * A new empty file in the cache folder; null if it can't be created.
     */
    public static File getTempFile(FileType type) {
        try {
            return File.createTempFile(type.name().toLowerCase(), null, IMUtils.getContext().getCacheDir());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
