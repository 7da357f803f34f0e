/*
 * Requests the common ad unit configuration as JSON, with every query parameter built into the
 * path. The oaid is read from the cache on each getApi call, so an empty string is sent until
 * local_oaid has been stored.
 */
package com.syderia.camera.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.syderia.camera.util.CommonDataCacheUtils;

/** 类描述：广告单元配置 */
public final class AdUnitApi implements IRequestApi, IRequestType {

    @NonNull
    @Override
    public String getApi() {
        return "config/getCommonConfig.do?vestId=YOUR_VEST_ID&version=1&oaid="+ CommonDataCacheUtils.getString("local_oaid","")+"&configType=1";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
