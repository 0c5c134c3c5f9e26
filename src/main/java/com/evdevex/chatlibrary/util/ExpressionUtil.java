/*
 * Turns emoticon codes in chat text into inline images and maps visible face text to face file
 * names. getExpressionString compiles the caller's pattern case-insensitively and hands the text
 * to dealExpression. For each match, dealExpression looks up a drawable by reflection and covers
 * the match with a 220 by 220 image span. The last decoded bitmap is kept in the shared static
 * field.
 */
package com.evdevex.chatlibrary.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;

import com.evdevex.chatlibrary.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpressionUtil {

    /**
     * 对spanableString进行正则判断，如果符合要求，则以表情图片代替
     */
    public static void dealExpression(Context context, SpannableString spannableString, Pattern patten, int start) throws SecurityException, NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
        Matcher matcher = patten.matcher(spannableString);
        while (matcher.find()) {
            String key = matcher.group();
            // Matches before start were handled by an earlier pass and are skipped.
            if (matcher.start() < start) {
                continue;
            }
            // The field name drops the first two characters and the last character of the match,
            // so a 10-character match looks up a 7-character name. A missing drawable throws
            // NoSuchFieldException.
            Field field = R.drawable.class.getDeclaredField(key.substring(2, key.length() - 1));
            int resId = Integer.parseInt(field.get(null).toString());
            if (resId != 0) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, 220, 220);
                ImageSpan imageSpan = new ImageSpan(bitmap);
                String key2 = key.substring(2, key.length() - 1);
                // The span end adds back the 3 dropped characters, so the span covers the whole
                // match.
                spannableString.setSpan(imageSpan, matcher.start(), matcher.start() + key2.length() + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                if (matcher.start() + key2.length() < spannableString.length()) {
                    // recursive call
                    dealExpression(context, spannableString, patten, matcher.start() + key2.length());
                }
                // The recursive call has already handled the later matches, so this pass stops
                // after one replacement.
                break;
            }
        }
    }

    public static SpannableString getExpressionString(Context context, String str, String zhengze) {
        SpannableString spannableString = new SpannableString(str);
        Pattern sinaPatten = Pattern.compile(zhengze, Pattern.CASE_INSENSITIVE);
        try {
            dealExpression(context, spannableString, sinaPatten, 0);
        } catch (Exception e) {
            // An exception stops replacement of all later matches, while spans already set stay on
            // the returned string.
            Log.e("dealExpression", e.getMessage());
        }
        return spannableString;
    }

    public static String inputStream2String(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int content;
        while ((content = in.read()) != -1) {
            out.write(content);
        }
        return out.toString();
    }

    public static String getQqFaceName(Context context, String faceContent) {
        List<Face> list = FaceUtil.loadFaceList(context);
        int i = 0;
        for (; i < (list == null ? 0 : list.size()); i++) {
            if (TextUtils.equals(list.get(i).getVisibleText(), faceContent)) {
                return list.get(i).getFileName();
            }
        }
        return "";
    }

    public static Bitmap bitmap;

}
