package com.evdevex.library.base;

import android.app.Application;
import android.content.Context;

/**
 * Application of the apps built on this library: each names its server and its context.
 */
public abstract class LibraryApplication extends Application {

    public abstract String getBaseUrl();

    public abstract Context getContText();
}
