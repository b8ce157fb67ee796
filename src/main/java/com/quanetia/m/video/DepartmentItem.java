/*
 * Top-level row for an expandable list built on the com.chad.library adapter classes; it groups
 * MeetingItem children under a title, with a number and a check flag.
 */
package com.quanetia.m.video;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quanetia.m.MeetingItem;

import java.io.Serializable;

// 部门名称
public class DepartmentItem extends AbstractExpandableItem<MeetingItem> implements MultiItemEntity, Serializable {
    public String title;
    public int num;
    /**
     * Boxed Boolean that starts false; setCheck accepts null as well.
     */
    public Boolean check = false;

    public DepartmentItem(String title,int num) {
        this.title = title;
        this.num = num;
    }

    @Override
    public int getItemType() {
        // The fixed type 1 lets the adapter choose the layout for this kind of row.
        return 1;
    }

    // 一级列表
    @Override
    public int getLevel() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
