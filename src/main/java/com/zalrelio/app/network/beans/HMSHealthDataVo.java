package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

import java.io.Serializable;

public class HMSHealthDataVo implements Serializable {
    @b_2("hmsBaseDataVo")
    public HMSBaseDataVo hmsBaseDataVo;
    @b_2("hmsBloodPressureVo")
    public HMSBloodPressureVo hmsBloodPressureVo;
    @b_2("hmsBloodSugarVo")
    public HMSBloodSugarVo hmsBloodSugarVo;
    @b_2("hmsDisease")
    public HMSDisease hmsDisease;
    @b_2("hmsHealthHistoryVo")
    public HMSHealthHistoryVo hmsHealthHistoryVo;
    @b_2("hmsLifeHabit")
    public HMSLifeHabit hmsLifeHabit;

    /**
     * The no-arg constructor leaves every section null until it is filled in, so readers must
     * expect null sections.
     */
    public HMSHealthDataVo() {
    }
}
