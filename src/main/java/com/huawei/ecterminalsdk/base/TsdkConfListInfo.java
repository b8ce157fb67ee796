package com.huawei.ecterminalsdk.base;

import java.util.List;

/**
 * 会议列表信息。
 */
public class TsdkConfListInfo {
    /**
     * Both counts are plain fields set independently of confInfoList. Nothing here keeps
     * currentCount equal to the list size or no greater than totalCount.
     */
    public long currentCount; /* 当前列表个数 */
    public long totalCount; /* 列表总个数 */
    public List<TsdkConfBaseInfo> confInfoList; /* 会议列表 */
    public int updateType; /* 更新列表变更类型 */

    /**
     * Constructor
     */
    public TsdkConfListInfo() {
    }

    /**
     * TsdkConfListInfo构造函数
     *
     * @param currentCount 当前会议数
     * @param totalCount   总会议数
     * @param confInfoList 会议列表
     * @param updateType   会议列表更新类型
     */
    public TsdkConfListInfo(long currentCount, long totalCount, List<TsdkConfBaseInfo> confInfoList,
                            TsdkConfListUpdateType updateType) {
        this.currentCount = currentCount;
        this.totalCount = totalCount;
        // Keeps the caller's list reference itself, so later changes to that list show through
        // this object.
        this.confInfoList = confInfoList;
        // Stores only the index of the update type. A null argument throws NullPointerException.
        this.updateType = updateType.getIndex();
    }

    /**
     * @return 当前会议个数
     */
    public long getCurrentCount() {
        return currentCount;
    }

    /**
     * 设置成员, 当前会议个数
     *
     * @param currentCount long
     */
    public void setCurrentCount(long currentCount) {
        this.currentCount = currentCount;
    }

    /**
     * @return 会议总个数
     */
    public long getTotalCount() {
        return totalCount;
    }

    /**
     * 设置成员, 会议总个数
     *
     * @param totalCount long
     */
    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public List<TsdkConfBaseInfo> getConfInfoList() {
        return confInfoList;
    }

    public void setConfInfoList(List<TsdkConfBaseInfo> confInfoList) {
        this.confInfoList = confInfoList;
    }

    /**
     * @return 更新类型
     */
    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(TsdkConfListUpdateType updateType) {
        this.updateType = updateType.getIndex();
    }

}
