/*
 * Describes one speaker entry from a speaker report: the number, a speaking volume and an
 * is_speaking flag, with a getter and setter for each.
 */
package com.huawei.tup.confctrl;

/**
 * @description tup_confctrl_get_speaker_report返回S_SpeakerReport_T的speaker_list的结构体进行了如下适配
 *              1.所有const char*均转化为String类型
 */
public class ConfctrlSpeaker
{
    public String number;
    public int speaking_volume;
    /**
     * is_speaking is an int, not a boolean, so any value set through setIsSpeaking is kept as
     * given.
     */
    public int is_speaking;

    /**
     * Leaves number null and both ints 0.
     */
    public ConfctrlSpeaker(){}

    /**
     * Arguments run speaking_volume, number, is_speaking, unlike the field order. The two ints at
     * either end can be swapped without a compile error.
     */
    public ConfctrlSpeaker(int speaking_volume, String number, int is_speaking)
    {
        this.number = number;
        this.speaking_volume = speaking_volume;
        this.is_speaking = is_speaking;
    }

    /**
     * 获取is_speaking
     * @return is_speaking
     */
    public int getIsSpeaking()
    {
        return is_speaking;
    }

    /**
     * 获取number
     * @return number
     */
    public String getNumber()
    {
        return number;
    }

    /**
     * 获取speaking_volume
     * @return speaking_volume
     */
    public int getSpeakingVolume()
    {
        return speaking_volume;
    }

    /**
     * 设置is_speaking
     * @param is_speaking
     */
    public void setIsSpeaking(int is_speaking)
    {
        this.is_speaking = is_speaking;
    }

    /**
     * 设置number
     * @param number
     */
    public void setNumber(String number)
    {
        this.number = number;
    }

    /**
     * 设置speaking_volume
     * @param speaking_volume
     */
    public void setSpeakingVolume(int speaking_volume)
    {
        this.speaking_volume = speaking_volume;
    }

}
