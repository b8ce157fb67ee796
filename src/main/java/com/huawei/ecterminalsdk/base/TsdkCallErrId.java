/*
 * Maps the integer result codes of call operations to named enum constants and back. Each constant
 * stores its code in index when the enum class initializes. getIndex returns that code and
 * toString prints it in decimal, while enumOf turns a raw int back into its constant by scanning
 * values(). The declared codes run without gaps from 0x03000000 to 0x030000AD.
 * TSDK_E_CALL_ERR_BEGIN sits just below that range and TSDK_E_CALL_ERR_BUTT just above it. The
 * constants are the only shared state, so the methods can be called in any order.
 */
package com.huawei.ecterminalsdk.base;

/**
 * Every constant must keep a distinct index value, because enumOf returns the first match in
 * declaration order. If a value were repeated, the later constant could never be reached through
 * enumOf.
 */
public enum TsdkCallErrId
{
    /**
     * Its value is 0x02FFFFFF (50331647), one below the first real code. A test such as code >
     * BEGIN.getIndex() && code < BUTT.getIndex() therefore accepts exactly the codes declared
     * between the two bounds.
     */
    TSDK_E_CALL_ERR_BEGIN(0x02FF_FFFF),

    /**
     * The block starting here counts up by one per constant with no gaps. 0x03000000 is 50331648
     * in decimal, so this constant's toString yields "50331648", and PARAM_ERROR two lines below
     * yields "50331650".
     */
    TSDK_E_CALL_ERR_UNKNOWN(0x0300_0000),                  /* 未知的错误返回值 */
    TSDK_E_CALL_ERR_GENERAL_ERROR(0x0300_0001),            /* 一般错误 */
    TSDK_E_CALL_ERR_PARAM_ERROR(0x0300_0002),              /* 接口参数检查失败 */
    TSDK_E_CALL_ERR_MALLOC_FAILED(0x0300_0003),            /* 内存申请失败 */
    TSDK_E_CALL_ERR_SYSTEM_ERROR(0x0300_0004),             /* 系统错误 */
    TSDK_E_CALL_ERR_LOAD_LIBRARY_FAILED(0x0300_0005),      /* 加载动态库失败 */
    TSDK_E_CALL_ERR_SDK_UNINITIALIZED(0x0300_0006),        /* 尚未调用SDK初始化接口 */
    TSDK_E_CALL_ERR_SDK_INIT_REPEAT(0x0300_0007),          /* 重复初始化SDK */
    TSDK_E_CALL_ERR_MSG_ERROR(0x0300_0008),                /* 消息错误 */
    TSDK_E_CALL_ERR_CFG_ERROR(0x0300_0009),                /* 配置项非法 */
    TSDK_E_CALL_ERR_NET_ERROR(0x0300_000A),                /* 套接字错误 */
    TSDK_E_CALL_ERR_ACCESS_ERROR(0x0300_000B),             /* 访问错误 */
    TSDK_E_CALL_ERR_TIMER_ERROR(0x0300_000C),              /* 定时器错误 */
    TSDK_E_CALL_ERR_STATE_ERROR(0x0300_000D),              /* 通话状态错误，对于多路通话，表明所对端该通话正在做此操作 */
    TSDK_E_CALL_ERR_OPERATE_ERROR(0x0300_000E),            /* 通话操作错误，本路通话错误 */
    TSDK_E_CALL_ERR_REQSRV_ERROR(0x0300_000F),             /* 获取服务器地址失败错误 */
    TSDK_E_CALL_ERR_REQRES_ERROR(0x0300_0010),             /* 获取资源错误 */
    TSDK_E_CALL_ERR_SERVICE_DOING(0x0300_0011),            /* 某一服务正在进行中 */
    TSDK_E_CALL_ERR_CALLRECORD_ERROR(0x0300_0012),         /* 通话记录相关操作错误 */
    TSDK_E_CALL_ERR_MPROC_ERROR(0x0300_0013),              /* 媒体流处理错误，比如创建、配置媒体流通道失败 */
    TSDK_E_CALL_ERR_MAX_CALL_ERROR(0x0300_0014),           /* 最大通话错误 */
    TSDK_E_CALL_ERR_SIPID_NOTEXIT_ERROR(0x0300_0015),      /* SIPID不存在错误 */
    TSDK_E_CALL_ERR_CALLID_NOEXIT_ERROR(0x0300_0016),      /* 通话唯一标识不存在 */
    TSDK_E_CALL_ERR_REGISTERING_ERROR(0x0300_0017),        /* 当前处于注册过程中，注册动作被阻断 */
    TSDK_E_CALL_ERR_REGIST_FALL_ERROR(0x0300_0018),        /* 注册没有成功，无法发起依赖注册操作的呼叫 */
    TSDK_E_CALL_ERR_DEREGIST_FALL_ERROR(0x0300_0019),      /* 没有注册过，不能执行注销操作 */
    TSDK_E_CALL_ERR_SET_SIP_INFO_ERROR(0x0300_001A),       /* 设置注册信息错误 */
    TSDK_E_CALL_ERR_SETACCOUNT_ERROR(0x0300_001B),         /* 设置帐号错误 */
    TSDK_E_CALL_ERR_NOTIFYSIPACCOUNT_ERROR(0x0300_001C),   /* 回调SIP帐号错误 */
    TSDK_E_CALL_ERR_SIPSEVER_ERROR(0x0300_001D),           /* 向AA请求SIP服务器错误 */
    TSDK_E_CALL_ERR_SIPACCOUNTINFO_ERROR(0x0300_001E),     /* 获取SIP帐号错误 */
    TSDK_E_CALL_ERR_SIPC_ERROR(0x0300_001F),               /* SIPC相关错误 */
    TSDK_E_CALL_ERR_UNREGISTER_ERROR(0x0300_0020),         /* 没有注册过，不能注销 */
    TSDK_E_CALL_ERR_SUB_FALL_ERROR(0x0300_0021),           /* SUB状态码错误码 */
    TSDK_E_CALL_ERR_DESUBING_ERROR(0x0300_0022),           /* 正在订阅消息不存在 */
    TSDK_E_CALL_ERR_SUBING_ERROR(0x0300_0023),             /* 正在订阅消息已存在 */
    TSDK_E_CALL_ERR_LOCAL_MAX_CONFER_ERROR(0x0300_0024),   /* 本地会议达到了最大值 */
    TSDK_E_CALL_ERR_LOCAL_CONFER_NOEXIT_ERROR(0x0300_0025),/* 顾问控制会议的时候会议ID不存在 */
    TSDK_E_CALL_ERR_LOCAL_CONFER_NOMATCH_ERROR(0x0300_0026),/* 顾问控制会议的时候和原先创建会议的顾问号码不匹配 */
    TSDK_E_CALL_ERR_CONF_STATE_ERROR(0x0300_0027),         /* 会议控制的时候当前与会者没有在会议中 */
    TSDK_E_CALL_ERR_JOINTSTATENOTIFY_ERROR(0x0300_0028),   /* 会议加入的时候终端状态不匹配 */
    TSDK_E_CALL_ERR_CONFID_NOTEXIST_ERROR(0x0300_0029),    /* 会议ID不存在 */
    TSDK_E_CALL_ERR_CONF_VIDEO_HOLD_ERROR(0x0300_002A),    /* 会议已经暂停视频的操作了 */
    TSDK_E_CALL_ERR_CONF_VIDEO_UNHOLD_ERROR(0x0300_002B),  /* 会议已经恢复视频的操作了 */
    TSDK_E_CALL_ERR_MAX_SERVER_CONF_ERROR(0x0300_002C),    /* 在AA上创建的会议超过了最大值 */
    TSDK_E_CALL_ERR_AA_REQRANDOMNUM_ERROR(0x0300_002D),    /* 向AA请求随机数错误 */
    TSDK_E_CALL_ERR_AA_LOGIN_ERROR(0x0300_002E),           /* 向AA请求登录错误 */
    TSDK_E_CALL_ERR_CONF_VIDEO_TYPE_NO_MATCH(0x0300_002F), /* 会议中开启视频时视频类型不匹配 */
    TSDK_E_CALL_ERR_CONF_VIDEO_START_ERROR(0x0300_0030),   /* 会议中开启视频的相应消息回复错误 */
    TSDK_E_CALL_ERR_AA_NOMAINSERVER_ERROR(0x0300_0031),    /* 向AA请求没有主备AA服务器上报，让终端去尝试其他AA地址 */
    TSDK_E_CALL_ERR_AA_PASSWORD_ERROR(0x0300_0032),        /* AA返回密码错误 */
    TSDK_E_CALL_ERR_AA_USERNAME_ERROR(0x0300_0033),        /* AA返回用户名错误 */
    TSDK_E_CALL_ERR_AA_USERLOGINED_ERROR(0x0300_0034),     /* AA返回用户已经登录错误 */
    TSDK_E_CALL_ERR_AA_ACCOUNTLOCKED_ERROR(0x0300_0035),   /* AA返回用户已被锁，无法使用 */
    TSDK_E_CALL_ERR_AA_TERMINALTYPE_ERROR(0x0300_0036),    /* AA返回终端类型错误 */
    TSDK_E_CALL_ERR_AA_PARSEXML_ERROR(0x0300_0037),        /* SDK对AA返回的消息解析XML错误 */
    TSDK_E_CALL_ERR_AA_CONNECT_ERROR(0x0300_0038),         /* SDK 连接AA失败 */
    TSDK_E_CALL_ERR_MEDIA_CFG_ERROR(0x0300_0039),          /* 媒体参数错误 */
    TSDK_E_CALL_ERR_AA_GETSRINFO_ERROR(0x0300_003A),       /* SR登录需要获取SR地址 */
    TSDK_E_CALL_ERR_AA_LACKSR_ERROR(0x0300_003B),          /* AA返回没有可用的SR */
    TSDK_E_CALL_ERR_NETWORKENV_ERROR(0x0300_003C),         /* 网络环境修改错误 */
    TSDK_E_CALL_ERR_SERVICE_CONFLICT_ERROR(0x0300_003D),   /* 操作与正在进行的操作冲突 */
    TSDK_E_CALL_ERR_AA_TIMEOUT_ERROR(0x0300_003E),         /* 请求AA超时返回错误 */
    TSDK_E_CALL_ERR_AA_UNKOWN_ERROR(0x0300_003F),          /* AA异常错误 */

