package com.cyvivik.pos.db;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import lombok.Getter;
import lombok.Setter;

/**
 * Product from the product sync. Prices per sales type and variants hang off it as backlinks. No
 * field is a Realm primary key.
 */
public class Product extends RealmObject {
    @Getter @Setter
    private long id;

    @Getter @Setter
    private String kode;

    @Getter @Setter
    private String nama;

    @Getter @Setter
    private String image;

    @Getter @Setter
    private String desc;

    @Getter @Setter
    private Category category;

    @Getter @Setter
    private Satuan satuan;

    @Getter @Setter
    private float harga;

    @Getter @Setter
    private boolean multiple_price;

    @Getter @Setter
    private boolean with_recipe;

    @Getter @Setter
    private boolean track_alert;

    @Getter @Setter
    private boolean track_stock;

    @Getter @Setter
    private int stock;

    @Getter @Setter
    private int stock_alert;

    @Getter @Setter
    private int simbol;

    /**
     * Backlinks over the product field of ProductVariant, ProductPrice and ProductModifierGroup;
     * filled by Realm, null when unmanaged.
     */
    @Getter
    @LinkingObjects("product")
    private final RealmResults<ProductVariant> productVariants = null;

    @Getter
    @LinkingObjects("product")
    private final RealmResults<ProductPrice> productPrices = null;

    @Getter
    @LinkingObjects("product")
    private final RealmResults<ProductModifierGroup> productModifierGroups = null;
}
