package com.huawei.ecterminalsdk.base;

/** * 值：表示离开数据会议的原因<br> */
public enum TsdkLeaveDataConfReason {
    /**
     * Codes start at 300, not 0, so ordinal() never matches index; convert with enumOf and
     * getIndex.
     */
    TSDK_E_REASON_USER_INITIATED(300),                    //用户主动离开
    TSDK_E_REASON_USER_EJECTED(301),                      //结束会议
    TSDK_E_REASON_TOKEN_PURGED(302),                      //会议令牌服务器 临时断链
    TSDK_E_REASON_SYS_SHUTTING_DOWN(303),                 //DS 服务器 关闭
    TSDK_E_REASON_NETWORK_ERROR(304),                     //网络异常
    TSDK_E_REASON_TIME_OUT(305),                          //与 DS 服务器超时
    TSDK_E_REASON_UNKNOWN(306),                           //未知原因
    TSDK_E_REASON_EXTEND_MAX_LICENSE(307),                //超过服务器最大 license
    TSDK_E_REASON_SYSTEM_ERROR(308),                      //系统内部错误
    /**
     * 309 is skipped, so enumOf(309) returns null.
     */
    TSDK_E_REASON_SAME_USER_EJECTED(310),                 //相同 user 登陆踢出
    TSDK_E_REASON_NO_USER_TIMEOUT(311),                   //无用户超时，保护功能
    ;

    public int index ;
    /**
	* <p>构造方法</p>(私有的)
    */
	private TsdkLeaveDataConfReason( int index ) {
	   this.index = index ;
	}
	
	/**  
	 * <p>根据取得常量</p>  
	 * @param index 常量ID  
	 */   
	public static TsdkLeaveDataConfReason enumOf( int index ) {
	   for( TsdkLeaveDataConfReason status : TsdkLeaveDataConfReason.values() ) {
	      if ( status.index == index ) {
	         return status ;
	      }
	   }
	   
	   return null ;
	}
	

    public int getIndex() {
        return index;
    }
	
	/**  
	 * <p>覆盖常量的方法</p>
	 * @return String 常量ID的字符串形式
	 */ 
	@Override
	public String toString() {
		// Prints the numeric code, for example "305" for TSDK_E_REASON_TIME_OUT, not the constant
		// name.
		return String.valueOf( index ) ;
	}
}