    // 代答错误码
    TSDK_E_CALL_ERR_PICKUP_ADDTIP_ERROR(0x0300_0040),          /* 设置代答提示时错误 */
    /**
     * The pickup codes occupy 0x03000040 to 0x03000042. They continue directly after
     * AA_UNKOWN_ERROR at 0x0300003F, so a range check on the numbers does not separate these
     * groups.
     */
    TSDK_E_CALL_ERR_PICKUP_REMOVETIP_ERROR(0x0300_0041),       /* 移除与代答信息冲突推送时的代答提示时错误 */
    TSDK_E_CALL_ERR_PICKUP_CREATERINGNUM_ERROR(0x0300_0042),   /* 创建振铃信息错误 */

    // 语音信箱错误
    TSDK_E_CALL_ERR_VVM_PARAM_ERR(0x0300_0043),                /* 语音信箱接口参数错误 */
    /**
     * The voicemail-related codes are 0x03000043 to 0x03000045. As everywhere else in this enum,
     * only the numeric value identifies the constant when a code is converted back.
     */
    TSDK_E_CALL_ERR_GET_IPT_INFO_ERR(0x0300_0044),             /* 获取服务器信息和通知sip账户消息有时序问题导致错误 */
    TSDK_E_CALL_ERR_VVM_GETVOICEMAIL_ERR(0x0300_0045),         /* 用户没有语音信箱错误 */

