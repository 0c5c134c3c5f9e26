package com.evdevex.ershoufang.util;

import android.os.Environment;

import com.evdevex.ershoufang.base.CustomAppliction;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names picture files in the app's own pictures folder, which needs no storage permission.
 */
public class PhotoUtil {

    /**
     * A new file such as IMG_20240101_120000.jpg; the file itself is written by the caller.
     */
    public static File createImgFile() {
        File dir = CustomAppliction.application.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        return new File(dir, name);
    }
}
