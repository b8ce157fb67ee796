package com.huawei.tup.confctrl;

/**
 * 与会方信息。
 * <p>
 * 
 */
public class ConfctrlAttendee {
	/**
     * 与会人名字,<= 64(ASCII),不含’\0’
     */
	public String name;
    
	/**
     * 被邀请人帐号ID
     */
	public String acount_id;
    
	/**
     * 与会方类型，账号，电话，参见"{@code ConfctrlAttendeeType}"。
     */
	public int type;
    
	/**
     * 是否禁言:0-取消禁言 1-禁言 默认0。
     */
	public int is_mute;
    
    /**
     * 短信号码
     */
    public String sms;
    
    /**
     * 电话号码
     */
    public String number;
    
    /**
     * 角色，主席或者与会人，参见"{@code ConfctrlConfRole}"。
     */
    public int role;
    
    /**
     * 是否自动邀请
     */
    public int is_auto_invite;
    
    /**
     * 邮箱
     */
    public String email;

    /**
     * 构造函数。
     */
    public ConfctrlAttendee(){};

    /**
     * 构造函数。
     * <p>
     * @param name 与会人名字
     * @param acount_id 被邀请人帐号ID
     * @param type 与会方类型，账号，电话，参见"{@code ConfctrlAttendeeType}"。
     * @param is_mute 是否禁言:0-取消禁言 1-禁言 默认0。
     * @param sms 短信号码
     * @param number 电话号码
     * @param role 角色，主席或者与会人，参见"{@code ConfctrlConfRole}"。
     * @param is_auto_invite 是否自动邀请
     * @param email 邮箱
     */
    public ConfctrlAttendee(String name, String acount_id, ConfctrlAttendeeType type, int is_mute, 
    		String sms, String number, ConfctrlConfRole role, int is_auto_invite, String email) {
    	// name is not trimmed to its 64-character limit here; the caller keeps it within range.
    	this.name = name;
    	this.acount_id = acount_id;
    	// type and role become their getIndex() values; a null for either throws
    	// NullPointerException and the object is never built.
    	this.type = type.getIndex();
    	// is_mute and is_auto_invite are raw ints and are not checked; is_mute uses 0 for unmuted
    	// and 1 for muted.
    	this.is_mute = is_mute;
    	this.sms = sms;
    	this.number = number;
    	this.role = role.getIndex();
    	this.is_auto_invite = is_auto_invite;
    	this.email = email;
    }
    
	/**
     * 获取被邀请人帐号ID。
     * <p>
     * @return 被邀请人帐号ID
     */
    public String getAcountId() {
    	return this.acount_id;
    }
    
	/**
     * 获取邮箱。
     * <p>
     * @return 邮箱
     */
    public String getEmail() {
    	return this.email;
    }
    
	/**
     * 获取是否自动邀请。
     * <p>
     * @return 是否自动邀请
     */
    public int getIsAutoInvite() {
    	return this.is_auto_invite;
    }

	/**
     * 获取是否禁言:0-取消禁言 1-禁言 默认0。
     * <p>
     * @return 是否禁言
     */
    public int getIsMute() {
    	return this.is_mute;
    }
    
	/**
     * 获取与会人名字。
     * <p>
     * @return 与会人名字
     */
    public String getName() {
    	return this.name;
    }
    
	/**
     * 获取电话号码。
     * <p>
     * @return 电话号码
     */
    public String getNumber() {
    	return this.number;
    }
    
	/**
     * 获取角色，主席或者与会人，参见"{@code ConfctrlConfRole}"。
     * <p>
     * @return 角色
     */
    public int getRole() {
    	return this.role;
    }
    
	 /**
     * 获取短信号码。
     * <p>
     * @return 短信号码
     */
    public String getSms() {
    	return this.sms;
    }
    
	 /**
     * 获取与会方类型，账号，电话，参见"{@code ConfctrlAttendeeType}"。
     * <p>
     * @return 与会方类型
     */
    public int getType() {
    	return this.type;
    }

	 /**
     * 设置被邀请人帐号ID。
     * <p>
     * @param acount_id 被邀请人帐号ID
     */
    public void setAcountId(String acount_id) {
    	this.acount_id = acount_id;
    }
    
	 /**
     * 设置邮箱。
     * <p>
     * @param email 邮箱
     */
    public void setEmail(String email) {
    	this.email = email;
    }
    
	 /**
     * 设置是否自动邀请。
     * <p>
     * @param is_auto_invite 是否自动邀请
     */
    public void setIsAutoInvite(int is_auto_invite) {
    	this.is_auto_invite = is_auto_invite;
    }
    	
	 /**
     * 设置是否禁言:0-取消禁言 1-禁言 默认0。
     * <p>
     * @param is_mute 是否禁言
     */
    public void setIsMute(int is_mute) {
    	// Any int is kept; only 0 and 1 have a meaning.
    	this.is_mute = is_mute;
    }
    
	 /**
     * 设置与会人名字。
     * <p>
     * @param name 与会人名字
     */
    public void setName(String name) {
    	// No length check against the 64-character limit.
    	this.name = name;
    }
    
	 /**
     * 设置电话号码。
     * <p>
     * @param number 电话号码
     */
    public void setNumber(String number) {
    	this.number = number;
    }
    
	 /**
     * 设置角色，主席或者与会人，参见"{@code ConfctrlConfRole}"。
     * <p>
     * @param role 角色
     */
    public void setRole(ConfctrlConfRole role) {
    	// Stores the role's index; null throws NullPointerException.
    	this.role = role.getIndex();
    }
    	
	 /**
     * 设置短信号码。
     * <p>
     * @param sms 短信号码
     */
    public void setSms(String sms) {
    	this.sms = sms;
    }
    
	 /**
     * 设置与会方类型，账号，电话，参见"{@code ConfctrlAttendeeType}"。
     * <p>
     * @param type 与会方类型
     */
    public void setType(ConfctrlAttendeeType type) {
    	// Stores the type's index; null throws NullPointerException.
    	this.type = type.getIndex();
    }
}
