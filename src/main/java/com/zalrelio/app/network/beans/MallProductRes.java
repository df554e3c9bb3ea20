package com.zalrelio.app.network.beans;

import b.g.b.c0.JsonName;

import java.util.List;

/**
 * A product entry, shared by the paged product list and the recommend list.
 */
public class MallProductRes extends BaseResponse<MallProductRes> {
    @JsonName(value = "price")
    public double price;
    @JsonName(value = "logo")
    public String logo;
    @JsonName(value = "detailHtmlURL")
    public String detailHtmlURL;
    /**
     * lbPics arrives as a JSON array, while pics is a single string.
     */
    @JsonName(value = "lbPics")
    public List<String> lbPics;
    @JsonName(value = "originalPrice")
    public double originalPrice;
    @JsonName(value = "paramValue")
    public String paramValue;
    /**
     * collectStatus is an int flag, not a boolean.
     */
    @JsonName(value = "collectStatus")
    public int collectStatus;
    @JsonName(value = "name")
    public String name;
    @JsonName(value = "subTitle")
    public String subTitle;
    /**
     * Entries are untyped, so callers must cast each one themselves.
     */
    @JsonName(value = "pmsProductParamValues")
    public List<Object> pmsProductParamValues;
    @JsonName(value = "id")
    public long id;
    @JsonName(value = "sale")
    public int sale;
    @JsonName(value = "pics")
    public String pics;
}
