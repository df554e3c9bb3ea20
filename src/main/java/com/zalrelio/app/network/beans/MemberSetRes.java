/*
 * Describes one package as the server returns it: prices, discount, stock, sort order, publish
 * status, star rating, timestamps, its service items and its rule lines. Gson fills each field
 * from the key named in its annotation.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemberSetRes extends BaseResponse<MemberSetRes> {
    @SerializedName("remark")
    public String remark;
    @SerializedName("sort")
    public int sort;
    @SerializedName("logo")
    public String logo;
    @SerializedName("shortDescription")
    public String shortDescription;
    @SerializedName("realPrice")
    public double realPrice;// 套餐价格
    @SerializedName("name")
    public String name;
    @SerializedName("detailDescription")
    public String detailDescription;
    @SerializedName("originalPrice")
    public double originalPrice;
    @SerializedName("stock")
    public int stock;
    /**
     * modifyTime and createTime stay raw strings; no date parsing happens here.
     */
    @SerializedName("modifyTime")
    public String modifyTime;
    /**
     * id is a String here, unlike the numeric ids of the mall beans.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("packageType")
    public int packageType;
    @SerializedName("publishStatus")
    public int publishStatus;// 是否上架
    /**
     * discount and star are float while both prices are double, so arithmetic that mixes them
     * widens to double.
     */
    @SerializedName("discount")
    public float discount;// 折扣
    @SerializedName("pics")
    public String pics;
    @SerializedName("star")
    public float star;
    @SerializedName("createTime")
    public String createTime;
    /**
     * Uses the same PSMSServiceItemDTO type as MyServiceSetRes, but read from a different key.
     */
    @SerializedName(value = "psmsServiceItemDTOList")
    public List<PSMSServiceItemDTO> psmsServiceItemDTOList;// 服务项列表
    @SerializedName("ruleList")
    public List<String> ruleList;// 规则列表
}
