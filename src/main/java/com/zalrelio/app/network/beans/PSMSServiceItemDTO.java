package com.zalrelio.app.network.beans;

import b.g.b.c0.JsonName;

/**
 * One service item. price is an int, unlike the double prices in other beans.
 */
public class PSMSServiceItemDTO {
    @JsonName("itemQuantity")
    public int itemQuantity;
    @JsonName("price")
    public int price;
    @JsonName("name")
    public String name;
    @JsonName("unit")
    public String unit;
    @JsonName(value = "id")
    public int id;
    @JsonName(value = "usedServiceItemQuantity")
    public int usedServiceItemQuantity;// 已使用服务项规则数量
}
