package com.zalrelio.app.network.beans;

import b.g.b.c0.JsonName;

import java.io.Serializable;
import java.util.List;

/**
 * A paged news list. Unlike the other list beans, it does not extend BaseResponse.
 */
public class NewsLIstRes implements Serializable {
    @JsonName("total")
    public int total;
    @JsonName("pageSize")
    public int price;
    @JsonName("totalPage")
    public int totalPage;
    @JsonName("list")
    public List<NewsBean> list;
    @JsonName("pageNum")
    public int pageNum;
}
