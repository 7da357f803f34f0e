/*
 * Loads one banner express ad through the manager from GuangGaoManagerHolder and places its view
 * in a container. requestAd builds a screen-width AdSlot with options for mediated networks and,
 * on success, hands the first ad to bindExpressAd. bindExpressAd wires the click, show, render and
 * dislike callbacks, then swaps the ad view into the container. Failures clear the container and
 * schedule a delayed retry through mHandler while the activity is alive. requestAd dereferences
 * mActivity, mExpressContainer and mHandler without checks, so they must be set before it runs.
 */
package com.syderia.camera.util;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.syderia.camera.http.util.HuichuanEventUtils;

import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class BannerFactory {

    private ViewGroup mExpressContainer;


    private String mBannerAdUnitId;

    private Activity mActivity;

    private TTAdNative mTTAdNative;


    private String TAG;

    private Handler mHandler;
    private TTNativeExpressAd mTTAd;
    private int count;


    public final void requestAd() {

        // A fresh TTAdNative is created on every call, including each retry.
        mTTAdNative = GuangGaoManagerHolder.getAdManager().createAdNative(mActivity);


        GuangGaoManagerHolder.getAdManager().requestPermissionIfNecessary(mActivity);

        mExpressContainer.removeAllViews();
        // The accepted image size is the screen width by two thirds of it, so a 1080-pixel-wide
        // screen asks for 1080 x 720. The mediation extras are passed by string key.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mBannerAdUnitId)
                .setAdCount(1)

                .setImageAcceptedSize(ScreenUtils.getScreenSize(mActivity)[0], ScreenUtils.getScreenSize(mActivity)[0] * 2 / 3)

                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("key_gdt_video_option", new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build())
                        .setExtraObject("key_baidu_request_parameters", new RequestParameters.Builder().downloadAppConfirmPolicy(2).build())
                        .setExtraObject("key_baidu_cache_video_only_wifi", true)
                        .setExtraObject("key_gdt_min_video_duration", 1000).setExtraObject("key_gdt_max_video_duration", 2000).setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm).build())

                .build();

        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {

                mExpressContainer.removeAllViews();

                // count lives as long as the instance and a success does not reset it. Across all
                // failures, at most three retries are scheduled, after 1, 2 and 3 seconds; the
                // fourth failure only clears the container.
                count++;
                if (count < 4) {

                    // 失败后延迟重试，间隔随失败次数递增
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mActivity != null && !mActivity.isFinishing()) {
                                requestAd();
                            }
                        }
                    }, count * 1000);


                } else {

                    mExpressContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            mExpressContainer.removeAllViews();

                        }
                    });
                }

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {

                // A null or empty list is ignored, which leaves the container as the request
                // cleared it.
                if (ads == null || ads.size() == 0) {
                    return;
                }


                // Only the first ad is used because the slot asks for one; keeping it in mTTAd
                // lets onAdShow read its mediation data.
                mTTAd = ads.get(0);


                mTTAd.setSlideIntervalTime(30 * 1000);


                bindExpressAd(mTTAd);


            }


        });

    }


    public final void bindExpressAd(final TTNativeExpressAd ad) {


        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                Log.e("ExpressView", "----banner onAdClicked");
                if (mExpressContainer != null) {
                    mExpressContainer.removeAllViews();
                }

            }

            @Override
            public void onAdShow(View view, int i) {

                Log.e("ExpressView", "----banner onAdShow");

                // Reads mTTAd rather than the bound ad, so the eCPM comes from the ad last stored
                // by requestAd.
                MediationBaseManager mediationManager = mTTAd.getMediationManager();
                if (null != mediationManager) {
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();


                    if (null != showEcpm) {
                        // The shown ad's eCPM goes to HuichuanEventUtils.reportEvent together with
                        // 5; ChaPinFactory passes 2 in the same position.
                        HuichuanEventUtils.reportEvent(HuichuanEventUtils.INVALIDDATA, 5, showEcpm.getEcpm());
                    }

                }
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                Log.e("ExpressView", "----banner render fail:" + "渲染失败" + " code=" + i + "   msg=" + s);
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                Log.e("ExpressView", "----banner render suc:");

            }
        });


        ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int i, String s, boolean b) {
                // Any dislike choice clears the ad. When b is true the container is also set to
                // GONE, so it takes no layout space until bindExpressAd makes it visible again.
                mExpressContainer.removeAllViews();

                if (b) {
                    mExpressContainer.removeAllViews();
                    mExpressContainer.setVisibility(View.GONE);

                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });
        final View expressAdView = ad.getExpressAdView();
        // Visibility is restored here because a dislike may have set the container to GONE, and
        // old views are removed first so the container holds just this ad view.
        if (expressAdView != null && mExpressContainer != null) {
            mExpressContainer.setVisibility(View.VISIBLE);
            mExpressContainer.removeAllViews();
            mExpressContainer.addView(expressAdView);
        }
    }


}
