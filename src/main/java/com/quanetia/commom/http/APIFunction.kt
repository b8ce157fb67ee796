/*
 * Declares, as a Retrofit service interface, every HTTP endpoint the app calls, and returns each
 * response as an RxJava Flowable. Most methods POST a converter-serialized body to a path relative
 * to the client's base URL, built from the prefix constants in the companion object. A smaller
 * group under the API_HUAWEI prefix uses DELETE, PUT and GET with path segments and authorization
 * headers. Several methods wrap their result in Response so callers can read status codes
 * themselves. The interface holds no state, and its declarations impose no order between calls;
 * any sequencing lives with the callers.
 */
package com.quanetia.commom.http

import com.quanetia.m.BaseVO
import com.quanetia.m.BindVO
import com.quanetia.m.EmptyVO
import com.quanetia.m.KeyBean
import com.quanetia.m.MemberListVO
import com.quanetia.m.PayMethodVO
import com.quanetia.m.PrivateFileVO
import com.quanetia.m.ReqCloseMeetingVO
import com.quanetia.m.ReqConfListVO
import com.quanetia.m.ReqConfVO
import com.quanetia.m.ReqDateTypeVO
import com.quanetia.m.ReqDeleteuserbyidVO
import com.quanetia.m.ReqDetectionAccountTmpVO
import com.quanetia.m.ReqEmptyListVO
import com.quanetia.m.ReqGroupIdVO
import com.quanetia.m.ReqHParticipantsVO
import com.quanetia.m.ReqHuaWeiMeetingLoginVO
import com.quanetia.m.ReqIdVO
import com.quanetia.m.ReqListSystemDictionaryVO
import com.quanetia.m.ReqMsgVO
import com.quanetia.m.ReqNameVO
import com.quanetia.m.ReqOrderCallServicePlan
import com.quanetia.m.ReqSendMessageVO
import com.quanetia.m.ReqSipVO
import com.quanetia.m.ReqUpdateUserDescriptionVO
import com.quanetia.m.ReqUserServicePlanVO
import com.quanetia.m.ReqselectSystemDictionaryVO
import com.quanetia.m.RespConferenceTimeStatisticsVO
import com.quanetia.m.RespSelectSystemDictionaryVO
import com.quanetia.m.RespSipVO
import com.quanetia.m.SaveLogVO
import com.quanetia.m.VersionVO
import com.quanetia.m.ZhiFuBaoInfoVo
import com.quanetia.m.active.RespActiveListVO
import com.quanetia.m.company.ReqApplyJoinCompanyVO
import com.quanetia.m.company.ReqCompanyNameVO
import com.quanetia.m.company.ReqCompanyStructure
import com.quanetia.m.company.ReqExamineApplyVO
import com.quanetia.m.company.ReqJoinCompanyApplyVO
import com.quanetia.m.company.RespCompanyInfoVO
import com.quanetia.m.company.RespCompanyListVO
import com.quanetia.m.company.RespCompanyStructureVO
import com.quanetia.m.company.RespDepartmentUserVO
import com.quanetia.m.company.RespExistsApplyVO
import com.quanetia.m.company.RespJoinCompanyApplyVO
import com.quanetia.m.contacts.ReqApplyFriend
import com.quanetia.m.contacts.ReqDeletePortalUserRelationVO
import com.quanetia.m.contacts.ReqExamineApplyFriend
import com.quanetia.m.contacts.ReqListUserApply
import com.quanetia.m.contacts.ReqListUserRelationByAccount
import com.quanetia.m.contacts.ReqsavePortalUserRelationVO
import com.quanetia.m.contacts.RespContactsVO
import com.quanetia.m.contacts.RespCountUserApply
import com.quanetia.m.contacts.RespListRelationVO
import com.quanetia.m.contacts.RespListUserApply
import com.quanetia.m.feedback.ReqFeedBackVO
import com.quanetia.m.group.ReqDeleteUserGroupVO
import com.quanetia.m.group.ReqUserGroupVO
import com.quanetia.m.group.RespGroupVO
import com.quanetia.m.group.RespListMeetingUserGroupVO
import com.quanetia.m.group.RespListUserGroupVO
import com.quanetia.m.login.LoginVO
import com.quanetia.m.msg.RespMsgCountVO
import com.quanetia.m.msg.RespMsgListVO
import com.quanetia.m.my.MeetingSettingVO
import com.quanetia.m.my.ReqUpdatePortalUserVO
import com.quanetia.m.my.RespServicePlanbuyHistory
import com.quanetia.m.my.RespUserServicePlanListVO
import com.quanetia.m.my.UserServicePlanVO
import com.quanetia.m.register.ReqRegisterVO
import com.quanetia.m.search.ReqListMeetingUserVO
import com.quanetia.m.search.ReqListUserRelationVO
import com.quanetia.m.search.RespListAddressBookAllUserVO
import com.quanetia.m.search.RespListMeetingDepartmentUserVO
import com.quanetia.m.search.RespListUserRelationVO
import com.quanetia.m.sip.ReqUserIdSipVO
import com.quanetia.m.sip.RespUserIdSipVO
import com.quanetia.m.verificationcode.ReqSendMailVO
import com.quanetia.m.video.ConfCreateResult
import com.quanetia.m.video.MeetingListResult
import com.quanetia.m.video.MeetingListResult2
import com.quanetia.m.video.MeetingLoginVO
import com.quanetia.m.video.ReqCreateConf
import com.quanetia.m.video.ReqMeetingTextVO
import com.quanetia.m.video.ReqSendMeetingTipVO
import com.quanetia.m.video.RespHistoryConferenceInfoVO
import com.quanetia.m.video.RespMeetingNoticeVO
import com.quanetia.m.video.RespMeetingTextVO
import com.quanetia.m.video.ScheduleMeetingDetailResult

