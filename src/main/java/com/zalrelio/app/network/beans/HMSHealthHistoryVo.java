package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

import java.io.Serializable;
import java.util.List;

public class HMSHealthHistoryVo implements Serializable {
    @b_2("familyHistories")
    public List<HealthyHistoryRes> familyHistories;
    /**
     * The field is named surgeryHistories although it is annotated "operationHistories"; search by
     * either name.
     */
    @b_2("operationHistories")
    public List<HealthyHistoryRes> surgeryHistories;
    @b_2("allergyHistories")
    public List<HealthyHistoryRes> allergyHistories;
}
