/*
 * Requests a full-screen video ad as soon as it is constructed, then shows it on the given
 * activity the moment its video is cached. The constructor looks up the ad unit and calls
 * initState, which calls loadAd. loadAd may show a waiting dialog, rebuilds both listeners and
 * starts the load. The load listener stores the ad and calls showAd, and the interaction listener
 * attached there closes the dialog and reports the shown ad's eCPM. destroy dismisses the dialog
 * and releases the ad's mediation manager.
 */
package com.syderia.camera.util;

import android.app.Activity;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.syderia.camera.dialog.ToastChaPinDialog;
import com.syderia.camera.http.util.HuichuanEventUtils;

public class ChaPinFactory {

    private TTAdNative.FullScreenVideoAdListener mFullScreenVideoListener; // 广告请求回调
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mFullScreenVideoAdInteractionListener; // 广告交互回调
    private Handler mHandler; // 主线程Handler
    private TTFullScreenVideoAd mTTFullScreenVideoAd; // 广告资源
    private Activity mActivity; // 显示广告的Context
    private String mAdUnitId; // 广告代码位Id

    private ToastChaPinDialog mDialog;
    private final String TAG;

    private boolean mLoadSuccess;
    private boolean mIsLoadedAndShow;
    private int count;


    public ChaPinFactory(Activity activity, int adRequestNum) {
        mActivity = activity;
        // new Handler() binds to the constructing thread's Looper, so retries posted through it
        // run on that thread; the constructor therefore needs a thread with a Looper.
        mHandler = new Handler();
        TAG = "gomore_chapin" + mActivity.getClass().getName();

        mAdUnitId = AdUnitUtils.getChapingUnit(adRequestNum);


        initState(); // 初始化状态
    }


    public final void initState() {
        mLoadSuccess = false;
        mIsLoadedAndShow = true;
        loadAd(true); // 第一次加载广告
    }

    /**
     * 创建广告请求回调和广告交互回调。
     */
    public final void createListeners() {
        mFullScreenVideoListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {

                // count is kept for the life of the instance. At most three reloads are scheduled
                // in total, after 1, 2 and 3 seconds, and each one runs only while the activity is
                // not finishing.
                count++;

                if (count < 4) {

                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mActivity != null && !mActivity.isFinishing()) {
                                mLoadSuccess = false;
                                loadAd(false);
                            }
                        }
                    }, count * 1000);

                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                mTTFullScreenVideoAd = ad;
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            // Only this cached callback triggers showAd, so the ad appears once its video is
            // cached rather than on load.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                mTTFullScreenVideoAd = ad;

                showAd();
            }
        };

        mFullScreenVideoAdInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdShow() {
                // The waiting dialog opened by loadAd is closed once the ad is actually on screen.
                if (null != mDialog && mDialog.isShowing()) {
                    mDialog.dismiss();
                }


                MediationBaseManager mediationManager = mTTFullScreenVideoAd.getMediationManager();
                if (null != mediationManager) {
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    if (null != showEcpm) {
                        HuichuanEventUtils.reportEvent(HuichuanEventUtils.INVALIDDATA, 2, showEcpm.getEcpm());
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                HuichuanEventUtils.reportEvent(3, HuichuanEventUtils.INVALIDDATA, "");
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete() {

            }
        };
    }

    /**
     * 加载插屏广告，首次加载且开启强制加载时显示提示弹窗，缓存完成后直接展示。
     */
    public final void loadAd(boolean isInit) {
        // The dialog is shown only on the first load and only when the ForceloadAD_bool flag reads
        // true; retries pass false and never open it.
        if (CommonDataCacheUtils.getBooleanGuarded("ForceloadAD_bool", false)) {
            if (isInit) {
                mDialog = new ToastChaPinDialog(mActivity);
                mDialog.show();
            }

        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mAdUnitId) // 广告位id
                .setOrientation(1) // 设置横竖屏
                .build();

        TTAdNative ttAdNative = GuangGaoManagerHolder.getAdManager().createAdNative(mActivity);
        // Listeners are rebuilt on every load, so the ones set in showAd belong to the latest
        // request.
        createListeners();
        ttAdNative.loadFullScreenVideoAd(adSlot, mFullScreenVideoListener);
    }


    public void destroy() {
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        if (mTTFullScreenVideoAd != null && mTTFullScreenVideoAd.getMediationManager() != null) {
            mTTFullScreenVideoAd.getMediationManager().destroy();
        }
    }

    /**
     * 展示已缓存的广告
     */
    public final void showAd() {
        if (mTTFullScreenVideoAd == null) {
            return;
        }
        // The interaction listener is attached before showing, so onAdShow and the click callback
        // fire for this display.
        mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener);
        mTTFullScreenVideoAd.showFullScreenVideoAd(mActivity);

    }
}
