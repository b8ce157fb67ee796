/*
 * Enumerates login failure codes as 32-bit integers in one block: a lower bound, 64 consecutive
 * codes from 0x02000000 to 0x0200003f, and an upper bound. enumOf turns a raw code into its
 * constant by scanning all 66 constants. toString returns the code in decimal, so logs show
 * numbers such as 33554442 rather than names.
 */
package com.huawei.ecterminalsdk.base;

/** * 值：登录错误级别码<br> */
public enum TsdkLoginErrId {
    /**
     * Sits one below the first real code: 0x01ffffff is 33554431, while TSDK_E_LOGIN_ERR_UNKNOWN
     * is 0x02000000, or 33554432.
     */
    TSDK_E_LOGIN_ERR_BEGIN(0x01ffffff),                                                 //登录错误码起始边界
    /**
     * From here on, codes rise by one per constant with no gaps, so any int strictly between the
     * two bound constants maps to exactly one constant.
     */
    TSDK_E_LOGIN_ERR_UNKNOWN(0x02000000),                                               //未知登录错误
    TSDK_E_LOGIN_ERR_GENERAL_ERROR(0x02000001),                                         //登录模块通用错误
    TSDK_E_LOGIN_ERR_PARAM_ERROR(0x02000002),                                           //登录参数错误
    TSDK_E_LOGIN_ERR_MALLOC_FAILED(0x02000003),                                         //登录流程分配内存失败
    TSDK_E_LOGIN_ERR_SYSTEM_ERROR(0x02000004),                                          //系统错误
    TSDK_E_LOGIN_ERR_LOAD_LIBRARY_FAILED(0x02000005),                                   //组件加载失败错误
    TSDK_E_LOGIN_ERR_SDK_UNINITIALIZED(0x02000006),                                     //TSDK没有初始化错误
    TSDK_E_LOGIN_ERR_SDK_INIT_REPEAT(0x02000007),                                       //TSDK初始化参数不一致
    TSDK_E_LOGIN_ERR_AUTH_RESULT_INVAILD(0x02000008),                                   //认证返回信息异常
    /**
     * Distinct from TSDK_E_LOGIN_ERR_AUTH_TIMEOUT at 0x0200002e; the two timeouts carry different
     * codes, and enumOf keeps them apart.
     */
    TSDK_E_LOGIN_ERR_TIMEOUT(0x02000009),                                               //SDK鉴权模块超时
    /**
     * 0x0200000a is 33554442 in decimal, the string toString gives for this constant.
     */
    TSDK_E_LOGIN_ERR_XML_ERROR(0x0200000a),                                             //xml解析或组装长度超限错误
    TSDK_E_LOGIN_ERR_PARSE_PTKT_ERROR(0x0200000b),                                      //认证返回信息解析错误
    TSDK_E_LOGIN_ERR_DNS_ERROR(0x0200000c),                                             //服务器地址为域名时解析失败
    TSDK_E_LOGIN_ERR_REQUEST_FAILED(0x0200000d),                                        //认证HTTP过程服务请求失败错误
    TSDK_E_LOGIN_ERR_AUTH_FAILED(0x0200000e),                                           //认证HTTP过程认证失败错误
    TSDK_E_LOGIN_ERR_SN_FAILED(0x0200000f),                                             //认证HTTP过程SN计算错误
    TSDK_E_LOGIN_ERR_SERVICE_ERROR(0x02000010),                                         //认证过程HTTPS服务器请求错误
    TSDK_E_LOGIN_ERR_ACCOUNT_LOCKED(0x02000011),                                        //帐号被锁
    TSDK_E_LOGIN_ERR_TIMER_ERROR(0x02000012),                                           //流程内部使用的定时器错误
    TSDK_E_LOGIN_ERR_WRONG_SERVERTYPE(0x02000013),                                      //服务器类型错误
    TSDK_E_LOGIN_ERR_WRONG_SERVERVERSION(0x02000014),                                   //服务器版本不兼容
    TSDK_E_LOGIN_ERR_INVALID_URL(0x02000015),                                           //HTTP服务器请求URL错误
    TSDK_E_LOGIN_ERR_SEARCH_SERVER_FAIL(0x02000016),                                    //云服务的服务器查询失败
    TSDK_E_LOGIN_ERR_START_REFRESH_FAIL(0x02000017),                                    //自动获取服务器刷新定时器启动失败
    /**
     * Codes 0x02000018 through 0x02000021 are ten constants that all concern changing a password.
     */
    TSDK_E_LOGIN_ERR_NOT_SUPPORT_MOD_PWD(0x02000018),                                   //SDK不支持修改密码功能
    TSDK_E_LOGIN_ERR_WRONG_OLD_PWD(0x02000019),                                         //旧密码错误
    TSDK_E_LOGIN_ERR_INVAILD_NEW_PWD_LEN(0x0200001a),                                   //新密码长度非法
    TSDK_E_LOGIN_ERR_INVAILD_NEW_PWD_LEVEL(0x0200001b),                                 //新密码安全级别非法
    TSDK_E_LOGIN_ERR_NEW_PWD_CANNOT_SAME_WITH_HISTROY_PWD(0x0200001c),                 //新密码与历史密码相同
    TSDK_E_LOGIN_ERR_NEW_PWD_REPEAT_CHAR_NUM_IS_BIG(0x0200001d),                        //新密码重复字符过多
    TSDK_E_LOGIN_ERR_MOD_PWD_TOO_FREQUENTLY(0x0200001e),                                //修改密码过于频繁
    TSDK_E_LOGIN_ERR_NEW_PWD_CANNOT_CONTAIN_ACCOUNT(0x0200001f),                        //新密码不能包含帐号
    TSDK_E_LOGIN_ERR_NEW_PWD_CONTAIN_TOO_MANY_SAME_CHAR_WITH_OLD_PWD(0x02000020),       //新密码和旧密码相同字符过多
    TSDK_E_LOGIN_ERR_MOD_PWD_ON_HSS_FAIL(0x02000021),                                   //HSS上修改密码失败
    /**
     * 0x02000022 is 33554466, and enumOf(0x02000022) returns this constant.
     */
    TSDK_E_LOGIN_ERR_AUTH_NAME_OR_PWD_ERROR(0x02000022),                                //帐号或密码错误
    TSDK_E_LOGIN_ERR_USER_IS_LOCKED(0x02000023),                                        //用户已被锁定
    TSDK_E_LOGIN_ERR_NONCE_FAIL(0x02000024),                                            //nonce失败，getnonce失败
    TSDK_E_LOGIN_ERR_CA_VERIFY_FAILED(0x02000025),                                      //CA认证失败
    TSDK_E_LOGIN_ERR_NETWORK_ERROR(0x02000026),                                         //网络异常
    TSDK_E_LOGIN_ERR_RANDOM_ERROR(0x02000027),                                          //获取随机数错误，CA认证的时候
    TSDK_E_LOGIN_ERR_NEED_PASSWORD(0x02000028),                                         //需要密码
    TSDK_E_LOGIN_ERR_CONF_ENDED(0x02000029),                                            //会议已经结束
    TSDK_E_LOGIN_ERR_IP_LOCKED(0x0200002a),                                             //IP已经被锁定
    TSDK_E_LOGIN_ERR_SERVER_REDIRECT(0x0200002b),                                       //服务器需要重定向
    TSDK_E_LOGIN_ERR_CONF_LOCKED(0x0200002c),                                           //会议已经锁住
    TSDK_E_LOGIN_ERR_CONF_NOT_CONVOKED(0x0200002d),                                     //会议无法召开
    TSDK_E_LOGIN_ERR_AUTH_TIMEOUT(0x0200002e),                                          //登录认证请求超时
    TSDK_E_LOGIN_ERR_AUTH_ERROR(0x0200002f),                                            //登录认证请求的错误状态
    TSDK_E_LOGIN_ERR_AUTH_UCCORP_DIACTIVE(0x02000030),                                  //企业再会服务停用
    TSDK_E_LOGIN_ERR_AUTH_UCSP_DIACTIVE(0x02000031),                                    //个人帐号所在的企业再会服务停用
    TSDK_E_LOGIN_ERR_AUTH_ACCOUNT_DIACTIVE(0x02000032),                                 //个人帐号停用
    TSDK_E_LOGIN_ERR_JSON_ERROR(0x02000033),                                            //本地json解析失败
    TSDK_E_LOGIN_ERR_BAD_ACCESS_DURING_UPGRADE(0x02000034),                             //升级过程不能登陆
    TSDK_E_LOGIN_ERR_USER_NOT_EXISTS(0x02000035),                                       //用户不存在
    TSDK_E_LOGIN_ERR_FIND_VERCODE_FAILED_BY_ACC(0x02000036),                            //通过帐号发验证码失败
    TSDK_E_LOGIN_ERR_VERRIFICATION_CODE_ERROR(0x02000037),                              //验证码错误，找回密码
    TSDK_E_LOGIN_ERR_USER_IS_NEITHER_PHONE_NOR_EMAIL_NOR_ACCOUNT(0x02000038),           //用户既没绑定手机也没绑定邮箱也没激活
    TSDK_E_LOGIN_ERR_RESEND_WITHIN_3MIN_NOT_ALLOWED(0x02000039),                        //3分钟内不能重发验证码
    TSDK_E_LOGIN_ERR_NO_RIGHT_TO_CHANGE_PWD(0x0200003a),                                //无权限修改密码
    TSDK_E_LOGIN_ERR_CONTAINS_INVALID_CHAR(0x0200003b),                                 //含有非法字符
    TSDK_E_LOGIN_ERR_REQUEST_VERCODE_OVER_10_TIMES(0x0200003c),                         //请求验证码超过10次
    TSDK_E_LOGIN_ERR_NO_CORRESPONDING_TERMIAL_TYPE(0x0200003d),                         //无个人信息对应终端类型
    TSDK_E_LOGIN_ERR_PASSWORD_SECURITY_LOW(0x0200003e),                                 //密码强度太低
    /**
     * Last real code: 0x0200003f, or 33554495.
     */
    TSDK_E_LOGIN_ERR_INVALID_TOKEN(0x0200003f),                                         //token鉴权无效
    /**
     * Upper bound, one past the last real code: 0x02000040 is 33554496, and enumOf returns this
     * constant for that value rather than null.
     */
    TSDK_E_LOGIN_ERR_BUTT(0x02000040),
    ;

