/*
 * Lists push operations with int indexes 0 to 3 and converts between the constants and those
 * indexes.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 推送操作类型
 */
public enum TsdkPushOperationType
{
    /**
     * 注册
     */
    TSDK_E_PUSH_REGISTER(0),

    /**
     * 注销
     */
    TSDK_E_PUSH_UNREGISTER(1),

    /**
     * 关闭
     */
    TSDK_E_PUSH_ClOSE_PUSH(2),

    TSDK_E_PUSH_TYPE_BUTT(3);

    private TsdkPushOperationType(int value)
    {
        this.index = value;
    }

    /**
     * 根据枚举的值获取枚举
     *
     * @param index 枚举的对应值
     * @return 枚举
     */
    public static TsdkPushOperationType enumOf(int index)
    {
        // enumOf returns the first constant whose index matches, so enumOf(1) gives
        // TSDK_E_PUSH_UNREGISTER, and any value outside 0 to 3 returns null, which callers must
        // check.
        for (TsdkPushOperationType item : values())
        {
            if (item.index == index)
            {
                return item;
            }
        }
        return null;
    }

    public int getIndex()
    {
        return index;
    }

    @Override
    public String toString()
    {
        return String.valueOf(index);
    }

    public int index;
}
