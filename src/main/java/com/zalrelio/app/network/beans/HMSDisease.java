/*
 * Disease notes for circle, nerve, breath, digestion and face, each as text, keyed by id and
 * memberId.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HMSDisease implements Serializable {
    @SerializedName("id")
    public long id;
    @SerializedName("circle")
    public String circle;
    @SerializedName("nerve")
    public String nerve;
    @SerializedName("breath")
    public String breath;
    @SerializedName("digestion")
    public String digestion;
    @SerializedName("face")
    public String face;
    /**
     * newSupersedes, updateContent and the int updateType are stored as received; their values are
     * not interpreted here.
     */
    @SerializedName("newSupersedes")
    public String newSupersedes;
    @SerializedName("updateContent")
    public String updateContent;
    @SerializedName("memberId")
    public long memberId;
    @SerializedName("updateType")
    public int updateType;
}
