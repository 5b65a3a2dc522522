package com.cyvivik.pos.model;

import java.util.List;

/**
 * Export file written as one line of JSON and read back with the same class. The ids are
 * Strings.
 */
public class ExportFileModel {
    private String timestamps;
    private String outlet;
    private String user;
    private String shift;
    private List<EksportModel> data;

    public ExportFileModel(String timestamps, String outlet, String user, String shift, List<EksportModel> data) {
        this.timestamps = timestamps;
        this.outlet = outlet;
        this.user = user;
        this.shift = shift;
        this.data = data;
    }

    public String getTimestamps() {
        return timestamps;
    }

    public List<EksportModel> getData() {
        return data;
    }
}
