/*
 * Describes the common-config request; EasyHttp reads the path from getApi and the body type from
 * getBodyType.
 */
package com.syderia.camera.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.syderia.camera.util.CommonDataCacheUtils;

/** 开关配置 */
public final class SwitchApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {
        // Same endpoint as AdUnitApi but without configType=1. oaid is read at call time, and is
        // "" if it was never cached.
        return "config/getCommonConfig.do?vestId=YOUR_VEST_ID&version=1&oaid="+CommonDataCacheUtils.getString("local_oaid","");
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        // Request parameters are sent as a JSON body, not as form fields.
        return BodyType.JSON;
    }
}
