/*
 * Bundles the parameters for an STG setup: a name and password, a general server list, and three
 * address lists (SMC, outer SMC and SBC), each paired with a separate count field. Every list
 * holds ConfctrlServerCfg entries of port and address. The class only stores values and never
 * checks that a count matches its list's size. Callers that change a list must set its count
 * themselves if the two are to agree.
 */
package com.huawei.tup.confctrl;

import java.util.List;

/**
 * @description STG参数结构体进行了如下适配
 *              1.所有const char*均转化为String类型
 *              2.原有U32类型均在底层进行相应的适配
 */
public class ConfctrlSTGPARAMS
{
    //SMCADDR列表
    public List<ConfctrlServerCfg> smc_addr;

    //pwd
    public String stg_password;

    //SBC个数.
    public int sbc_num;

    //SBCADDR列表
    public List<ConfctrlServerCfg> sbc_addr;

    /**
     * stg_num is an independent int; nothing in this class ties it to server_cfg or to any other
     * list.
     */
    public int stg_num;

    //服务器配置列表
    public List<ConfctrlServerCfg> server_cfg;

    //stg名称
    public String stg_name;

    //SMCADDR个数.
    public int smc_num;

    //OUT SMCADDR列表
    public List<ConfctrlServerCfg> smc_out_addr;

    //OUT SMCADDR个数.
    public int smc_out_num;

    /**
     * Default construction leaves every list and string null and every count 0.
     */
    public ConfctrlSTGPARAMS(){}

    /**
     * The parameter order differs from the field order, and smc_num and stg_num sit next to each
     * other as ints. Swapping those two arguments therefore compiles and silently stores each
     * value in the other's field.
     */
    public ConfctrlSTGPARAMS(String stg_name, int smc_out_num,
                             List<ConfctrlServerCfg> smc_out_addr,
                             List<ConfctrlServerCfg> server_cfg,
                             int smc_num, int stg_num,
                             List<ConfctrlServerCfg> sbc_addr,
                             int sbc_num,
                             String stg_password,
                             List<ConfctrlServerCfg> smc_addr)
    {
        this.stg_num = stg_num;
        this.smc_num = smc_num;
        // Each list argument is stored by reference, so the caller and this object share the same
        // list afterwards.
        this.server_cfg = server_cfg;
        this.sbc_num = sbc_num;
        this.smc_addr = smc_addr;
        this.smc_out_num = smc_out_num;
        this.stg_name = stg_name;
        this.stg_password = stg_password;
        this.sbc_addr = sbc_addr;
        this.smc_out_addr = smc_out_addr;
    }

    /**
     * 获取SBCADDR列表
     * @return sbc_addr
     */
    public List<ConfctrlServerCfg> getSbcAddr()
    {
        // Returns the shared list itself, so adding to it changes this object's SBC addresses
        // without touching sbc_num.
        return sbc_addr;
    }

    /**
     * 获取SBC个数.
     * @return sbc_num
     */
    public int getSbcNum()
    {
        return sbc_num;
    }

    /**
     * 获取服务器配置列表
     * @return server_cfg
     */
    public List<ConfctrlServerCfg> getServerCfg()
    {
        return server_cfg;
    }

    /**
     * 获取SMCADDR列表
     * @return smc_addr
     */
    public List<ConfctrlServerCfg> getSmcAddr()
    {
        return smc_addr;
    }

    /**
     * 获取SMCADDR个数.
     * @return smc_num
     */
    public int getSmcNum()
    {
        return smc_num;
    }

    /**
     * 获取OUT SMCADDR列表
     * @return smc_out_addr
     */
    public List<ConfctrlServerCfg> getSmcOutAddr()
    {
        return smc_out_addr;
    }

    /**
     * 获取OUT SMCADDR个数.
     * @return smc_out_num
     */
    public int getSmcOutNum()
    {
        return smc_out_num;
    }

    /**
     * 获取stg名称
     * @return stg_name
     */
    public String getStgName()
    {
        return stg_name;
    }

    /**
     * 获取STG_NUM
     * @return stg_num
     */
    public int getStgNum()
    {
        return stg_num;
    }

    /**
     * 获取pwd
     * @return stg_password
     */
    public String getStgPassword()
    {
        return stg_password;
    }

    /**
     * 设置SBCADDR列表
     * @param sbc_addr
     */
    public void setSbcAddr(List<ConfctrlServerCfg> sbc_addr)
    {
        // Replacing the list leaves sbc_num as it was; call setSbcNum as well to keep the pair in
        // step.
        this.sbc_addr = sbc_addr;
    }

    /**
     * 设置SBC个数.
     * @param sbc_num
     */
    public void setSbcNum(int sbc_num)
    {
        this.sbc_num = sbc_num;
    }

    /**
     * 设置服务器配置列表
     * @param server_cfg
     */
    public void setServerCfg(List<ConfctrlServerCfg> server_cfg)
    {
        this.server_cfg = server_cfg;
    }

    /**
     * 设置SMCADDR列表
     * @param smc_addr
     */
    public void setSmcAddr(List<ConfctrlServerCfg> smc_addr)
    {
        // As with setSbcAddr, smc_num is not updated here.
        this.smc_addr = smc_addr;
    }

    /**
     * 设置SMCADDR个数.
     * @param smc_num
     */
    public void setSmcNum(int smc_num)
    {
        this.smc_num = smc_num;
    }

    /**
     * 设置OUT SMCADDR列表
     * @param smc_out_addr
     */
    public void setSmcOutAddr(List<ConfctrlServerCfg> smc_out_addr)
    {
        // smc_out_num is likewise left unchanged.
        this.smc_out_addr = smc_out_addr;
    }

    /**
     * 设置OUT SMCADDR个数.
     * @param smc_out_num
     */
    public void setSmcOutNum(int smc_out_num)
    {
        this.smc_out_num = smc_out_num;
    }

    /**
     * 设置stg名称
     * @param stg_name
     */
    public void setStgName(String stg_name)
    {
        this.stg_name = stg_name;
    }

    /**
     * 设置STG_NUM
     * @param stg_num
     */
    public void setStgNum(int stg_num)
    {
        this.stg_num = stg_num;
    }

    /**
     * 设置pwd
     * @param stg_password
     */
    public void setStgPassword(String stg_password)
    {
        this.stg_password = stg_password;
    }
}
