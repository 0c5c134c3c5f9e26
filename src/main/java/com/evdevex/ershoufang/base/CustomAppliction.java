/*
 * Application object that starts app-wide services when the process starts and keeps static
 * handles to them. onCreate first stores the instance in a static field. It then builds the Room
 * database and sets up, in order, the login session, Mob SDK, map and location services, and the
 * instant-messaging SDK. A static block registers default header and footer creators for
 * SmartRefreshLayout before any layout is created. The IM forced-offline and expired-signature
 * callbacks have empty bodies.
 */
package com.evdevex.ershoufang.base;

import android.arch.persistence.room.Room;
import android.content.Context;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.evdevex.chatlibrary.IMUtils;
import com.evdevex.chatlibrary.inter.IMDataListener;
import com.evdevex.ershoufang.R;
import com.evdevex.ershoufang.database.AppDatabase;
import com.evdevex.ershoufang.login.activity.LoginSession;
import com.evdevex.ershoufang.map.LocationService;
import com.evdevex.library.base.LibraryApplication;
import com.mob.MobSDK;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.imsdk.TIMLogLevel;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;

public class CustomAppliction extends LibraryApplication implements IMDataListener, TIMUserStatusListener {

    //腾讯云通信 SDKAppID
    private static final int IM_SDK_APP_ID = 0;

    public LocationService locationService;
    /**
     * Set in onCreate and null before then.
     */
    public static CustomAppliction application;
    /**
     * Created once in onCreate; getAppDatabase returns null before then.
     */
    private static AppDatabase appDatabase;
    public static boolean isFirstOnMain = true;//是否是第一次进入MainActivity

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code run by the initialisers that follow can reach the application through
        // this field.
        application = this;
        initAppDataBase();
        LoginSession.init(this);
        MobSDK.init(this);
        initBaiduMap();
        initIM();
    }

    private void initIM() {
        IMUtils.init(this);
        TIMSdkConfig config = new TIMSdkConfig(IM_SDK_APP_ID)
                .enableCrashReport(false)
                .enableLogPrint(true)
                .setLogLevel(TIMLogLevel.DEBUG);
        TIMUserConfig userConfig = new TIMUserConfig();
        userConfig.setUserStatusListener(this);
        // The user config carrying this status listener is applied before init, so the listener is
        // in place when the SDK starts.
        TIMManager.getInstance().setUserConfig(userConfig);
        TIMManager.getInstance().init(this, config);
    }


    private void initAppDataBase() {
        // Room opens the app_data database lazily, on first access. Without
        // allowMainThreadQueries, it rejects queries made on the main thread.
        appDatabase = Room.databaseBuilder(this, AppDatabase.class, "app_data").build();
    }


    private void initBaiduMap() {
        /***
         * 初始化定位sdk
         */
        locationService = new LocationService(getApplicationContext());
        SDKInitializer.initialize(this);
        //使用BD09LL坐标类型
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }

    @Override
    public String getBaseUrl() {
        return "http://www.houses.example";
    }

    @Override
    public Context getContText() {
        return this;
    }


    @Override
    public void onForceOffline() {

    }

    @Override
    public void onUserSigExpired() {

    }

    static {
        // Runs once when the class loads, before onCreate. Every SmartRefreshLayout created later
        // gets a MaterialHeader and ClassicsFooter unless it sets its own. The header creator also
        // configures each layout it is called for: content stays in place while pulling, and
        // colors come from colorPrimary and white.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setEnableHeaderTranslationContent(false);//头部不跟随下移
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
                return new MaterialHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }

    public static AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
