/*
 * Shows a web page in a full-screen activity and, when it opens, records locally that the page was
 * viewed and may post a review record to the server. Callers launch it through start, which puts
 * the address under the "url" extra. initContentView reads that same extra and loads it into the
 * binding's web view. It then makes the back image close the activity and calls reviewRecord.
 */
package com.syderia.camera.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.syderia.camera.base.BaseActivity;
import com.syderia.camera.databinding.ActivityWebviewBinding;
import com.syderia.camera.http.api.ReviewRecordApi;
import com.syderia.camera.http.model.HttpData;
import com.syderia.camera.util.CommonDataCacheUtils;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding> {

    @Override
    public void initContentView() {
        // The key must match the one written by start; if the extra is absent, url is null and is
        // passed on unchanged.
        String url = this.getIntent().getStringExtra("url");
        viewBinding.webview.loadWebUrl(url);

        viewBinding.backImg.setOnClickListener(v -> WebViewActivity.this.finish());

        reviewRecord();
    }

    @Override
    public ActivityWebviewBinding initViewBinding() {
        return ActivityWebviewBinding.inflate(LayoutInflater.from(this));
    }

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    // Marks the agreement as viewed and reports it when an OAID is cached
    public final void reviewRecord() {
        // The flag is set before the check below, so it becomes true even when no ID is cached and
        // nothing is sent.
        CommonDataCacheUtils.putBoolean("is_look_xieyi", true);

        if (!TextUtils.isEmpty(CommonDataCacheUtils.getString("local_oaid", ""))) {
            ReviewRecordApi api = new ReviewRecordApi();
            api.setOaid(CommonDataCacheUtils.getString("local_oaid", ""));
            // The request is bound to the application's lifecycle rather than this activity's, and
            // its outcome is only logged; no retry or user feedback follows either result.
            EasyHttp.post(ApplicationLifecycle.getInstance())
                    .api(api)
                    .request(new OnHttpListener<HttpData<Object>>() {

                        @Override
                        public void onSucceed(HttpData<Object> result) {
                            Log.e("111111", "doReviewRecord success");
                        }

                        @Override
                        public void onFail(Exception e) {
                            Log.e("111111", "doReviewRecord Exception=" + e.getMessage());
                        }
                    });
        }
    }

}
