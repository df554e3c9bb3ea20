package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

import java.io.Serializable;

/**
 * height is an int while weight is a double, so weight can hold fractions.
 */
public class HMSBaseDataVo implements Serializable {
    @b_2("height")
    public int height;
    @b_2("weight")
    public double weight;
    @b_2("bloodType")
    public String bloodType;
    @b_2("occupation")
    public String occupation;
    @b_2("age")
    public int age;
}
