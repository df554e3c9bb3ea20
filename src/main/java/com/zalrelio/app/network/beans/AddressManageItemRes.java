package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

import java.io.Serializable;

/**
 * One saved address. It is Serializable, so it can be passed as an Intent extra.
 */
public class AddressManageItemRes implements Serializable {
    @b_2("id")
    public long id;                         // id
    /**
     * memberId is a String here but a long in the health beans.
     */
    @b_2("memberId")
    public String memberId;                 // 用户id
    @b_2("name")
    public String name;                     // 姓名
    @b_2("phoneNumber")
    public String phoneNumber;              // 号码
    @b_2("defaultStatus")
    public int defaultStatus;
    @b_2("postCode")
    public String postCode;                 // 邮编
    @b_2("province")
    public String province;                 // 省
    @b_2("city")
    public String city;                     // 市
    @b_2("region")
    public String region;                   // 区
    @b_2("detailAddress")
    public String detailAddress;            // 详细地址
}
