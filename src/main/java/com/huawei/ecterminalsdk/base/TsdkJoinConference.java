/*
 * Builds the "tsdk_join_conference" command, number 68540, from a join number, an int video flag
 * and a TsdkConfJoinParam, and declares the shape of the response: a result plus a callId.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkJoinConference implements TsdkCmdBase {
    public int cmd = 68540;
    public String description = "tsdk_join_conference";
    
    public Param param = new Param();
    
    static public class Param {
        public String joinNumber;
        public int isVideoJoin;
        public TsdkConfJoinParam confJoinParam;
    }
    
    /**
     * Response and RspParam are non-static inner classes, so each instance needs an enclosing
     * instance of its outer class.
     */
    public class Response {
        public RspParam param;
        public class RspParam {
            public long callId;
        }
        
        
        
        public int result;
    } 
    
    public TsdkJoinConference(String joinNumber, int isVideoJoin, TsdkConfJoinParam confJoinParam) {
        this.param.joinNumber = joinNumber;
        this.param.isVideoJoin = isVideoJoin;
        this.param.confJoinParam = confJoinParam;
    }
}
