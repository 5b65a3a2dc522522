/*
 * Pairs a modifierGroup id of type long with its list of SalesPostModifierItemModel; the
 * constructor and setter store the list reference unchanged, so later changes through that list
 * show up in getModifierItems.
 */
package com.cyvivik.pos.model;

import java.util.List;

public class SalesPostModifierGroupModel {
    private long modifierGroup;
    private List<SalesPostModifierItemModel> modifierItems;

    public SalesPostModifierGroupModel(long modifierGroup, List<SalesPostModifierItemModel> modifierItems) {
        this.modifierGroup = modifierGroup;
        this.modifierItems = modifierItems;
    }

    public long getModifierGroup() {
        return modifierGroup;
    }

    public void setModifierGroup(long modifierGroup) {
        this.modifierGroup = modifierGroup;
    }

    public List<SalesPostModifierItemModel> getModifierItems() {
        return modifierItems;
    }

    public void setModifierItems(List<SalesPostModifierItemModel> modifierItems) {
        this.modifierItems = modifierItems;
    }
}