import io.reactivex.Flowable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates the implementation at runtime, so every method's meaning lives entirely in
 * its annotations and parameter types. Each returned Flowable is cold: the request is sent only on
 * subscription, and each new subscription sends it again. The Flowable emits a single item and
 * then completes. Which thread does the I/O depends on the call adapter factory and on any
 * scheduler the caller applies.
 */
interface APIFunction {

    companion object {
        /* 主要接口的url */
        const val API_HUAWEI = "api/huawei"
        const val OAUTH_HOST_URL_HOST_URL = "api/oauth/v01"
        /**
         * Used only by the two uploadPublicFile overloads, which share one path and differ in how
         * the body is built.
         */
        const val FILE_HOST_URL = "api/file/v01"
        /**
         * Shared by sendMail, sendMessage and meetingtext; those are the only endpoints outside
         * the oauth and console prefixes and the API_HUAWEI group.
         */
        const val THIRD_HOST_URL = "api/third/v01"
        /**
         * isUpdateVersion, listSystemDictionary, selectSystemDictionaryType and
         * savePortalOpinionFeedbackWithoutToken write this same prefix as a literal, so editing
         * the constant leaves them where they are.
         */
        const val CONSOLE_HOST_URL = "api/console/v01"

        /**
         * The web-page addresses from here on are absolute strings that no annotation in this
         * interface uses. Everything after the # is a fragment, which the browser keeps and never
         * sends to the server, so the page's own client-side router reads the route and its type
         * parameter.
         */
        const val FEEDBACK_URL = "https://www.videomeeting.example/h5/#/suggest?type=2"     //意见反馈
        /**
         * Same host and fragment layout as FEEDBACK_URL, so only the route part after #/ tells the
         * pages apart.
         */
        const val HELP_URL = "https://www.videomeeting.example/h5/#/help?type=2"    //帮助中心
        /**
         * Carries the same type=2 fragment parameter as the feedback and help pages.
         */
        const val WX_GUIDELINES_URL = "https://www.videomeeting.example/h5/#/wxGuidelines?type=2"    //分享规则
        /**
         * Ends in a slash, so any text concatenated onto it becomes the next route segment inside
         * the fragment.
         */
        const val BUY_CONTACT_US_URL = "https://www.videomeeting.example/h5/#/configuration/"     //购买联系我们
        /**
         * Points at the bare root route of the fragment, with no type parameter, unlike most of
         * the other page constants.
         */
        const val ABOUT_APP_URL = "https://www.videomeeting.example/h5/#/"     //关于APP
        /**
         * Ends in an empty v= parameter, so whatever is concatenated directly onto the string
         * becomes that parameter's value; appending 2.1 gives ...&v=2.1.
         */
        const val ABOUT_US_URL = "https://www.videomeeting.example/h5/#/about?type=2&v="     //关于我们
        /**
         * Already carries a query parameter, so anything appended should start with & rather than
         * ?.
         */
        const val INVITE_URL = "https://www.videomeeting.example/h5/#/invite_detail?type=2"
        /**
         * Ends in a slash like BUY_CONTACT_US_URL, so an appended value lands as a route segment,
         * not as a query parameter.
         */
        const val INVITE_URL2 = "https://www.videomeeting.example/h5/#/inviting_accept/"
        /**
         * Follows the same type=2 pattern as the feedback, help and sharing-rule pages.
         */
        const val PACKAGE_USAGE_RULES_URL = "https://www.videomeeting.example/h5/#/PackageUsageRules?type=2"     //套餐使用规则
    }

