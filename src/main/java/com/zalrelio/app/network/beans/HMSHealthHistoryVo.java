/*
 * Three lists of history entries: family, surgery and allergy.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HMSHealthHistoryVo implements Serializable {
    @SerializedName("familyHistories")
    public List<HealthyHistoryRes> familyHistories;
    /**
     * surgeryHistories is filled from the JSON key operationHistories.
     */
    @SerializedName("operationHistories")
    public List<HealthyHistoryRes> surgeryHistories;
    @SerializedName("allergyHistories")
    public List<HealthyHistoryRes> allergyHistories;
}
