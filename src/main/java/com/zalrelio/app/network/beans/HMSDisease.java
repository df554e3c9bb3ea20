package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

import java.io.Serializable;

/**
 * Each body-system field is free text in a String. memberId is a long here, unlike the String in
 * AddressManageItemRes.
 */
public class HMSDisease implements Serializable {
    @b_2("id")
    public long id;
    @b_2("circle")
    public String circle;
    @b_2("nerve")
    public String nerve;
    @b_2("breath")
    public String breath;
    @b_2("digestion")
    public String digestion;
    @b_2("face")
    public String face;
    @b_2("newSupersedes")
    public String newSupersedes;
    @b_2("updateContent")
    public String updateContent;
    @b_2("memberId")
    public long memberId;
    @b_2("updateType")
    public int updateType;
}
