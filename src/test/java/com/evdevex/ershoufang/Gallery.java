package com.evdevex.ershoufang;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's photo gallery, for the album picker (com.yanzhenjie.album): the media store
 * provider holding the pictures a test puts in, and the user's taps in the picker.
 */
public class Gallery extends ContentProvider {

    private static final String[] COLUMNS = {"_data", "_display_name", "title", "bucket_id", "bucket_display_name",
            "mime_type", "date_added", "date_modified", "latitude", "longitude", "_size", "duration", "resolution"};
    private final List<File> pictures = new ArrayList<>();
    private final Host host;

    /** A gallery holding pictures of these colours, one PNG file each. */
    public Gallery(Host host, int... colors) throws IOException {
        this.host = host;
        pictures.addAll(write(colors));
        Robolectric.setupContentProvider(Gallery.class, "media").pictures.addAll(pictures);
    }

    public Gallery() {
        host = null;
    }

    private List<File> write(int[] colors) throws IOException {
        List<File> files = new ArrayList<>();
        File dir = new File(host.app.getExternalFilesDir(null), "DCIM");
        dir.mkdirs();
        for (int i = 0; i < colors.length; i++) {
            File file = new File(dir, "photo" + (i + 1) + ".png");
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            files.add(file);
        }
        return files;
    }

    /**
     * In the album the app opened (the next activity): allows its storage permission, ticks the
     * pictures at these positions and taps done; or, in single choice, taps the one picture.
     */
    public void pick(int... positions) {
        Activity album = host.next();
        host.answerPermissions(album, true);
        List<View> cells = new ArrayList<>();
        host.waitFor(() -> {
            RecyclerView grid = album.findViewById(com.yanzhenjie.album.R.id.rv_content_list);
            cells.clear();
            for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
                // the cells after the camera button
                if (grid.getChildAt(i).findViewById(com.yanzhenjie.album.R.id.iv_album_content_image) != null) {
                    cells.add(grid.getChildAt(i));
                }
            }
            return cells.size() == pictures.size();
        });
        View check = cells.get(positions[0]).findViewById(com.yanzhenjie.album.R.id.layout_album_check);
        if (check.getVisibility() != View.VISIBLE) {
            cells.get(positions[0]).findViewById(com.yanzhenjie.album.R.id.iv_album_content_image).performClick();
        } else {
            for (int position : positions) {
                cells.get(position).findViewById(com.yanzhenjie.album.R.id.layout_album_check).performClick();
            }
            Toolbar toolbar = album.findViewById(com.yanzhenjie.album.R.id.toolbar);
            toolbar.getMenu().performIdentifierAction(com.yanzhenjie.album.R.id.album_menu_finish, 0);
        }
        host.waitFor(album::isFinishing);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        if (!uri.getPath().contains("images")) return cursor;
        for (File file : pictures) {
            cursor.addRow(new Object[]{file.getPath(), file.getName(), file.getName(), 1, "DCIM", "image/png",
                    file.lastModified() / 1000, file.lastModified() / 1000, 0f, 0f, file.length(), 0, ""});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
