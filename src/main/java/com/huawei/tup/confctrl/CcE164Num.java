package com.huawei.tup.confctrl;

/**
 * E.164 电话号码 结构体。
 * <p>
 * 
 */
public class CcE164Num {
    /**
     * 号码长度[0, 32] 
     */
    public int number_len;
    
    /**
     * 号码 number 
     */
    public String number;
    
    /**
     * 构造函数。
     */
    public CcE164Num(){};

    /**
     * 构造函数。
     * <p>
     * @param number_len 号码长度[0, 32] 
     * @param number 号码 number
     */
    public CcE164Num(int number_len, String number) {
    	// number_len is stored as given, not taken from number; a 10-digit number needs 10, within
    	// 0 to 32.
    	this.number_len = number_len;
    	this.number = number;
    }
    
    /**
     * 获取号码 number 。
     * <p> 
     * @return number 号码 number
     */
    public String getNumber() {
    	return this.number;
    }
    
	/**
     * 获取号码 number 长度。
     * <p>
     * @return number_len 号码长度
     */
    public int getNumberLen() {
    	return this.number_len;
    }
    
	 /**
     * 设置号码 number 。
     * <p> 
     * @param number 号码 number
     */
    public void setNumber(String number) {
    	// number_len is left unchanged; set both together.
    	this.number = number;
    }
    
	 /**
     * 设置号码 number 长度。
     * <p> 
     * @param number_len 号码长度
     */
    public void setNumberLen(int number_len) {
    	this.number_len = number_len;
    }
    
}
