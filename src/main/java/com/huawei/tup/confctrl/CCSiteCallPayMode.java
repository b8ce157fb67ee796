package com.huawei.tup.confctrl;

/**
 * 终端的支付模式。
 * <p>
 * 
 */
public class CCSiteCallPayMode {
    /**
     * 密码，不能为NULL及空字符串。
     */
    public String card_pwd;
    
    /**
     * 支付模式，0：表示回收话费（默认值）;1表示记账卡付费
     */
    public int pay_mode;

    /**
     * 卡号长度，小于等于32（ASCII）
     */
    public int card_number_len;

    /**
     * 密码长度 小于等于16
     */
    public int card_pwd_len;
    
    /**
     * 卡号
     */
    public String card_number;

    /**
     * 构造函数。
     */
    public CCSiteCallPayMode(){};

    /**
     * 构造函数。
     * <p>
     * @param card_pwd 密码，不能为NULL及空字符串。
     * @param pay_mode 支付模式，0：表示回收话费（默认值）;1表示记账卡付费
     * @param card_number_len 卡号长度，小于等于32（ASCII）
     * @param card_pwd_len 密码长度
     * @param card_number 卡号
     */
    public CCSiteCallPayMode(String card_pwd, int pay_mode,int card_number_len,int card_pwd_len,String card_number) {
    	// No argument is checked here: the non-empty password rule and both length limits are left
    	// to the caller.
    	this.card_pwd = card_pwd;
    	this.pay_mode = pay_mode;
    	// card_number_len is not taken from card_number; an 8-character card number needs 8,
    	// within 32.
    	this.card_number_len = card_number_len;
    	// card_pwd_len is likewise given by hand and should match card_pwd, within 16.
    	this.card_pwd_len = card_pwd_len;
    	this.card_number = card_number;
    }

	/**
    * 获取卡号。
    * <p>
    * @return 卡号
    */
	public String getCardNumber() {
		return this.card_number;
	}

	/**
   * 获取卡号长度。
   * <p>
   * @return 卡号长度
   */
	public int getCardNumberLen() {
		return this.card_number_len;
	}

	/**
     * 获取密码。
     * <p>
     * @return 密码
     */
    public String getCardPwd() {
    	return this.card_pwd;
    }
    
	/**
     * 获取密码长度。
     * <p>
     * @return 密码长度
     */
    public int getCardPwdLen() {
    	return this.card_pwd_len;
    }
    
	 /**
     * 获取支付模式。
     * <p>
     * @return 支付模式
     */
    public int getPayMode() {
    	 return this.pay_mode;
    }
    
	 /**
     * 设置卡号。
     * <p>
     * @param card_number 卡号
     */
    public void setCardNumber(String card_number) {
    	// card_number_len keeps its old value; set both together.
    	this.card_number = card_number;
    }
    
	 /**
     * 设置卡号长度。
     * <p>
     * @param card_number_len 卡号长度
     */
    public void setCardNumberLen(int card_number_len) {
    	this.card_number_len = card_number_len;
    }
    
	 /**
     * 设置密码。
     * <p>
     * @param card_pwd 密码
     */
    public void setCardPwd(String card_pwd) {
    	// card_pwd_len is not updated with the password.
    	this.card_pwd = card_pwd;
    }
    
	 /**
     * 设置密码长度。
     * <p>
     * @param card_pwd_len 密码长度
     */
    public void setCardPwdLen(int card_pwd_len) {
    	this.card_pwd_len = card_pwd_len;
    }
    
	 /**
     * 设置支付模式。
     * <p>
     * @param pay_mode 支付模式
     */
    public void setPayMode(int pay_mode) {
    	// Any int is stored; only 0 and 1 have a meaning in the field's rule.
    	this.pay_mode = pay_mode;
    }
}
