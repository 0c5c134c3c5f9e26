package com.evdevex.chatlibrary.util;

import android.content.Context;
import android.text.SpannableString;

import java.util.regex.Pattern;

/**
 * Shows the faces of a chat text: each face's visible text from qqface.json becomes an image span
 * of its drawable.
 */
public class FaceImageDeal {

    public static SpannableString changeString(Context context, String content) {
        StringBuilder regex = new StringBuilder();
        for (Face face : FaceUtil.loadFaceList(context)) {
            if (regex.length() > 0) {
                regex.append('|');
            }
            regex.append(Pattern.quote(face.getVisibleText()));
        }
        return ExpressionUtil.getExpressionString(context, content, regex.toString());
    }
}
