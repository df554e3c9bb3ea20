/*
 * A member's life habit record: sleep time and state, drinking, smoking, flavor, sport habit and
 * sport frequency, keyed by id and memberId.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HMSLifeHabit implements Serializable {
    @SerializedName("id")
    public long id;
    @SerializedName("sleepTime")
    public String sleepTime;
    @SerializedName("sleepState")
    public String sleepState;
    /**
     * isDrink and isSmoking are Strings, not booleans, so they hold whatever text the server
     * sends.
     */
    @SerializedName("isDrink")
    public String isDrink;
    @SerializedName("isSmoking")
    public String isSmoking;
    @SerializedName("flavor")
    public String flavor;
    @SerializedName("sportHabit")
    public String sportHabit;
    @SerializedName("sportFrequency")
    public String sportFrequency;
    @SerializedName("updateContent")
    public String updateContent;
    @SerializedName("memberId")
    public long memberId;
    @SerializedName("updateType")
    public int updateType;
}
