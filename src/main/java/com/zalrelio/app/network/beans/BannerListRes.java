package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

import java.util.List;

/**
 * Extends BaseResponse of itself, so the envelope and its data share this type.
 */
public class BannerListRes extends BaseResponse<BannerListRes> {

    @b_2("list")
    public List<BannerItem> list;
}