    // 应用会议错误
    TSDK_E_CALL_ERR_ATTENDEE_ALREADY_EXIST(0x0300_0046),       /* 与会者已经存在 */
    /**
     * The conference codes run from 0x03000046 to 0x0300004D. The notification codes that follow
     * take 0x0300004E to 0x03000050, again with no gap between the two groups.
     */
    TSDK_E_CALL_ERR_ATTENDEE_NOT_EXIST(0x0300_0047),           /* 与会者不存在 */
    TSDK_E_CALL_ERR_CREATE_CONF_WND_ERROR(0x0300_0048),        /* 创建会议会场窗口异常 */
    TSDK_E_CALL_ERR_CREATE_CONF_WND_EXIST(0x0300_0049),        /* 会议会场窗口已经存在 */
    TSDK_E_CALL_ERR_GET_CONF_LIST_INFO_ERROR(0x0300_004A),     /* 请求会议列表错误 */
    TSDK_E_CALL_ERR_NEED_CHAIRMAN_TO_OPERATE(0x0300_004B),     /* 需要主席才能操作 */
    TSDK_E_CALL_ERR_NO_VIDEO_DEVICE_TO_OPERATE(0x0300_004C),   /* 没有视频设备进行操作 */
    TSDK_E_CALL_ERR_NOT_STOP_REFRESHREG(0x0300_004D),          /* 单板未停止注册刷新注册 */
    /* 应用会议获取到会议运行信息的通知的错误码*/
    TSDK_E_CALL_ERR_NOTIFY_ONLINE_STATE_ERROR(0x0300_004E),    /* 终端用户上下线状态通知 */
    TSDK_E_CALL_ERR_NOTIFY_NETADDR_ERROR(0x0300_004F),         /* 终端用户组网通知 */
    TSDK_E_CALL_ERR_INFO_FORCEUNREG_ERROR(0x0300_0050),        /* 账号被强制注销通知 */

