/*
 * Realm-persisted join row pairing a Billing with another Billing in toping;
 * Billing.getBillingTopings lists the rows whose billing matches.
 */
package com.cyvivik.pos.db;

import io.realm.RealmObject;

public class BillingToping extends RealmObject {

    private Billing billing;

    private Billing toping;

    public Billing getBilling() {
        return billing;
    }

    public void setBilling(Billing billing) {
        this.billing = billing;
    }

    public Billing getToping() {
        return toping;
    }

    public void setToping(Billing toping) {
        this.toping = toping;
    }
}
