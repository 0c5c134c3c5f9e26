/*
 * Exposes a base URL string and an Android Context through two getters.
 */
package com.evdevex.chatlibrary.inter;

import android.content.Context;

public interface IMDataListener {
    String getBaseUrl();
    Context getContText();
}
