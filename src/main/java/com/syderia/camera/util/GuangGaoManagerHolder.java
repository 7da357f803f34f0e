/*
 * Sets up and starts the TTAdSdk ad library with mediation turned on. initAd or initAdSdk must run
 * first. It builds the config and calls TTAdSdk.init once, guarded by the static sInit flag.
 * startAdSdk refuses with a toast until that flag is set; otherwise it forwards the SDK's start
 * result to the caller's callback. The custom controller built here refuses most device data but
 * allows the Android ID.
 */
package com.syderia.camera.util;

import android.content.Context;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public class GuangGaoManagerHolder {

    private static final String TAG = "TTAdManagerHolder";

    /**
     * Process-wide flag. It is set after TTAdSdk.init returns and never reset in this class, so
     * every later init attempt only shows a toast.
     */
    private static boolean sInit;


    public static TTAdConfig buildAdConfig(Context context){
        // Each call builds a fresh config and a fresh controller, reading the app id from
        // AdUnitUtils at that moment.
        return new TTAdConfig.Builder()
                .appId(AdUnitUtils.getAdId())
                .appName("克隆")
                .debug(false)
                .useMediation(true)
                .customController(buildCustomController())
                .build();

    }

    /**
     * Delegates to initAdSdk.
     */
    public static void initAd(Context context) {
        initAdSdk(context);
    }

    /**
     * 初始化sdk
     *
     * @param context
     */
    public static void initAdSdk(Context context) {
        // A repeat call shows a long toast and returns before touching the SDK.
        if (sInit) {
            Toast.makeText(context, "您已经初始化过了", Toast.LENGTH_LONG).show();
            return;
        }
        TTAdSdk.init(context, buildAdConfig(context));
        // The flag is set once init returns, without looking at any result, and startAdSdk accepts
        // calls from then on.
        sInit = true;
    }

    public static TTAdManager getAdManager(){
        return TTAdSdk.getAdManager();
    }





    public static void startAdSdk(Context context, final TTAdSdk.Callback callback) {

        // Without init, this shows a long toast and the callback is never called.
        if (!sInit) {
            Toast.makeText(context, "还没初始化SDK，请先进行初始化", Toast.LENGTH_LONG).show();
            return;
        }

        // Calls the caller's callback without a null check, so callback must be non-null. success
        // and fail(code, msg) are passed through unchanged.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                callback.success();
            }

            @Override
            public void fail(int code, String msg) {
                callback.fail(code, msg);
            }
        });

    }
    /**
     * Privacy answers read by the SDK. Wifi state, external writes, phone state, audio recording
     * and location are refused, and the Android ID is allowed. The OAID, MAC address and Android
     * ID getters return the TTCustomController defaults.
     */
    public static TTCustomController buildCustomController(){
        return new TTCustomController() {
            @Override
            public boolean alist() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                //是否允许穿山甲sdk使用WIFI状态。
                return false;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                //是否允许穿山甲sdk写外部存储
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                //是否允许穿山甲sdk使用手机硬件参数，例如：IMEI.
                return false;
            }
            @Override
            public String getDevOaid() {
                //开发者请传入oaid
                return super.getDevOaid();
            }

            @Override
            public String getMacAddress() {
                //开发者可将mac地址传递给穿山甲。
                return super.getMacAddress();
            }
            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                // Personalised ads are not limited, and programmatic recommendation is on.
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        //限制个性化广告投放，true:是 false:否
                        return false;
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        //程序化广告推荐，true:是 false:否
                        return true;
                    }
                };            }

            @Override
            public String getAndroidId() {
                //开发者可将AndroidId传给穿山甲sdk
                return super.getAndroidId();
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                //是否允许穿山甲sdk录制音频
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                //开发者可将为true将AndroidId传给穿山甲sdk
                return true;
            }

            @Override
            public boolean isCanUseLocation() {
                //是否允许穿山甲sdk使用地理位置信息。
                return false;
            }
        };
    }
}
