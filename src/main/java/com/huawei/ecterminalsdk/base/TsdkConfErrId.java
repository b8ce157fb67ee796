/*
 * Maps the conference error codes to named constants, each holding an int in the 0x04000000 block.
 * TSDK_E_CONF_ERR_BEGIN sits just below that block and TSDK_E_CONF_ERR_BUTT just past its last
 * code. The constructor stores each code in index. getIndex and toString read that code back, and
 * enumOf turns a raw int into its constant. Between the two bounds the codes step by exactly one,
 * from 0x04000000 to 0x0400009B, so a simple range test tells whether an int belongs to this set.
 * The enum keeps no other state, and its methods can be called in any order.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 会议错误码。
 */
public enum TsdkConfErrId {
    /**
     * Its value 0x03FFFFFF is one below TSDK_E_CONF_ERR_UNKNOWN (0x04000000), so it marks the
     * lower edge of the block. enumOf still maps 0x03FFFFFF to this constant like any other, so
     * callers that want only the codes above it must exclude it themselves.
     */
    TSDK_E_CONF_ERR_BEGIN(0x03FFFFFF),

    /**
     * 会议未知错误
     */
    TSDK_E_CONF_ERR_UNKNOWN(0x04000000),

    /**
     * 会议常规错误
     */
    TSDK_E_CONF_ERR_GENERAL_ERROR(0x04000001),

    /**
     * 会议参数错误
     */
    TSDK_E_CONF_ERR_PARAM_ERROR(0x04000002),

    /**
     * 会议申请内存失败
     */
    TSDK_E_CONF_ERR_MALLOC_FAILED(0x04000003),

    /**
     * 会议系统错误
     */
    TSDK_E_CONF_ERR_SYSTEM_ERROR(0x04000004),

    /**
     * 会议加载动态库失败
     */
    TSDK_E_CONF_ERR_LOAD_LIBRARY_FAILED(0x04000005),

    /**
     * 会议相关接口未初始化SDK
     */
    TSDK_E_CONF_ERR_SDK_UNINITIALIZED(0x04000006),

    /**
     * 会议重复初始化
     */
    TSDK_E_CONF_ERR_SDK_INIT_REPEAT(0x04000007),

    /**
     * 会议预约错误
     */
    TSDK_E_CONF_ERR_CONF_BOOKING(0x04000008),

    /**
     * 会议操作超时
     */
    TSDK_E_CONF_ERR_TIMEOUT(0X04000009),

    /**
     * 会议HTTPDNS解析错误
     */
    TSDK_E_CONF_ERR_DNS_ERROR(0x0400000A),

    /**
     * 会议请求失败
     */
    TSDK_E_CONF_ERR_REQUEST_FAILED(0x0400000B),

    /**
     * 会议AUTH鉴权失败
     */
    TSDK_E_CONF_ERR_AUTH_FAILED(0x0400000C),

    /**
     * 会议服务器异常应答
     */
    TSDK_E_CONF_ERR_SERVICE_ERROR(0x0400000D),

    /**
     * 会议定时器异常
     */
    TSDK_E_CONF_ERR_TIMER_ERROR(0x0400000E),

    /**
     * 会议服务器类型错误
     */
    TSDK_E_CONF_ERR_WRONG_SERVERTYPE(0x0400000F),

    /**
     * 会议服务器版本错误
     */
    TSDK_E_CONF_ERR_WRONG_SERVERVERSION(0x04000010),

    /**
     * 会议获取URL地址错误
     */
    TSDK_E_CONF_ERR_INVALID_URL(0x04000011),

    /**
     * 会议媒体通道路数超限
     */
    TSDK_E_CONF_ERR_CONF_BLOCK_FULL(0x04000012),

    /**
     * 会议资料会议中无效的会商窗口句柄
     */
    TSDK_E_CONF_ERR_INVALID_HANDLE(0x04000013),

    /**
     * 会议资料会议传入非法参数
     */
    TSDK_E_CONF_ERR_INVALID_DATA_CONF_PARAM(0x04000014),

    /**
     * 会议资料会议中参会人员不存在
     */
    TSDK_E_CONF_ERR_NON_EXISTENT_ATTENDEE(0x04000015),

    /**
     * 会议资料会议未知错误
     */
    TSDK_E_CONF_ERR_DATA_CONF_UNKNOWN_ERROR(0x04000016),

