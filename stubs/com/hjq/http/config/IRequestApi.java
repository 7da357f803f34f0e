// Stand-in for the EasyHttp library (com.hjq.http, not served by any registry here): the request's path.
package com.hjq.http.config;

import androidx.annotation.NonNull;

public interface IRequestApi {

    /** 接口路径，接在服务器主机地址后面，可带查询串 */
    @NonNull
    String getApi();
}
