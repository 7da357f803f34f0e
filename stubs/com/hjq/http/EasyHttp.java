// Stand-in for the EasyHttp library (com.hjq.http, not served by any registry here): one request
// over OkHttp. URL = server host + api path; get() sends GET, post() sends the api object's
// non-null fields as a form. The listener's type argument goes to the configured handler, which
// parses the response on OkHttp's thread; the result is delivered on the main thread unless the
// lifecycle owner is destroyed by then. Network failures are retried up to the retry count.
package com.hjq.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.OnHttpListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public final class EasyHttp {

    private static final String TAG = "EasyHttp";

    private final LifecycleOwner mLifecycleOwner;
    private final boolean mPost;
    private IRequestApi mApi;
    private int mRetried;

    private EasyHttp(LifecycleOwner lifecycleOwner, boolean post) {
        mLifecycleOwner = lifecycleOwner;
        mPost = post;
    }

    public static EasyHttp get(LifecycleOwner lifecycleOwner) {
        return new EasyHttp(lifecycleOwner, false);
    }

    public static EasyHttp post(LifecycleOwner lifecycleOwner) {
        return new EasyHttp(lifecycleOwner, true);
    }

    public EasyHttp api(IRequestApi api) {
        mApi = api;
        return this;
    }

    public <T> void request(OnHttpListener<T> listener) {
        EasyConfig config = EasyConfig.sConfig;
        // 监听器匿名类上的泛型参数就是要解析成的类型
        Type type = Object.class;
        for (Type t : listener.getClass().getGenericInterfaces()) {
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == OnHttpListener.class) {
                type = ((ParameterizedType) t).getActualTypeArguments()[0];
            }
        }
        Request.Builder builder = new Request.Builder().url(config.mServer.getHost() + mApi.getApi());
        // Fields become a form body even when the api declares a JSON body type, which the library
        // would honour; GET sends no fields at all, while the library puts them in the query
        // string.
        if (mPost) {
            FormBody.Builder form = new FormBody.Builder();
            // 接口类声明的实例字段（非空值）作为表单参数
            for (Field field : mApi.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    Object value = field.get(mApi);
                    if (value != null) {
                        form.add(field.getName(), String.valueOf(value));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            builder.post(form.build());
        }
        Request request = builder.build();
        if (config.mLogEnabled) {
            Log.i(TAG, request.method() + " " + request.url());
        }
        final Type resultType = type;
        // The call keeps running after the owner is destroyed, where the library cancels it; only
        // the delivery is skipped.
        config.mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (mRetried < config.mRetryCount) {
                    mRetried++;
                    if (config.mLogEnabled) {
                        Log.i(TAG, "retry " + mRetried + ": " + request.url() + " (" + e + ")");
                    }
                    call.clone().enqueue(this);
                    return;
                }
                deliver(listener, null, e);
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if (config.mLogEnabled) {
                    Log.i(TAG, response.code() + " " + request.url());
                }
                try (Response r = response) {
                    deliver(listener, (T) config.mHandler.parseResponse(r, resultType), null);
                } catch (Exception e) {
                    deliver(listener, null, e);
                }
            }
        });
    }

    private <T> void deliver(OnHttpListener<T> listener, T result, Exception error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mLifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            if (error != null) {
                listener.onFail(error);
            } else {
                listener.onSucceed(result);
            }
        });
    }
}
