package com.zalrelio.app.network.beans;

import b.g.b.c0.JsonName;

import java.util.List;

/**
 * One page of orders, with total count, page count and page number.
 */
public class MallOrderListRes extends BaseResponse<MallOrderListRes> {
    @JsonName("total")
    public int total;
    @JsonName("pageSize")
    public int price;
    @JsonName("totalPage")
    public int totalPage;
    @JsonName("list")
    public List<MallOrderItemRes> list;
    @JsonName("pageNum")
    public int pageNum;
}
