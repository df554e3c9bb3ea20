package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

import java.util.List;

/**
 * Extends BaseResponse of itself; the list holds cart items.
 */
public class MallCartListRes extends BaseResponse<MallCartListRes> {
    @b_2("list")
    public List<MallCartItemRes> list;

}
