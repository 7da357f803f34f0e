// Stand-in for the EasyHttp library (com.hjq.http, not served by any registry here): turns a response into the listener's type.
package com.hjq.http.config;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {

    /** 在网络线程解析响应；抛出的异常交给 OnHttpListener.onFail */
    Object parseResponse(Response response, Type type) throws Exception;
}