    /**
     * 会议告警错误
     */
    TSDK_E_CONF_ERR_WARNING(0x04000017),

    /**
     * 会议普通错误
     */
    TSDK_E_CONF_ERR_ERROR(0x04000018),

    /**
     * 会议失败
     */
    TSDK_E_CONF_ERR_FAILURE(0x04000019),

    /**
     * 会议结构体错误
     */
    TSDK_E_CONF_ERR_NULL_POINT(0x0400001A),

    /**
     * 会议权限检查失败
     */
    TSDK_E_CONF_ERR_NO_PRIVILEGE(0x0400001B),

    /**
     * 会议功能不支持
     */
    TSDK_E_CONF_ERR_FUNC_NOT_SUPPORT(0x0400001C),

    /**
     * 会议接口调用在主线程中
     */
    TSDK_E_CONF_ERR_CALL_THREAD_ERROR(0x0400001D),

    /**
     * 资料会议服务已拒绝
     */
    TSDK_E_CONF_ERR_RESULT_USER_REJECTED(0x0400001E),

    /**
     * 资料会议网络出错
     */
    TSDK_E_CONF_ERR_RESULT_NETWORK_ERROR(0x0400001F),

    /**
     * 资料会议版本不匹配
     */
    TSDK_E_CONF_ERR_RESULT_VERSION_NOT_MATCH(0x04000020),

    /**
     * 协议不正确
     */
    TSDK_E_CONF_ERR_RESULT_PROTOCOL_NOT_RIGHT(0x04000021),

    /**
     * 资料会议连接数太多
     */
    TSDK_E_CONF_ERR_RESULT_TOO_MANY_CONNECTIONS(0x04000022),

    /**
     * 资料会议已经过期
     */
    TSDK_E_CONF_ERR_RESULT_EXPIRED(0x04000023),

    /**
     * 资料会议域已经终止
     */
    TSDK_E_CONF_ERR_RESULT_DOMAIN_TERMINATED(0x04000024),

    /**
     * 资料会议连接服务器失败
     */
    TSDK_E_CONF_ERR_RESULT_SERVER_CONN_FAILED(0x04000025),

    /**
     * 资料会议系统正在关闭
     */
    TSDK_E_CONF_ERR_RESULT_SYS_SHUTINGDOWN(0x04000026),

    /**
     * 资料会议已备份用于下次合并
     */
    TSDK_E_CONF_ERR_RESULT_DOMAIN_MERGING(0x04000027),

    /**
     * 资料会议通道不可用
     */
    TSDK_E_CONF_ERR_RESULT_CHANNEL_NOT_AVAILABLE(0x04000028),

    /**
     * 资料会议线程池不可用
     */
    TSDK_E_CONF_ERR_RESULT_POOL_NOT_AVAILABLE(0x04000029),

    /**
     * 资料会议未知错误
     */
    TSDK_E_CONF_ERR_RESULT_UNKNOWN(0x0400002A),

    /**
     * 服务器重定向
     */
    TSDK_E_CONF_ERR_RESULT_AUTH_REDIRECT(0x0400002B),

    /**
     * 上级代理或顶层代理过期
     */
    TSDK_E_CONF_ERR_RESULT_QUERY_PARENT_OR_TOP_AGENT_EXPIRED(0x0400002C),

    /**
     * 资料会议域锁定
     */
    TSDK_E_CONF_ERR_RESULT_DOMAIN_LOCKED(0x0400002D),

    /**
     * 授权key不可用
     */
    TSDK_E_CONF_ERR_RESULT_AUTH_KEY_NOT_AVAILABLE(0x0400002E),

    /**
     * 太多视频通道
     */
    TSDK_E_CONF_ERR_RESULT_TOO_MANY_CONFERENCE(0x0400002F),

    /**
     * 太多通信用户
     */
    TSDK_E_CONF_ERR_RESULT_TOO_MANY_CONFERENCE_USER(0x04000030),

    /**
     * 非会议用户授权
     */
    TSDK_E_CONF_ERR_RESULT_NOT_DATA_USER_LICENSE(0x04000031),

    /**
     * 会议授权密钥超时
     */
    TSDK_E_CONF_ERR_RESULT_AUTH_LINCENSE_TIMEOUT(0x04000032),

    /**
     * 不允许发送消息到其它服务类型设备
     */
    TSDK_E_CONF_ERR_RESULT_SVR_NOT_ALLOW(0x04000033),

