/*
 * Holds the settings for booking a conference as public fields, filled either by the all-arguments
 * constructor or by the setters, then read back through the getters or directly. Parameters typed
 * as enums (site call mode, SRTP policy, audio protocol, H.235 policy, video format, frame rate,
 * video protocol) are reduced to their getIndex() value when stored, so the object keeps ints for
 * them and its getters return those ints, not the enums. Addresses, the attendee list, the pay
 * mode and the voice control parameter are kept as the references passed in.
 */
package com.huawei.tup.confctrl;

import java.util.List;

/**
 * Getters and setters do not match for the enum-backed fields: a setter takes the enum, but the
 * getter returns its index. A value read from one instance therefore cannot be passed straight to
 * another instance's setter; copy such values by assigning the public field instead.
 */
public class ConfctrlBookConfInfo {
    public int sitecall_start_time;
    public String conf_name;
    public int terminal_data_rate;
    /**
     * Holds a ConfctrlSiteCallMode index. It is a separate field from sitecall_mode below, which
     * takes a raw int, and nothing here ties the two together.
     */
    public int e_sitecall_mode;
    public int anonymous_site_number;
    public int sitecall_time;
    public int sitenumber;
    public int sip_srtp_policy;
    /**
     * Kept by reference, as is server_addr; assignment makes no copy, so later changes to the
     * passed CCIPAddr show through here.
     */
    public CCIPAddr local_addr;
    public int has_muilti_pic;
    public CCIPAddr server_addr;
    /**
     * Stored as given; the class never derives it from conf_name, so changing the name leaves this
     * length untouched.
     */
    public int conf_name_len;
    /**
     * Holds the caller's list reference, so adding to or removing from that list afterwards
     * changes what this object carries.
     */
    public List<CCAddAttendeeInfo> cc_addterminal_info;
    public int timezone_offset;
    public int subpic_cnt;
    /**
     * Unlike the other mode fields, the pay mode is kept as the CCSiteCallPayMode object rather
     * than converted to an index.
     */
    public CCSiteCallPayMode sitecall_pay_mode;
    public int audio_proto;
    public int multi_picgroup_cnt;
    public int role_label;
    public int sitecall_type;
    public int h235_policy;
    public String language;
    public int video_format;
    public int sitecall_mode;
    public int has_data_conf;
    public int has_aux_video;
    public int video_frame_rate;
    public int mv_record;
    public int video_proto;
    public ConfctrlVoiceCtrlParam voicectrl_param;
    public int mv_broadcast;
    /**
     * Set independently of puc_pwd; nothing here checks it against that string's length.
     */
    public int pwd_len;
    public String puc_pwd;

    /**
     * Leaves every int field at 0 and every reference field, including the strings and the list,
     * null until set.
     */
    public ConfctrlBookConfInfo() {
    }

    /**
     * Copies each argument into its field in one pass. Each of the seven enum arguments is
     * dereferenced to call getIndex(), so passing null for any of them throws NullPointerException
     * and the constructor does not complete. Null is accepted for the strings, addresses, list,
     * pay mode and voice control parameter.
     */
    public ConfctrlBookConfInfo(int sitecall_start_time, String conf_name, int terminal_data_rate, ConfctrlSiteCallMode e_sitecall_mode, int anonymous_site_number, int sitecall_time, int sitenumber, ConfctrlSRTPPolicy sip_srtp_policy, CCIPAddr local_addr, int has_muilti_pic, CCIPAddr server_addr, int conf_name_len, List<CCAddAttendeeInfo> cc_addterminal_info, int timezone_offset, int subpic_cnt, CCSiteCallPayMode sitecall_pay_mode, ConfctrlAudioProtocol audio_proto, int multi_picgroup_cnt, int role_label, int sitecall_type, ConfctrlH235Policy h235_policy, String language, ConfctrlVideoFormat video_format, int sitecall_mode, int has_data_conf, int has_aux_video, ConfctrlVideoFrameRate video_frame_rate, int mv_record, ConfctrlVideoProtocol video_proto, ConfctrlVoiceCtrlParam voicectrl_param, int mv_broadcast, int pwd_len, String puc_pwd) {
        this.sitecall_start_time = sitecall_start_time;
        this.conf_name = conf_name;
        this.terminal_data_rate = terminal_data_rate;
        this.e_sitecall_mode = e_sitecall_mode.getIndex();
        this.anonymous_site_number = anonymous_site_number;
        this.sitecall_time = sitecall_time;
        this.sitenumber = sitenumber;
        this.sip_srtp_policy = sip_srtp_policy.getIndex();
        this.local_addr = local_addr;
        this.has_muilti_pic = has_muilti_pic;
        this.server_addr = server_addr;
        this.conf_name_len = conf_name_len;
        this.cc_addterminal_info = cc_addterminal_info;
        this.timezone_offset = timezone_offset;
        this.subpic_cnt = subpic_cnt;
        this.sitecall_pay_mode = sitecall_pay_mode;
        this.audio_proto = audio_proto.getIndex();
        this.multi_picgroup_cnt = multi_picgroup_cnt;
        this.role_label = role_label;
        this.sitecall_type = sitecall_type;
        this.h235_policy = h235_policy.getIndex();
        this.language = language;
        this.video_format = video_format.getIndex();
        this.sitecall_mode = sitecall_mode;
        this.has_data_conf = has_data_conf;
        this.has_aux_video = has_aux_video;
        this.video_frame_rate = video_frame_rate.getIndex();
        this.mv_record = mv_record;
        this.video_proto = video_proto.getIndex();
        this.voicectrl_param = voicectrl_param;
        this.mv_broadcast = mv_broadcast;
        this.pwd_len = pwd_len;
        this.puc_pwd = puc_pwd;
    }

