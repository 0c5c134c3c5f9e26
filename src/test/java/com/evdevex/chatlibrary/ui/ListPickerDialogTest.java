/*
 * Checks that ListPickerDialog keeps its items and its click listener across an activity
 * recreation. The dialog is shown on a FragmentActivity and the activity is recreated. The
 * restored dialog must still list both items and report the tapped index to the listener.
 */
package com.evdevex.chatlibrary.ui;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat library's list dialog. */
@RunWith(RobolectricTestRunner.class)
public class ListPickerDialogTest {

    @Test
    public void theItemsAndThePickOutliveTheScreensRecreation() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        // A one-element array lets the lambda write the picked index; -1 means nothing was picked.
        int[] picked = {-1};
        new ListPickerDialog().show(new String[]{"复制", "删除"}, screen.get().getSupportFragmentManager(), (dialog, which) -> picked[0] = which);
        // Idling the main looper commits the fragment transaction, so the dialog exists before
        // recreate.
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        // A second idle lets the restored dialog fragment show its dialog again, so
        // getLatestDialog finds the new one.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        shadowOf(dialog).clickOnItem(1);
        assertEquals(1, picked[0]);
    }
}
