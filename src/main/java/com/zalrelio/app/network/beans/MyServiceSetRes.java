package com.zalrelio.app.network.beans;

import b.g.b.c0.JsonName;

import java.io.Serializable;
import java.util.List;

/**
 * A service package carrying its order number.
 */
public class MyServiceSetRes implements Serializable {

    @JsonName("logo")
    public String logo;
    @JsonName("orderSn")
    public String orderSn;
    @JsonName("shortDescription")
    public String shortDescription;
    /**
     * realPrice is a float here, but a double in MemberSetRes.
     */
    @JsonName("realPrice")
    public float realPrice;//套餐价格
    /**
     * packageType is a String here, but an int in MemberSetRes.
     */
    @JsonName("packageType")
    public String packageType;
    @JsonName("name")
    public String name;
    @JsonName("remark")
    public String remark;

    @JsonName("psmsOrderServiceItemDTOList")
    public List<PSMSServiceItemDTO> psmsOrderServiceItemDTOList;//服务项列表
    @JsonName("ruleList")
    public List<String> ruleList;//规则列表
}
