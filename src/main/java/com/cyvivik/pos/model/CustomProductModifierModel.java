package com.cyvivik.pos.model;

import java.util.List;

/**
 * One group of choices in the product modifier dialog: the product's variants (type 7) or one of
 * its modifier groups (type 6). jmlSelected counts the checked items and is kept by the dialog.
 */
public class CustomProductModifierModel {
    private long id;
    private int type;
    private String nama, ket;
    private int selectMin, selectMax, jmlSelected;
    /**
     * Stored by reference, so checking an item through getItems changes this group.
     */
    private List<CustomProductItemModel> items;

    public CustomProductModifierModel(long id, int type, String nama, String ket, int selectMin, int selectMax, int jmlSelected, List<CustomProductItemModel> items) {
        this.id = id;
        this.type = type;
        this.nama = nama;
        this.ket = ket;
        this.selectMin = selectMin;
        this.selectMax = selectMax;
        this.jmlSelected = jmlSelected;
        this.items = items;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getNama() {
        return nama;
    }

    public int getSelectMin() {
        return selectMin;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public int getJmlSelected() {
        return jmlSelected;
    }

    public void setJmlSelected(int jmlSelected) {
        this.jmlSelected = jmlSelected;
    }

    public List<CustomProductItemModel> getItems() {
        return items;
    }

    /**
     * One choice: a variant (id of the product variant) or a modifier product (id of the product).
     */
    public static class CustomProductItemModel {
        private long id;
        private String nama;
        private float harga;
        private boolean checked;

        public CustomProductItemModel(long id, String nama, float harga, boolean checked) {
            this.id = id;
            this.nama = nama;
            this.harga = harga;
            this.checked = checked;
        }

        public long getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public float getHarga() {
            return harga;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
