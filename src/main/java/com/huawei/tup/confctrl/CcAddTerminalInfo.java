package com.huawei.tup.confctrl;

import java.util.List;

/**
 * 增加终端信息结构体
 * <p>
 * 
 */
public class CcAddTerminalInfo {
    /**
     * 语音类型，参见"{@code Ccsitecalllanguagetype}"。
     */
    public int language_type;
    
    /**
     * 终端类型，默认 HUAWEI，参见"{@code Ccsitecallterminaltype}"
     */
    public int terminal_type;
    
    /**
     * 邀请号码
     */
    public String number;
    
    /**
     * 呼叫带宽  21,42,64,128,256,512,1024,1500,2048,3072,4096,5120,6144(kb/s)默认 1024
     */
    public int site_bandwidth;
    
    /**
     * 国别码,可为NULL
     */
    public String nation_code;
    
    /**
     * 国别码长度 <=5(ASCII),不含’\0’
     */
    public int internation_code_len;
    
    /**
     * 0-255,设置电话网关邀请的TerminalIdentifier.
     */
    public String terminal_id;
    
    /**
     * 国家码长度<=3(ASCII) 不含'\0'
     */
    public int nation_code_len;
    
    /**
     * ID长度[0,255]
     */
    public int terminal_id_length;
    
    /**
     * 邀请URI地址
     */
    public String uri;
    
    /**
     * 号码长度<= 32(ASCII),不含'\0'
     */
    public int number_len;
    
    /**
     * H323 IP地址，地址用字符串表示形式可以为：192.168.0.1或 A7CC：f106：0000：0000：0000：0000：AEF7：3210
     */
    public CCIPAddr terminal_ip_addr;
    
    /**
     * 国别码,可为NULL
     */
    public String internation_code;
    
    /**
     * E164号码的个数 [0,4]
     */
    public int tel_count;
    
    /**
     * E164号码 tel_info
     */
    public List<CcE164Num> tel_info;
    
    /**
     * URI地址长度最大256 子字符串
     */
    public int uri_len;

    /**
     * 构造函数。
     */
    public CcAddTerminalInfo(){};

    /**
     * 构造函数。
     * <p>
     * @param language_type 语音类型，参见"{@code Ccsitecalllanguagetype}"。
     * @param terminal_type 终端类型，默认 HUAWEI，参见"{@code Ccsitecallterminaltype}"。
     * @param number 邀请号码
     * @param site_bandwidth 配置范围：64kb/s～2048kb/s，默认值：512kb/s。不会单独设置给每个与会方，
     *                       而是在呼叫各方后由会议控制服务协商最终带宽。
     * @param nation_code 国别码。取值范围：5位，可为空。
     * @param internation_code_len 国别码长度，不含'\0'。权值范围：<=5（ASCII）
     * @param terminal_id 终端ID。取值范围：0～255
     * @param nation_code_len 国别码长度，不含'\0'。权值范围：<=5（ASCII）
     * @param terminal_id_length 终端ID长度。权值范围：0～255
     * @param uri 邀请URI地址
     * @param number_len 号码长度，不含'\0'。权值范围：<=32（ASCII）
     * @param terminal_ip_addr H323 IP地址，地址用字符串表示形式可以为：192.168.0.1或 A7CC：f106：0000：0000：0000：0000：AEF7：3210
     * @param internation_code 国别码
     * @param tel_count E164号码的个数。取值范围：0～4
     * @param tel_info E164号码
     * @param uri_len URI地址的长度。权值范围：256（子字符串）
     */
    public CcAddTerminalInfo(Ccsitecalllanguagetype language_type, Ccsitecallterminaltype terminal_type,
    		String number, int site_bandwidth, String nation_code, int internation_code_len, String terminal_id,
    		int nation_code_len, int terminal_id_length, String uri, int number_len, CCIPAddr terminal_ip_addr, 
    		String internation_code, int tel_count, List<CcE164Num> tel_info, int uri_len) {
    	// Both enum arguments become their getIndex() values; a null enum throws
    	// NullPointerException and the object is never built.
    	this.language_type = language_type.getIndex();
    	this.terminal_type = terminal_type.getIndex();
    	// No length is derived from its string: number_len must equal number's length, e.g.
    	// "12345" needs 5, at most 32.
    	this.number = number;
    	this.site_bandwidth = site_bandwidth;
    	this.nation_code = nation_code;
    	this.internation_code_len = internation_code_len;
    	// terminal_id_length is taken as given and should match terminal_id, within 0 to 255.
    	this.terminal_id = terminal_id;
    	this.nation_code_len = nation_code_len;
    	this.terminal_id_length = terminal_id_length;
    	// uri_len is passed separately and not computed from uri.
    	this.uri =  uri;
    	this.number_len = number_len;
    	// The address object is held by reference; later changes by the caller are seen here.
    	this.terminal_ip_addr = terminal_ip_addr;
    	this.internation_code = internation_code;
    	// tel_count is not checked against tel_info; keep it equal to tel_info.size(), 0 to 4,
    	// e.g. three numbers need 3.
    	this.tel_count = tel_count;
    	// The list is kept by reference, not copied.
    	this.tel_info = tel_info;
    	this.uri_len = uri_len;
    }
    
    
	/**
     * 获取国别码。
     * <p>
     * @return 国别码
     */
    public String getInternationCode() {
    	return this.internation_code;
    }
    
