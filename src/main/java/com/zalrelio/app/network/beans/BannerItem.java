package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

import java.io.Serializable;

/**
 * One banner entry. Both id and bannerId are strings; sort is an int.
 */
public class BannerItem implements Serializable {
    @b_2("id")
    public String id;
    @b_2("bannerId")
    public String bannerId;
    @b_2("pic")
    public String pic;
    @b_2("url")
    public String url;
    @b_2("sort")
    public int sort;
}
