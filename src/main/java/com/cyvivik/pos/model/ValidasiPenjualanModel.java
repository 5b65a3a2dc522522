/*
 * Pairs one Validasi record with a selected flag that is set at construction and can be changed
 * through setSelected without touching the record.
 */
package com.cyvivik.pos.model;

import com.cyvivik.pos.db.Validasi;

public class ValidasiPenjualanModel {
    private Validasi validasi;
    private boolean selected;

    public ValidasiPenjualanModel(Validasi validasi, boolean selected) {
        this.validasi = validasi;
        this.selected = selected;
    }

    public Validasi getValidasi() {
        return validasi;
    }

    public void setValidasi(Validasi validasi) {
        this.validasi = validasi;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
