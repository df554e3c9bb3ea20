package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

import java.io.Serializable;
import java.util.List;

/**
 * Has the same fields as ExaminationReport, plus an int id.
 */
public class HealthyReport implements Serializable {

    @b_2("id")
    public int id;
    @b_2("reportDate")
    public String reportDate;
    @b_2("reportDesc")
    public String reportDesc;
    @b_2("phoPathList")
    public List<String> phoPathList;

}
