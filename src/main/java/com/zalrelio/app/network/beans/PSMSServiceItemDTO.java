/*
 * One service item inside a package, with its name, unit, price, itemQuantity and
 * usedServiceItemQuantity read from the body.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

public class PSMSServiceItemDTO {
    @SerializedName("itemQuantity")
    public int itemQuantity;
    /**
     * price is an int here, not a double as in the product beans.
     */
    @SerializedName("price")
    public int price;
    @SerializedName("name")
    public String name;
    @SerializedName("unit")
    public String unit;
    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "usedServiceItemQuantity")
    public int usedServiceItemQuantity;// 已使用服务项规则数量
}
