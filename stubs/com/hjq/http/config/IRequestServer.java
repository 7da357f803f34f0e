// Stand-in for the EasyHttp library (com.hjq.http, not served by any registry here): the server the paths go to.
package com.hjq.http.config;

public interface IRequestServer {

    /** 主机地址，以 / 结尾 */
    String getHost();
}
