/*
 * Reads its ClipOptions from the starting intent, decodes the input picture at no more than 2048
 * px on its longer side, and hands it to ClipView. Cancel finishes without setting a result.
 * Confirm writes ClipView.clip() as a quality-90 JPEG to outputPath and returns RESULT_OK, with
 * the options put back into the result intent. Callers build options with prepare(), chain the
 * setters and call startForResult. A failed decode closes the screen at once; a failed write
 * leaves it open.
 */
package com.evdevex.ershoufang.clip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.evdevex.ershoufang.R;
import com.evdevex.library.util.ToastUtil;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片裁剪：crops the picture at inputPath to the frame the user sets and saves it as a JPEG at
 * outputPath. The result is RESULT_OK with the options, read back by ClipOptions.createFromBundle.
 */
public class ClipImageActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Pictures are decoded at most this many pixels on their longer side.
     */
    private static final int MAX_SIDE = 2048;

    private ClipOptions clipOptions;
    private ClipView clipView;

    /**
     * Entry point for callers; fresh options default to a 1:1 aspect and no paths.
     */
    public static ClipOptions prepare() {
        return new ClipOptions();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image);
        clipOptions = ClipOptions.createFromBundle(getIntent());
        clipView = findViewById(R.id.clip_view);
        // The aspect is set before the picture, so the frame shape is known when the picture is
        // first laid out; ClipView also redoes the layout on each of these calls once it has a
        // size.
        clipView.setAspect(clipOptions.aspectX, clipOptions.aspectY);
        Bitmap bitmap = decode(clipOptions.inputPath);
        if (bitmap == null) {
            ToastUtil.show(this, "图片读取失败");
            finish();
            return;
        }
        clipView.setImageBitmap(bitmap);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    private Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // inSampleSize doubles until the longer side fits: for a 5000x3000 picture, 5000/2=2500 is
        // still over 2048, while 5000/4=1250 is not, so the picture decodes at 1250x750.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                // try-with-resources closes the stream whether the write succeeds or fails.
                try (FileOutputStream out = new FileOutputStream(clipOptions.outputPath)) {
                    // The output is always JPEG at quality 90, whatever the input format or the
                    // output path's extension.
                    clipView.clip().compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    ToastUtil.show(this, "图片保存失败");
                    return;
                }
                // The result carries the same four extras as the request, so the caller can read
                // outputPath back with createFromBundle.
                setResult(RESULT_OK, clipOptions.toIntent(new Intent()));
                finish();
                break;
        }
    }

    /**
     * What to crop and where to save it, carried in the intent extras.
     */
    public static class ClipOptions {
        /**
         * These defaults match the fallbacks in createFromBundle, so a missing aspect extra reads
         * back as 1.
         */
        private int aspectX = 1;
        private int aspectY = 1;
        private String inputPath;
        private String outputPath;

        public ClipOptions aspectX(int aspectX) {
            this.aspectX = aspectX;
            return this;
        }

        public ClipOptions aspectY(int aspectY) {
            this.aspectY = aspectY;
            return this;
        }

        public ClipOptions inputPath(String inputPath) {
            this.inputPath = inputPath;
            return this;
        }

        public ClipOptions outputPath(String outputPath) {
            this.outputPath = outputPath;
            return this;
        }

        public String getOutputPath() {
            return outputPath;
        }

        public void startForResult(Activity activity, int requestCode) {
            activity.startActivityForResult(toIntent(new Intent(activity, ClipImageActivity.class)), requestCode);
        }

        /**
         * The extra keys here must match those in createFromBundle; the request intent and the
         * result intent are both built through this method.
         */
        private Intent toIntent(Intent intent) {
            intent.putExtra("aspectX", aspectX);
            intent.putExtra("aspectY", aspectY);
            intent.putExtra("inputPath", inputPath);
            intent.putExtra("outputPath", outputPath);
            return intent;
        }

        /**
         * Rebuilds options from extras; a missing path reads back as null.
         */
        public static ClipOptions createFromBundle(Intent intent) {
            return new ClipOptions()
                    .aspectX(intent.getIntExtra("aspectX", 1))
                    .aspectY(intent.getIntExtra("aspectY", 1))
                    .inputPath(intent.getStringExtra("inputPath"))
                    .outputPath(intent.getStringExtra("outputPath"));
        }
    }
}
