package com.zalrelio.app.network.beans;

import b.g.b.c0.JsonName;

import java.util.List;

/**
 * Reports grouped by kind. Examination reports use a different type from the rest.
 */
public class ReportListRes extends BaseResponse<ReportListRes> {
    @JsonName("list")
    public List<HealthyReport> list;
    @JsonName("testingReportVoList")
    public List<HealthyReport> testingReportVoList;
    @JsonName("examinationReportVoList")
    public List<ExaminationReport> examinationReportVoList;
    @JsonName("schemeReportVoList")
    public List<HealthyReport> schemeReportVoList;
}
