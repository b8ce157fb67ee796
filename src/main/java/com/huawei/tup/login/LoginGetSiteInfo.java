/*
 * Site-info command that wraps a LoginGetSiteInfoParam in a nested Param, so the request fields
 * sit under param.get_site_info_param.
 */
package com.huawei.tup.login;

public class LoginGetSiteInfo implements LoginCmdBase {

	/**
	* 命令
	*/
    public int cmd;
    /**
    * 描述
    */
    public String description;
    /**
    * 参数结构体
    */
    public Param param;

    /**
    * 参数类
    */
    public static class Param{
        /**
         * Set only by the constructor; the passed object is kept by reference, not copied.
         */
        public LoginGetSiteInfoParam get_site_info_param;
    }

    /**
    * 构造方法，需要对结构体对象直接赋值和描述信息赋值
    */
    public LoginGetSiteInfo (LoginGetSiteInfoParam getSiteInfoParam){
        this.cmd = 327705;
        this.description = "get_site_info_param";
        this.param = new Param();
        this.param.get_site_info_param = getSiteInfoParam;
    }


}