    /**
     * @功能描述 获取RSA公钥
     */
    @GET("${OAUTH_HOST_URL_HOST_URL}/getRSAPublicKey.do")
    fun getRSA(): Flowable<KeyBean>

    /**
     * @功能描述 绑定邮箱
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/bindPortalUserAccountMail.do")
    fun bindPortalUserAccountMail(@Body body: HashMap<String, String>): Flowable<BaseVO>

    /**
     * @功能描述 绑定手机号码
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/bindPortalUserAccountPhone.do")
    fun bindPortalUserAccountPhone(@Body body: HashMap<String, String>): Flowable<LoginVO>

    /**
     * @功能描述 检测账号是否已注册
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/detectionAccountTmp.do")
    fun detectionAccountTmp(@Body body: ReqDetectionAccountTmpVO): Flowable<BaseVO>

    /**
     * @功能描述 邮箱验证码校验
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/PortalUserAccountvalidationMailCode.do")
    fun getPortalUserAccountvalidationMailCode(@Body body: HashMap<String, String>): Flowable<BaseVO>

    /**
     * @功能描述 手机验证码校验
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/PortalUserAccountvalidationMessageCode.do")
    fun getPortalUserAccountvalidationMessageCode(@Body body: HashMap<String, String>): Flowable<BaseVO>

    /**
     * 通过手机号码重置密码
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/resetPasswordByPhone.do")
    fun getresetPassword(@Body body: HashMap<String, String>): Flowable<BaseVO>

    /**
     * @功能描述 获取登录用户相关信息
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/getPortalUserAccountByToken.do")
    fun getPortalUserAccountByToken(
        @Body body: EmptyVO,

        ): Flowable<LoginVO>

    /**
     * @功能描述 短信注册
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/messageRegister.do")
    fun messageRegister(@Body body: ReqRegisterVO): Flowable<LoginVO>

    /**
     * @功能描述 邮箱注册
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/mailRegister.do")
    fun mailBoxregister(@Body body: HashMap<String, String>): Flowable<LoginVO>

    /**
     * @功能描述 邮箱发送
     */
    @POST("${THIRD_HOST_URL}/sendMail.do")
    fun getMoilboxmessage(@Body body: ReqSendMailVO): Flowable<BaseVO>

    /**
     * @功能描述 短信发送
     */
    @POST("${THIRD_HOST_URL}/sendMessage.do")
    fun getSortmessage(@Body body: ReqSendMessageVO): Flowable<BaseVO>

