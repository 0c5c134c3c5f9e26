/*
 * A single Matrix maps the bitmap into view pixels, and a RectF marks the crop frame. layoutFrame
 * sizes the frame and resets the matrix whenever the view size, aspect or bitmap changes. Drags
 * and pinches then post translations and scales onto the matrix, each followed by
 * keepFrameCovered. clip() maps the frame back through the inverted matrix to find the source
 * pixels.
 */
package com.evdevex.ershoufang.clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Shows a picture under a centred frame of aspectX:aspectY. The picture is moved with one finger
 * and zoomed with two, and always covers the frame; clip() returns the part inside the frame.
 */
public class ClipView extends View {

    private Bitmap bitmap;
    private Matrix matrix = new Matrix();
    private RectF frame = new RectF();
    private int aspectX = 1;
    private int aspectY = 1;
    private Paint maskPaint = new Paint();
    private Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ScaleGestureDetector scaleDetector;
    /**
     * The last pointer position, so each MOVE translates by the distance since the previous event.
     */
    private float lastX, lastY;

    public ClipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales around the fingers' focus point, so the spot between them stays put;
                // keepFrameCovered then undoes any zoom-out past the frame.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepFrameCovered();
                invalidate();
                return true;
            }
        });
    }

    public void setAspect(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        layoutFrame();
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        layoutFrame();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutFrame();
    }

    /**
     * The frame takes 80% of the width (less if it would be too tall), and the picture starts
     * scaled to just cover it, centred on it.
     */
    private void layoutFrame() {
        // Before the first layout the size is 0; onSizeChanged calls this again once the size is
        // known.
        if (getWidth() == 0 || getHeight() == 0) return;
        float fw = getWidth() * 0.8f;
        // Example: a 1000x1600 view with aspect 1:1 gives an 800x800 frame. With 1:3, a height of
        // 2400 would exceed 1280, so the frame becomes 1280 tall and about 427 wide.
        float fh = fw * aspectY / aspectX;
        if (fh > getHeight() * 0.8f) {
            fh = getHeight() * 0.8f;
            fw = fh * aspectX / aspectY;
        }
        frame.set((getWidth() - fw) / 2, (getHeight() - fh) / 2, (getWidth() + fw) / 2, (getHeight() + fh) / 2);
        if (bitmap != null) {
            // The larger ratio makes the picture cover the frame on both axes: a 2000x1000 bitmap
            // on an 800x800 frame takes max(0.4, 0.8)=0.8 and becomes 1600x800.
            float scale = Math.max(fw / bitmap.getWidth(), fh / bitmap.getHeight());
            matrix.setScale(scale, scale);
            // Centres the scaled picture on the frame's centre.
            matrix.postTranslate(frame.centerX() - bitmap.getWidth() * scale / 2, frame.centerY() - bitmap.getHeight() * scale / 2);
        }
        invalidate();
    }

    /**
     * Zooms back in if the picture became smaller than the frame, then moves it so no gap shows.
     */
    private void keepFrameCovered() {
        RectF image = imageRect();
        // A ratio above 1 means the picture is narrower or shorter than the frame on some axis;
        // scaling by that ratio around the frame's centre restores cover.
        float grow = Math.max(frame.width() / image.width(), frame.height() / image.height());
        if (grow > 1) {
            matrix.postScale(grow, grow, frame.centerX(), frame.centerY());
            image = imageRect();
        }
        float dx = 0, dy = 0;
        // Once the picture covers the frame, each axis can show a gap on one side at most, so a
        // single shift per axis closes it.
        if (image.left > frame.left) dx = frame.left - image.left;
        else if (image.right < frame.right) dx = frame.right - image.right;
        if (image.top > frame.top) dy = frame.top - image.top;
        else if (image.bottom < frame.bottom) dy = frame.bottom - image.bottom;
        matrix.postTranslate(dx, dy);
    }

    private RectF imageRect() {
        // Maps the bitmap's bounds through the matrix to find where it is drawn in view pixels;
        // this needs a non-null bitmap.
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        return rect;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while there is no picture lets touches pass on to other views.
        if (bitmap == null) return false;
        // Every event goes to the scale detector first, so it can follow two-finger gestures.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags only with one finger and no pinch underway, so a pinch does not also pan
                // the picture.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepFrameCovered();
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The remaining finger goes on from where it is, not from the lifted one.
                int other = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(other);
                lastY = event.getY(other);
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, null);
        }
        // Four rectangles darken everything outside the frame and leave the inside clear; the
        // frame outline is drawn last.
        canvas.drawRect(0, 0, getWidth(), frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, maskPaint);
        canvas.drawRect(frame, framePaint);
    }

    /**
     * The part of the picture inside the frame, in the picture's own pixels.
     */
    public Bitmap clip() {
        Matrix inverse = new Matrix();
        // Inverting maps view pixels back to bitmap pixels: with scale 0.8 and no shift, an 800px
        // wide frame covers 1000 bitmap pixels.
        matrix.invert(inverse);
        RectF source = new RectF(frame);
        inverse.mapRect(source);
        // Rounding and clamping keep the rectangle inside the bitmap, and each size is held at 1
        // or more for createBitmap.
        int left = Math.max(0, Math.round(source.left));
        int top = Math.max(0, Math.round(source.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(source.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(source.height()));
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, width), Math.max(1, height));
    }
}
