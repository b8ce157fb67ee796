/*
 * Pairs a list of room entries with a separate count. Nothing keeps vmr_num equal to the list
 * size, so callers must set both.
 */
package com.huawei.tup.confctrl;

import java.util.List;

/**
 * 虚拟会议室列表 类
 */
public class ConfctrlVMRList {

    public List<ConfctrlVMRInfo> vmr_info;
    public int vmr_num;

    public ConfctrlVMRList() {

    }

    /**
     * Stores the given list reference, not a copy, and the count as passed.
     */
    public ConfctrlVMRList(List<ConfctrlVMRInfo> vmrInfo, int vrmNum) {
        this.vmr_info = vmrInfo;
        this.vmr_num = vrmNum;
    }

    public List<ConfctrlVMRInfo> getVmrInfo() {
        return vmr_info;
    }

    public void setVmrInfo(List<ConfctrlVMRInfo> vmrInfo) {
        this.vmr_info = vmrInfo;
    }

    public int getVmrNum() {
        return vmr_num;
    }

    public void setVmrNum(int vrmNum) {
        this.vmr_num = vrmNum;
    }

}
