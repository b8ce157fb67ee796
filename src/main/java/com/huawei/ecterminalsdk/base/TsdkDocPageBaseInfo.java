/*
 * Points to one page of a shared document: document id, page index, page count and the component
 * it belongs to.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDocPageBaseInfo {

    /**
     * The TsdkComponentId is stored as its integer index, not the enum, so getComponentId returns
     * that raw int.
     */
    public int componentId;

    public long documentId;

    public int pageIndex;

    public long pageCount;

    public TsdkDocPageBaseInfo() {
    }

    /**
     * Calls componentId.getIndex(), so a null componentId throws NullPointerException.
     */
    public TsdkDocPageBaseInfo(int pageIndex, TsdkComponentId componentId, long documentId, long pageCount) {
        this.pageIndex = pageIndex;
        this.componentId = componentId.getIndex();
        this.documentId = documentId;
        this.pageCount = pageCount;
    }

    public int getComponentId() {
        return this.componentId;
    }

    public long getDocumentId() {
        return this.documentId;
    }

    public long getPageCount() {
        return this.pageCount;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    /**
     * Same conversion as the constructor: stores the enum's index and throws on null.
     */
    public void setComponentId(TsdkComponentId componentId) {
        this.componentId = componentId.getIndex();
    }

    public void setDocumentId(long documentId) {
        this.documentId = documentId;
    }

    public void setPageCount(long pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
