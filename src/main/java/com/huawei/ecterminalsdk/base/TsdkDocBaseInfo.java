/*
 * Identifies a shared document by id and name and records its page count.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDocBaseInfo {

    public long documentId;

    public String documentName;

    public long pageCount;

    public TsdkDocBaseInfo() {
    }

    /**
     * Order is name, id, page count; id and count are both longs, so swapping them compiles.
     */
    public TsdkDocBaseInfo(String documentName, long documentId, long pageCount) {
        this.documentName = documentName;
        this.documentId = documentId;
        this.pageCount = pageCount;
    }

    public long getDocumentId() {
        return this.documentId;
    }

    public String getDocumentName() {
        return this.documentName;
    }

    public long getPageCount() {
        return this.pageCount;
    }

    public void setDocumentId(long documentId) {
        this.documentId = documentId;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public void setPageCount(long pageCount) {
        this.pageCount = pageCount;
    }
}
