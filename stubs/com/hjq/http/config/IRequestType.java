// Stand-in for the EasyHttp library (com.hjq.http, not served by any registry here): the request's body type.
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

public interface IRequestType {

    @NonNull
    BodyType getBodyType();
}
