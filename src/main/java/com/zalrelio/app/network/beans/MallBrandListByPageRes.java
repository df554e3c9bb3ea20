package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

import java.util.List;

/**
 * Paged brand list. Comparing pageNum with totalPage shows whether more pages remain.
 */
public class MallBrandListByPageRes extends BaseResponse<MallBrandListByPageRes> {
    @b_2("pageSize")
    public int pageSize;
    @b_2("pageNum")
    public int pageNum;
    @b_2("totalPage")
    public int totalPage;
    @b_2("total")
    public int total;
    @b_2("list")
    public List<BrandItem> list;

}
