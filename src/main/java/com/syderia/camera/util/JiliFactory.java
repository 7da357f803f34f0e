/*
 * Loads a rewarded video ad through the shared ad manager, shows it in the given activity and
 * reports back through a JiLiAdCallBack. loadAd rebuilds both listeners and requests the ad. The
 * load listener stores the ad and retries failed loads on the handler with growing delays. It
 * calls onLoadComplete once the video is cached or once the retries run out. showAd attaches the
 * interaction listener, which reports the show eCPM and forwards closes to the caller.
 */
package com.syderia.camera.util;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.syderia.camera.http.util.HuichuanEventUtils;

public class JiliFactory {
    private TTAdNative.RewardVideoAdListener mRewardVideoListener;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;
    private TTRewardVideoAd mTTRewardVideoAd;//具体广告的对象
    private boolean mJiLiLoadSuccess;
    private String TAG;
    private Activity mActivity;
    private String mJiLiAdUnitId;
    private boolean mJiLiIsLoadedAndShow;//是否需要加载广告后自动展示
    private JiLiAdCallBack jiLiAdCallBack;
    /**
     * Failed load attempts so far; loadAd never resets it, so it keeps counting across the retried
     * loads.
     */
    private int count;
    private Handler mHandler;

    /**
     * Must be built on a thread with a Looper, because new Handler() binds to the current thread's
     * looper. Loading starts with loadAd.
     */
    public JiliFactory(Activity activity, JiLiAdCallBack callBack) {
        mActivity = activity;
        jiLiAdCallBack = callBack;
        mHandler = new Handler();
        mJiLiAdUnitId = AdUnitUtils.getJiliUnit();
    }

    /*************************************激励视频广告 start************************************/
    public final void initListeners() {
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // 失败后延时重试，最多重试到第三次
                count++;
                // First failure gives count 1 and a retry after 1000 ms; the second gives 2 and a
                // retry after 2000 ms; the third gives 3, so there are three attempts in all
                // before giving up.
                if (count < 3) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The retry is skipped if the activity has finished while the delay
                            // ran, since the ad native is created from that activity.
                            if (mActivity != null && !mActivity.isFinishing())
                                loadAd();
                        }
                    }, count * 1000);
                } else {
                    // The caller gets the same onLoadComplete as on a cached success, with the
                    // success flag cleared.
                    mJiLiLoadSuccess = false;
                    jiLiAdCallBack.onLoadComplete();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // Only records the ad; the caller is notified later from onRewardVideoCached, once
                // the video is cached.
                mJiLiLoadSuccess = true;
                mTTRewardVideoAd = ttRewardVideoAd;
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                mTTRewardVideoAd = ttRewardVideoAd;
                mJiLiLoadSuccess = true;
                jiLiAdCallBack.onLoadComplete();
                // The ad is only shown automatically when mJiLiIsLoadedAndShow is true; otherwise
                // the caller decides when to call showAd.
                if (mJiLiIsLoadedAndShow) {
                    showAd();
                }
            }
        };

        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Relies on the stored ad, which showAd has already checked for null; the eCPM is
                // reported only when both the mediation manager and its info are present.
                MediationBaseManager mediationManager = mTTRewardVideoAd.getMediationManager();
                if (mediationManager != null) {
                    MediationAdEcpmInfo info = mediationManager.getShowEcpm();
                    if (info != null)
                        HuichuanEventUtils.reportEvent(HuichuanEventUtils.INVALIDDATA, 3, info.getEcpm());
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose() {
                // Closing is the only interaction passed to the caller; reward, skip, click and
                // error events are ignored.
                jiLiAdCallBack.onAdClosed();
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            }
        };
    }

    /**
     * 加载激励视频广告
     */
    public final void loadAd() {
        //创建激励广告请求类型参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mJiLiAdUnitId)
                .setOrientation(1)
                .build();
        TTAdNative ttAdNative = GuangGaoManagerHolder.getAdManager().createAdNative(mActivity);

        // Listeners are rebuilt on every load, retries included, but every new instance shares
        // this factory's fields such as count and the stored ad.
        initListeners();
        ttAdNative.loadRewardVideoAd(adSlot, mRewardVideoListener);
    }

    /**
     * 展示激励视频广告
     */
    public final void showAd() {
        // Calling showAd before any ad has arrived does nothing and gives no callback.
        if (mTTRewardVideoAd == null) {
            return;
        }
        //该方法直接展示广告
        mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
        mTTRewardVideoAd.showRewardVideoAd(mActivity);
    }
/*************************************激励视频广告 end************************************/

    public interface JiLiAdCallBack {
        /**
         * Fires both when a video is cached and when loading finally fails after the retries.
         */
        void onLoadComplete();

        void onAdClosed();
    }
}