    /**
     * Each value is written out by hand rather than derived from the constant's position.
     * Reordering constants therefore leaves their codes unchanged. A new code has to take a number
     * that is not already used, and the first free one above the range is BUTT's own 0x030000AE.
     */
    TSDK_E_CALL_ERR_TLSROOTCERT_ERROR(0x0300_0051),            /* TLS认证根证书错误 */
    TSDK_E_CALL_ERR_AD_AUTH_FAIL(0x0300_0052),                 /* AD域认证失败 */
    TSDK_E_CALL_ERR_GET_CONF_LIST_INFO_DOING(0x0300_0053),     /* 请求会议列表发送中 */

    TSDK_E_CALL_ERR_CALL_PROHIBITED(0x0300_0054),              /* 号码禁呼状态 */
    TSDK_E_CALL_ERR_CALL_NUMBER_UPPER_LIMIT(0x0300_0055),      /* 当前通话数已达上限，请稍候再试 */
    TSDK_E_CALL_ERR_ENCRYPT_CALL_UPPER_LIMIT(0x0300_0056),     /* 当前加密通话数已达上限，请稍候再试 */
    TSDK_E_CALL_ERR_SHOULD_DEGRADE_TO_AUDIO(0x0300_0057),      /* 当前带宽不足，立即降级音频 */

