/*
 * Holds one virtual meeting room entry as public fields: nine strings for identifiers, URLs,
 * passwords, owner and description, plus two ints, without_host_enable and max_parties. Each
 * getter returns its field, and each setter overwrites it without checks. The empty constructor
 * leaves the strings null and the ints 0.
 */
package com.huawei.tup.confctrl;

/**
 * 虚拟会议室列表信息 类
 */
public class ConfctrlVMRInfo {

    public int without_host_enable; 
    public String guest_url;
    public String chairman_pwd;
    public int max_parties;
    public String description;
    public String name; 
    public String conf_id;  
    public String owner;
    public String access_number;
    public String guest_pwd;
	public String chairman_url;
	 
	public ConfctrlVMRInfo(){
    }
	
	/**
	 * Arguments are positional, in field declaration order, and nine of the eleven are Strings.
	 * Swapping, say, chairman_pwd and guest_pwd still compiles and stores each password in the
	 * other's field.
	 */
	public ConfctrlVMRInfo(int without_host_enable, String guest_url, String chairman_pwd, int max_parties, String description, String name, String conf_id, String owner, String access_number, String guest_pwd, String chairman_url){
		this.without_host_enable = without_host_enable;
		this.guest_url = guest_url;
		this.chairman_pwd = chairman_pwd;
		this.max_parties  = max_parties;
		this.description = description;
		this.name        = name;
		this.conf_id     = conf_id;
		this.owner = owner;
		this.access_number = access_number;
		this.guest_pwd = guest_pwd;
		this.chairman_url = chairman_url;
	}
	
	public int getWithoutHostEnable(){
		return this.without_host_enable;
	}
	
	/**
	 * Setter parameters use camelCase names while the fields use underscores, so withoutHostEnable
	 * here writes without_host_enable; the same mapping holds for the other setters.
	 */
	public void setWithoutHostEnable(int withoutHostEnable){
		this.without_host_enable = withoutHostEnable;
	}
	
	public String getGuestUrl(){
		return this.guest_url;
	}
	
	public void setGuestUrl(String guestUrl){
		this.guest_url = guestUrl;
	}
	
	/**
	 * Returns the stored password string as is, or null if it was never set.
	 */
	public String getChairmanPwd(){
		return this.chairman_pwd;
	}
	
	public void setChairmanPwd(String chairmanPwd){
		this.chairman_pwd = chairmanPwd;
	}
	
	public int getMaxParties(){
		return this.max_parties;
	}
	
	public void setMaxParties(int maxParties){
		this.max_parties = maxParties;
	}
	
	public String getDescription(){
		return this.description;
	}
	
	/**
	 * The parameter is named tDescription, but it simply replaces the description field.
	 */
	public void setDescription(String tDescription){
        this.description = tDescription;
	}
	
	public String getName(){
		return this.name;
	}
	
	public void setName(String name){
        this.name = name;
	}
	
	public String getConfId(){
		return this.conf_id;
	}
	
	public void setConfId(String confId){
        this.conf_id = confId;
	}
	
	public String getOwner(){
		return this.owner;
	}
	
	public void setOwner(String owner){
        this.owner = owner;
	}
	
	public String getAccessNumber(){
		return this.access_number;
	}
	
	public void setAccessNumber(String access_number){
        this.access_number = access_number;
	}
	
	public String getGuestPwd(){
		return this.guest_pwd;
	}
	
	public void setGuestPwd(String guest_pwd){
        this.guest_pwd = guest_pwd;
	}
	
	public String getChairmanUrl(){
		return this.chairman_url;
	}
	
	public void setChairmanUrl(String chairman_url){
        this.chairman_url = chairman_url;
	}
}
