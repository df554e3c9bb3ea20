/*
 * Page of NewsBean items with paging counters; unlike the other list wrappers it implements
 * Serializable instead of extending BaseResponse.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsLIstRes implements Serializable {
    @SerializedName("total")
    public int total;
    @SerializedName("pageSize")
    public int price;
    @SerializedName("totalPage")
    public int totalPage;
    /**
     * Null when the body has no list key.
     */
    @SerializedName("list")
    public List<NewsBean> list;
    @SerializedName("pageNum")
    public int pageNum;
}
