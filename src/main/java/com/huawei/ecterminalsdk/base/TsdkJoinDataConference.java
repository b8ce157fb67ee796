/*
 * Builds the "tsdk_join_data_conference" command, number 68560, which carries a single long
 * conference handle in its param wrapper.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkJoinDataConference implements TsdkCmdBase {
    public int cmd = 68560;
    public String description = "tsdk_join_data_conference";
    
    public Param param = new Param();
    
    static public class Param {
        public long confHandle;
    }
    
    public TsdkJoinDataConference(long confHandle) {
        this.param.confHandle = confHandle;
    }
}
