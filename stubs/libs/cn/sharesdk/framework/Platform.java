// Part of the share SDK stand-in: a share and sign-in platform. A share records its parameters
// (getShareRecords) and completes; signing in (showUser) is up to each platform and fails unless it
// has an account to sign in.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class Platform {

    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ShareParams> shareRecords = new ArrayList<>();
    private PlatformActionListener listener;
    private boolean sso = true;

    public abstract String getName();

    public PlatformDb getDb() {
        return new PlatformDb(getName());
    }

    public boolean isAuthValid() {
        return getDb().isValid();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** False: sign in through the web page rather than the platform's app (no difference here). */
    public void SSOSetting(boolean disable) {
        sso = !disable;
    }

    /** Signs in (if needed) and reads the user, then tells the listener ACTION_USER_INFOR. */
    public void showUser(String account) {
        final HashMap<String, Object> user = signIn();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (user == null) {
                    listener.onError(Platform.this, ACTION_USER_INFOR, new IllegalStateException(getName() + ": no account to sign in"));
                } else {
                    listener.onComplete(Platform.this, ACTION_USER_INFOR, user);
                }
            }
        });
    }

    /** The signed-in user's details, saved to the db; null when there is no account. */
    protected HashMap<String, Object> signIn() {
        return null;
    }

    protected void saveAccount(String id, String name, String icon) {
        getDb().save(id, name, icon);
    }

    /** Records the parameters; the share completes. */
    public void share(ShareParams params) {
        shareRecords.add(params);
    }

    public List<ShareParams> getShareRecords() {
        return shareRecords;
    }

    public static class ShareParams {

        private final HashMap<String, Object> params = new HashMap<>();

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            params.put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public HashMap<String, Object> toMap() {
            return params;
        }
    }
}
