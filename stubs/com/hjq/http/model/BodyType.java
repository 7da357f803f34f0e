// Stand-in for the EasyHttp library (com.hjq.http, not served by any registry here): how a request body is sent.
package com.hjq.http.model;

public enum BodyType {
    FORM,
    JSON
}
