/*
 * Supplies EasyHttp's base host, read from a JVM system property on every call rather than fixed
 * at build time.
 */
package com.syderia.camera.http.yuming;

import com.hjq.http.config.IRequestServer;

/**
 * @Description 正式服务器地址，取系统属性 release.server（默认 http://localhost:8080/）
 */
public class ReleaseServer implements IRequestServer {

    @Override
    public String getHost() {
        return System.getProperty("release.server", "http://localhost:8080/");
    }
}