    /**
     * 不允许发送消息到其它用户类型
     */
    TSDK_E_CONF_ERR_RESULT_USER_NOT_ALLOW(0x04000034),

    /**
     * 用户发起离开应答消息
     */
    TSDK_E_CONF_ERR_REASON_USER_INITIATED(0x04000035),

    /**
     * 被踢出会议
     */
    TSDK_E_CONF_ERR_REASON_USER_EJECTED(0x04000036),

    /**
     * Token清空
     */
    TSDK_E_CONF_ERR_REASON_TOKEN_PURGED(0x04000037),

    /**
     * 网络异常
     */
    TSDK_E_CONF_ERR_REASON_NETWORK_ERROR(0x04000038),

    /**
     * 扩容最大授权数
     */
    TSDK_E_CONF_ERR_REASON_EXTEND_MAX_LICENSE(0x04000039),

    /**
     * 系统错误
     */
    TSDK_E_CONF_ERR_REASON_SYSTEM_ERROR(0x0400003A),

    /**
     * 用户下线
     */
    TSDK_E_CONF_ERR_REASON_USER_OFFLINE(0x0400003B),

    /**
     * 重复登陆
     */
    TSDK_E_CONF_ERR_REPEAT_JOIN(0x0400003C),

    /**
     * 未登陆
     */
    TSDK_E_CONF_ERR_NO_JOIN(0x0400003D),

    /**
     * COM未加载完成
     */
    TSDK_E_CONF_ERR_NO_LOAD_COM(0x0400003E),

    /**
     * 数据过大
     */
    TSDK_E_CONF_ERR_DATA_TOO_LAGE(0x0400003F),

    /**
     * 发送频率过高（白板发送点太快）
     */
    TSDK_E_CONF_ERR_SEND_TOO_FAST(0x04000040),

    /**
     * 已经结束
     */
    TSDK_E_CONF_ERR_ALREADY_TERMINATE(0x04000041),

    /**
     * 已经离开
     */
    TSDK_E_CONF_ERR_ALREADY_LEAVE(0x04000042),

    /**
     * 组件已经加载
     */
    TSDK_E_CONF_ERR_COM_LOADED(0x04000043),

    /**
     * 组件未加载
     */
    TSDK_E_CONF_ERR_CON_UNLOADED(0x04000044),

    /**
     * 中间件异常
     */
    TSDK_E_CONF_ERR_DISCONNECT_EXC(0x04000045),

    /**
     * 会议信息错误
     */
    TSDK_E_CONF_ERR_CONF_INFO(0x04000046),

    /**
     * 会议系统没有收到IOTPROENT、get conf信息
     */
    TSDK_E_CONF_ERR_CONF_NOT_INIT(0x04000047),

    /**
     * 自己是主讲方
     */
    TSDK_E_CONF_ERR_SELF_PRESENTER(0x04000048),

    /**
     * 电话与会议系统没有初始化完成
     */
    TSDK_E_CONF_ERR_PHONE_INIT(0x04000049),

    /**
     * 电话入会失败
     */
    TSDK_E_CONF_ERR_PHONE_JOIN(0x0400004A),

    /**
     * 重复申请
     */
    TSDK_E_CONF_ERR_ALREADY_NEW(0x0400004B),
    /**
     * PAAS Id无效
     */
    TSDK_E_CONF_ERR_PAAS_ID_INVALID(0x0400004C),
    /**
     * 证书未被使用
     */
    TSDK_E_CONF_ERR_CERT_NOT_IN_USE(0x0400004D),
    /**
     * 证书过期
     */
    TSDK_E_CONF_ERR_CERT_OVERDUE(0x0400004E),

