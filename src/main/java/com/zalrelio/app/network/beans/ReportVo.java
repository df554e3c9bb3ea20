package com.zalrelio.app.network.beans;

import b.g.b.c0.JsonName;

import java.io.Serializable;
import java.util.List;

/**
 * A named report. reportPath holds a list of path strings.
 */
public class ReportVo implements Serializable {
    @JsonName("name")
    public String name;
    @JsonName("reportPath")
    public List<String> reportPath;
}
