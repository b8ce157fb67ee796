/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's AbstractExpandableItem
 * (com.github.CymChad:BaseRecyclerViewAdapterHelper, not served by any registry): a list item with
 * sub-items that BaseQuickAdapter.expand inserts below it and collapse removes again.
 */
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractExpandableItem<T> {

    private boolean expanded;
    private List<T> subItems;

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<T> getSubItems() {
        return subItems;
    }

    public void addSubItem(T subItem) {
        if (subItems == null) {
            subItems = new ArrayList<>();
        }
        subItems.add(subItem);
    }

    /** Nesting depth of the item, 0 for the top level. */
    public abstract int getLevel();
}