    /**
     * 会议聊天无效session
     */
    TSDK_E_CONF_ERR_CHAT_INVALIDSESSION(0x0400004F),
    /**
     * 会议无效用户ID
     */
    TSDK_E_CONF_ERR_INVALIDUSERID(0x04000050),
    /**
     * 会议聊天无效组ID
     */
    TSDK_E_CONF_ERR_INVALIDGROUPID(0x04000051),
    /**
     * 会议聊天中字符太多
     */
    TSDK_E_CONF_ERR_TOO_MANY_CHAR(0x04000052),
    /**
     * 会议应答发起POLL的时间间隔太短
     */
    TSDK_E_CONF_ERR_TOO_MIN_INTERVAL(0x04000053),
    /**
     * 资料会议传入的IDocID，在会议系统中不存在
     */
    TSDK_E_CONF_ERR_DOC_NOTEXIST(0x04000054),
    /**
     * 资料会议传入的dwPageID，在会议系统业务中不存在
     */
    TSDK_E_CONF_ERR_PAGE_NOTEXIST(0x04000055),
    /**
     * 资料会议传入的lpwchParam，在会议系统中不存在
     */
    TSDK_E_CONF_ERR_PARAM_NOTEXIST(0x04000056),
    /**
     * 资料会议传入的dwDocElementID在会议系统中不存在
     */
    TSDK_E_CONF_ERR_DE_NOTEXIST(0x04000057),
    /**
     * 资料会议传入的IDocID，在会议系统中已存在
     */
    TSDK_E_CONF_ERR_DOC_ALREADYEXIST(0x04000058),
    /**
     * 资料会议传入的dwPageID在会议系统中已存在
     */
    TSDK_E_CONF_ERR_PAGE_ALREADYEXIST(0x04000059),
    /**
     * 资料会议传入的IWhiteBoardOCX窗口无效
     */
    TSDK_E_CONF_ERR_NOT_VALID_CWP(0x0400005A),
    /**
     * 属性沉淀不存在
     */
    TSDK_E_CONF_ERR_PROP_NOT_EXIT(0x0400005B),
    /**
     * 文档已经打开（文档不能重复打开）
     */
    TSDK_E_CONF_ERR_DOC_ALREADY_OPEN(0x0400005C),
    /**
     * 未加载文档控件
     */
    TSDK_E_CONF_ERR_DOC_NO_INIT(0x0400005D),
    /**
     * 未加载文档通道
     */
    TSDK_E_CONF_ERR_DOC_NO_SINK(0x0400005E),
    /**
     * 未加入文档会议
     */
    TSDK_E_CONF_ERR_DOC_NO_SESSION_JOIN(0x0400005F),
    /**
     * 用户下线
     */
    TSDK_E_CONF_ERR_DOC_USER_OFFLINE(0x04000060),
    /**
     * 文件正在打印
     */
    TSDK_E_CONF_ERR_DOC_PRINTING(0x04000061),
    /**
     * 文件正在下载
     */
    TSDK_E_CONF_ERR_DOC_PAGE_DOWN(0x04000062),
    /**
     * 文档格式错误(IMAGE)
     */
    TSDK_E_CONF_ERR_DOC_FORMAT_ERROR(0x04000063),
    /**
     * 文档页面未上传(可能此页空白)
     */
    TSDK_E_CONF_ERR_DOC_PAGE_NOT_UPLOAD(0x04000064),
    /**
     * COM组件错误
     */
    TSDK_E_CONF_ERR_COM(0x04000065),
    /**
     * 未找到页面
     */
    TSDK_E_CONF_ERR_NO_PAGE(0x04000066),
    /**
     * 取消
     */
    TSDK_E_CONF_ERR_CANCELED(0x04000067),
    /**
     * 不支持
     */
    TSDK_E_CONF_ERR_NOT_SUPPORT(0x04000068),
    /**
     * 当前office文档操作不支持
     */
    TSDK_E_CONF_ERR_OFFICE_NOT_SUPPORT(0x04000069),

    /**
     * This constant has no description, like the four undocumented ones that follow, but it still
     * continues the run by one: 0x0400006A here follows 0x04000069 on the line above.
     */
    TSDK_E_CONF_ERR_TRANSFORM(0x0400006A),

    /**
     * Value 0x0400006B, placed between 0x0400006A and the documented 0x0400006C, so the block
     * stays unbroken.
     */
    TSDK_E_CONF_ERR_FILE_EMPTY(0x0400006B),
    /**
     * 文档格式非法
     */
    TSDK_E_CONF_ERR_FORMAT_ERROR(0x0400006C),
    /**
     * 打印超时
     */
    TSDK_E_CONF_ERR_PRINT_TIMEOUT(0x0400006D),

    /**
     * Value 0x0400006E, one above the print-timeout code 0x0400006D.
     */
    TSDK_E_CONF_ERR_PRINTER_UNINSTALL(0x0400006E),

    /**
     * Value 0x0400006F, continuing the unbroken run.
     */
    TSDK_E_CONF_ERR_PPT_THREAD_ERROR(0x0400006F),

