/*
 * Command with a fixed cmd and description whose param carries the data-conference parameter
 * request, paired with a Response shape for the result.
 */
package com.huawei.tup.confctrl;

/**
 * 同步获取会议参数消息
 */
public class GetConfParamSyn implements ConfctrlCmdBase {
    
	public int cmd = 458772;
    
	public String description = "tup_confctrl_get_dataconf_params_syn";
    
	public Param param = new Param();
    
    public GetConfParamSyn(ConfctrlGetDataconfParams getDataconfParams)
    {
    	param.conf_params = getDataconfParams;    	
    }
    
    /**
     * Response and its RspParam are inner classes, not static ones, so creating them directly
     * needs an enclosing instance.
     */
    public class Response {
    	public int result;
    	public RspParam param;
    	
    	public class RspParam{    		
    		public ConfctrlDataconfParams conf_param;
    	}
    }

    public static class Param {
    	public ConfctrlGetDataconfParams conf_params;
    }
}
