/*
 * Runs the launch screen: it shows a privacy consent panel until the user agrees, then loads ad
 * unit settings, a device identifier and feature switches from the server, and ends by either
 * showing a splash ad or opening the next screen. Control moves through a chain of asynchronous
 * callbacks. fetchAdUnits stores the ad settings and starts OaidHelper. Its onIdsValid callback
 * fires fetchSwitchConfig and reportReview. fetchSwitchConfig then either starts the ad SDK, which
 * leads to showSplashAd, or calls navigateToNextPage. Each failure branch in this chain ends in
 * navigateToNextPage, and the steps share state through CommonDataCacheUtils keys such as
 * FullScreenAD_bool, DoubleAD_bool, local_oaid and is_look_xieyi.
 */
package com.syderia.camera;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.syderia.camera.app.BaseApplication;
import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.databinding.ActivityStartBinding;
import com.syderia.camera.http.api.AdUnitApi;
import com.syderia.camera.http.api.ReviewRecordApi;
import com.syderia.camera.http.api.SwitchApi;
import com.syderia.camera.http.bean.AdConfigInfo;
import com.syderia.camera.http.bean.AdUnitBean;
import com.syderia.camera.http.bean.XuanzeBean;
import com.syderia.camera.http.model.HttpData;
import com.syderia.camera.http.util.HuichuanEventUtils;
import com.syderia.camera.ui.DoubleSplashActivity;
import com.syderia.camera.ui.MainActivity;
import com.syderia.camera.ui.WebViewActivity;
import com.syderia.camera.util.AdUnitUtils;
import com.syderia.camera.util.CommonDataCacheUtils;
import com.syderia.camera.util.DialogUtil;
import com.syderia.camera.util.GuangGaoManagerHolder;
import com.syderia.camera.util.KaipingFactory;
import com.syderia.camera.util.OaidHelper;
import com.syderia.camera.util.SharedPreUtil;
import com.syderia.camera.util.TextViewUtil;

import java.util.List;

/**
 * Implements the click listener for the two consent buttons and OaidHelper.AppIdsUpdater, so the
 * OAID lookup started in fetchAdUnits reports back through onIdsValid.
 */
public class StartActivity  extends BaseActivity<ActivityStartBinding> implements View.OnClickListener, OaidHelper.AppIdsUpdater{


    /**
     * Assigned only in showSplashAd, so it stays null when the splash path is never taken;
     * onDestroy checks for that.
     */
    private KaipingFactory kaipingFactory;

