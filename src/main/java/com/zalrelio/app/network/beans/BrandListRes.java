package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

import java.util.List;

/**
 * Extends BaseResponse of itself; it has the same items as MallBrandListRes.
 */
public class BrandListRes extends BaseResponse<BrandListRes> {
    @b_2("list")
    public List<BrandItem> list;
}
