package com.cyvivik.pos.model;

import java.util.List;

/**
 * Body of shift/close. Gson sends the field names as keys: aktual, shift_id and details. A
 * Detail list alone is also the body of shift/cashflow.
 */
public class TutupShiftModel {
    private float aktual;
    private String shift_id;
    private List<Detail> details;

    public void setAktual(float aktual) {
        this.aktual = aktual;
    }

    public void setShift_id(String shift_id) {
        this.shift_id = shift_id;
    }

    public void setDetails(List<Detail> details) {
        this.details = details;
    }

    /**
     * One cash flow of the shift. masuk is true for cash in, false for cash out.
     */
    public static class Detail {
        private int id;
        private String payment_method_id;
        private float jumlah;
        private String desc;
        private boolean masuk;

        public Detail(int id, String payment_method_id, float jumlah, String desc, boolean masuk) {
            this.id = id;
            this.payment_method_id = payment_method_id;
            this.jumlah = jumlah;
            this.desc = desc;
            this.masuk = masuk;
        }
    }
}
