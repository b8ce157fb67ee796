/*
 * Media error kinds with codes 0 to 3, looked up by code through enumOf and printed as the bare
 * code by toString.
 */
package com.huawei.ecterminalsdk.base;

/** * 值：媒体错误码级别错误码<br> */
public enum TsdkMediaErrorType {
    TSDK_E_MEDIA_ERROR_UNKNOWN(0),      //未知错误
    TSDK_E_MEDIA_SEND_ERROR(1),         //媒体发送错误
    TSDK_E_MEDIA_RECV_ERROR(2),         //媒体接收错误
    TSDK_E_MEDIA_ERROR_BUTT(3),
    ;

    public int index ;
    /**
	* <p>构造方法</p>(私有的)
    */
	private TsdkMediaErrorType( int index ) {
	   this.index = index ;
	}
	
	/**  
	 * <p>根据取得常量</p>  
	 * @param index 常量ID  
	 */   
	public static TsdkMediaErrorType enumOf( int index ) {
	   // Linear scan over the four constants: enumOf(2) returns TSDK_E_MEDIA_RECV_ERROR, and
	   // enumOf(4) returns null.
	   for( TsdkMediaErrorType status : TsdkMediaErrorType.values() ) {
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
		// TSDK_E_MEDIA_SEND_ERROR prints as "1".
		return String.valueOf( index ) ;
	}
}
