/*
 * Command object that updates an annotation being created in a conference component. It carries
 * either customer picture data or drawing data, depending on which constructor is used.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAnnotationCreateUpdate implements TsdkCmdBase {
    public int cmd = 68589;
    public String description = "tsdk_annotation_create_update";
    public Param param = new Param();

    public static class Param {
        public int componentId;
        public long confHandle;
        public TsdkAnnotationCustomerData tsdkAnnotationCustomerData;
        public TsdkAnnotationDrawingData tsdkAnnotationDrawingData;
    }

    /**
     * Sets only tsdkAnnotationCustomerData, leaving tsdkAnnotationDrawingData null.
     */
    public TsdkAnnotationCreateUpdate(TsdkAnnotationCustomerData tsdkAnnotationCustomerData, long confHandle, TsdkComponentId tsdkComponentId) {
        this.param.tsdkAnnotationCustomerData = tsdkAnnotationCustomerData;
        this.param.confHandle = confHandle;
        this.param.componentId = tsdkComponentId.getIndex();
    }

    /**
     * Sets only tsdkAnnotationDrawingData, leaving tsdkAnnotationCustomerData null. Its argument
     * order differs from the other constructor: confHandle comes first and the data comes last.
     */
    public TsdkAnnotationCreateUpdate(long confHandle, TsdkComponentId tsdkComponentId, TsdkAnnotationDrawingData tsdkAnnotationDrawingData) {
        Param param = this.param;
        param.confHandle = confHandle;
        param.componentId = tsdkComponentId.getIndex();
        this.param.tsdkAnnotationDrawingData = tsdkAnnotationDrawingData;
    }
}