    TSDK_E_CALL_ERR_H323ID_NOTEXIST_ERROR(0x0300_0058),        /* H323 ID不存在错误 */
    TSDK_E_CALL_ERR_H323_ACCOUNTINFO_ERROR(0x0300_0059),       /* 获取H323帐号错误 */
    TSDK_E_CALL_ERR_NOTIFY_H323_ACCOUNT_ERROR(0x0300_005A),    /* 回调H323帐号错误 */
    TSDK_E_CALL_ERR_LOCAL_RESOURCE_NOT_ENOUGH(0x0300_005B),    /* 本地资源不足 */
    TSDK_E_CALL_ERR_CALL_PROTOCOL_NOT_SUPPORT(0x0300_005C),    /* 不支持的通话协议 */
    TSDK_E_CALL_ERR_SET_H323_INFO_ERROR(0x0300_005D),          /* 设置H323注册信息错误 */
    TSDK_E_CALL_ERR_NOTIFY_ACCESSNUM_ERROR(0x0300_005E),       /* 接入码回调错误 */
    TSDK_E_CALL_ERR_NOTIFY_VMRINFO_ERROR(0x0300_005F),         /* 通知VMR信息错误 */
    TSDK_E_CALL_ERR_NOTIFY_CONFLIST_INFO_ERROR(0x0300_0060),   /* 通知会议列表相关信息错误 */
    /* 注册，呼叫，会议，帐号，权限，服务的错误码 */
    TSDK_E_CALL_ERR_REASON_CODE_OK(0x0300_0061),                                                /* OK,表明操作已经成功完成 */
    TSDK_E_CALL_ERR_REASON_CODE_BADREQUEST(0x0300_0062),                                        /* BadRequest,非法的请求 */
    TSDK_E_CALL_ERR_REASON_CODE_NOTAUTHORIZED(0x0300_0063),                                     /* NotAuthorized,请求需要认证 */
    TSDK_E_CALL_ERR_REASON_CODE_PAYMENTREQUIRED(0x0300_0064),                                   /* Payment Required,PaymentRequired */
    TSDK_E_CALL_ERR_REASON_CODE_FORBIDDEN(0x0300_0065),                                         /* Forbidden,被禁止的 */
    TSDK_E_CALL_ERR_REASON_CODE_NOTFOUND(0x0300_0066),                                          /* NotFound,未找到 */
    TSDK_E_CALL_ERR_REASON_CODE_METHODNOTALLOWED(0x0300_0067),                                  /* MethodNotAllowed,方法不支持 */
    TSDK_E_CALL_ERR_REASON_CODE_RESNOTACCEPTABLE(0x0300_0068),                                  /* NotAcceptable,请求的资源无法生成可接受的响应 */
    TSDK_E_CALL_ERR_REASON_CODE_NEEDPROXYAUTH(0x0300_0069),                                     /* ProxyAuthenticationRequired,客户端需要先同代理认证，然后才能发起请求 */
    TSDK_E_CALL_ERR_REASON_CODE_REQUESTTIMEOUT(0x0300_006A),                                    /* RequestTimeout,在指定的时间内无法创建响应 */
    TSDK_E_CALL_ERR_REASON_CODE_GONE(0x0300_006B),                                              /* Gone, 请求的目标节点不可知，并且没有任何希望这是一个永久性状态 */
    TSDK_E_CALL_ERR_REASON_CODE_REQUESTENTITYTOOLARGE(0x0300_006C),                             /* RequestEntityTooLarge, 服务器不接受请求，因为返回的报文的主体比服务器期望的大 */
    TSDK_E_CALL_ERR_REASON_CODE_REQUESTURITOOLONG(0x0300_006D),                                 /* RequestUriTooLong, 由于URL（统一资源定位符）长度超过服务器能够解释的长度 */
    TSDK_E_CALL_ERR_REASON_CODE_UPSUPPORTEDMEDIATYPE(0x0300_006E),                              /* UnsupportedMedia Type, 消息的主体是以一种非被被呼叫方支持的格式 */
    TSDK_E_CALL_ERR_REASON_CODE_UPSUPPORTEDURISCHEME(0x0300_006F),                              /* Unsupported URI Scheme, 不支持请求URI的协议方案 */
    TSDK_E_CALL_ERR_REASON_CODE_BADEXTENSION(0x0300_0070),                                      /* BadExtension, 服务器不支持请求里的一个或多个扩展 */
    TSDK_E_CALL_ERR_REASON_CODE_EXTENSIONREQUIRED(0x0300_0071),                                 /* Extension Required, 要求的扩展没有列在请求的require报头域 */
    TSDK_E_CALL_ERR_REASON_CODE_TEMPORARILYUNAVAILABLE(0x0300_0072),                            /* Temporarily Not Available, 被调用的目标已经找到，但目标暂时不可获得 */
    TSDK_E_CALL_ERR_REASON_CODE_CALLTRANSACTIONDOESNOTEXIST(0x0300_0073),                       /* Call Leg/Transaction Does Not Exist, UAS从拨号服务器中抽取CANCEL请求，但是其中不匹配任何未完成呼叫，或是呼叫可能已经被截取 */
    TSDK_E_CALL_ERR_REASON_CODE_LOOPDETECTED(0x0300_0074),                                      /* LoopDetected，服务器收到包含其自身“Via”报头域中元素的请求 */
    TSDK_E_CALL_ERR_REASON_CODE_TOOMANYHOPS(0x0300_0075),                                       /* TooManyHops, 消息说明Max-Forwards是0或超过服务器允许的最大数 */
    TSDK_E_CALL_ERR_REASON_CODE_ADDRESSINCOMPLETE(0x0300_0076),                                 /* AddressInIncomplete,请求的URI地址不够完整 */
    TSDK_E_CALL_ERR_REASON_CODE_AMBIGUOUS(0x0300_0077),                                         /* Ambiguous, 被调方的目标地址是不明确的 */
    TSDK_E_CALL_ERR_REASON_CODE_BUSYHERE(0x0300_0078),                                          /* BusyHere, 可以发送到用户目标，但是目标用户处于忙状态。它不可以接受其他通信。 */
    TSDK_E_CALL_ERR_REASON_CODE_REQUESTTEMINATED(0x0300_0079),                                  /* RequestTerminated, 这个请求已经被向上的response或dialog消息删除 */
    TSDK_E_CALL_ERR_REASON_CODE_NOTACCEPTABLEHERE(0x0300_007A),                                 /* Not Acceptable Here, Not Acceptable Here */
    TSDK_E_CALL_ERR_REASON_CODE_REQUESTPENDING(0x0300_007B),                                    /* Request Pending, 由于另外一个邀请的呼叫处理，服务器将未处理的INVITE存储 */
    TSDK_E_CALL_ERR_REASON_CODE_UNDECIPHERABLE(0x0300_007C),                                    /* Undecipherable,无法解报文 */
    TSDK_E_CALL_ERR_REASON_CODE_SERVERINTERNALERROR(0x0300_007D),                               /* ServerInternalError,服务器错误 */
    TSDK_E_CALL_ERR_REASON_CODE_NOTIMPLEMENTED(0x0300_007E),                                    /* NotImplemented,服务器不支持该功能 */
    TSDK_E_CALL_ERR_REASON_CODE_BADGATEWAY(0x0300_007F),                                        /* BadGateway,服务器作为网关或代理，接收到一个来自上游服务器的非法响应 */
    TSDK_E_CALL_ERR_REASON_CODE_SERVICEUNAVAILABLE(0x0300_0080),                                /* ServiceUnavailable,当前无服务 */
    TSDK_E_CALL_ERR_REASON_CODE_SERVERTIMEOUT(0x0300_0081),                                     /* ServerTimeout,服务器在指定的时间内没有收到请求 */
    TSDK_E_CALL_ERR_REASON_CODE_VERSIONNOTSUPPORTED(0x0300_0082),                               /* VersionNotSupported,服务器不支持版本的SIP */
    TSDK_E_CALL_ERR_REASON_CODE_MESSAGETOOLARGE(0x0300_0083),                                   /* MessageTooLarge,请求消息比单位的总长度更长 */
    TSDK_E_CALL_ERR_REASON_CODE_BUSYEVERYWHERE(0x0300_0084),                                    /* BusyEverywhere,被呼叫的用户在所有潜在目的位置处于忙状态 */
    TSDK_E_CALL_ERR_REASON_CODE_DECLINE(0x0300_0085),                                           /* Decline,请求不能在服务器上达成 */
    TSDK_E_CALL_ERR_REASON_CODE_DOESNOTEXISTEVERYWHERE(0x0300_0086),                            /* Does Not Exist Anywhere,被呼叫的用户目标都不存在 */
    /**
     * This constant closes the SIP-reason run at 0x03000087. The reason codes after it cover TLS,
     * registration, H.323 gatekeeper, encryption, bandwidth and media cases, each described by its
     * own comment.
     */
    TSDK_E_CALL_ERR_REASON_CODE_NOTACCEPTABLE(0x0300_0087),                                     /* Not Acceptable,资源返回的参数中，没有任何能被用户理解的能力 */

