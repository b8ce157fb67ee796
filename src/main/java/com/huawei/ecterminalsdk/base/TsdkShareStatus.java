/*
 * Enumerates sharing states as fixed integer codes and maps between codes and constants. enumOf
 * turns a code back into a constant, and toString prints the code.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkShareStatus
{

    
    TSDK_E_SHARE_STATUS_STOP(0),
    
    TSDK_E_SHARE_STATUS_SHARING(1),
    
    TSDK_E_SHARE_STATUS_BUTT(2);

    public int index;

    /**
     * enumOf scans values() in declaration order and returns the first constant whose index
     * matches, or null if none does. For example, enumOf(1) yields TSDK_E_SHARE_STATUS_SHARING and
     * enumOf(5) yields null.
     */
    public static TsdkShareStatus enumOf(int index) 
    {
            TsdkShareStatus[] indexs = TsdkShareStatus.values();
            for (TsdkShareStatus indexTemp : indexs)
            {
                    if (indexTemp.getIndex() == index)
                    {
                    	return indexTemp;
                    }
            }
            return null;
    }

    private TsdkShareStatus(int index) 
    {
            this.index = index;
    }

    public int getIndex() 
    {
            return index;
    }

    /**
     * The numeric code is returned, so concatenating TSDK_E_SHARE_STATUS_SHARING into a string
     * gives "1", not the constant name.
     */
    @Override
    public String toString() 
    {
            return String.valueOf(index);
    }

}
