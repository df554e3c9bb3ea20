/*
 * Common envelope for server replies: an int status code, a payload of type T and a message.
 * MallOrderFragment treats code 200 as success.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {

    @SerializedName("code")
    public int code;

    @SerializedName("data")
    public T data;

    @SerializedName("message")
    public String message;

    public BaseResponse() {
    }
}
