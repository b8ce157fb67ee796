package com.huawei.tup.confctrl;

/**
 * 预约信息，与会人参数。
 * <p>
 * 
 */
public class ConfctrlAttendeeMediax {
	/**
     * 与会方类型，账号，电话，参见"{@code ConfctrlAttendeeType}"。
     */
	public int type;
    
	/**
     * 会议角色.参见"{@code ConfctrlConfRole}"。
     */
	public int role;
    
	/**
     * 电话号码
     */
	public String number;
    
	/**
     * 名字
     */
	public String name;
    
	/**
     * 帐号ID
     */
	public String account_id;

    /**
     * 构造函数。
     */
    public ConfctrlAttendeeMediax(){};

    /**
     * 构造函数。
     * <p>
     * @param type 与会方类型，账号，电话，参见"{@code ConfctrlAttendeeType}"。
     * @param role 会议角色.参见"{@code ConfctrlConfRole}"。
     * @param number 电话号码
     * @param name 名字
     */
    public ConfctrlAttendeeMediax(ConfctrlAttendeeType type, ConfctrlConfRole role, String number, String name) {
    	// type and role become their indexes; a null for either throws NullPointerException.
    	this.type = type.getIndex();
    	this.role = role.getIndex();
    	this.number = number;
    	// account_id is not set by this constructor and stays null until setAccountId is called.
    	this.name = name;
    }
    
	/**
     * 获取帐号ID。
     * <p>
     * @return 帐号ID
     */
    public String getAccountId() {
    	return this.account_id;
    }
    
	/**
     * 获取名字。
     * <p>
     * @return 名字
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
     * 获取会议角色.参见"{@code ConfctrlConfRole}"。
     * <p>
     * @return 会议角色
     */
    public int getRole() {
    	return this.role;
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
     * 设置帐号ID。
     * <p>
     * @param account_id 帐号ID
     */
    public void setAccountId(String account_id) {
    	this.account_id = account_id;
    }
    
	 /**
     * 设置名字。
     * <p>
     * @param name 名字
     */
    public void setName(String name) {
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
     * 设置会议角色.参见"{@code ConfctrlConfRole}"。
     * <p>
     * @param role 会议角色
     */
    public void setRole(ConfctrlConfRole role) {
    	// Stores the role's index, not the enum; null throws NullPointerException.
    	this.role = role.getIndex();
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
