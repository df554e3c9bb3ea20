package com.zalrelio.app.network.beans;

import b.g.b.c0.JsonName;

import java.util.List;

/**
 * One page of products, with total, page size, page count and page number.
 */
public class MallProductListRes extends BaseResponse<MallProductListRes> {
    @JsonName("total")
    public int total;
    @JsonName("pageSize")
    public int pageSize;
    @JsonName("totalPage")
    public int totalPage;
    @JsonName("list")
    public List<MallProductRes> list;
    @JsonName("pageNum")
    public int pageNum;
}
