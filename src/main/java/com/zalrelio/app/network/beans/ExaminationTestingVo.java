package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

import java.io.Serializable;
import java.util.List;

/**
 * Four report groups that share ReportVo as their item type. Each field name matches its
 * annotation string.
 */
public class ExaminationTestingVo implements Serializable {
    @b_2("testingReportVoList")
    public List<ReportVo> testingReportVoList;
    @b_2("examinationReportVoList")
    public List<ReportVo> examinationReportVoList;
    @b_2("caseReportVoList")
    public List<ReportVo> caseReportVoList;
    @b_2("schemeReportVoList")
    public List<ReportVo> schemeReportVoList;
}
