package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

import java.util.List;

/**
 * Paged address list. pageNum, totalPage and total describe the paging.
 */
public class AddressManageListRes extends BaseResponse<AddressManageListRes> {

    @b_2("pageSize")
    public int price;
    @b_2("pageNum")
    public int pageNum;
    @b_2("totalPage")
    public int totalPage;
    @b_2("total")
    public int total;
    @b_2("list")
    public List<AddressManageItemRes> list;
}
