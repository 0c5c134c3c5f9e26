/*
 * Launch screen that picks a three-page welcome pager on a first run or a plain splash otherwise,
 * then requests location, storage and audio permissions. The first-run flag is read through
 * SPUtils under ISFIRST_KEY. It defaults to true and is written false only when the button on the
 * last welcome page is tapped, which also opens MainActivity. On later runs either permission
 * outcome starts a two-second delay before MainActivity opens. On a first run the permission
 * result is ignored and only the last-page button leaves the screen.
 */
package com.evdevex.ershoufang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.evdevex.ershoufang.util.SPUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.List;

public class SplashActivity extends AppCompatActivity {

    private Button btn_ok;
    private ViewPager welcomeViewPager;
    private boolean isfirst;
    /**
     * Preference key under which the boolean first-run flag is stored.
     */
    private final String ISFIRST_KEY = "com.evdevex.ershoufang.splashactivity";
    /**
     * The page count and last-page index come from this array: three images, so the last index is
     * 2.
     */
    private int[] welcomeImages = new int[]{R.drawable.welcome1, R.drawable.welcome2, R.drawable.welcome3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A missing key yields true, so a fresh install shows the welcome pager.
        isfirst = (boolean) SPUtils.get(this, ISFIRST_KEY, true);
        if (isfirst) {
            //第一次
            setContentView(R.layout.activity_welcome);
            initWelComeView();
        } else {
            setContentView(R.layout.activity_splash);
        }
        // Request code 100 is what both listener callbacks check before acting.
        AndPermission.with(this)
                .requestCode(100)
                .permission(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO)
                .callback(listener)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        AndPermission.rationaleDialog(SplashActivity.this, rationale).show();
                    }
                })
                .start();
    }

    private void initWelComeView() {
        welcomeViewPager = (ViewPager) findViewById(R.id.vp_welcome);
        btn_ok = (Button) findViewById(R.id.btn_ok);
        welcomeViewPager.setAdapter(new WelComePagerAdapter(this, welcomeImages));
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = welcomeViewPager.getCurrentItem();
                // Only the last page (index 2 of 3) acts; taps on earlier pages do nothing.
                if (index == welcomeImages.length - 1) {
                    // Writing false before leaving sends the next launch straight to the splash
                    // layout.
                    SPUtils.put(SplashActivity.this, ISFIRST_KEY, false);
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
            }
        });
        welcomeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The button shows only on the last page and is hidden on every other page.
                if (position == welcomeImages.length - 1) {
                    btn_ok.setVisibility(View.VISIBLE);
                } else {
                    btn_ok.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // Success and failure take the same path, so denied permissions never block entry; on
            // a first run isfirst leaves the welcome flow in charge.
            if (requestCode == 100) {
                if (!isfirst)
                    init();
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // Same as onSucceed: denial still enters the main screen after the delay, except on a
            // first run.
            if (requestCode == 100) {
                if (!isfirst)
                    init();
            }
        }
    };

    private void init() {
        //延迟后进入主页
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        }, 2000);

    }

    /**
     * A non-static inner class, so each adapter also holds a reference to the enclosing activity
     * besides the context passed in.
     */
    public class WelComePagerAdapter extends PagerAdapter {
        private Context context;
        private int[] welcomeImages;

        public WelComePagerAdapter(Context conditioner, @NonNull int[] imagesRes) {
            this.context = conditioner;
            this.welcomeImages = imagesRes;
        }

        @Override
        public int getCount() {
            return welcomeImages.length;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // object is the ImageView returned by instantiateItem, so removing it undoes that
            // page's addView.
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(context);
            // Each page is a full-size ImageView; FIT_XY stretches the image to fill it regardless
            // of aspect ratio.
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(welcomeImages[position]);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page object is the view itself, so an identity comparison is enough.
            return view == object;
        }
    }

}
