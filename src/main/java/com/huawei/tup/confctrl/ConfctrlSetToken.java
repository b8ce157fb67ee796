/*
 * Builds the set-token command, holding one token string in Param alongside a fixed cmd code and
 * description.
 */
package com.huawei.tup.confctrl;

public class ConfctrlSetToken implements ConfctrlCmdBase
{
    public int cmd = 458776;
    public String description = "tup_confctrl_set_token";
    public ConfctrlSetToken.Param param = new ConfctrlSetToken.Param();

    public static class Param
    {
        public String token;

        public Param(){}
    }

    public ConfctrlSetToken(String token)
    {
        this.param.token = token;
    }
}