	/**
     * 获取国别码长度，不含'\0'。
     * <p>
     * @return 国别码长度
     */
    public int getInternationCodeLen() {
    	return this.internation_code_len;
    }

	/**
     * 获取语音类型，参见"{@code Ccsitecalllanguagetype}"。
     * <p>
     * @return 语音类型
     */
    public int getLanguageType() {
    	return this.language_type;
    }
    
	/**
     * 获取国别码。
     * <p>
     * @return 国别码
     */
    public String getNationCode() {
    	return this.nation_code;
    }
    
	/**
     * 获取国别码长度，不含'\0'。
     * <p>
     * @return 国别码长度
     */
    public int getNationCodeLen() {
    	return this.nation_code_len;
    }
    
	/**
     * 获取邀请号码。
     * <p>
     * @return 邀请号码
     */
    public String getNumber() {
    	return this.number;
    }
    
	/**
     * 获取号码长度，不含'\0'。
     * <p>
     * @return 号码长度
     */
    public int getNumberLen() {
    	return this.number_len;
    }
	 /**
     * 获取呼叫带宽。
     * <p>
     * @return 呼叫带宽
     */
    public int getSiteBandwidth() {
    	return this.site_bandwidth;
    }

	 /**
     * 获取E164号码的个数。
     * <p>
     * @return E164号码的个数
     */
    public int getTelCount() {
    	return this.tel_count;
    }
    	
	 /**
     * 获取E164号码。
     * <p>
     * @return E164号码
     */
    public List<CcE164Num>getTelInfo() {
    	return this.tel_info;
    }
    
	 /**
     * 获取TerminalIdentifier。
     * <p>
     * @return TerminalIdentifier
     */
    public String getTerminalId() {
    	return this.terminal_id;
    }
    
	 /**
     * 获取ID长度。
     * <p>
     * @return ID长度
     */
    public int getTerminalIdLength() {
    	return this.terminal_id_length;
    }
    
	 /**
     * 获取H323 IP地址。
     * <p>
     * @return H323 IP地址
     */
    public CCIPAddr getTerminalIpAddr() {
    	return this.terminal_ip_addr;
    }
    
	 /**
     * 获取终端类型，默认 HUAWEI，参见"{@code Ccsitecallterminaltype}"。
     * <p>
     * @return 终端类型
     */
    public int getTerminalType() {
    	return this.terminal_type;
    }
    
	 /**
     * 获取URI地址。
     * <p>
     * @return URI地址
     */
    public String getUri() {
    	return this.uri;
    }
    
	 /**
     * 获取URI地址的长度。
     * <p>
     * @return URI地址的长度
     */
    public int getUriLen() {
    	return this.uri_len;
    }
	
