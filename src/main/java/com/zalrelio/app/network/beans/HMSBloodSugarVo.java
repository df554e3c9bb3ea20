package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

import java.io.Serializable;

public class HMSBloodSugarVo implements Serializable {
    /**
     * Both readings are doubles. Field names match their annotation strings exactly, including
     * emptyStomacha.
     */
    @b_2("emptyStomacha")
    public double emptyStomacha;
    @b_2("after2Meal")
    public double after2Meal;
    @b_2("insertDateTime")
    public String insertDateTime;
}
