/*
 * Maps each supported interface language to an integer code and maps codes back to constants;
 * toString prints the code, not the constant name.
 */
package com.huawei.ecterminalsdk.base;

/** * 值：表示系统相关的语言类型<br> */
public enum TsdkLanguageType {
    TSDK_E_LANGUAGE_ZH(0),          //Chinese Mandarin, 中文
    TSDK_E_LANGUAGE_EN(1),          //英语
    TSDK_E_LANGUAGE_PT(2),          //葡萄牙语
    TSDK_E_LANGUAGE_FR(3),          //法语
    TSDK_E_LANGUAGE_RU(4),          //俄语
    TSDK_E_LANGUAGE_TR(5),          //土耳其语
    TSDK_E_LANGUAGE_PL(6),          //波兰语
    /**
     * Highest code in the set. enumOf(7) returns this constant, and any code above 7 returns null.
     */
    TSDK_E_LANGUAGE_BUTT(7),        
    ;

    public int index ;
    /**
	* <p>构造方法</p>(私有的)
    */
	private TsdkLanguageType( int index ) {
	   this.index = index ;
	}
	
	/**  
	 * <p>根据取得常量</p>  
	 * @param index 常量ID  
	 */   
	public static TsdkLanguageType enumOf( int index ) {
	   // Walks values() in declaration order and returns the first constant whose index equals the
	   // argument, or null when none does.
	   for( TsdkLanguageType status : TsdkLanguageType.values() ) {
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
