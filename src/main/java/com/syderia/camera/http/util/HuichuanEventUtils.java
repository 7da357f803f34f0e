/*
 * Builds an AdReportApi from the given event values and the cached oaid, then posts it through
 * EasyHttp bound to the application lifecycle, so no page closing cancels it. The outcome is only
 * logged and nothing is handed back to the caller.
 */
package com.syderia.camera.http.util;

import android.text.TextUtils;
import android.util.Log;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.syderia.camera.http.api.AdReportApi;
import com.syderia.camera.http.model.HttpData;
import com.syderia.camera.util.CommonDataCacheUtils;

/**
 * @Description 广告事件上报
 */
public class HuichuanEventUtils {
    /** 不上报该参数 */
    public static final int INVALIDDATA = -1;

    /**
     * 参数为 INVALIDDATA（ecpm 为空）时不设置，按 AdReportApi 的默认值上报
     */
    public static void reportEvent(int eventType, int adType, String ecpm) {
        // A new request object on each call, so values from an earlier report never carry over.
        AdReportApi adReportApi = new AdReportApi();
        if (eventType != INVALIDDATA) {
            adReportApi.setPriorityType(eventType);
        }
        if (adType != INVALIDDATA) {
            adReportApi.setAdType(adType);
        }
        if (!TextUtils.isEmpty(ecpm)) {
            adReportApi.setAdEcpm(ecpm);
        }
        // The oaid is read from the cache at report time, so a report sent before the oaid is
        // cached carries the cache default.
        adReportApi.setOaid(CommonDataCacheUtils.getString("local_oaid", ""));
        EasyHttp.post(ApplicationLifecycle.getInstance())
                .api(adReportApi)
                .request(new OnHttpListener<HttpData<Object>>() {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        Log.e("111111", "reportEvent success");
                    }

                    @Override
                    public void onFail(Exception e) {
                        Log.e("111111", "reportEvent Exception=" + e.getMessage());
                    }
                });
    }
}
