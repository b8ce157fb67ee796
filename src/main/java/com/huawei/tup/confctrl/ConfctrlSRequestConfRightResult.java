/*
 * Holds three strings returned after requesting conference rights: a data conference URI,
 * data_random and a participant ID. No constructor is declared, so objects come from the implicit
 * default one with every field null. The fields are then filled through the setters or by direct
 * field writes.
 */
package com.huawei.tup.confctrl;

/**
 * @description tup_confctrl_request_conf_right接口中S_RequestChairResult_T结构体进行了如下适配
 *              1.所有const char*均转化为String类型
 */
public class ConfctrlSRequestConfRightResult
{
    /**
     * Read back unchanged by getDataConfUri; no format check is made here.
     */
    public String dataconf_uri;
    public String data_random;
    public String participant_id;

    /**
     * 获取dataconfUri
     * @return dataconf_uri
     */
    public String getDataConfUri()
    {
        return dataconf_uri;
    }

    /**
     * 获取data_random
     * @return data_random
     */
    public String getDataRandom()
    {
        return data_random;
    }

    /**
     * 获取participant_id
     * @return participant_id
     */
    public String getParticipantId()
    {
        return participant_id;
    }

    /**
     * 设置dataconfUri
     * @param dataconf_uri
     */
    public void setDataConfUri(String dataconf_uri)
    {
        this.dataconf_uri = dataconf_uri;
    }

    /**
     * 设置data_random
     * @param data_random
     */
    public void setDataRandom(String data_random)
    {
        this.data_random = data_random;
    }

    /**
     * 设置participant_id
     * @param participant_id
     */
    public void setParticipantId(String participant_id)
    {
        this.participant_id = participant_id;
    }
}
