package com.zalrelio.app.network.beans;

import b.g.b.c0.b_2;

import java.io.Serializable;
import java.util.List;

/**
 * Report date and description, with a list of photo paths.
 */
public class ExaminationReport implements Serializable {
    @b_2("reportDate")
    public String reportDate;
    @b_2("reportDesc")
    public String reportDesc;
    @b_2("phoPathList")
    public List<String> phoPathList;
}