    /**
     * The two TLS certificate reasons take 0x03000088 and 0x03000089, immediately after the
     * SIP-reason run.
     */
    TSDK_E_CALL_ERR_REASON_CODE_TLS_CERTIFICATE_INVALIDE(0x0300_0088),                          /* TLS证书无效 */
    TSDK_E_CALL_ERR_REASON_CODE_TLS_RECV_CERTIFICATE_FAIL(0x0300_0089),                         /* TLS接收证书失败 */

    TSDK_E_CALL_ERR_REASON_CODE_REGISTER_RESEND(0x0300_008A),                                   /* 断网保活后，重发注册 */
    TSDK_E_CALL_ERR_REASON_CODE_REGINFO_FAIL(0x0300_008B),                                      /* 注册信息已失效 */
    TSDK_E_CALL_ERR_REASON_CODE_SERIALNO_EXCEEDTIME(0x0300_008C),                               /* 消息序列号超期 */
    TSDK_E_CALL_ERR_REASON_CODE_GK_UNREGISTER(0x0300_008D),                                     /* GK收到未注册的呼叫 */
    TSDK_E_CALL_ERR_REASON_CODE_GK_URQ_REGISTER(0x0300_008E),                                   /* GK返回URQ消息与注册 */
    TSDK_E_CALL_ERR_REASON_CODE_REGISTER_AUTH_FAIL(0x0300_008F),                                /* 认证失败 */
    TSDK_E_CALL_ERR_REASON_CODE_CALLEE_OFFLINE(0x0300_0090),                                    /* 被叫用户未登录 */
    TSDK_E_CALL_ERR_REASON_CODE_NOT_REGISTERED(0x0300_0091),                                    /* 服务器收到非REGISTER请求，回复该错误原因，以便终端重发REGISTER请求 */
                                                                                                /* 必须进行全注册，通常是因为服务器不保存注册记录导致 */
    TSDK_E_CALL_ERR_REASON_CODE_FULL_REGISTRATION_REQUIRED(0x0300_0092),                        /* 如果用户携带请求过期时间0注册，服务器回复必须通知用户 */

