/*
 * Lists picture formats, each paired with an int index, and maps indexes back to constants.
 */
package com.huawei.ecterminalsdk.base;

/**
 *  图片格式
 */
public enum TsdkPictureFormat
{
    /**
     * jpg
     */
    TSDK_E_PICTURE_FORMAT_JPG(0),
    
    /**
     * png
     */
    TSDK_E_PICTURE_FORMAT_PNG(1),
    
    /**
     * bmp
     */
    TSDK_E_PICTURE_FORMAT_BMP(2),
    
    TSDK_E_PICTURE_FORMAT_BUTT(3);

    private TsdkPictureFormat(int value)
    {
        this.index = value;
    }

    /**
     * 根据枚举的值获取枚举
     *
     * @param index 枚举的对应值
     * @return 枚举
     */
    public static TsdkPictureFormat enumOf(int index)
    {
        // enumOf scans values() in order and returns the first match, so enumOf(1) gives PNG,
        // enumOf(3) gives the BUTT constant and enumOf(7) returns null.
        for (TsdkPictureFormat item : values())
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
        // toString prints the index, so PNG appears as "1" rather than as its name.
        return String.valueOf(index);
    }

    public int index;
}
