/*
 * A fake media store for the album picker in Robolectric tests. The public constructor registers
 * another Gallery, built by the no-arg constructor, as the provider for the authority "media". It
 * then writes one PNG per colour into the app's external DCIM folder and gives those files to that
 * registered instance. video adds to the same list, query answers picture or video URIs from it,
 * and pick drives the picker activity through Host.
 */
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
import java.util.Arrays;
import java.util.List;

/**
 * The device's gallery, for the album picker (com.yanzhenjie.album): the media store provider
 * holding the pictures and videos a test puts in, and the user's taps in the picker.
 */
public class Gallery extends ContentProvider {

    /**
     * The order of these columns must match the order of values in each row that query adds.
     */
    private static final String[] COLUMNS = {"_data", "_display_name", "title", "bucket_id", "bucket_display_name",
            "mime_type", "date_added", "date_modified", "latitude", "longitude", "_size", "duration", "resolution"};
    private final List<File> files = new ArrayList<>();
    private final Host host;
    /**
     * The registered provider that actually answers queries; on that instance, host and store
     * themselves stay null.
     */
    private Gallery store;

    /** A gallery holding pictures of these colours, one PNG file each. */
    public Gallery(Host host, int... colors) throws IOException {
        this.host = host;
        // From here on, media store queries for "media" reach store.query, not this object.
        store = Robolectric.setupContentProvider(Gallery.class, "media");
        store.files.addAll(write(colors));
    }

    public Gallery() {
        host = null;
    }

    /** Adds a video, an MP4 file of a few bytes. */
    public void video() throws IOException {
        // The file name is fixed, so a second call overwrites clip.mp4 and adds the same file to
        // the list twice.
        File file = new File(host.app.getExternalFilesDir(null), "DCIM/clip.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        // The .mp4 ending alone is what query uses to list this file as a video.
        store.files.add(file);
    }

    private List<File> write(int[] colors) throws IOException {
        List<File> files = new ArrayList<>();
        File dir = new File(host.app.getExternalFilesDir(null), "DCIM");
        dir.mkdirs();
        // Files are numbered from 1: three colours give photo1.png, photo2.png and photo3.png,
        // each a 40x30 bitmap filled with its colour.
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
        // The album is the next activity the app asked for; host.next skips permission-request
        // intents.
        Activity album = host.next();
        // Grants storage if the album asked for it; with no pending request this does nothing.
        host.answerPermissions(album, true);
        List<View> cells = new ArrayList<>();
        // Waits until the grid has laid out more picture cells than the highest position;
        // positions 0 and 2, for example, need at least three cells. With no positions, max is
        // empty and getAsInt throws.
        host.waitFor(() -> {
            RecyclerView grid = album.findViewById(com.yanzhenjie.album.R.id.rv_content_list);
            cells.clear();
            for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
                // the cells after the camera button
                if (grid.getChildAt(i).findViewById(com.yanzhenjie.album.R.id.iv_album_content_image) != null) {
                    cells.add(grid.getChildAt(i));
                }
            }
            return cells.size() > Arrays.stream(positions).max().getAsInt();
        });
        // The first cell's check box decides the mode. If it is hidden, the picker is in single
        // choice and a tap on the image picks it. Otherwise each position's box is ticked and the
        // toolbar's finish item is triggered.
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
        // Waits, for up to the default 10 s, for the album to finish; the returned flag is
        // ignored.
        host.waitFor(album::isFinishing);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        // Any URI whose path contains "video" lists only .mp4 files, and every other URI lists
        // only the rest.
        boolean video = uri.getPath().contains("video");
        for (File file : files) {
            if (file.getName().endsWith(".mp4") != video) continue;
            // Every file goes into bucket 1, named DCIM, with dates in seconds; videos get a
            // duration of 3000 and pictures 0.
            cursor.addRow(new Object[]{file.getPath(), file.getName(), file.getName(), 1, "DCIM", video ? "video/mp4" : "image/png",
                    file.lastModified() / 1000, file.lastModified() / 1000, 0f, 0f, file.length(), video ? 3000 : 0, ""});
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