    public int getAnonymousSiteNumber() {
        return this.anonymous_site_number;
    }

    public int getAudioProto() {
        return this.audio_proto;
    }

    public List<CCAddAttendeeInfo> getCcAddterminalInfo() {
        return this.cc_addterminal_info;
    }

    public String getConfName() {
        return this.conf_name;
    }

    public int getConfNameLen() {
        return this.conf_name_len;
    }

    /**
     * Returns the stored ConfctrlSiteCallMode index, not the enum itself.
     */
    public int getESitecallMode() {
        return this.e_sitecall_mode;
    }

    public int getH235Policy() {
        return this.h235_policy;
    }

    public int getHasAuxVideo() {
        return this.has_aux_video;
    }

    public int getHasDataConf() {
        return this.has_data_conf;
    }

    public int getHasMuiltiPic() {
        return this.has_muilti_pic;
    }

    public String getLanguage() {
        return this.language;
    }

    public CCIPAddr getLocalAddr() {
        return this.local_addr;
    }

    public int getMultiPicgroupCnt() {
        return this.multi_picgroup_cnt;
    }

    public int getMvBroadcast() {
        return this.mv_broadcast;
    }

    public int getMvRecord() {
        return this.mv_record;
    }

    public String getPucPwd() {
        return this.puc_pwd;
    }

    public int getPwdLen() {
        return this.pwd_len;
    }

    public int getRoleLabel() {
        return this.role_label;
    }

    public CCIPAddr getServerAddr() {
        return this.server_addr;
    }

    public int getSipSrtpPolicy() {
        return this.sip_srtp_policy;
    }

    public int getSitecallMode() {
        return this.sitecall_mode;
    }

    public CCSiteCallPayMode getSitecallPayMode() {
        return this.sitecall_pay_mode;
    }

    public int getSitecallStartTime() {
        return this.sitecall_start_time;
    }

    public int getSitecallTime() {
        return this.sitecall_time;
    }

    public int getSitecallType() {
        return this.sitecall_type;
    }

    public int getSitenumber() {
        return this.sitenumber;
    }

    public int getSubpicCnt() {
        return this.subpic_cnt;
    }

    public int getTerminalDataRate() {
        return this.terminal_data_rate;
    }

    public int getTimezoneOffset() {
        return this.timezone_offset;
    }

    public int getVideoFormat() {
        return this.video_format;
    }

    public int getVideoFrameRate() {
        return this.video_frame_rate;
    }

    public int getVideoProto() {
        return this.video_proto;
    }

    public ConfctrlVoiceCtrlParam getVoicectrlParam() {
        return this.voicectrl_param;
    }

    public void setAnonymousSiteNumber(int anonymous_site_number) {
        this.anonymous_site_number = anonymous_site_number;
    }