    /**
     * @功能描述 登录
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/login.do")
    fun login(
        @Header("publicKey") publicKey: String,
        @Body body: RequestBody?
    ): Flowable<LoginVO>

    @POST("${OAUTH_HOST_URL_HOST_URL}/huaWeiMeetingLogin.do")
    @JvmSuppressWildcards
    fun huaWeiMeetingLogin(@Body body: ReqHuaWeiMeetingLoginVO): Flowable<MeetingLoginVO>

    /**
     * There is no parameter at all, so Retrofit sends this POST with a zero-length body. Calls
     * that take an EmptyVO instead send whatever the converter produces for that object, so the
     * two forms are not interchangeable on the wire.
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/getzhifubaologinInfo.do")
    fun getzhifubaologinInfo(): Flowable<ZhiFuBaoInfoVo>

    /**
     * The only payload is the serialized EmptyVO, so the server learns nothing from the request
     * body. Nothing in this declaration adds headers. The trailing comma after the parameter is
     * legal Kotlin and has no effect on the request.
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/updateTime.do")
    fun updateTime(
        @Body body: EmptyVO,

        ): Flowable<BaseVO>

    /**
     * @功能描述 保存日志
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/saveLog.do")
    fun saveLog(@Body body: SaveLogVO): Flowable<BaseVO>

    /**
     * @功能描述 通过时间和类型获取会议统计信息
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/conferenceTimeStatistics.do")
    fun conferenceTimeStatistics(@Body body: ReqDateTypeVO): Flowable<RespConferenceTimeStatisticsVO>


    //----------------------------套餐模块-------------------------------------

    @POST("${OAUTH_HOST_URL_HOST_URL}/deleteUserById.do ")
    fun deleteUserById(@Body body: ReqDeleteuserbyidVO): Flowable<BaseVO>

    /**
     * @功能描述 获取当前用户套餐列表
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/listCallServicePlan.do")
    fun listCallServicePlan(
        @Body body: EmptyVO,

        ): Flowable<RespUserServicePlanListVO>

    /**
     * @功能描述 订购通话套餐
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/orderCallServicePlan.do")
    fun orderCallServicePlan(@Body body: ReqOrderCallServicePlan): Flowable<BaseVO>

    /**
     * @功能描述 获取用户套餐历史列表
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/serviceplanhistory.do")
    fun serviceplanhistory(@Body body: ReqEmptyListVO): Flowable<RespUserServicePlanListVO>

    //套餐购买历史
    @POST("${OAUTH_HOST_URL_HOST_URL}/serviceplanbuyhistory.do")
    fun serviceplanbuyhistory(@Body body: ReqEmptyListVO): Flowable<RespServicePlanbuyHistory>

    /**
     * Takes the same request type, ReqUserServicePlanVO, as realTimeInfo, but parses the reply as
     * UserServicePlanVO. A change to that request class therefore affects both endpoints.
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/userserviceplan.do")
    fun userserviceplan(@Body body: ReqUserServicePlanVO): Flowable<UserServicePlanVO>

    //----------------------------套餐模块结束-------------------------------------

    /**
     * @功能描述 修改用户信息
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/updatePortalUserAccountByToken.do")
    fun updatePortalUserAccountByToken(@Body body: ReqUpdatePortalUserVO): Flowable<BaseVO>

    /**
     * @功能描述 上传公开文件
     */
    @Multipart
    @POST("${FILE_HOST_URL}/uploadPublicFile.do")
    fun uploadPublicFile(
        @Part part: MultipartBody.Part
    ): Flowable<PrivateFileVO>


    //文件上传
    @POST("${FILE_HOST_URL}/uploadPublicFile.do")
    fun uploadPublicFile(
        @Body body: RequestBody?
    ): Flowable<PrivateFileVO>

    /**
     * *                                  ☆★☆★☆★会议接口★☆★☆★☆
     */

    /**
     * @功能描述 查询所有会议活动
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/listMeetingActivity.do")
    fun listMeetingActivity(
        @Body body: EmptyVO,

        ): Flowable<RespActiveListVO>

    //实时接口
    @POST("${OAUTH_HOST_URL_HOST_URL}/realTimeInfo.do")
    fun realTimeInfo(@Body body: ReqUserServicePlanVO): Flowable<MemberListVO>

    /**
     * Sends ReqHParticipantsVO and only checks the reply as a BaseVO. No participant data comes
     * back through this call.
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/hparticipants.do")
    fun hparticipants(
        @Body body: ReqHParticipantsVO,
    ): Flowable<BaseVO>

    /**
     * @功能描述 获取会议活动
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/getMeetingActivity.do")
    fun getMeetingActivity(@Body body: HashMap<String, String>): Flowable<RespActiveListVO.X>

    /**
     * @功能描述 保存会议
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/conferencesave.do")
    fun conferencesave(
        @Body body: ReqConfVO,

        ): Flowable<BaseVO>

    /**
     * 个人设置接口
     */

