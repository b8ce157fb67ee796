package com.huawei.ecterminalsdk.base;

/**
 * 会议操作返回结果。
 */
public class TsdkConfOperationResult {
    /**
     * Set by whoever builds the result. This class does not tie it to any error enum.
     */
    public int reasonCode; /* 原因码 */
    public String description; /* 原因描述 */
    /**
     * Index of a TsdkConfOperationType. The setter takes the enum, while the getter returns the
     * int.
     */
    public int operationType; /* 操作类型 */

    /**
     * Constructor
     */
    public TsdkConfOperationResult() {

    }

    /**
     * TsdkConfOperationResult构造函数
     *
     * @param reasonCode    原因码
     * @param description   描述
     * @param operationType 操作类型
     */
    public TsdkConfOperationResult(int reasonCode, String description, TsdkConfOperationType operationType) {
        this.reasonCode = reasonCode;
        this.description = description;
        // A null operation type throws NullPointerException here. Only the no-argument constructor
        // leaves this field at 0.
        this.operationType = operationType.getIndex();
    }

    /**
     * @return 原因码
     */
    public int getReasonCode() {
        return reasonCode;
    }

    /**
     * 设置成员, 原因码
     *
     * @param reasonCode int
     */
    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    /**
     * @return String
     */
    public String getDescription() {
        return description;
    }

    /**
     * 设置成员, 描述
     *
     * @param description String
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return 操作类型
     */
    public int getOperationType() {
        return operationType;
    }

    /**
     * 设置成员, 操作类型
     *
     * @param operationType TsdkConfOperationType
     */
    public void setOperationType(TsdkConfOperationType operationType) {
        this.operationType = operationType.getIndex();
    }
}