    /**
     * Stores only the enum's index. A null argument throws NullPointerException before the
     * assignment, so the previous value stays in place.
     */
    public void setAudioProto(ConfctrlAudioProtocol audio_proto) {
        this.audio_proto = audio_proto.getIndex();
    }

    /**
     * Stores the given list reference, or null, without copying it.
     */
    public void setCcAddterminalInfo(List<CCAddAttendeeInfo> cc_addterminal_info) {
        this.cc_addterminal_info = cc_addterminal_info;
    }

    /**
     * Replaces only the name; conf_name_len keeps its previous value.
     */
    public void setConfName(String conf_name) {
        this.conf_name = conf_name;
    }

    public void setConfNameLen(int conf_name_len) {
        this.conf_name_len = conf_name_len;
    }

    /**
     * Converts the enum to its index, the same way the constructor does for this field.
     */
    public void setESitecallMode(ConfctrlSiteCallMode e_sitecall_mode) {
        this.e_sitecall_mode = e_sitecall_mode.getIndex();
    }

    public void setH235Policy(ConfctrlH235Policy h235_policy) {
        this.h235_policy = h235_policy.getIndex();
    }

    public void setHasAuxVideo(int has_aux_video) {
        this.has_aux_video = has_aux_video;
    }

    public void setHasDataConf(int has_data_conf) {
        this.has_data_conf = has_data_conf;
    }

    public void setHasMuiltiPic(int has_muilti_pic) {
        this.has_muilti_pic = has_muilti_pic;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLocalAddr(CCIPAddr local_addr) {
        this.local_addr = local_addr;
    }

    public void setMultiPicgroupCnt(int multi_picgroup_cnt) {
        this.multi_picgroup_cnt = multi_picgroup_cnt;
    }

    public void setMvBroadcast(int mv_broadcast) {
        this.mv_broadcast = mv_broadcast;
    }

    public void setMvRecord(int mv_record) {
        this.mv_record = mv_record;
    }

    public void setPucPwd(String puc_pwd) {
        this.puc_pwd = puc_pwd;
    }

    public void setPwdLen(int pwd_len) {
        this.pwd_len = pwd_len;
    }

    public void setRoleLabel(int role_label) {
        this.role_label = role_label;
    }

    public void setServerAddr(CCIPAddr server_addr) {
        this.server_addr = server_addr;
    }

    public void setSipSrtpPolicy(ConfctrlSRTPPolicy sip_srtp_policy) {
        this.sip_srtp_policy = sip_srtp_policy.getIndex();
    }

    /**
     * Takes a raw int and stores it unchanged, unlike setESitecallMode, which converts an enum.
     */
    public void setSitecallMode(int sitecall_mode) {
        this.sitecall_mode = sitecall_mode;
    }

    public void setSitecallPayMode(CCSiteCallPayMode sitecall_pay_mode) {
        this.sitecall_pay_mode = sitecall_pay_mode;
    }

    public void setSitecallStartTime(int sitecall_start_time) {
        this.sitecall_start_time = sitecall_start_time;
    }

    public void setSitecallTime(int sitecall_time) {
        this.sitecall_time = sitecall_time;
    }

    public void setSitecallType(int sitecall_type) {
        this.sitecall_type = sitecall_type;
    }

    public void setSitenumber(int sitenumber) {
        this.sitenumber = sitenumber;
    }

    public void setSubpicCnt(int subpic_cnt) {
        this.subpic_cnt = subpic_cnt;
    }

    public void setTerminalDataRate(int terminal_data_rate) {
        this.terminal_data_rate = terminal_data_rate;
    }

    public void setTimezoneOffset(int timezone_offset) {
        this.timezone_offset = timezone_offset;
    }

    public void setVideoFormat(ConfctrlVideoFormat video_format) {
        this.video_format = video_format.getIndex();
    }

    /**
     * Like the other enum setters, it keeps only getIndex(), so getVideoFrameRate later returns
     * that int.
     */
    public void setVideoFrameRate(ConfctrlVideoFrameRate video_frame_rate) {
        this.video_frame_rate = video_frame_rate.getIndex();
    }

    public void setVideoProto(ConfctrlVideoProtocol video_proto) {
        this.video_proto = video_proto.getIndex();
    }

    public void setVoicectrlParam(ConfctrlVoiceCtrlParam voicectrl_param) {
        this.voicectrl_param = voicectrl_param;
    }
}