    /**
     * @功能描述 查看个人设置
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/getMeetingSetting.do")
    fun getMeetingSetting(
    ): Flowable<MeetingSettingVO>

    /**
     * @功能描述 修改个人设置
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/saveMeetingSetting.do")
    fun saveMeetingSetting(
        @Body body: HashMap<String, Boolean>,
    ): Flowable<MeetingSettingVO>

    /**
     * @功能描述 创建会议
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/conferences.do")
    fun createConf(
        @Body body: ReqCreateConf,

        ): Flowable<BaseVO>

    /**
     * @功能描述 获取重要通知列表
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/getMeetingNotice.do")
    fun getMeetingNotice(
        @Body body: EmptyVO,
    ): Flowable<RespMeetingNoticeVO>

    /**
     * @功能描述 会议列表
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/huaWeiMeeting/list.do")
    fun huaWeiMeetingList(
        @Body body: ReqConfListVO,

        ): Flowable<MeetingListResult>

    /**
     * Sends the same path as huaWeiMeetingList, but all the parameters travel as URL query values
     * plus a userToken header, and the POST body is left empty. The defaults work through Kotlin's
     * generated default stubs, so Kotlin callers may omit them while Java callers must pass every
     * argument. For example, huaWeiMeetingListNew(t, 1) posts to
     * ...list.do?pageIndex=1&pageSize=10&sortType=ASC_StartTIME&queryConfMode=ALL with header
     * userToken: t.
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/huaWeiMeeting/list.do")
    fun huaWeiMeetingListNew(
        @Header("userToken") userToken: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 10,
        @Query("sortType") sortType: String = "ASC_StartTIME",
        @Query("queryConfMode") queryConfMode: String = "ALL",
    ): Flowable<MeetingListResult>

    /**
     * Identical request to huaWeiMeetingListNew, and its defaults must be kept in step with it.
     * Because the result is wrapped in Response, a non-2xx reply arrives as an emitted item the
     * caller can inspect through code() and errorBody(). With the unwrapped form, the same reply
     * would reach onError as an HttpException.
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/huaWeiMeeting/list.do")
    fun huaWeiMeetingListNew2(
        @Header("userToken") userToken: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int = 10,
        @Query("sortType") sortType: String = "ASC_StartTIME",
        @Query("queryConfMode") queryConfMode: String = "ALL",
    ): Flowable<Response<MeetingListResult>>

    /**
     * A REST-style DELETE with no body. The conference id is URL-encoded into the path, and the
     * header value is sent exactly as passed, so any scheme prefix must already be in userToken.
     * For example, ("tok", "42") sends DELETE api/huawei/conferences/42 with Authorization: tok.
     */
    @DELETE("${API_HUAWEI}/conferences/{conferenceid}")
    @JvmSuppressWildcards
    fun cancelScheduleMeeting(
        @Header("Authorization") userToken: String,
        @Path("conferenceid") conferenceid: String,
    ): Flowable<ConfCreateResult>

    /**
     * Uses PUT on the conference's state sub-resource, with ReqCloseMeetingVO as the JSON body.
     * Authorization goes in the Conference-Authorization header, not the standard one, and is
     * copied verbatim from userTokenAndUserId.
     */
    @PUT("${API_HUAWEI}/conferences/{conferenceid}/state")
    @JvmSuppressWildcards
    fun closeMeeting(
        @Header("Conference-Authorization") userTokenAndUserId: String,
        @Path("conferenceid") conferenceid: String,
        @Body body: ReqCloseMeetingVO
    ): Flowable<ScheduleMeetingDetailResult>

    /**
     * Both path values are substituted and URL-encoded separately. For example, ("a", "c9",
     * "1001") sends DELETE api/huawei/conferences/c9/participants/1001 with
     * Conference-Authorization: a.
     */
    @DELETE("${API_HUAWEI}/conferences/{conferenceid}/participants/{number}")
    @JvmSuppressWildcards
    fun deleteMeetingMember(
        @Header("Conference-Authorization") conferenceAuthorization: String,
        @Path("conferenceid") conferenceid: String,
        @Path("number") number: String
    ): Flowable<ScheduleMeetingDetailResult>

    /**
     * A GET with a single query value; for example, ("tok", "c9", 50) requests
     * api/huawei/conferences/c9?pageSize=50. The Response wrapper lets the caller branch on the
     * HTTP status instead of catching an HttpException.
     */
    @GET("${API_HUAWEI}/conferences/{conferenceid}")
    @JvmSuppressWildcards
    fun scheduleMeetingDetail(
        @Header("Authorization") userToken: String,
        @Path("conferenceid") conferenceid: String,
        @Query("pageSize") pageSize: Int
    ): Flowable<Response<ScheduleMeetingDetailResult>>

    /**
     * Posts to the participants collection of one conference, reusing ReqCreateConf, the same body
     * type that createConf and updateScheduleMeetingDetail send. Any field added to that class is
     * therefore serialized for all three calls.
     */
    @POST("${API_HUAWEI}/conferences/{conferenceid}/participants")
    @JvmSuppressWildcards
    fun inviteMeetingMember(
        @Header("Conference-Authorization") conferenceAuthorization: String,
        @Path("conferenceid") conferenceid: String,
        @Body body: ReqCreateConf
    ): Flowable<ScheduleMeetingDetailResult>

