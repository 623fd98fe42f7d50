package com.fendatec.starcampus.httpapi;

import com.google.gson.annotations.SerializedName;

/**
 * Response envelope of every call: an empty code means success, the payload is in "data".
 */
public class BaseRP<T> {
    private String code;
    private String message;
    @SerializedName("data")
    private T date;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getDate() {
        return date;
    }

    @Override
    public String toString() {
        return "BaseRP{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", data=" + date +
                '}';
    }
}
