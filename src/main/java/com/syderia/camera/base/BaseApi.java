/*
 * URL constants for per-channel service agreement and privacy policy pages, plus an SDK list page
 * and a usage information page.
 */
package com.syderia.camera.base;

/**
 *接口定义类
 */
public class BaseApi {

    /**
     * vivo渠道的服务协议与隐私政策
     */
    public static final String XIEYI_URL_VIVO = "http://docs.example/agreement/app/vivo.html";
    /**
     * Privacy policy page paired with the agreement URL above for the same channel.
     */
    public static final String YINSI_URL_VIVO = "http://docs.example/privacy/app/vivo.html";
    /**
     * oppo渠道的服务协议与隐私政策
     */
    public static final String XIEYI_URL_OPPO = "http://docs.example/agreement/app/oppo.html";
    public static final String YINSI_URL_OPPO = "http://docs.example/privacy/app/oppo.html";


    /**
     * SDK列表
     */
    public static final String SDK_INFO_URL = "http://info.example/SDKsharelist/all.html";

    /**
     * 使用说明
     */
    public static final String USER_INFO_URL = "http://info.example/permission/list/app.html";


}
