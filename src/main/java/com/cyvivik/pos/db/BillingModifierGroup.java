/*
 * Realm-persisted row tying one ModifierGroup to one Billing; BillingModifierItem rows point at it
 * and Realm gathers them back here.
 */
package com.cyvivik.pos.db;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;

public class BillingModifierGroup extends RealmObject {
    private int id;
    private Billing billing;
    private ModifierGroup modifierGroup;
    /**
     * Filled by Realm from BillingModifierItem.billingModifierGroup; stays null on an unmanaged
     * instance because this final field must be assigned null.
     */
    @LinkingObjects("billingModifierGroup")
    private final RealmResults<BillingModifierItem> billingModifierItems;

    public BillingModifierGroup() {
        billingModifierItems = null;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Billing getBilling() {
        return billing;
    }

    public void setBilling(Billing billing) {
        this.billing = billing;
    }

    public ModifierGroup getModifierGroup() {
        return modifierGroup;
    }

    public void setModifierGroup(ModifierGroup modifierGroup) {
        this.modifierGroup = modifierGroup;
    }

    public RealmResults<BillingModifierItem> getBillingModifierItems() {
        return billingModifierItems;
    }
}
