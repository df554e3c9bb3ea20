package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

import java.util.List;

/**
 * Unpaged brand list with the same item type as BrandListRes.
 */
public class MallBrandListRes extends BaseResponse<MallBrandListRes> {
    @b_2("list")
    public List<BrandItem> list;
}
