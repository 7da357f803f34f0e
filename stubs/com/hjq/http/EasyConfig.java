// Stand-in for the EasyHttp library (com.hjq.http, not served by any registry here): the global
// settings (client, server, handler, log, retries) that EasyHttp requests use once into() is called.
package com.hjq.http;

import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestServer;

import okhttp3.OkHttpClient;

public final class EasyConfig {

    static EasyConfig sConfig;

    final OkHttpClient mClient;
    IRequestServer mServer;
    IRequestHandler mHandler;
    boolean mLogEnabled;
    int mRetryCount;

    private EasyConfig(OkHttpClient client) {
        mClient = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    public EasyConfig setLogEnabled(boolean enabled) {
        mLogEnabled = enabled;
        return this;
    }

    public EasyConfig setServer(IRequestServer server) {
        mServer = server;
        return this;
    }

    public EasyConfig setHandler(IRequestHandler handler) {
        mHandler = handler;
        return this;
    }

    public EasyConfig setRetryCount(int count) {
        mRetryCount = count;
        return this;
    }

    public void into() {
        // Unlike the library, into() checks nothing; an unset server or handler shows up only once
        // a request runs.
        sConfig = this;
    }
}
