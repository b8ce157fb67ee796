/*
 * Numbers the eleven services from 1 to 11, with BEGIN at 0 and BUTT at 12 bounding the range, and
 * converts between the constants and those numbers.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkIptServiceType {
   TSDK_E_IPT_SERVICE_TYPE_BEGIN(0),
   TSDK_E_IPT_SERVICE_DND(1),
   TSDK_E_IPT_SERVICE_CALL_WAIT(2),
   TSDK_E_IPT_SERVICE_CFU(3),
   TSDK_E_IPT_SERVICE_CFB(4),
   TSDK_E_IPT_SERVICE_CFN(5),
   TSDK_E_IPT_SERVICE_CFO(6),
   TSDK_E_IPT_SERVICE_CFU_TO_VM(7),
   TSDK_E_IPT_SERVICE_CFB_TO_VM(8),
   TSDK_E_IPT_SERVICE_CFN_TO_VM(9),
   TSDK_E_IPT_SERVICE_CFO_TO_VM(10),
   TSDK_E_IPT_SERVICE_CALL_ALERT(11),
   
   TSDK_E_IPT_SERVICE_TYPE_BUTT(12);
   
   
    public int index;
    TsdkIptServiceType(int index) {
            this.index = index;
    }
    /**
     * Scans values() in order; it returns null for any index without a constant, such as 13 or -1,
     * while 0 and 12 return BEGIN and BUTT.
     */
    public static TsdkIptServiceType enumOf(int index) {
        for (TsdkIptServiceType ret : TsdkIptServiceType.values()) {
            if (ret.index == index) {
                return ret;
            }
        }
        return null;
    }
    
    public int getIndex() {
        return this.index;
    }
    @Override
    public String toString() {
        return String.valueOf(this.index);
    } 
}
