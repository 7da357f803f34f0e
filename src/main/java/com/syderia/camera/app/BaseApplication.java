/*
 * Holds the running Application in a static field so static helpers can reach a context and string
 * resources, and runs startup work in onCreate. Camera and database setup run only when a
 * non-empty value is stored under the privacy key; lifecycle tracking, MMKV, the HTTP config and a
 * native library follow. The lifecycle callbacks count activities that are started but not yet
 * stopped. A start seen while that count is zero is a move to the foreground, and each such move
 * after the first opens a splash screen when a cached flag is true.
 */
package com.syderia.camera.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.hjq.http.EasyConfig;
import com.tencent.mmkv.MMKV;
import com.syderia.camera.db.DBManager;
import com.syderia.camera.http.model.RequestHandler;
import com.syderia.camera.http.yuming.ReleaseServer;
import com.syderia.camera.ui.DoubleSplashActivity;
import com.syderia.camera.util.CameraSetUtil;
import com.syderia.camera.util.CommonDataCacheUtils;
import com.syderia.camera.util.SharedPreUtil;

import okhttp3.OkHttpClient;

public class BaseApplication extends Application {
    /**
     * Set first in onCreate; getApplication, getResString and initCameraAndDatabase all rely on
     * it, so they work only after that point.
     */
    private static BaseApplication application;
    public static boolean isColdLaunch = true;
    /**
     * Counts activities that are started but not yet stopped. When A opens B, B starts before A
     * stops, so the count goes 1, 2, 1 and never touches zero.
     */
    private int activityNumber = 0;
    private Handler handler;

    public static BaseApplication getApplication() {
        return application;
    }

    public static String getResString(int id) {
        return application.getString(id);
    }

    public static void initCameraAndDatabase() {
        CameraSetUtil.initDefinition();
        DBManager.initDatabase(application);
    }

    public Handler getHandler() {
        return handler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        handler = new Handler();

        if (!TextUtils.isEmpty(SharedPreUtil.getInstance().getString(Constant.KEY_INITPRIVACY))) {
            initCameraAndDatabase();
        }
        registerActivityLifecycle();
        MMKV.initialize(application);
        initEasyHttp();
        loadSecurityLibrary();
    }

    //获取前后台状态
    public final void registerActivityLifecycle() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (getActivityNumber(BaseApplication.this) == 0) {   //后台切换到前台
                    // On the first move isColdLaunch is still true, and && short-circuits, so the
                    // cached flag is read only on later moves to the foreground.
                    if (!isColdLaunch && CommonDataCacheUtils.getBooleanGuarded("FullScreenAD_bool",
                            false)) {  //非冷启动下打开启动页
                        DoubleSplashActivity.start(BaseApplication.getApplication(), 1);
                    }
                    isColdLaunch = false;
                }
                // Counted after the check, so the check sees the total from before this start.
                incrementActivityNumber(BaseApplication.this);
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                decrementActivityNumber(BaseApplication.this);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    public final void initEasyHttp() {
        ReleaseServer releaseServer = new ReleaseServer();
        EasyConfig.with(new OkHttpClient.Builder().build())
                .setLogEnabled(true)
                .setServer(releaseServer)
                .setHandler(new RequestHandler(this))
                .setRetryCount(3)
                .into();
    }

    public final void loadSecurityLibrary() {
        System.loadLibrary("msaoaidsec");
    }


    public static int getActivityNumber(BaseApplication application) {
        return application.activityNumber;
    }

    public static int incrementActivityNumber(BaseApplication application) {
        // Post-increment returns the old count: for example, 0 comes back and the field becomes 1.
        // The callbacks ignore the returned value.
        return application.activityNumber++;
    }

    public static int decrementActivityNumber(BaseApplication application) {
        return application.activityNumber--;
    }
}
