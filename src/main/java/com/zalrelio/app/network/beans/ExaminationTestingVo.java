/*
 * Groups report lists by kind: testing, examination, case and scheme. Each is a list of ReportVo
 * read from its own JSON key.
 */
package com.zalrelio.app.network.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExaminationTestingVo implements Serializable {
    @SerializedName("testingReportVoList")
    public List<ReportVo> testingReportVoList;
    @SerializedName("examinationReportVoList")
    public List<ReportVo> examinationReportVoList;
    @SerializedName("caseReportVoList")
    public List<ReportVo> caseReportVoList;
    @SerializedName("schemeReportVoList")
    public List<ReportVo> schemeReportVoList;
}