	 /**
     * 设置国别码。
     * <p>
     * @param internation_code 国别码
     */
    public void setInternationCode(String internation_code) {
    	// internation_code_len is not updated; set it to the new code's length too.
    	this.internation_code = internation_code;
    }
    
	 /**
     * 设置国别码长度，不含'\0'。
     * <p>
     * @param internation_code_len 国别码长度
     */
    public void setInternationCodeLen(int internation_code_len) {
    	this.internation_code_len = internation_code_len;
    }
    
	 /**
     * 设置语音类型，参见"{@code Ccsitecalllanguagetype}"。
     * <p>
     * @param language_type 语音类型
     */
    public void setLanguageType(Ccsitecalllanguagetype language_type) {
    	// The enum's index is stored; a null argument throws NullPointerException.
    	this.language_type = language_type.getIndex();
    }
    
	 /**
     * 设置国别码。
     * <p>
     * @param nation_code 国别码
     */
    public void setNationCode(String nation_code) {
    	// nation_code_len keeps its old value.
    	this.nation_code = nation_code;
    }
    
	 /**
     * 设置国别码长度，不含'\0'。
     * <p>
     * @param nation_code_len 国别码长度
     */
    public void setNationCodeLen(int nation_code_len) {
    	this.nation_code_len  = nation_code_len;
    }
    	
	 /**
     * 设置邀请号码。
     * <p>
     * @param number 邀请号码
     */
    public void setNumber(String number) {
    	// number_len is not recomputed; a 10-digit number needs setNumberLen(10) as well.
    	this.number = number;
    }
    	
	 /**
     * 设置号码长度，不含'\0'。
     * <p>
     * @param number_len 号码长度
     */
    public void setNumberLen(int number_len) {
    	this.number_len = number_len;
    }
    	
	 /**
     * 设置呼叫带宽。
     * <p>
     * @param site_bandwidth 呼叫带宽
     */
    public void setSiteBandwidth(int site_bandwidth) {
    	this.site_bandwidth = site_bandwidth;
    }
    	
	 /**
     * 设置E164号码的个数。
     * <p>
     * @param tel_count E164号码的个数
     */
    public void setTelCount(int tel_count) {
    	// Only the count changes; tel_info must still hold that many entries.
    	this.tel_count = tel_count;
    }
    	
	 /**
     * 设置E164号码。
     * <p>
     * @param tel_info E164号码
     */
    public void setTelInfo(List<CcE164Num> tel_info) {
    	// tel_count is left as it was and must be set to the new list's size.
    	this.tel_info = tel_info;
    }
    	
	 /**
     * 设置TerminalIdentifier。
     * <p>
     * @param terminal_id TerminalIdentifier
     */
    public void setTerminalId(String terminal_id) {
    	// terminal_id_length must be set separately to match.
    	this.terminal_id = terminal_id;
    }
    
	 /**
     * 设置ID长度。
     * <p>
     * @param terminal_id_length ID长度
     */
    public void setTerminalIdLength(int terminal_id_length) {
    	this.terminal_id_length = terminal_id_length;
    }
    
	 /**
     * 设置H323 IP地址。
     * <p>
     * @param terminal_ip_addr H323 IP地址
     */
   public void setTerminalIpAddr(CCIPAddr terminal_ip_addr) {
    	this.terminal_ip_addr = terminal_ip_addr;
    }
    
	 /**
     * 设置终端类型，默认 HUAWEI，参见"{@code Ccsitecallterminaltype}"。
     * <p>
     * @param terminal_type 终端类型
     */
    public void setTerminalType(Ccsitecallterminaltype terminal_type) {
    	// Stores the index; null throws NullPointerException.
    	this.terminal_type = terminal_type.getIndex();
    }
    
	/**
     * 设置URI地址。
     * <p>
     * @param uri URI地址
     */
    public void setUri(String uri) {
    	// uri_len is not updated from the new uri.
    	this.uri = uri;
    }
    
	 /**
     * 设置URI地址的长度。
     * <p>
     * @param uri_len URI地址的长度
     */
    public void setUriLen(int uri_len) {
    	this.uri_len = uri_len;
    }
}
