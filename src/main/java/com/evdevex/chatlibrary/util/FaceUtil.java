/*
 * Loads the emoticon list from the qqface.json asset once and caches it in a static list shared by
 * all callers, such as ExpressionUtil.getQqFaceName.
 */
package com.evdevex.chatlibrary.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class FaceUtil {
    public static final String FACE_FILE_NAME = "qqface.json";
    private static final List<Face> FACE_LIST = new ArrayList<>();

    public static List<Face> loadFaceList(Context context) {
        // The empty check is the cache test. If reading fails, the list stays empty and the next
        // call tries the asset again.
        if (FACE_LIST.isEmpty()) {
            try (Reader reader = new InputStreamReader(context.getResources().getAssets().open(FACE_FILE_NAME))) {
                Gson gson = new Gson();
                List<Face> list = gson.fromJson(reader, new TypeToken<List<Face>>() {
                }.getType());
                FACE_LIST.addAll(list);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return FACE_LIST;
    }
}
