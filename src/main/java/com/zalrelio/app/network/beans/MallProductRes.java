/*
 * Holds one mall product as Gson reads it: current and original price, name and subtitle, logo and
 * pictures, detail page address, sale count, collectStatus and parameter values. Because it
 * extends BaseResponse, the same type serves both as a list entry and as a whole response body.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallProductRes extends BaseResponse<MallProductRes> {
    @SerializedName(value = "price")
    public double price;
    @SerializedName(value = "logo")
    public String logo;
    @SerializedName(value = "detailHtmlURL")
    public String detailHtmlURL;
    /**
     * lbPics arrives as a list of strings while pics is a single string; both are kept exactly as
     * sent.
     */
    @SerializedName(value = "lbPics")
    public List<String> lbPics;
    @SerializedName(value = "originalPrice")
    public double originalPrice;
    @SerializedName(value = "paramValue")
    public String paramValue;
    /**
     * An int code, not a boolean, and this class defines no constants for its values.
     */
    @SerializedName(value = "collectStatus")
    public int collectStatus;
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "subTitle")
    public String subTitle;
    /**
     * Elements are typed as Object, so Gson turns each JSON object into a map and each number into
     * a Double rather than a typed bean.
     */
    @SerializedName(value = "pmsProductParamValues")
    public List<Object> pmsProductParamValues;
    /**
     * id is a long here, while several other beans in this package keep id as a String or int.
     */
    @SerializedName(value = "id")
    public long id;
    @SerializedName(value = "sale")
    public int sale;
    @SerializedName(value = "pics")
    public String pics;
}
