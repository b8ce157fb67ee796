/*
 * Plain holder of three ints (Result, OperateType, Reason) with an empty constructor and an
 * all-fields constructor. The accessor names differ from the field names (getUlresult reads
 * Result), and Gson, used elsewhere in this package, matches the capitalised field names, not the
 * accessor names.
 */
package com.huawei.tup.confctrl;

public class ConfctrlLockInfoS {
    public int Result;
    public int OperateType;
    public int Reason;

    public ConfctrlLockInfoS() {
    }

    public ConfctrlLockInfoS(int result, int operateType, int reason) {
        this.Result = result;
        this.OperateType = operateType;
        this.Reason = reason;
    }

    public int getUloperatetype() {
        return this.OperateType;
    }

    public int getUlreason() {
        return this.Reason;
    }

    public int getUlresult() {
        return this.Result;
    }

    public void setUloperatetype(int operateType) {
        this.OperateType = operateType;
    }

    public void setUlreason(int reason) {
        this.Reason = reason;
    }

    public void setUlresult(int result) {
        this.Result = result;
    }

}
