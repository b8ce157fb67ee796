/*
 * Pairs a media error kind with the media type it affected, both held as int indexes of their
 * enums.
 */
package com.huawei.ecterminalsdk.base;

/** * 媒体错误结构<br> */
public class TsdkMediaErrorInfo {
    /** * 媒体错误类型<br>*/
    public int errorType ;                  //TSDK_E_MEDIA_ERROR_TYPE 媒体错误类型
    /** * 错误的媒体类型<br>*/
    public int mediaType ;	                 //TSDK_E_MEDIA_TYPE 错误的媒体类型

    public TsdkMediaErrorInfo() {
        super();
    }

    /**
     * Both enum arguments are reduced with getIndex, so a null for either one throws; the getters
     * return the ints, e.g. 1 for TSDK_E_MEDIA_SEND_ERROR.
     */
    public TsdkMediaErrorInfo(TsdkMediaErrorType errorType, TsdkMediaType mediaType){
        this.errorType = errorType.getIndex();
        this.mediaType = mediaType.getIndex();
    }

    public int getErrorType() {
        return errorType;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setErrorType(TsdkMediaErrorType errorType) {
        this.errorType = errorType.getIndex();
    }

    public void setMediaType(TsdkMediaType mediaType) {
        this.mediaType = mediaType.getIndex();
    }

}
