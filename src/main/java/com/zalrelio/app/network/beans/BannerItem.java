/*
 * Gson-mapped banner entry: picture, link url, owning banner id and an int sort value.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerItem implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("bannerId")
    public String bannerId;
    @SerializedName("pic")
    public String pic;
    @SerializedName("url")
    public String url;
    @SerializedName("sort")
    public int sort;
}
