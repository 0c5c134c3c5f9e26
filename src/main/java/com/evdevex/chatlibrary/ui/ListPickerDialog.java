package com.evdevex.chatlibrary.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

/**
 * Shows the strings as a list dialog; tapping one calls the listener with that item's index.
 */
public class ListPickerDialog extends DialogFragment {
    String tag = "listPicker";
    String[] list;
    DialogInterface.OnClickListener listener;

    /**
     * list and listener must be set before show, since onCreateDialog reads them. The instance is
     * retained, so a recreated screen shows the same list with the same listener.
     */
    public void show(String[] list, FragmentManager manager, DialogInterface.OnClickListener listener) {
        this.list = list;
        this.listener = listener;
        setRetainInstance(true);
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(list, listener);
        return builder.create();
    }

    @Override
    public void onDestroyView() {
        // The old screen's dialog closes without telling this retained fragment, which would
        // otherwise take the close for a dismissal and leave the recreated screen without it.
        if (getDialog() != null && getRetainInstance()) getDialog().setDismissMessage(null);
        super.onDestroyView();
    }
}
