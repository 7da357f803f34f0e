/*
 * Loads a mediated splash ad as soon as it is constructed, puts its view into the given container
 * and reports readiness, closing and failure through a KaipingAdCallBack. loadAd rebuilds the
 * listeners and requests the ad with the full screen size and the mediation request info from
 * KaipingUtils. A failed load is retried on the handler with growing delays, for three attempts in
 * all. On render success the splash view is moved into the container and the ad is kept, so
 * destroy can later release its mediation manager.
 */
package com.syderia.camera.util;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.syderia.camera.http.util.HuichuanEventUtils;

import me.jessyan.autosize.utils.ScreenUtils;

public class KaipingFactory  {
    private final String TAG;
    private TTAdNative adNativeLoader;
    /**
     * Built when the field is set up, so the factory must be created on a thread with a Looper;
     * the retries run on that thread.
     */
    private Handler mHandler = new Handler();
    private CSJSplashAd mCsjSplashAd;
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;
    private ViewGroup fl_ad;

    private String mAdUnitId;

    private Activity mActivity;//上下文

    private int count;//广告加载次数

    private KaipingAdCallBack kaiPingAdCallBack;//广告回调

    public KaipingFactory(Activity activity, ViewGroup fl_ad, KaipingAdCallBack callBack) {
        this.fl_ad = fl_ad;
        this.mActivity = activity;
        this.kaiPingAdCallBack = callBack;
        TAG = "gomore_kaiping" + activity.getClass().getName();
        mAdUnitId = AdUnitUtils.getKaipingUnit();
        // Loading starts inside the constructor, so fl_ad, the activity and the callback are
        // assigned first because the listeners use them.
        loadAd();
    }

    /**
     * 初始化广告事件监听器
     */
    public final void initListeners() {
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // The ad is kept so destroy can release its mediation manager.
                mCsjSplashAd = csjSplashAd;
                // The interaction listener is attached before the view goes on screen, so show,
                // close and click events are caught.
                csjSplashAd.setSplashAdListener(mCSJSplashInteractionListener);
                View view = csjSplashAd.getSplashView();
                // A view can have only one parent, so the splash view is detached from any old
                // parent and the container is cleared, leaving this splash as its only child.
                removeFromParent(view);
                fl_ad.removeAllViews();
                fl_ad.addView(view);
                if (kaiPingAdCallBack != null) kaiPingAdCallBack.onAdReady();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                // A render failure is reported at once with no retry, unlike a load failure.
                if (kaiPingAdCallBack != null) kaiPingAdCallBack.onAdFailed();
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                // 失败后延时重试，最多重试到第三次
                count++;
                // First load failure gives count 1 and a retry after 1000 ms; the second gives 2
                // and a retry after 2000 ms; the third gives 3 and reports onAdFailed.
                if (count < 3) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The retry is dropped if the activity is finishing by the time the
                            // delay ends.
                            if (mActivity != null && !mActivity.isFinishing())
                                loadAd();
                        }
                    }, count * 1000);
                } else {//加载失败
                    if (kaiPingAdCallBack != null) kaiPingAdCallBack.onAdFailed();
                }
            }
        };

        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {

            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                MediationBaseManager mediationManager = csjSplashAd.getMediationManager();
                if (mediationManager != null) {
                    MediationAdEcpmInfo info = mediationManager.getShowEcpm();
                    if (info != null)
                        HuichuanEventUtils.reportEvent(HuichuanEventUtils.INVALIDDATA, 1, info.getEcpm());
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int type) {
                // Close types 1 and 2 both forward onAdClosed; type 3 and any other value leave
                // the callback untouched.
                if (type == 1) {
                    if (kaiPingAdCallBack != null) kaiPingAdCallBack.onAdClosed();
                } else if (type == 2) {
                    if (kaiPingAdCallBack != null) kaiPingAdCallBack.onAdClosed();
                } else if (type == 3) {
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                // A click is reported on every tap, with no check on the mediation manager as in
                // onSplashAdShow.
                HuichuanEventUtils.reportEvent(4, HuichuanEventUtils.INVALIDDATA, "");
            }
        };
    }

    public void loadAd() {
        // The accepted image size is the screen width and height, read in two separate ScreenUtils
        // calls.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mAdUnitId)
                .setImageAcceptedSize(ScreenUtils.getScreenSize(mActivity)[0], ScreenUtils.getScreenSize(mActivity)[1])
                .setMediationAdSlot(new MediationAdSlot.Builder()   //为聚合个性化设置
                        .setMediationSplashRequestInfo(KaipingUtils.createSplashRequestInfo())
                        .build()
                )
                .build();

        TTAdNative ttAdNative = GuangGaoManagerHolder.getAdManager().createAdNative(mActivity);
        initListeners();
        // The third argument, 3500, is the SDK load timeout passed with every attempt, retries
        // included.
        ttAdNative.loadSplashAd(adSlot, mCSJSplashAdListener, 3500);
    }

    public void destroy() {
        // Only the last rendered ad is released; if no ad rendered, or it has no mediation
        // manager, destroy does nothing.
        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
            mCsjSplashAd.getMediationManager().destroy();
        }
    }

    /**
     * A null view, or a view whose parent is not a ViewGroup, is left as it is.
     */
    public void removeFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

    /**
     * 回调接口
     */
    public interface KaipingAdCallBack {
        /**
         * Called after the splash view has been added to the container.
         */
        void onAdReady();

        void onAdClosed();

        void onAdFailed();
    }

}