    /**
     * Hits the same conferences.do path with the same body type as createConf. The only difference
     * on the wire is the explicit Authorization header, which is passed through unchanged.
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/conferences.do")
    @JvmSuppressWildcards
    fun updateScheduleMeetingDetail(
        @Header("Authorization") authorization: String,
        @Body body: ReqCreateConf
    ): Flowable<BaseVO>

    // 会议历史列表
    @POST("${OAUTH_HOST_URL_HOST_URL}/getHistoryConferences.do")
    fun getHistoryConferences(
        @Body body: ReqEmptyListVO,

        ): Flowable<Response<MeetingListResult2>>

    /**
     * Sends an EmptyVO body and expects only a BaseVO back. The call returns no data beyond that
     * generic result.
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/hloginSuccess.do")
    fun hloginSuccess(
        @Body body: EmptyVO,
    ): Flowable<BaseVO>

    /**
     * @功能描述 会议结束
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/conferencefinish.do")
    fun conferencefinish(@Body body: ReqConfVO): Flowable<BaseVO>

    /**
     * @功能描述 会议记录入库
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/conferencefinishRecord.do")
    fun conferencefinishRecord(@Body body: ReqConfVO): Flowable<BaseVO>

    /**
     * @功能描述 刷新会议人数
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/refreshConferenceSize.do")
    fun refreshConferenceSize(@Body body: ReqConfVO): Flowable<BaseVO>

    /**
     * @功能描述 获取会议信息
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/getConferenceInfo.do")
    fun getConferenceInfo(@Body body: ReqConfVO): Flowable<MeetingLoginVO>

    /**
     * *                                  ☆★☆★☆★搜索用户到会议接口★☆★☆★☆
     */

    @POST("${OAUTH_HOST_URL_HOST_URL}/listMeetingAccountByUserId.do")
    fun listMeetingAccountByUserId(@Body body: ReqUserIdSipVO): Flowable<RespUserIdSipVO>

    /**
     * Shares its request type, ReqListUserRelationVO, with listUserRelation and listRelation, and
     * its response type with listCompanyStructure. Edits to either class reach all of those calls.
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/listMeetingDepartmentUser.do")
    fun listMeetingDepartmentUser(@Body body: ReqListUserRelationVO): Flowable<RespListMeetingDepartmentUserVO>

    /**
     * @功能描述 获取联系人列表
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/listUserRelation.do")
    fun listUserRelation(
        @Body body: ReqListUserRelationVO,
    ): Flowable<RespListUserRelationVO>


    //----------------------------------------------联系人接口-----------------------------------------------

    /**
     * @功能描述 获取企业组织架构
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/listCompanyStructure.do")
    fun listCompanyStructure(
        @Body body: EmptyVO,

        ): Flowable<RespListMeetingDepartmentUserVO>

    /**
     * @功能描述 根据用户获取企业组织架构
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/listCompanyStructureByUserId.do")
    fun listCompanyStructureByUserId(@Body body: ReqCompanyStructure): Flowable<RespCompanyStructureVO>

    /**
     * Takes the same ReqCompanyStructure body as listCompanyStructureByUserId but parses the reply
     * as RespDepartmentUserVO.
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/listDepartmentUser.do")
    fun listDepartmentUser(@Body body: ReqCompanyStructure): Flowable<RespDepartmentUserVO>

    /**
     * @功能描述 标记消息已读
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/changeReadPortalUserMessage.do")
    fun changeReadPortalUserMessage(
        @Body body: ReqIdVO,

        ): Flowable<BaseVO>

    /**
     * @功能描述 保存联系人
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/savePortalUserRelation.do")
    fun savePortalUserRelation(@Body body: ReqsavePortalUserRelationVO): Flowable<BaseVO>

    /**
     * @功能描述 删除联系人
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/deletePortalUserRelation.do")
    fun deletePortalUserRelation(@Body body: ReqDeletePortalUserRelationVO): Flowable<BaseVO>

    /**
     * @功能描述 获取与之相关联系人列表
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/listRelation.do")
    fun listRelation(
        @Body body: ReqListUserRelationVO,

        ): Flowable<RespListRelationVO>

    /**
     * @功能描述 查询手机联系人是否存在于系统中
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/addressBookMatching.do")
    fun addressBookMatching(@Body body: ArrayList<String>): Flowable<RespContactsVO>

    /**
     * @功能描述 查询通讯录用户
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/listAddressBookAllUser.do")
    fun listAddressBookAllUser(@Body body: ReqNameVO): Flowable<RespListAddressBookAllUserVO>

    /**
     * @功能描述 根据账号查询用户及其与当前用户的关系
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/listUserRelationByAccount.do")
    fun listUserRelationByAccount(@Body body: ReqListUserRelationByAccount): Flowable<RespListAddressBookAllUserVO>


    //    申请添加联系人
    @POST("api/oauth/v01/applyFriend.do")
    fun applyFriend(@Body body: ReqApplyFriend): Flowable<BaseVO>

    /**
     * @功能描述 申请加入企业
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/applyJoinCompany.do")
    fun applyJoinCompany(@Body body: ReqApplyJoinCompanyVO): Flowable<BaseVO>

    /**
     * @功能描述 获取企业列表
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/listCompany.do")
    fun listCompany(@Body body: ReqCompanyNameVO): Flowable<RespCompanyListVO>

    /**
     * @功能描述 获取加入企业的申请
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/listJoinCompanyApply.do")
    fun listJoinCompanyApply(@Body body: ReqJoinCompanyApplyVO): Flowable<RespJoinCompanyApplyVO>

    /**
     * @功能描述 审批加企业
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/examineApply.do")
    fun examineApply(@Body body: ReqExamineApplyVO): Flowable<BaseVO>

    /**
     * @功能描述 查询是否存在申请
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/getExistsApply.do")
    fun getExistsApply(@Body body: EmptyVO): Flowable<RespExistsApplyVO>

    /**
     * @功能描述 消息列表
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/listPortalUserMessage.do")
    fun listPortalUserMessage(@Body body: ReqMsgVO): Flowable<RespMsgListVO>

    /**
     * @功能描述 未读消息数量
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/countPortalUserMessageNotRead.do")
    fun countPortalUserMessageNotRead(@Body body: ReqMsgVO): Flowable<RespMsgCountVO>

    /**
     * @功能描述 批量删除消息
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/deletePortalUserMessageBatch.do")
    fun deletePortalUserMessageBatch(@Body body: ArrayList<ReqIdVO>): Flowable<BaseVO>

    /**
     * @功能描述 全部消息标记已读
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/changeReadPortalUserMessageAll.do")
    fun changeReadPortalUserMessageAll(@Body body: ReqMsgVO): Flowable<BaseVO>

    /**
     * @功能描述 发送会议提醒
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/sendMeetingTip.do")
    fun sendMeetingTip(@Body body: ReqSendMeetingTipVO): Flowable<BaseVO>

    /**
     * @功能描述 查看会议文字信息
     */
    @POST("${THIRD_HOST_URL}/meetingtext.do")
    fun meetingtext(@Body body: ReqMeetingTextVO): Flowable<RespMeetingTextVO>