    /**
     * Value 0x04000070; the next documented constant takes 0x04000071.
     */
    TSDK_E_CONF_ERR_PPT_LOAD_ERROR(0x04000070),
    /**
     * 虚拟打印页数超过最大值
     */
    TSDK_E_CONF_ERR_PAGE_OVER_MAX(0x04000071),
    /**
     * 打印时遇到问题，请检查虚拟打印机的状态
     */
    TSDK_E_CONF_ERR_PRINTER_ERROR(0x04000072),
    /**
     * 未安装虚拟打印服务
     */
    TSDK_E_CONF_ERR_PRINT_SERVICE_ERROR(0x04000073),
    /**
     * PPT2003正在运行，请先关闭PPT2003再进行转换
     */
    TSDK_E_CONF_ERR_PPT2003_RUNNING(0x04000074),
    /**
     * 非主持人
     */
    TSDK_E_CONF_ERR_NO_PERMISSION(0x04000075),
    /**
     * 未安装WPS
     */
    TSDK_E_CONF_ERR_WPS_NOT_INSTALLED(0x04000076),
    /**
     * 激光笔存在
     */
    TSDK_E_CONF_ERR_LASER_EXIST(0x04000077),
    /**
     * 无此类型的图元
     */
    TSDK_E_CONF_ERR_CUSTOMERTYPE_NOTEXIST(0x04000078),
    /**
     * EXCEL宏不支持
     */
    TSDK_E_CONF_ERR_EXCEL_MACRO_UNSUPPORTED(0x04000079),
    /**
     * 应用共享无效用户
     */
    TSDK_E_CONF_ERR_INVALIDUSER(0x0400007A),
    /**
     * 应用共享无效会话
     */
    TSDK_E_CONF_ERR_AS_INVALIDSESSION(0x0400007B),
    /**
     * COM句柄为空
     */
    TSDK_E_CONF_ERR_NULLCOMHANDLE(0x0400007C),
    /**
     * 当前状态不对,请检查
     */
    TSDK_E_CONF_ERR_INVALIDSTATE(0x0400007D),
    /**
     * 窗口句柄无效
     */
    TSDK_E_CONF_ERR_INVALIDWND(0x0400007E),
    /**
     * 创建任务失败
     */
    TSDK_E_CONF_ERR_CREATETASKFAIL(0x0400007F),
    /**
     * 用户重新登陆,掉线用户已不存在了
     */
    TSDK_E_CONF_ERR_USERDROPPED(0x04000080),
    /**
     * XML处理异常
     */
    TSDK_E_CONF_ERR_XMLERROR(0x04000081),
    /**
     * 操作处于锁定状态
     */
    TSDK_E_CONF_ERR_MODULELOCKED(0x04000082),
    /**
     * 视频未收到首帧画面，后台接口调用顺序错误
     */
    TSDK_E_CONF_ERR_WAITFIRSTFRAME(0x04000083),
    /**
     * 当前接口还不支持
     */
    TSDK_E_CONF_ERR_UNSUPPORT(0x04000084),
    /**
     * COM通道禁止调整大小
     */
    TSDK_E_CONF_ERR_FORBID_SCALE(0x04000085),
    /**
     * 控件窗口句柄为空
     */
    TSDK_E_CONF_ERR_NULLCTRLHANDLE(0x04000086),
    /**
     * dwChannel号有问题
     */
    TSDK_E_CONF_ERR_INVALIDCHANNEL(0x04000087),
    /**
     * GDI 分配失败
     */
    TSDK_E_CONF_ERR_GDI_ALLOC_FAILED(0x04000088),
    /**
     * P2P 超时
     */
    TSDK_E_CONF_ERR_P2P_CONNECTION_FAILED(0x04000089),
    /**
     * 应用共享首个用户登录
     */
    TSDK_E_CONF_ERR_FIRST_USER_JOIN(0x0400008A),