    TSDK_E_CALL_ERR_REASON_CODE_SECURITY_ERROR(0x0300_0093),                                    /* AES加密协商失败 */
    TSDK_E_CALL_ERR_REASON_CODE_INVALID_INPUT(0x0300_0094),                                     /* 对接AA错误 */
    TSDK_E_CALL_ERR_REASON_CODE_RESPONSE_TIMEOUT(0x0300_0095),                                  /* 响应超时挂断 */
    TSDK_E_CALL_ERR_REASON_CODE_ROUTE_CALL_TO_GK(0x0300_0096),                                  /* GK要求呼叫经GK路由 */
    TSDK_E_CALL_ERR_REASON_CODE_MSD_FAILED(0x0300_0097),                                        /* MSD协商失败 */
    TSDK_E_CALL_ERR_REASON_CODE_INSUFFICIENT_ENCRYTION_RESOURCE(0x0300_0098),                   /* 加密资源不足 */
    /**
     * This constant and the next one carry no description. enumOf still maps 0x03000099 and
     * 0x0300009A to them in the same way as any other code.
     */
    TSDK_E_CALL_ERR_REASON_CODE_NON_STD_REASON(0x0300_0099),
    TSDK_E_CALL_ERR_REASON_CODE_OTHER_ERROR(0x0300_009A),

    TSDK_E_CALL_ERR_REASON_CODE_REGISTER_DUPLICATE_ALIAS(0x0300_009B),                          /* 注册失败,别名已经存在 */

    TSDK_E_CALL_ERR_REASON_CODE_REGISTER_TRANSPORTNOTSUPPORTED(0x0300_009C),                    /* 不支持注册的网络传输协议 */

    TSDK_E_CALL_ERR_REASON_CODE_DISCONNECT_NO_RESPONSE(0x0300_009D),                            /* 通话建立过程中接续响应超时,挂机 */

    TSDK_E_CALL_ERR_REASON_CODE_FAIL_ENCRYPT_NEGOTIATION(0x0300_009E),                          /* DH密钥交换失败 */

    TSDK_E_CALL_ERR_REASON_CODE_BANDWIDTH_INSUFFICIENT(0x0300_009F),                            /* 带宽不足呼叫不成功*/
    /**
     * This constant and the previous one share a description but have distinct codes, 0x0300009F
     * and 0x030000A0. enumOf tells them apart only by number, and the same holds for the two codec
     * constants that follow.
     */
    TSDK_E_CALL_ERR_REASON_CODE_INSUFFICIENT_BANDWIDTH_UNITS(0x0300_00A0),                      /* 带宽不足呼叫不成功*/
    TSDK_E_CALL_ERR_REASON_CODE_CODEC_NOT_AVAILABLE(0x0300_00A1),                               /* H263编解码器错误 */
    TSDK_E_CALL_ERR_REASON_CODE_CODEC_INSUFFICIENT_SIZE_UNITS(0x0300_00A2),                     /* H263编解码器错误 */
    TSDK_E_CALL_ERR_REASON_CODE_VIDEO_CODEC_NEGOTIATE_FAIL(0x0300_00A3),                        /* 非H263编解码器错误 */

