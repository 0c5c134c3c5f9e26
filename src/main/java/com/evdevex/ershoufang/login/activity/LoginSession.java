/*
 * Persists the current LoginInfo as a Java-serialized object in a file named "session" in the
 * app's files directory. init builds a single shared instance with double-checked locking, and
 * getDefault returns null until init has run. saveLoginInfo overwrites the file, and clearSession
 * empties it and clears the login info table on a new thread. loadLoginInfo reads the file back,
 * returning an empty LoginInfo whenever reading fails, and isLogin checks that object's token.
 */
package com.evdevex.ershoufang.login.activity;

import android.content.Context;
import android.support.annotation.NonNull;

import com.evdevex.ershoufang.base.CustomAppliction;
import com.evdevex.ershoufang.bean.LoginInfo;
import com.evdevex.ershoufang.database.dao.LoginInfoDao;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class LoginSession {
    private static LoginSession session;
    private final File saveFile;
    private LoginInfoDao loginInfoDao;

    private LoginSession(CustomAppliction appliction) {
        // The file is created up front. A creation failure is only printed.
        saveFile = new File(appliction.getFilesDir(), "session");
        loginInfoDao = CustomAppliction.getAppDatabase().loginInfoDao();
        if (!saveFile.exists()) {
            try {
                saveFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void init(Context context) {
        if (session == null) {
            synchronized (LoginSession.class) {
                if (session == null) {
                    // The application context must be a CustomAppliction, or this cast throws.
                    session = new LoginSession((CustomAppliction) context.getApplicationContext());
                }
            }
        }
    }

    public static LoginSession getDefault() {
        return session;
    }

    /**
     * This method is package-private, so only classes in this package, such as LoginActivity, can
     * store a login.
     */
    void saveLoginInfo(LoginInfo info) {
        ObjectOutputStream oos = null;
        try {
            // FileOutputStream without the append flag truncates the file, so each save replaces
            // the previous login.
            oos = new ObjectOutputStream(new FileOutputStream(getDefault().saveFile));
            oos.writeObject(info);
            oos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {

                }
            }
        }
    }

    public void clearSession() {
        try {
            FileOutputStream fos = new FileOutputStream(saveFile);
            try {
                // Opening the stream has already truncated the file to zero length, and writing an
                // empty array adds nothing, so the file ends up empty.
                fos.write(new byte[]{});
            } finally {
                fos.close();
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The database table is cleared on a separate thread, so it may still hold
                    // rows briefly after this method returns.
                    loginInfoDao.clear();
                }
            }).start();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    public LoginInfo loadLoginInfo() {
        ObjectInputStream ois = null;
        try {
            // On an empty file the stream header cannot be read and an IOException is thrown. That
            // exception is swallowed here, and control falls through to return an empty LoginInfo.
            ois = new ObjectInputStream(new FileInputStream(getDefault().saveFile));
            return (LoginInfo) ois.readObject();
        } catch (IOException e) {
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // This return keeps the @NonNull promise on every failure path.
        return new LoginInfo();
    }

    public boolean isLogin() {
        LoginInfo info = loadLoginInfo();
        // A user counts as logged in only when the loaded token is non-null and non-empty.
        return info.token != null && info.token.length() > 0;
    }
}
