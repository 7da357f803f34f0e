// Stand-in for the EasyHttp library (com.hjq.http, not served by any registry here): the result callback, called on the main thread.
package com.hjq.http.listener;

public interface OnHttpListener<T> {

    void onSucceed(T result);

    void onFail(Exception e);
}
