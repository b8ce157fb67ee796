/*
 * Describes one service's state as two int fields, isEnable and hasRight, plus a number string.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkIptServiceInfo {
    /**
     * Stored as an int, not a boolean; nothing here limits it, or hasRight, to 0 and 1.
     */
    public int isEnable;
    public int hasRight;
    public String number;                                                                                     
    
    public TsdkIptServiceInfo(){
    }
    /**
     * The arguments go in the order isEnable, hasRight, number, and the two ints can be swapped
     * without a compile error.
     */
    public TsdkIptServiceInfo(int isEnable, int hasRight, String number) {
        this.isEnable = isEnable;
        this.hasRight = hasRight;
        this.number = number;
    }
    
    public int getHasRight() {
        return hasRight;
    }
    public int getIsEnable() {
        return isEnable;
    }
    public String getNumber() {
        return number;
    }
    public void setHasRight(int hasRight) {
        this.hasRight = hasRight;
    }
    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }
    public void setNumber(String number) {
        this.number = number;
    }
    
}