    @Override
    public ActivityStartBinding initViewBinding() {
        return ActivityStartBinding.inflate(LayoutInflater.from(this));
    }
    @Override
    public void initContentView() {
        // The animated loading image stays visible until the splash ad reports ready, because only
        // onAdReady hides it.
        Glide.with(this)
                .asGif()
                .load(R.drawable.splash_loadding)
                .into(viewBinding.loading);

        viewBinding.sureBtn.setOnClickListener(this);
        viewBinding.cancleBtn.setOnClickListener(this);
        // Either starts the network chain at once, when consent was stored on an earlier launch,
        // or shows the consent panel and waits for a button.
        checkPrivacyAgreement();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.sureBtn) {
            viewBinding.privacyRel.setVisibility(View.GONE);
            // 同意隐私政策
            SharedPreUtil.getInstance().putString("key_initPrivacy", "key_initprivacy");
            BaseApplication.initCameraAndDatabase();
            fetchAdUnits();
        } else if (id == R.id.cancleBtn) {
            viewBinding.privacyRel.setVisibility(View.GONE);
            // Declining opens a confirmation dialog. isQuit false brings the panel back so the
            // user can still agree; true finishes the activity before any network request is made.
            DialogUtil.showPrivacyDialog(this, new DialogUtil.ClickListener() {
                @Override
                public void onResult(boolean isQuit) {
                    if (!isQuit) {
                        viewBinding.privacyRel.setVisibility(View.VISIBLE);
                    } else {
                        finish();
                    }
                }
            });
        }
    }
    /**
     * 显示开屏广告
     */
    public void showSplashAd() {
        // The factory renders into flAd. Both a closed and a failed ad lead to navigateToNextPage,
        // so the user leaves this screen either way; onAdReady only swaps out the loading image.
        kaipingFactory = new KaipingFactory(
                this,
                viewBinding.flAd,
                new KaipingFactory.KaipingAdCallBack() {
                    @Override
                    public void onAdClosed() {
                        navigateToNextPage();
                    }

                    @Override
                    public void onAdReady() {
                        viewBinding.loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdFailed() {
                        navigateToNextPage();
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null unless the splash path ran; releasing the factory here ties the ad's lifetime to
        // this activity.
        if (kaipingFactory != null) {
            kaipingFactory.destroy();
        }
    }

    /**
     * 进入下一页
     */
    public final void navigateToNextPage() {
        // Both switches must be true, and each defaults to false when unset. For example, with
        // FullScreenAD and DoubleFullScreenAD both open the app goes to DoubleSplashActivity with
        // 0; with only DoubleAD_bool true it goes to MainActivity.
        if (CommonDataCacheUtils.getBooleanGuarded("DoubleAD_bool", false) && CommonDataCacheUtils.getBooleanGuarded("FullScreenAD_bool", false)){
            DoubleSplashActivity.start(BaseApplication.getApplication(), 0);
            finish();
        }else {
            MainActivity.start(this);
            finish();
        }
    }

    /**
     * 广告单元ID配置
     */
    public final void fetchAdUnits() {
        //检测是否使用vpn
        checkVpnState();
        //广告配置
        EasyHttp.get(this)
                .api(new AdUnitApi())
                .request(new OnHttpListener<HttpData<List<AdUnitBean>>>() {

                    @Override
                    public void onSucceed(HttpData<List<AdUnitBean>> result) {
                        // A null result or a code other than 200 goes straight to the next page,
                        // which skips the OAID lookup, the switch request and the review report.
                        if (result != null) {
                            if (result.getCode() == 200) {
                                List<AdUnitBean> beans=result.getData();
                                AdConfigInfo adConfigInfo=new AdConfigInfo();
                                // Only rows whose channel matches the hard-coded string are read.
                                // Each known configCode fills one AdConfigInfo field and unknown
                                // codes are ignored. A code that appears twice keeps the last
                                // row's value, and a code that is absent leaves its field unset.
                                for (int i = 0; i < beans.size(); i++) {
                                    if (beans.get(i).getChannel().equals("vivo")) {
                                        if (beans.get(i).getConfigCode().equals("csjID")) {
                                            adConfigInfo.setAdId(beans.get(i).getCustomParam());
                                        } else if (beans.get(i).getConfigCode().equals("csjAppKey")) {
                                            adConfigInfo.setAdKey(beans.get(i).getCustomParam());
                                        } else if (beans.get(i).getConfigCode().equals("BottomFullAD")) {
                                            adConfigInfo.setKaipingDDUnit(beans.get(i).getCustomParam());
                                        } else if (beans.get(i).getConfigCode().equals("csjFullScreenAD")) {
                                            adConfigInfo.setKaipingUnit(beans.get(i).getCustomParam());
                                        } else if (beans.get(i).getConfigCode().equals("csjWindowAD")) {
                                            adConfigInfo.setChapingUnit(beans.get(i).getCustomParam());
                                        } else if (beans.get(i).getConfigCode().equals("csjBannerAD")) {
                                            adConfigInfo.setBannerUnit(beans.get(i).getCustomParam());
                                        } else if (beans.get(i).getConfigCode().equals("csjRewardAD")) {
                                            adConfigInfo.setJiliUnit(beans.get(i).getCustomParam());
                                        } else if (beans.get(i).getConfigCode().equals("oaidcertificate")) {
                                            adConfigInfo.setOaidcertificate(beans.get(i).getCustomParam());
                                        }
                                    }
                                }
                                // Stored before the OAID step so the ad unit IDs are already in
                                // place when fetchSwitchConfig later starts the ad SDK.
                                AdUnitUtils.setAdConfigInfo(adConfigInfo);
                                // The success path does not navigate here. The chain continues
                                // only when OaidHelper calls onIdsValid on this activity.
                                new OaidHelper(StartActivity.this,"msaoaidsec").getDeviceIds(StartActivity.this,true,false,false);
                            }else {
                                navigateToNextPage();
                            }
                        }else {
                            navigateToNextPage();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Any transport or parsing failure still moves the user on instead of
                        // leaving the loading screen up.
                        Log.e("111","onFail: e"+e.getMessage());
                        navigateToNextPage();
                    }
                });


    }

    /**
     * 根据启动标记和VPN连接状态设置 is_look_xieyi 标记
     */
    public final void checkVpnState() {
        // Either of two independent conditions sets is_look_xieyi to true: the launch intent
        // carrying both NEW_TASK and CLEAR_TOP, or any network with VPN transport. This method
        // never writes false.
        Intent intent = getIntent();
        if (intent != null) {
            int flags = intent.getFlags();
            // Both bits are required; an intent with only NEW_TASK does not qualify.
            if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                CommonDataCacheUtils.putBoolean("is_look_xieyi", true);
            }
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            boolean vpnFlag = false;
            // Networks whose capabilities come back null are skipped, and the scan stops at the
            // first VPN transport found.
            for (Network net : connectivityManager.getAllNetworks()) {
                NetworkCapabilities netWorkCapabilities = connectivityManager.getNetworkCapabilities(net);
                if (netWorkCapabilities != null && netWorkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    vpnFlag = true;
                    break;
                }
            }
            if (vpnFlag) {
                CommonDataCacheUtils.putBoolean("is_look_xieyi", true);
            }
        }
    }
    /**
     * 初始化穿山甲Sdk
     */
    public final void initAdSdk() {
        // The SDK is initialised before it is started. Its callbacks may arrive off the main
        // thread, so both branches move to runOnUiThread before touching views or starting
        // activities.
        GuangGaoManagerHolder.initAd(StartActivity.this);

        GuangGaoManagerHolder.startAdSdk(StartActivity.this, new TTAdSdk.Callback() {
            @Override
            public void success() {
                runOnUiThread(() -> {
                    showSplashAd();
                });
            }

            @Override
            public void fail(int code, String msg) {
                runOnUiThread(() -> {
                    navigateToNextPage();
                });
            }
        });
    }

    public final void checkPrivacyAgreement() {
        // The same key written in onClick decides whether the panel is shown.
        if (!TextUtils.isEmpty(SharedPreUtil.getInstance().getString("key_initPrivacy"))) {
            viewBinding.privacyRel.setVisibility(View.GONE);
            fetchAdUnits();
        } else {
            String contentText = viewBinding.privacyContentText0.getText().toString();
            // Both consent texts get the same two link markers. Position 0 is the first marker
            // (user agreement) and position 1 the second (privacy policy); each opens in
            // WebViewActivity.
            TextViewUtil.setClickableLinks(this, contentText,
                    "《用户协议》", "《隐私政策》"
                    , viewBinding.privacyContentText0, new TextViewUtil.CallBackListener() {
                        @Override
                        public void onLinkClick(int position) {
                            if (position==0){
                                WebViewActivity.start(StartActivity.this,"http://legal.example/agreement/vivo.html");
                            }else if (position==1){
                                WebViewActivity.start(StartActivity.this,"http://legal.example/privacy/vivo.html");
                            }
                        }
                    });
            String contentText2 = viewBinding.privacyContentText1.getText().toString();
            TextViewUtil.setClickableLinks(this, contentText2,
                    "《用户协议》", "《隐私政策》"
                    , viewBinding.privacyContentText1, new TextViewUtil.CallBackListener() {
                        @Override
                        public void onLinkClick(int position) {
                            if (position==0){
                                WebViewActivity.start(StartActivity.this,"http://legal.example/agreement/vivo.html");
                            }else if (position==1){
                                WebViewActivity.start(StartActivity.this,"http://legal.example/privacy/vivo.html");
                            }
                        }
                    });

            // The panel is shown only after its links are attached.
            viewBinding.privacyRel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onIdsValid(String oaid) {
        // An empty OAID is not cached, so a value stored on an earlier launch is kept. It is
        // stored before reportReview runs because that request reads local_oaid.
        if (!TextUtils.isEmpty(oaid)) {
            CommonDataCacheUtils.putString("local_oaid", oaid);
        }
        //获取功能配置
        fetchSwitchConfig();
        //审流量记录
        reportReview();
        // fetchSwitchConfig and reportReview are both asynchronous, so their responses can arrive
        // in any order. Navigation depends only on the switch response.
        Log.e("1111111","onIdsValid: "+oaid);
        HuichuanEventUtils.reportEvent(0, HuichuanEventUtils.INVALIDDATA, "");



    }
    /**
     * Static and bound to ApplicationLifecycle rather than this activity, so the request is not
     * tied to the screen that started it. It posts only when is_look_xieyi is true, sending the
     * cached OAID or an empty string. The result is only logged.
     */
    public static void reportReview() {
        if (CommonDataCacheUtils.getBooleanGuarded("is_look_xieyi", false)) {
            ReviewRecordApi reviewrecordApi = new ReviewRecordApi();
            reviewrecordApi.setOaid(CommonDataCacheUtils.getString("local_oaid",""));
            EasyHttp.post(ApplicationLifecycle.getInstance())
                    .api(reviewrecordApi)
                    .request(new OnHttpListener<HttpData<Boolean>>() {
                        @Override
                        public void onSucceed(HttpData<Boolean> result) {
                            Log.e("111111", "doReviewRecord success");
                        }

                        @Override
                        public void onFail(Exception e) {
                            Log.e("111111", "doReviewRecord Exception=" + e.getMessage());
                        }
                    });
        }
    }
    /**
     * 特性配置
     */
    public final void fetchSwitchConfig() {
        EasyHttp.get(this)
                .api(new SwitchApi())
                .request(new OnHttpListener<HttpData<List<XuanzeBean>>>() {
                    @Override
                    public void onSucceed(HttpData<List<XuanzeBean>> result) {
                        if (result!=null){
                            if (result.getCode() == 200) {
                                // All ten switches are reset to false first, so a flag missing
                                // from this response does not keep a value from an earlier launch.
                                // For example, a response without BannerAD leaves BannerAD_bool
                                // false.
                                CommonDataCacheUtils.putBoolean("FullScreenAD_bool",false);
                                CommonDataCacheUtils.putBoolean("MainPageWindowA_bool",false);
                                CommonDataCacheUtils.putBoolean("OtherPageWindowB_bool",false);
                                CommonDataCacheUtils.putBoolean("OtherPageWindowC_bool",false);
                                CommonDataCacheUtils.putBoolean("BannerAD_bool",false);
                                CommonDataCacheUtils.putBoolean("DoubleAD_bool",false);
                                CommonDataCacheUtils.putBoolean("RewardA_bool",false);
                                CommonDataCacheUtils.putBoolean("RewardB_bool",false);
                                CommonDataCacheUtils.putBoolean("ForceloadAD_bool",false);
                                CommonDataCacheUtils.putBoolean("NoLeadpage_bool",false);
                                List<XuanzeBean> beans=result.getData();
                                // Same channel filter as the ad unit loop. DoubleAD and
                                // DoubleFullScreenAD both write DoubleAD_bool, so when both rows
                                // are present the later one wins.
                                for (int i = 0; i < beans.size(); i++) {
                                    if (beans.get(i).getChannel().equals("vivo")) {
                                        if (beans.get(i).getConfigCode().equals("FullScreenAD")) {
                                            CommonDataCacheUtils.putBoolean("FullScreenAD_bool",beans.get(i).isOpenFlag());
                                        } else if (beans.get(i).getConfigCode().equals("MainPageWindowA")) {
                                            CommonDataCacheUtils.putBoolean("MainPageWindowA_bool",beans.get(i).isOpenFlag());
                                        } else if (beans.get(i).getConfigCode().equals("OtherPageWindowB")) {
                                            CommonDataCacheUtils.putBoolean("OtherPageWindowB_bool",beans.get(i).isOpenFlag());
                                        }
                                        else if (beans.get(i).getConfigCode().equals("OtherPageWindowC")) {
                                            CommonDataCacheUtils.putBoolean("OtherPageWindowC_bool",beans.get(i).isOpenFlag());
                                        } else if (beans.get(i).getConfigCode().equals("BannerAD")) {
                                            CommonDataCacheUtils.putBoolean("BannerAD_bool",beans.get(i).isOpenFlag());
                                        } else if (beans.get(i).getConfigCode().equals("DoubleAD")||beans.get(i).getConfigCode().equals("DoubleFullScreenAD")) {
                                            CommonDataCacheUtils.putBoolean("DoubleAD_bool",beans.get(i).isOpenFlag());
                                        } else if (beans.get(i).getConfigCode().equals("RewardA")) {
                                            CommonDataCacheUtils.putBoolean("RewardA_bool",beans.get(i).isOpenFlag());
                                        } else if (beans.get(i).getConfigCode().equals("RewardB")) {
                                            CommonDataCacheUtils.putBoolean("RewardB_bool",beans.get(i).isOpenFlag());
                                        } else if (beans.get(i).getConfigCode().equals("ForceloadAD")) {
                                            CommonDataCacheUtils.putBoolean("ForceloadAD_bool",beans.get(i).isOpenFlag());
                                        } else if (beans.get(i).getConfigCode().equals("NoLeadpage")) {
                                            CommonDataCacheUtils.putBoolean("NoLeadpage_bool",beans.get(i).isOpenFlag());
                                        }
                                    }
                                }
                                // Only FullScreenAD_bool decides whether the ad SDK is started.
                                // When it is off, the app navigates at once, and
                                // navigateToNextPage then also sends the user to MainActivity.
                                if (CommonDataCacheUtils.getBooleanGuarded("FullScreenAD_bool", false)) {
                                    //初始化穿山甲SDK开屏广告
                                    initAdSdk();
                                }else {
                                    navigateToNextPage();
                                }
                            }else {
                                navigateToNextPage();
                            }
                        }else {
                            navigateToNextPage();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed switch request leaves the values cached before this launch in
                        // place and moves on without starting the ad SDK.
                        navigateToNextPage();
                    }
                });

    }


}
