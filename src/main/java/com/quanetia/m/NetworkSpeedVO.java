/*
 * Holds a response list of name/value pairs, each stored as strings that start empty, on top of
 * the inherited result fields.
 */
package com.quanetia.m;

import java.util.ArrayList;
import java.util.List;

public final class NetworkSpeedVO extends BaseVO {

    /**
     * Starts as an empty ArrayList, so getList() returns non-null until setList passes null.
     */
    public List<ListBean> list = new ArrayList<>();

    public final List<ListBean> getList() {
        return this.list;
    }

    public final void setList(List<ListBean> list) {
        this.list = list;
    }

    public static final class ListBean {
        public String itemValue = "";

        public String itemName = "";

        public final String getItemName() {
            return this.itemName;
        }

        public final String getItemValue() {
            return this.itemValue;
        }

        public final void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public final void setItemValue(String itemValue) {
            this.itemValue = itemValue;
        }
    }
}
