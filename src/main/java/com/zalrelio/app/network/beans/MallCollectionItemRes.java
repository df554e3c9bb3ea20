/*
 * Collected product entry: name, logo, subtitle, sort value, sale count and a long id.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MallCollectionItemRes implements Serializable {
    @SerializedName("name")
    public String name;
    @SerializedName("logo")
    public String logo;
    @SerializedName("sort")
    public int sort;
    @SerializedName("subTitle")
    public String subTitle;
    /**
     * Current and original prices are both doubles, so a view can show them side by side.
     */
    @SerializedName("price")
    public double price;
    @SerializedName("originalPrice")
    public double originalPrice;
    @SerializedName("id")
    public long id;
    @SerializedName("sale")
    public int sale;

}