    TSDK_E_CALL_ERR_REASON_CODE_ARQ_TIMEOUT(0x0300_00A4),                                       /* ARQ应答超时 */

    TSDK_E_CALL_ERR_REASON_CODE_REGISTER_SECURITYDENIAL(0x0300_00A5),                           /* H323注册过程中因安全问题被拒绝,可能由于客户端ip非法 */

    TSDK_E_CALL_ERR_REASON_CODE_REGISTER_RESOURCE_UNAVAILABLE(0x0300_00A6),                     /* 授权失败，Proxy资源不可用 */

    TSDK_E_CALL_ERR_REASON_CODE_DISCONNECT_TIMEOUT(0x0300_00A7),                                /* 长时间没数据通知上层为本方断线挂机 */

    TSDK_E_CALL_ERR_REASON_CODE_REG_INVALID_SVRIP(0x0300_00A8),                                 /* 注册返回403,非法服务器ip */

    TSDK_E_CALL_ERR_REASON_CODE_TCP_ESTFAIL(0x0300_00A9),                                       /* TCP建链失败,可能由于客户端ip非法 */
    TSDK_E_CALL_ERR_REASON_CODE_TLS_ESTFAIL(0x0300_00AA),                                       /* TLS建链失败,可能由于客户端ip非法 */

    TSDK_E_CALL_ERR_REASON_CODE_SESSION_TIMER_TIMEOUT(0x0300_00AB),                             /* 刷新定时器超时 */

    TSDK_E_CALL_ERR_REASON_CODE_NOSTREAM_HANGUP(0x0300_00AC),                                   /* 呼叫没有媒体时间过长,发起挂机 */
    TSDK_E_CALL_ERR_REASON_CODE_IP_CHANGED(0x0300_00AD),                                        /* 通话中IP变化,主动挂机 */

    /**
     * This value is one past the last real code, 0x030000AD for IP_CHANGED, so it bounds the range
     * from above. enumOf(0x030000AE) returns this constant rather than null. Callers that treat
     * the result as a real error therefore have to exclude it, and BEGIN, themselves.
     */
    TSDK_E_CALL_ERR_BUTT(0x0300_00AE);

    /**
     * Holds the raw code. Enum constants are single shared instances and this field is public and
     * not final. An assignment to it changes what getIndex, toString and enumOf see for that
     * constant for the rest of the process.
     */
    public int index;
    
    /**
     * An enum constructor runs once per constant when the class initializes, storing the literal
     * written in the declaration. It is implicitly private and cannot be called from anywhere
     * else.
     */
    private TsdkCallErrId(int index)
    {
        this.index = index;
    }
    
    /**
     * Performs a linear search, walking the constants in declaration order and returning the first
     * whose code equals index. For example, enumOf(0x03000066) gives
     * TSDK_E_CALL_ERR_REASON_CODE_NOTFOUND. An int outside 0x02FFFFFF to 0x030000AE, such as 0,
     * has no match and yields null, so callers must null-check the result.
     */
    public static TsdkCallErrId enumOf(int index)
    {
        // values() returns a fresh copy of the constant array on each call. Each lookup therefore
        // allocates an array and takes time proportional to the number of constants.
        for (TsdkCallErrId state : values())
        {
            if (state.getIndex() == index)
            {
                return state;
            }
        }
        // Reached only when no constant's code equals the argument.
        return null;
    }

    /**
     * Returns the same value as the public index field. enumOf compares through this method.
     */
    public int getIndex()
    {
        return index;
    }
    
    /**
     * Prints the numeric code in decimal instead of the constant name. String concatenation or
     * logging therefore shows, for example, "50331650" for TSDK_E_CALL_ERR_PARAM_ERROR; name()
     * gives the identifier.
     */
    @Override
    public String toString()
    {
        return String.valueOf(index);
    }
}
