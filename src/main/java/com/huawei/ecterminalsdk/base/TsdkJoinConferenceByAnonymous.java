/*
 * Builds the "tsdk_join_conference_by_anonymous" command, number 68614, whose only parameter is a
 * TsdkConfAnonymousJoinParam held in the param wrapper.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkJoinConferenceByAnonymous implements TsdkCmdBase {
    public int cmd = 68614;
    public String description = "tsdk_join_conference_by_anonymous";
    
    public Param param = new Param();
    
    static public class Param {
        public TsdkConfAnonymousJoinParam confJoinParam;
    }
    
    public TsdkJoinConferenceByAnonymous(TsdkConfAnonymousJoinParam confJoinParam) {
        this.param.confJoinParam = confJoinParam;
    }
}
