/*
 * Gson fills the private fields by reflection, so they need no setters and the getters only read
 * them.
 */
package com.syderia.camera.http.model;

/**
 * @Description 接口统一返回结构 {code, msg, data}
 */
public class HttpData<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
