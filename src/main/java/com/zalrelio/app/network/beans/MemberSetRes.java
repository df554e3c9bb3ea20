package com.zalrelio.app.network.beans;

import b.g.b.c0.JsonName;

import java.util.List;

/**
 * A member package. Prices are doubles, while discount and star are floats.
 */
public class MemberSetRes extends BaseResponse<MemberSetRes> {
    @JsonName("remark")
    public String remark;
    @JsonName("sort")
    public int sort;
    @JsonName("logo")
    public String logo;
    @JsonName("shortDescription")
    public String shortDescription;
    @JsonName("realPrice")
    public double realPrice;// 套餐价格
    @JsonName("name")
    public String name;
    @JsonName("detailDescription")
    public String detailDescription;
    @JsonName("originalPrice")
    public double originalPrice;
    @JsonName("stock")
    public int stock;
    /**
     * Both times arrive as strings and are never parsed in this class.
     */
    @JsonName("modifyTime")
    public String modifyTime;
    /**
     * id is a String here, unlike the numeric ids of the mall beans.
     */
    @JsonName("id")
    public String id;
    @JsonName("packageType")
    public int packageType;
    @JsonName("publishStatus")
    public int publishStatus;// 是否上架
    @JsonName("discount")
    public float discount;// 折扣
    @JsonName("pics")
    public String pics;
    @JsonName("star")
    public float star;
    @JsonName("createTime")
    public String createTime;
    /**
     * Service items use the same DTO as MyServiceSetRes.
     */
    @JsonName(value = "psmsServiceItemDTOList")
    public List<PSMSServiceItemDTO> psmsServiceItemDTOList;// 服务项列表
    @JsonName("ruleList")
    public List<String> ruleList;// 规则列表
}
