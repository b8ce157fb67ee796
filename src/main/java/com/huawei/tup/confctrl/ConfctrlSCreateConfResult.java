/*
 * Holds the result of creating a conference as public fields with getters and setters: media type,
 * conference password, the user's role and the conference ID. The role is kept as an int taken
 * from ConfctrlConfRole.getIndex(), both in the four-argument constructor and in setConfRole. As a
 * result, getConfRole returns that int rather than an enum.
 */
package com.huawei.tup.confctrl;

/**
 * @description tup_confctrl_create_conf接口中S_CreatConfResult_T结构体进行了如下适配
 *              1.所有const char*均转化为String类型
 *              2.原有U32类型除E_ConfRole_T conf_role转化为对应的值外，其余类型均在底层进行相应的适配
 */
public class ConfctrlSCreateConfResult
{
    public int media_type;

    //会议PassWord.
    public String password;

    //用户在会议中的角色.
    public int conf_role;

    //会议ID.
    public String conf_id;

    /**
     * Leaves both strings null and both ints 0, for code that fills the fields afterwards.
     */
    public ConfctrlSCreateConfResult(){}

    public ConfctrlSCreateConfResult(int media_type, String password,
                                     ConfctrlConfRole conf_role, String conf_id)
    {
        this.media_type = media_type;
        this.password = password;
        // A null conf_role throws NullPointerException here, before conf_id is assigned.
        this.conf_role = conf_role.getIndex();
        this.conf_id = conf_id;
    }

    /**
     * 获取会议ID
     * @return conf_id
     */
    public String getConfId()
    {
        return conf_id;
    }

    /**
     * 获取用户在会议中的角色
     * @return conf_role
     */
    public int getConfRole()
    {
        return conf_role;
    }

    /**
     * 获取媒体
     * @return media_type
     */
    public int getMediaType()
    {
        return media_type;
    }

    /**
     * 获取会议PassWord
     * @return password
     */
    public String getPassword()
    {
        return password;
    }

    /**
     * 设置会议ID
     * @param conf_id
     */
    public void setConfId(String conf_id)
    {
        this.conf_id = conf_id;
    }

    /**
     * 设置用户在会议中的角色
     * @param conf_role
     */
    public void setConfRole(ConfctrlConfRole conf_role)
    {
        // Converts the role the same way the constructor does; a null argument throws
        // NullPointerException and leaves the old value in place.
        this.conf_role = conf_role.getIndex();
    }

    /**
     * 设置媒体
     * @param media_type
     */
    public void setMediaType(int media_type)
    {
        this.media_type = media_type;
    }

    /**
     * 设置会议PassWord
     * @param password
     */
    public void setPassword(String password)
    {
        this.password = password;
    }
}
