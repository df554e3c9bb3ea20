package com.zalrelio.app.network.beans;

import b.g.b.c0.JsonName;

import java.util.List;

/**
 * One page of service packages tied to orders, with paging totals.
 */
public class MyServiceSetListRes extends BaseResponse<MyServiceSetListRes> {
    @JsonName("total")
    public int total;
    @JsonName("pageSize")
    public int pageSize;
    @JsonName("totalPage")
    public int totalPage;
    @JsonName("list")
    public List<MyServiceSetRes> list;
    @JsonName("pageNum")
    public int pageNum;

}