    /**
     * @功能描述 检查版本更新
     */
    @POST("api/console/v01/isUpdateVersion.do")
    fun isUpdateVersion(
        @Header("appVersion") appVersion: String,
        @Body body: EmptyVO,
    ): Flowable<VersionVO>

    /**
     * @功能描述 获取历史会议
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/getHistoryConferenceInfo.do")
    fun getHistoryConferenceInfo(@Body body: ReqConfVO): Flowable<BaseVO>


    /**
     * @功能描述 查询会议详情
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/getHistoryConferenceInfo.do")
    fun getHistoryConferenceInfo(@Body body: ReqIdVO): Flowable<RespHistoryConferenceInfoVO>

    /**
     * @功能描述 获取系统字典列表
     */
    @POST("api/console/v01/listSystemDictionary.do")
    fun listSystemDictionary(@Body body: ReqListSystemDictionaryVO): Flowable<RespSelectSystemDictionaryVO>

    /**
     * @功能描述 删除群组
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/deleteUserGroup.do")
    fun deleteUserGroup(@Body body: ReqDeleteUserGroupVO): Flowable<BaseVO>

    /**
     * @功能描述 保存用户群组
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/saveOrUpdateUserGroup.do")
    fun saveOrUpdateUserGroup(@Body body: ReqUserGroupVO): Flowable<BaseVO>

    /**
     * @功能描述 设置用户备注
     */
    @POST("${OAUTH_HOST_URL_HOST_URL}/saveOrUpdateUserDescription.do")
    fun saveOrUpdateUserDescription(@Body body: ReqUpdateUserDescriptionVO): Flowable<BaseVO>

    /**
     * @功能描述 根据字典类型查询系统字典
     */
    @POST("api/console/v01/selectSystemDictionaryType.do")
    fun selectSystemDictionaryType(@Body body: ReqselectSystemDictionaryVO): Flowable<RespSelectSystemDictionaryVO>

