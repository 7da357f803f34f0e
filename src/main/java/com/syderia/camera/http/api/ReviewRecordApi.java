/*
 * Form request to the review record endpoint. The library turns the vestId, version and oaid
 * fields into form parameters, and oaid stays null until setOaid is called.
 */
package com.syderia.camera.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * @Description 检查审核状态
 */
public class ReviewRecordApi implements IRequestApi, IRequestType {
    private String vestId = "YOUR_VEST_ID";
    /** 版本号 */
    private String version = "1";
    /** oaid */
    private String oaid;

    @NonNull
    @Override
    public String getApi() {
        return "review/reviewRecord.do";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
