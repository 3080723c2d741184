package com.yy.mobile.http;

/**
 * Stand-in for the SDK's response envelope: {"code":..,"message":..,"data":..}.
 */
public class BaseNetData<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseNetData{code=" + code + ", message=" + message + ", data=" + data + "}";
    }
}
