/*
 * Holds one item of conference sharing data: an update-info field, a data field and a data-format
 * code. The format is supplied as a TsdkConfScreenDataFormat and stored as its integer code, while
 * the other two fields are kept as given.
 */
package com.huawei.ecterminalsdk.base;

//会议共享数据
public class TsdkConfAsScreenData{

    public Void updateInfo;

    public int dataFormat;   /** < 数据格式*/

    public Void data;

    public TsdkConfAsScreenData() {
    }

    /**
     * dataFormat must be non-null, since getIndex() is called on it.
     */
    public TsdkConfAsScreenData(Void updateInfo, TsdkConfScreenDataFormat dataFormat, Void data) {
        this.updateInfo = updateInfo;
        this.dataFormat = dataFormat.getIndex();
        this.data = data;
    }

    public Void getData() {
        return data;
    }

    /**
     * Returns the stored int code, not the enum.
     */
    public int getDataFormat() {
        return dataFormat;
    }

    public Void getUpdateInfo() {
        return updateInfo;
    }

    public void setData(Void data) {
        this.data = data;
    }

    public void setDataFormat(TsdkConfScreenDataFormat dataFormat) {
        this.dataFormat = dataFormat.getIndex();
    }

    public void setUpdateInfo(Void updateInfo) {
        this.updateInfo = updateInfo;
    }
}
