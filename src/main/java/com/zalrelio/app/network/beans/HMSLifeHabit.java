package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

import java.io.Serializable;

public class HMSLifeHabit implements Serializable {
    @b_2("id")
    public long id;
    @b_2("sleepTime")
    public String sleepTime;
    @b_2("sleepState")
    public String sleepState;
    /**
     * isDrink and isSmoking are Strings, not booleans, so compare their text rather than testing
     * truth. updateType is an int and memberId is a long.
     */
    @b_2("isDrink")
    public String isDrink;
    @b_2("isSmoking")
    public String isSmoking;
    @b_2("flavor")
    public String flavor;
    @b_2("sportHabit")
    public String sportHabit;
    @b_2("sportFrequency")
    public String sportFrequency;
    @b_2("updateContent")
    public String updateContent;
    @b_2("memberId")
    public long memberId;
    @b_2("updateType")
    public int updateType;
}