    /**
     * Holds the raw code that enumOf compares, that getIndex returns and that toString prints in
     * decimal.
     */
    public int index ;
    /**
	* <p>构造方法</p>(私有的)
    */
	private TsdkLoginErrId( int index ) {
	   // Each constant's code is fixed at declaration, and no two constants share a value, so the
	   // first match in enumOf is the only match.
	   this.index = index ;
	}
	
	/**  
	 * <p>根据取得常量</p>  
	 * @param index 常量ID  
	 */   
	public static TsdkLoginErrId enumOf( int index ) {
	   // The scan walks values() in declaration order, so looking up 0x0200003f makes 65
	   // comparisons; each call to values() also builds a new array.
	   for( TsdkLoginErrId status : TsdkLoginErrId.values() ) {
	      if ( status.index == index ) {
	         return status ;
	      }
	   }
	   
	   // Reached for any code outside the listed set, for example 0x02000041 or a negative number,
	   // so callers must handle a null result.
	   return null ;
	}
	

    /**
     * Returns the same value as the public index field.
     */
    public int getIndex() {
        return index;
    }
	
	/**  
	 * <p>覆盖常量的方法</p>
	 * @return String 常量ID的字符串形式
	 */ 
	@Override
	public String toString() {
		// Gives the decimal form of the code, e.g. "33554449" for TSDK_E_LOGIN_ERR_ACCOUNT_LOCKED;
		// use name() when the constant name is needed.
		return String.valueOf( index ) ;
	}
}
