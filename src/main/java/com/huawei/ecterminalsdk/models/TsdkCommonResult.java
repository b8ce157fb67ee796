/*
 * Holds a numeric result code and a reason text, both set in the constructor and changeable later.
 */
package com.huawei.ecterminalsdk.models;

public class TsdkCommonResult
{
    public long result;
    public String reasonDescription;

    public TsdkCommonResult(long result, String reasonDescription)
    {
        this.result = result;
        this.reasonDescription = reasonDescription;
    }

    public String getReasonDescription()
    {
        return reasonDescription;
    }

    public long getResult()
    {
        return result;
    }

    /**
     * 设置原因描述
     *
     * @param reasonDescription
     */
    public void setReasonDescription(String reasonDescription)
    {
        this.reasonDescription = reasonDescription;
    }

    /**
     * 设置结果
     *
     * @param result
     */
    public void setResult(int result)
    {
        // The int argument widens into the long field, so the constructor accepts any long while
        // this setter accepts only int values.
        this.result = result;
    }

}