    /**
     * @功能描述 获取群组成员
     */
    @POST("api/oauth/v01/listGroupUser.do")
    fun listGroupUser(@Body body: ReqGroupIdVO): Flowable<RespGroupVO>

    /**
     * Writes the oauth prefix as a literal, which matches OAUTH_HOST_URL_HOST_URL. It sends a
     * ReqIdVO and reads the reply as RespCompanyInfoVO.
     */
    @POST("api/oauth/v01/getUserInfo.do")
    fun getUserInfo(@Body body: ReqIdVO): Flowable<RespCompanyInfoVO>


    /**
     * Takes no input beyond the serialized EmptyVO, so the result depends only on what the server
     * links to the request.
     */
    @POST("api/oauth/v01/listUserGroup.do")
    fun listUserGroup(@Body body: EmptyVO): Flowable<RespListUserGroupVO>


    /**
     * Answers a request of the kind applyFriend creates. The requests themselves are read through
     * listUserApply and counted through countUserApply.
     */
    @POST("api/oauth/v01/examineApplyFriend.do")
    fun examineApplyFriend(@Body body: ReqExamineApplyFriend): Flowable<BaseVO>

    /**
     * Paged or filtered through ReqListUserApply. It returns the application entries that
     * examineApplyFriend then acts on.
     */
    @POST("api/oauth/v01/listUserApply.do")
    fun listUserApply(@Body body: ReqListUserApply): Flowable<RespListUserApply>

    /**
     * Returns only a count wrapped in RespCountUserApply. It sends an EmptyVO body, like
     * listUserGroup.
     */
    @POST("api/oauth/v01/countUserApply.do")
    fun countUserApply(@Body body: EmptyVO): Flowable<RespCountUserApply>


    /**
     * @功能描述 根据sip列表获取会议账号
     */
    @POST("api/oauth/v01/listMeetingAccountBySipList.do")
    fun listMeetingAccountBySipList(@Body body: ReqSipVO): Flowable<MemberListVO>

    /**
     * @功能描述 获取会议群组成员
     */
    @POST("api/oauth/v01/listMeetingGroupUser.do")
    fun listMeetingUser(@Body body: ReqListMeetingUserVO): Flowable<RespListMeetingUserGroupVO>

    /**
     * An overload of the earlier listMeetingAccountByUserId that posts to the same path. Kotlin
     * picks between them by argument type: an EmptyVO gives a RespSipVO, while a ReqUserIdSipVO
     * gives a RespUserIdSipVO.
     */
    @POST("api/oauth/v01/listMeetingAccountByUserId.do")
    fun listMeetingAccountByUserId(@Body body: EmptyVO): Flowable<RespSipVO>

    /**
     * @功能描述 提交意见反馈，无需token
     */
    @POST("api/console/v01/savePortalOpinionFeedbackWithoutToken.do")
    fun savePortalOpinionFeedbackWithoutToken(
        @Body body: ReqFeedBackVO,

        ): Flowable<BaseVO>


    //保存用户订单
    @POST("api/oauth/v01/saveUserOrder.do")
    fun saveUserOrder(@Body body: HashMap<String, String>): Flowable<PayMethodVO>

    /****************第三方登录******************/
    @POST("api/oauth/v01/thirdlogin.do")
    fun thirdlogin(@Body body: HashMap<String, String>): Flowable<LoginVO>

    /**
     * The HashMap body is serialized as a flat set of key-value pairs, so the compiler checks
     * neither key names nor required keys; a misspelled key is sent as is. The reply shares BindVO
     * with the bind calls below.
     */
    @POST("api/oauth/v01/unbindthird.do")
    fun unbindthird(@Body body: HashMap<String, String>): Flowable<BindVO>

    /**
     * Same untyped map body and BindVO reply as unbindthird, so the correct key set is enforced
     * only by the server.
     */
    @POST("api/oauth/v01/bindzhifubao.do")
    fun bindzhifubao(@Body body: HashMap<String, String>): Flowable<BindVO>

    /**
     * Mirrors bindzhifubao in shape, with a string map in and a BindVO out. Only the path differs.
     */
    @POST("api/oauth/v01/bindweixin.do")
    fun bindweixin(@Body body: HashMap<String, String>): Flowable<BindVO>

    /**
     * Also sends an untyped string map and reads the reply as BindVO, unlike the other account
     * updates, which reply with BaseVO.
     */
    @POST("api/oauth/v01/updatePortalUserAccountPassword.do")
    fun updatePortalUserAccountPassword(@Body body: HashMap<String, String>): Flowable<BindVO>
}
