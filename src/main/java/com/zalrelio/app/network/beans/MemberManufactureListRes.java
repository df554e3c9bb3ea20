package com.zalrelio.app.network.beans;

import b.g.b.c0.JsonName;

import java.util.List;

/**
 * A paged list whose items carry nothing beyond BaseResponse fields.
 */
public class MemberManufactureListRes extends BaseResponse<MemberManufactureListRes> {
    @JsonName("total")
    public int total;
    @JsonName("pageSize")
    public int pageSize;
    @JsonName("totalPage")
    public int totalPage;
    @JsonName("list")
    public List<MemberManufactureItemRes> list;
    @JsonName("pageNum")
    public int pageNum;
}
