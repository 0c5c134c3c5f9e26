/*
 * A Dialog that adds nothing to the platform's default constructor and behaviour.
 */
package com.evdevex.ershoufang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

public class UpAppDialog extends Dialog {
    public UpAppDialog(@NonNull Context context) {
        super(context);
    }
}
