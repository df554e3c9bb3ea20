/*
 * Describes one package entry with its order number, name, descriptions, price, type, service
 * items and rules, and is Serializable so an instance can be passed whole between components.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyServiceSetRes implements Serializable {

    @SerializedName("logo")
    public String logo;
    @SerializedName("orderSn")
    public String orderSn;
    @SerializedName("shortDescription")
    public String shortDescription;
    /**
     * float here, whereas MemberSetRes keeps realPrice as double.
     */
    @SerializedName("realPrice")
    public float realPrice;//套餐价格
    /**
     * packageType is a String here but an int in MemberSetRes, so the two cannot be compared
     * directly.
     */
    @SerializedName("packageType")
    public String packageType;
    @SerializedName("name")
    public String name;
    @SerializedName("remark")
    public String remark;

    /**
     * Read from psmsOrderServiceItemDTOList, a different key from the psmsServiceItemDTOList that
     * MemberSetRes uses.
     */
    @SerializedName("psmsOrderServiceItemDTOList")
    public List<PSMSServiceItemDTO> psmsOrderServiceItemDTOList;//服务项列表
    @SerializedName("ruleList")
    public List<String> ruleList;//规则列表
}