    /**
     * 批注中文档无效
     */
    TSDK_E_CONF_ERR_ANNOT_DOC_NOTEXIST(0x0400008B),
    /**
     * 批注中页无效
     */
    TSDK_E_CONF_ERR_ANNOT_PAGE_NOTEXIST(0x0400008C),
    /**
     * 批注中参数无效
     */
    TSDK_E_CONF_ERR_ANNOT_PARAM_NOTEXIST(0x0400008D),
    /**
     * 批注中的图元无效
     */
    TSDK_E_CONF_ERR_ANNOT_DE_NOTEXIST(0x0400008E),
    /**
     * 批注中的文档创建失败
     */
    TSDK_E_CONF_ERR_ANNOT_DOC_ALREADYEXIST(0x0400008F),
    /**
     * 批注中的页创建失败
     */
    TSDK_E_CONF_ERR_ANNOT_PAGE_ALREADYEXIST(0x04000090),
    /**
     * 批注窗口无效
     */
    TSDK_E_CONF_ERR_ANNOT_NOT_VALID_CWP(0x04000091),
    /**
     * 批注载入类型无效
     */
    TSDK_E_CONF_ERR_ANNOT_CUSTOMERTYPE_NOTEXIST(0x04000092),
    /**
     * 未知错误
     */
    TSDK_E_CONF_ERR_SC_UNKNOW(0x04000093),
    /**
     * GDI对象已经存在
     */
    TSDK_E_CONF_ERR_SC_GDI_OBJECT(0x04000094),
    /**
     * 服务器地址不可达
     */
    TSDK_E_CONF_ERR_SERVER_ADDRESS_ERROR(0x04000095),
    /**
     * 非主持人
     */
    TSDK_E_CONF_ERR_NOT_CHAIRMAN(0x04000096),
    /**
     * 不支持直播会议
     */
    TSDK_E_CONF_ERR_NOT_SUPPORT_LIVE_BROADCAST(0x04000097),
    /**
     * 不支持录播会议
     */
    TSDK_E_CONF_ERR_NOT_SUPPORT_RECORD_BROADCAST(0x04000098),
    /**
     * 会议号码已使用
     */
    TSDK_E_CONF_ERR_REASON_NUMBER_WAS_USE(0x04000099),

    /**
     * 初始化失败
     */
    TSDK_E_CONF_ERR_INITIALIZE_FAILED(0x0400009A),

    /**
     * IDO_CONFCTL界面无效
     */
    TSDK_E_CONF_ERR_IDO_CONFCTL_INVALID(0x0400009B),

    /**
     * BUTT is 0x0400009C, one past TSDK_E_CONF_ERR_IDO_CONFCTL_INVALID (0x0400009B). A raw value v
     * names one of the codes declared between the bounds exactly when BEGIN.getIndex() < v <
     * BUTT.getIndex(). For example, 0x04000050 passes that test, while 0x0400009C and 0x03FFFFFF
     * fail it. A code added after 0x0400009B without raising BUTT would fall outside the test.
     */
    TSDK_E_CONF_ERR_BUTT(0x0400009C);

    /**
     * The numeric code each constant carries, read by getIndex, toString and enumOf. No two
     * constants share a value, so every code maps back to exactly one constant.
     */
    public int index;

    /**
     * Enum constructors run once per constant while the class initialises, setting index to the
     * literal written in the declaration list.
     */
    TsdkConfErrId(int index) {
        this.index = index;
    }

    /**
     * Scans values(), which returns a fresh copy of the constant array on each call, comparing
     * each index with value. The cost therefore grows with the number of constants. Matching is by
     * index alone, so reordering declarations changes ordinal() but not what this returns.
     * Example: enumOf(0x0400000C) walks past the earlier constants and returns
     * TSDK_E_CONF_ERR_AUTH_FAILED.
     */
    public static TsdkConfErrId enumOf(int value) {
        for (TsdkConfErrId tsdkConfErrId : values()) {
            // Codes are unique, so the first equal index is the only one, and returning early
            // loses nothing.
            if (tsdkConfErrId.getIndex() == value) {
                return tsdkConfErrId;
            }
        }
        // Any int without a constant, such as 0 or 0x0400009D, yields null. Callers must check the
        // result before calling getIndex on it or switching on it, since a switch on null throws
        // NullPointerException.
        return null;
    }

    public int getIndex() {
        // Returns the same value as reading the public index field directly.
        return index;
    }

    /**
     * Replaces Enum's default toString, which would return the constant's name.
     */
    @Override
    public String toString() {
        // Prints the code in decimal, neither hex nor the name: TSDK_E_CONF_ERR_UNKNOWN prints as
        // "67108864", which is 0x04000000. name() still gives the identifier, and passing
        // Integer.parseInt of this string to enumOf returns the same constant.
        return String.valueOf(index);
    }
}
