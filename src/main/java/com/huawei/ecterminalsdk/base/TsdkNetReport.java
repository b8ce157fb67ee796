/*
 * Network signal levels for a call, coded from 0 for disconnected up to 4 for excellent, converted
 * from codes by enumOf and printed as bare digits by toString.
 */
package com.huawei.ecterminalsdk.base;

/** * 值：网络信号等级<br> */
public enum TsdkNetReport {
    TSDK_E_NET_REPORT_DISCONNECT(0),   //呼叫已断开
    TSDK_E_NET_REPORT_BAD(1),          //网络信号差
    TSDK_E_NET_REPORT_NORMAL(2),       //网络信号中
    TSDK_E_NET_REPORT_GOOD(3),         //网络信号强
    TSDK_E_NET_REPORT_EXCELLENCE(4),   //网络信号非常强
    ;

    public int index ;
    /**
	* <p>构造方法</p>(私有的)
    */
	private TsdkNetReport( int index ) {
	   this.index = index ;
	}
	
	/**  
	 * <p>根据取得常量</p>  
	 * @param index 常量ID  
	 */   
	public static TsdkNetReport enumOf( int index ) {
	   // enumOf(3) returns TSDK_E_NET_REPORT_GOOD; codes below 0 or above 4 find no match and
	   // return null.
	   for( TsdkNetReport status : TsdkNetReport.values() ) {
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
		return String.valueOf( index ) ;
	}
}
