/*
 * Groups report lists from one response: a general list plus testing, examination and scheme
 * lists, each under its own key.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReportListRes extends BaseResponse<ReportListRes> {
    @SerializedName("list")
    public List<HealthyReport> list;
    @SerializedName("testingReportVoList")
    public List<HealthyReport> testingReportVoList;
    /**
     * Only this list holds ExaminationReport; the other three hold HealthyReport.
     */
    @SerializedName("examinationReportVoList")
    public List<ExaminationReport> examinationReportVoList;
    @SerializedName("schemeReportVoList")
    public List<HealthyReport> schemeReportVoList;
}
