package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

import java.util.List;

/**
 * Extends BaseResponse of itself; the list holds categories.
 */
public class MallCategoryListRes extends BaseResponse<MallCategoryListRes> {
    @b_2("list")
    public List<MallCategoryItemRes> list;
}
