/*
 * Realm-persisted join row pairing two Billing records, billing and syarat, each surfacing in the
 * matching linking list on Billing.
 */
package com.cyvivik.pos.db;

import io.realm.RealmObject;

public class BillingPromo extends RealmObject {

    private Billing billing;

    private Billing syarat;

    public Billing getBilling() {
        return billing;
    }

    public void setBilling(Billing billing) {
        this.billing = billing;
    }

    public Billing getSyarat() {
        return syarat;
    }

    public void setSyarat(Billing syarat) {
        this.syarat = syarat;
    }
}
