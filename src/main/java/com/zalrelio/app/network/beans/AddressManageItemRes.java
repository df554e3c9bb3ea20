/*
 * Gson-mapped shipping address entry. It holds one recipient's name and phone number, a postcode,
 * an address split into province, city, region and detail parts, and the owning member id. It is
 * Serializable, so it can travel in an Intent extra.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressManageItemRes implements Serializable {
    @SerializedName("id")
    public long id;                         // id
    @SerializedName("memberId")
    public String memberId;                 // 用户id
    @SerializedName("name")
    public String name;                     // 姓名
    @SerializedName("phoneNumber")
    public String phoneNumber;              // 号码
    /**
     * An int flag taken as sent by the server; its values are not interpreted here.
     */
    @SerializedName("defaultStatus")
    public int defaultStatus;
    @SerializedName("postCode")
    public String postCode;                 // 邮编
    @SerializedName("province")
    public String province;                 // 省
    @SerializedName("city")
    public String city;                     // 市
    @SerializedName("region")
    public String region;                   // 区
    @SerializedName("detailAddress")
    public String detailAddress;            // 详细地址
}
