/*
 * Request description for the ad event upload endpoint, sent as a form body. The EasyHttp library
 * builds the form from this object's fields, so the fixed identifiers, the defaults below and the
 * values passed to the setters all go out as parameters. The setters must be called before the
 * request is sent for those values to be included.
 */
package com.syderia.camera.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * @Description 广告上报 接口
 */
public class AdReportApi implements IRequestApi, IRequestType {
    private String vestId = "YOUR_VEST_ID";
    /** 产品id */
    private String productId = "YOUR_PRODUCT_ID";
    /** 版本号 */
    private String version = "1";
    /** 渠道 */
    private String channel = "vivo";
    /** 系统类型 */
    private String osType = "android";
    /** 事件类型 */
    private String eventType = "1";
    /** 包名 */
    private String pkgName = "com.markphoto.bzjw";
    /** oaid */
    private String oaid;
    /**
     * The int fields are sent as 0 when their setters are never called.
     */
    private int adType;
    private String adEcpm;
    private int priorityType;

    @NonNull
    @Override
    public String getApi() {
        return "event/data/upload.do";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAdEcpm(String adEcpm) {
        this.adEcpm = adEcpm;
    }

    public void setPriorityType(int priorityType) {
        this.priorityType = priorityType;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
