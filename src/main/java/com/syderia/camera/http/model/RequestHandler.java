/*
 * Turns an EasyHttp response into the listener's result type, using one shared Gson instance.
 */
package com.syderia.camera.http.model;

import android.app.Application;

import com.google.gson.Gson;
import com.hjq.http.config.IRequestHandler;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * @Description 请求处理：用 Gson 把响应体解析成监听器的泛型类型；非 2xx 状态或解析失败都抛出异常，走 onFail
 */
public final class RequestHandler implements IRequestHandler {
    /**
     * One Gson instance serves every response, since Gson can be shared across threads.
     */
    private final Gson mGson = new Gson();

    /**
     * BaseApplication hands itself in; parsing needs nothing from it.
     */
    public RequestHandler(Application application) {
    }

    @Override
    public Object parseResponse(Response response, Type type) throws Exception {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        // string() reads the whole body and closes it; a malformed body makes Gson throw.
        return mGson.fromJson(response.body().string(), type);
    }
}
