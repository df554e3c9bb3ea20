/*
 * One news item with its name, short content, logo, detail page address, browse count, id and
 * creation date, all kept as strings from the body. Being Serializable, an instance can be placed
 * whole in an Android Intent extra.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsBean implements Serializable {
    /**
     * A String, so it is shown as text and not summed as a number.
     */
    @SerializedName("browseNum")
    public String browseNum;
    @SerializedName("shortContent")
    public String shortContent;
    @SerializedName("name")
    public String name;
    @SerializedName("detailHtmlUrl")
    public String detailHtmlUrl;
    @SerializedName("logo")
    public String logo;
    @SerializedName("id")
    public String id;
    @SerializedName("createDate")
    public String createDate;
}
