package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

import java.io.Serializable;

/**
 * Common envelope with code, message and data. MallOrderFragment treats code 200 as success.
 */
public class BaseResponse<T> implements Serializable {

    @b_2("code")
    public int code;

    @b_2("data")
    public T data;

    @b_2("message")
    public String message;

    public BaseResponse() {
    }
}
