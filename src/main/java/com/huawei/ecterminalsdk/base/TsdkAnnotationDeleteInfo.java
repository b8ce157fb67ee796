/*
 * Selects the annotations to delete: a list of annotation ids with a separate count, the document
 * page, and the component as an int index.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkAnnotationDeleteInfo {
    public List<Long> annotationIdList;
    public int componentId;
    public long count;
    public TsdkDocPageBaseInfo docPageInfo;

    public TsdkAnnotationDeleteInfo() {
    }

    /**
     * count is never derived from annotationIdList. A list of two ids with count 2 matches, but
     * nothing here enforces it. getIndex is called on tsdkComponentId, so it must be non-null.
     */
    public TsdkAnnotationDeleteInfo(List<Long> annotationIdList, long count, TsdkDocPageBaseInfo tsdkDocPageBaseInfo, TsdkComponentId tsdkComponentId) {
        this.annotationIdList = annotationIdList;
        this.count = count;
        this.docPageInfo = tsdkDocPageBaseInfo;
        this.componentId = tsdkComponentId.getIndex();
    }

    public List<Long> getAnnotationIdList() {
        return this.annotationIdList;
    }

    /**
     * Returns the int index, while setComponentId takes the enum.
     */
    public int getComponentId() {
        return this.componentId;
    }

    public long getCount() {
        return this.count;
    }

    public TsdkDocPageBaseInfo getDocPageInfo() {
        return this.docPageInfo;
    }

    public void setAnnotationIdList(List<Long> annotationIdList) {
        this.annotationIdList = annotationIdList;
    }

    public void setComponentId(TsdkComponentId tsdkComponentId) {
        this.componentId = tsdkComponentId.getIndex();
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setDocPageInfo(TsdkDocPageBaseInfo tsdkDocPageBaseInfo) {
        this.docPageInfo = tsdkDocPageBaseInfo;
    }
}
