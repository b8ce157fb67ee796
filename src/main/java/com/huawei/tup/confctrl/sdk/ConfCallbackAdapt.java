/*
 * Translates each conference-control notification from the native ConfctrlNotifyCallback interface
 * into the SDK's own Tup* objects and forwards it to one TupConfNotify listener. Each handler
 * reads ev.param and takes one of two routes: operation results become a fresh TupConfOptResult or
 * TupConfAttendeeOptResult, while indications look up the TupConference by handle in
 * TupConfManager and update it or its TupConfInfo in place before notifying. State is shared
 * through the static singleton, the confNotify field and the conference map held by
 * TupConfManager. Incoming and transferred conferences are added to that map here, and a
 * conference is removed when its end indication arrives. Numeric flags become booleans by
 * comparing with 1, and numeric codes map to enum constants through switches whose unmatched
 * values leave the target field unset.
 */
package com.huawei.tup.confctrl.sdk;

import android.util.Log;

import com.huawei.tup.confctrl.ConfctrlAttendee;
import com.huawei.tup.confctrl.ConfctrlAttendeeType;
import com.huawei.tup.confctrl.ConfctrlAttendeeVc;
import com.huawei.tup.confctrl.ConfctrlConfInfo;
import com.huawei.tup.confctrl.ConfctrlConfListInfo;
import com.huawei.tup.confctrl.ConfctrlConfRole;
import com.huawei.tup.confctrl.ConfctrlConfState;
import com.huawei.tup.confctrl.ConfctrlConfStatus;
import com.huawei.tup.confctrl.ConfctrlConfroomInfo;
import com.huawei.tup.confctrl.ConfctrlFloorAttendeeInfo;
import com.huawei.tup.confctrl.ConfctrlLockInfoS;
import com.huawei.tup.confctrl.ConfctrlNotifyCallback;
import com.huawei.tup.confctrl.ConfctrlOnAddAttendeeResult;
import com.huawei.tup.confctrl.ConfctrlOnAddDataConfInd;
import com.huawei.tup.confctrl.ConfctrlOnAttendeeBroadcastedInd;
import com.huawei.tup.confctrl.ConfctrlOnAttendeeListUpdateInd;
import com.huawei.tup.confctrl.ConfctrlOnAttendeeUpdateInd;
import com.huawei.tup.confctrl.ConfctrlOnAuxsendCmd;
import com.huawei.tup.confctrl.ConfctrlOnAuxtokenOwnerInd;
import com.huawei.tup.confctrl.ConfctrlOnBeTransToConfInd;
import com.huawei.tup.confctrl.ConfctrlOnBookConfResult;
import com.huawei.tup.confctrl.ConfctrlOnBroadcastAttendeeInd;
import com.huawei.tup.confctrl.ConfctrlOnBroadcastAttendeeResult;
import com.huawei.tup.confctrl.ConfctrlOnCallAttendeeResult;
import com.huawei.tup.confctrl.ConfctrlOnCancelBroadcastAttendeeInd;
import com.huawei.tup.confctrl.ConfctrlOnCancelBroadcastAttendeeResult;
import com.huawei.tup.confctrl.ConfctrlOnChairmanInd;
import com.huawei.tup.confctrl.ConfctrlOnChairmanReleasedInd;
import com.huawei.tup.confctrl.ConfctrlOnConfConnectedInd;
import com.huawei.tup.confctrl.ConfctrlOnConfIncomingInd;
import com.huawei.tup.confctrl.ConfctrlOnConfInfoInd;
import com.huawei.tup.confctrl.ConfctrlOnConfParamsResult;
import com.huawei.tup.confctrl.ConfctrlOnConfPostponeResult;
import com.huawei.tup.confctrl.ConfctrlOnConfTimeRemnant;
import com.huawei.tup.confctrl.ConfctrlOnConfctrlConnected;
import com.huawei.tup.confctrl.ConfctrlOnConfhallListInd;
import com.huawei.tup.confctrl.ConfctrlOnConfstateLockInd;
import com.huawei.tup.confctrl.ConfctrlOnConfstateRecoedInd;
import com.huawei.tup.confctrl.ConfctrlOnCreateConfResult;
import com.huawei.tup.confctrl.ConfctrlOnDataconfResourceResult;
import com.huawei.tup.confctrl.ConfctrlOnDelAttendeeResult;
import com.huawei.tup.confctrl.ConfctrlOnEndConfInd;
import com.huawei.tup.confctrl.ConfctrlOnEndConfResult;
import com.huawei.tup.confctrl.ConfctrlOnEnterPasswordToBeChairman;
import com.huawei.tup.confctrl.ConfctrlOnFloorAttendeeInd;
import com.huawei.tup.confctrl.ConfctrlOnGetConfInfoResult;
import com.huawei.tup.confctrl.ConfctrlOnGetConfListResult;
import com.huawei.tup.confctrl.ConfctrlOnGetVmrListResult;
import com.huawei.tup.confctrl.ConfctrlOnHanddownAttendeeResult;
import com.huawei.tup.confctrl.ConfctrlOnHandupResult;
import com.huawei.tup.confctrl.ConfctrlOnHangupAttendeeResult;
import com.huawei.tup.confctrl.ConfctrlOnHoldConfResult;
import com.huawei.tup.confctrl.ConfctrlOnLocalBroadcastStatusInd;
import com.huawei.tup.confctrl.ConfctrlOnLockConfResult;
import com.huawei.tup.confctrl.ConfctrlOnMultiPicResult;
import com.huawei.tup.confctrl.ConfctrlOnMuteAttendeeResult;
import com.huawei.tup.confctrl.ConfctrlOnMuteConfResult;
import com.huawei.tup.confctrl.ConfctrlOnRealseChairmanResult;
import com.huawei.tup.confctrl.ConfctrlOnReqChairmanResult;
import com.huawei.tup.confctrl.ConfctrlOnRequestConfRightResult;
import com.huawei.tup.confctrl.ConfctrlOnSetConfModeResult;
import com.huawei.tup.confctrl.ConfctrlOnSpeakerReportResult;
import com.huawei.tup.confctrl.ConfctrlOnSubscribeConfResult;
import com.huawei.tup.confctrl.ConfctrlOnSvcWatchInd;
import com.huawei.tup.confctrl.ConfctrlOnSvcWatchResult;
import com.huawei.tup.confctrl.ConfctrlOnTransToConfResult;
import com.huawei.tup.confctrl.ConfctrlOnUnHoldConfResult;
import com.huawei.tup.confctrl.ConfctrlOnUpgradeConfResult;
import com.huawei.tup.confctrl.ConfctrlOnUportalBookConfResult;
import com.huawei.tup.confctrl.ConfctrlOnWatchAttendeeResult;
import com.huawei.tup.confctrl.ConfctrlParticipant;
import com.huawei.tup.confctrl.ConfctrlParticipantStatus;
import com.huawei.tup.confctrl.ConfctrlSCreateConfResult;
import com.huawei.tup.confctrl.ConfctrlSpeaker;
import com.huawei.tup.confctrl.ConfctrlVMRInfo;
import com.huawei.tup.confctrl.ConfctrlVMRList;
import com.huawei.tup.confctrl.FloorAttendee;
import com.huawei.tup.confctrl.TeAttendee;

import java.util.ArrayList;
import java.util.List;

public class ConfCallbackAdapt implements ConfctrlNotifyCallback{
	/**
	 * Lazily created shared instance; getConfNotifyIns fills it on the first call and returns it
	 * afterwards, and because it is public and non-final it can also be read or assigned directly.
	 */
	public static ConfCallbackAdapt callBack = null;

	/**
	 * Synchronized on the class, so two threads making the first call together cannot each create
	 * an instance; every call after the first returns the same object.
	 */
	public static synchronized ConfCallbackAdapt getConfNotifyIns() {
		if(null == callBack) {
			callBack = new ConfCallbackAdapt();
		}
		return callBack;
	}

	/**
	 * Listener that receives every translated event. It stays null until setConferenceNotify runs,
	 * and the handlers call it without a null check, so it must be set before the native layer
	 * starts delivering notifications.
	 */
	public TupConfNotify confNotify;
	@Override
	public void onAddAttendeeResult(ConfctrlOnAddAttendeeResult ev) {
		// The attendee-operation results (add, call, delete, hand down, hang up, mute) all copy
		// the same three values: the conference handle, the native ret code and the event
		// description.
		TupConfAttendeeOptResult optResult = new TupConfAttendeeOptResult();
		optResult.setConfHandle(ev.param.handle);
		optResult.setOptResult(ev.param.ret);
		optResult.setDescription(ev.getDescription());
		confNotify.onAddAttendeeResult(optResult);
	}

	@Override
	public void onAddDataConfInd(ConfctrlOnAddDataConfInd ev) {
		Log.i("huawei sdk", "onAddDataConfInd");
		// Unlike most results this one carries the call ID, so the listener can match the
		// data-conference indication to its call.
		TupConfOptResult optResult = new TupConfOptResult();
		optResult.setConfHandle(ev.param.handle);
		optResult.setDescription(ev.getDescription());
		optResult.setOptCallId(ev.param.callID);
		
		TupConference conference = TupConfManager.getIns().getConfByConfHandle(ev.param.handle);
		// When the handle is not registered the method returns without calling the listener, so
		// the built optResult is dropped and no indication reaches the application.
		if (null == conference) {
			Log.i("huawei sdk", "onAddDataConfInd Object is null");
			return;
		}
		// The stored conference's info object is updated in place, so later lookups by this handle
		// see the data-conference URI, random value, password and SVC label fields; conf_info is
		// read without a null check, so this path expects it to be present.
		TupConfInfo confInfo = conference.getConfInfo();
		confInfo.setMediaType(ev.param.conf_info.getMediaType());
		confInfo.setGroupUri(ev.param.conf_info.getGroupUri());
		confInfo.setSubject(ev.param.conf_info.getSubject());
		confInfo.setConfID(ev.param.conf_info.getConfId());
		confInfo.setConfUri(ev.param.conf_info.getConfUri());
		confInfo.setDateConfUri(ev.param.conf_info.getDateconfUri());
		confInfo.setDataConfRandom(ev.param.conf_info.getDataRandom());
		confInfo.setPassword(ev.param.conf_info.getPassword());
		confInfo.setIsSvcConf(ev.param.conf_info.getIsSvcConf());
		confInfo.setSvcLable(ev.param.conf_info.getSvcLable());
		confInfo.setSvcLableCount(ev.param.conf_info.getSvcLableCount());
		confNotify.onAddDataConfInd(optResult, confInfo);
	}

	@Override
	public void onAttendeeBroadcastedInd(ConfctrlOnAttendeeBroadcastedInd ev) {
		TupConference conference = TupConfManager.getIns().getConfByConfHandle(ev.param.handle);
		// The listener always receives an attendee object; when attendee_vc is null its M and T
		// stay at their defaults. The conference is passed as found and may be null for an unknown
		// handle.
		TupConfBaseAttendeeInfo attendeeInfo = new TupConfBaseAttendeeInfo();
		ConfctrlAttendeeVc attendee = ev.param.attendee_vc;
		if (null != attendee) {
			attendeeInfo.setM(attendee.getMcuNum());
			attendeeInfo.setT(ev.param.attendee_vc.getTerminalNum());
		}
		confNotify.onAttendeeBroadcastedInd(conference, attendeeInfo);
	}

	@Override
	public void onAttendeeListUpdateInd(ConfctrlOnAttendeeListUpdateInd ev) {
		// The list is built before the conference lookup, so it is filled even when the lookup
		// later fails and the event is dropped.
		List<TupConfECAttendeeInfo> attendeeInfoList = new ArrayList<TupConfECAttendeeInfo>();
		List<ConfctrlParticipant> participantList = null;
		ConfctrlConfStatus confStatus = ev.param.conf_status;
		// Stays -1 when the event has no conf_status, which is also the value the listener
		// receives in that case; participantList then stays null and the loop below runs zero
		// times.
		int update_type = -1;
		if (null != confStatus) {
			participantList = ev.param.conf_status.getParticipants();
			update_type = ev.param.conf_status.getUpdateType();
		}
		
		// The null test sits in the loop condition, so a missing participant list gives an empty
		// result list instead of an exception.
		for (int i = 0; participantList != null && i < participantList.size(); i++) {
			TupConfECAttendeeInfo attendeeInfo = new TupConfECAttendeeInfo();
			attendeeInfo.setName(participantList.get(i).getName());
			// Only the value 1 counts as true for the deaf, mute and hand flags; any other value,
			// for example 0 or 2, gives false.
			attendeeInfo.setQuiet(1 == participantList.get(i).getIsDeaf());
			attendeeInfo.setMute(1 == participantList.get(i).getIsMute());
			attendeeInfo.setNumber(participantList.get(i).getNumber());
			// Participant state codes 0 to 8 map to the status constants in order; a code outside
			// that range hits the empty default and leaves the status at its initial value.
			switch(participantList.get(i).getState()) {
				case 0:
				attendeeInfo.setStatus(ConfctrlParticipantStatus.CONFCTRL_E_PARTICIPANT_STATUS_IN_CONF);
				break;
				case 1:
				attendeeInfo.setStatus(ConfctrlParticipantStatus.CONFCTRL_E_PARTICIPANT_STATUS_CALLING);
				break;
				case 2:
				attendeeInfo.setStatus(ConfctrlParticipantStatus.CONFCTRL_E_PARTICIPANT_STATUS_JOINING);;
				break;
				case 3:
				attendeeInfo.setStatus(ConfctrlParticipantStatus.CONFCTRL_E_PARTICIPANT_STATUS_LEAVED);
				break;
				case 4:
				attendeeInfo.setStatus(ConfctrlParticipantStatus.CONFCTRL_E_PARTICIPANT_STATUS_NO_EXIST);
				break;
				case 5:
				attendeeInfo.setStatus(ConfctrlParticipantStatus.CONFCTRL_E_PARTICIPANT_STATUS_BUSY);
				break;
				case 6:
				attendeeInfo.setStatus(ConfctrlParticipantStatus.CONFCTRL_E_PARTICIPANT_STATUS_NO_ANSWER);
				break;
				case 7:
				attendeeInfo.setStatus(ConfctrlParticipantStatus.CONFCTRL_E_PARTICIPANT_STATUS_REJECT);
				break;
				case 8:
				attendeeInfo.setStatus(ConfctrlParticipantStatus.CONFCTRL_E_PARTICIPANT_STATUS_CALL_FAILED);
				break;
				default:
			}
			// Role 0 is an ordinary attendee and 1 the chairman; any other value leaves the role
			// unset.
			switch(participantList.get(i).getRole()) {
				case 0:
				attendeeInfo.setRole(ConfctrlConfRole.CONFCTRL_E_CONF_ROLE_ATTENDEE);
				break;
				case 1:
				attendeeInfo.setRole(ConfctrlConfRole.CONFCTRL_E_CONF_ROLE_CHAIRMAN);
				break;
			}
			attendeeInfo.setParticipantId(participantList.get(i).getParticipantId());
			switch(participantList.get(i).getRole()) {
				case 0:
				attendeeInfo.setType(ConfctrlAttendeeType.CONFCTRL_E_ATTENDEE_TYPE_NORMAL);
				break;
				case 1:
				attendeeInfo.setType(ConfctrlAttendeeType.CONFCTRL_E_ATTENDEE_TYPE_TELEPRESENCE);
				break;
				case 2:
				attendeeInfo.setType(ConfctrlAttendeeType.CONFCTRL_E_ATTENDEE_TYPE_SINGLE_CISCO_TP);
				break;
				case 3:
				attendeeInfo.setType(ConfctrlAttendeeType.CONFCTRL_E_ATTENDEE_TYPE_THREE_CISCO_TP);
				break;
				case 4:
				attendeeInfo.setType(ConfctrlAttendeeType.CONFCTRL_E_ATTENDEE_TYPE_H323);
				break;
			}
			attendeeInfo.setHandup(1 == participantList.get(i).getHandState());
			// The self flag is copied as delivered, without the comparison with 1 used for the
			// other flags.
			attendeeInfo.setIsSelf(participantList.get(i).getIsSelf());
            attendeeInfoList.add(attendeeInfo);
		}
		
		// The lookup happens only after the list is built; if the handle is unknown the list is
		// discarded and nothing is reported.
		TupConference conference = TupConfManager.getIns().getConfByConfHandle(ev.param.handle);
		if (null == conference) {
			Log.i("huawei sdk", "onAttendeeListUpdateInd Object is null");
			return;
		}
		TupConfInfo confInfo = conference.getConfInfo();
        // The status snapshot is stored only when present, so an event without one does not clear
        // what an earlier event stored.
        if (ev.param.conf_status != null) {
            confInfo.setConfStatusInfo(ev.param.conf_status);
        }

		// Passes the list, the conference info holding the latest status and the update type,
		// which is -1 when the event had no conf_status.
		confNotify.onConfStatusUpdateInd(confInfo, attendeeInfoList, update_type);
	}


	@Override
	public void onAttendeeUpdateInd(ConfctrlOnAttendeeUpdateInd ev) {	
		Log.i("huawei sdk", "onAttendeeUpdateInd");
		// The conference is not checked here; an unknown handle reaches the listener as null.
		TupConference conference = TupConfManager.getIns().getConfByConfHandle(ev.param.handle);
		// This list holds at most one entry: one when attendee_data is present, none otherwise,
		// and the listener is called in both cases together with attendee_update.
		List<TupConfVCAttendeeInfo> attendeeInfoList = new ArrayList<TupConfVCAttendeeInfo>();
		
		TupConfVCAttendeeInfo attendeeInfo = new TupConfVCAttendeeInfo();
		
		if (null != ev.param.attendee_data) {
			// Each "== 1 ? true : false" turns a native flag into a boolean, so 1 gives true and
			// every other value gives false.
			attendeeInfo.setHandup(ev.param.attendee_data.getReqtalk() == 1 ? true : false);
			attendeeInfo.setAutoViewSeq(ev.param.attendee_data.getAutoviewSeq());
			attendeeInfo.setMute(ev.param.attendee_data.getMute() == 1 ? true : false);
			attendeeInfo.setPstn(ev.param.attendee_data.getIsPstn() == 1 ? true : false);
			attendeeInfo.setNumber(ev.param.attendee_data.getNumber());
			attendeeInfo.setAutoBroad(ev.param.attendee_data.getAutobroad() == 1 ? true : false);
			attendeeInfo.setHasRefresh(ev.param.attendee_data.getHasRefresh() == 1 ? true : false);
			// The chair flag maps 0 to attendee and 1 to chairman; other values leave the role
			// unset.
			switch(ev.param.attendee_data.getChair()) {
				case 0:
				attendeeInfo.setRole(ConfctrlConfRole.CONFCTRL_E_CONF_ROLE_ATTENDEE);
				break;
				case 1:
				attendeeInfo.setRole(ConfctrlConfRole.CONFCTRL_E_CONF_ROLE_CHAIRMAN);
				break;
			}
			attendeeInfo.setQuiet(ev.param.attendee_data.getSilent() == 1 ? true : false);
			attendeeInfo.setUnjoinReason(ev.param.attendee_data.getUnjoinReason());
			attendeeInfo.setGetNumber(ev.param.attendee_data.getGetNumber() == 1 ? true : false);
			attendeeInfo.setSiteName(ev.param.attendee_data.getName());
			// Local mute, unjoin reason, sequence numbers, site and screen numbers, line type and
			// join state are copied as raw values without conversion.
			attendeeInfo.setIsLocalMute(ev.param.attendee_data.getLocalMute());
			attendeeInfo.setTpMain(ev.param.attendee_data.getTpmAin() == 1 ? true : false);
			attendeeInfo.setM(ev.param.attendee_data.getM());
			attendeeInfo.setAutoBroadSeq(ev.param.attendee_data.getAutobroadSeq());
			attendeeInfo.setT(ev.param.attendee_data.getT());
			attendeeInfo.setSiteNum(ev.param.attendee_data.getSiteNum());
			attendeeInfo.setScreenNum(ev.param.attendee_data.getScreenNum());
			attendeeInfo.setLineType(ev.param.attendee_data.getType());
			attendeeInfo.setGetName(ev.param.attendee_data.getGetName() == 1 ? true : false);
			attendeeInfo.setUsed(ev.param.attendee_data.getIsUsed() == 1 ? true : false);
			attendeeInfo.setJoinConf(ev.param.attendee_data.getJoinConf());
			attendeeInfo.setAutoView(ev.param.attendee_data.getAutoview() == 1 ? true : false);
			attendeeInfoList.add(attendeeInfo);
		} else {
			Log.e("huawei sdk", "notify.param.attendee_data is null");
		}
		
		confNotify.onAttendeeListUpdateInd(conference, attendeeInfoList, ev.param.attendee_update);
	}

	@Override
	public void onAuxsendCmd(ConfctrlOnAuxsendCmd ev) {
		TupConference conference = TupConfManager.getIns().getConfByConfHandle(ev.param.handle);
		boolean isSend = false;
		// Only is_send equal to 1 means sending; 0 or any other value reports false.
		if (1 == ev.param.is_send) {
		    isSend = true;
		} else {
			isSend = false;
		}
		confNotify.onAuxsendCmd(conference, isSend);
	}

	@Override
	public void onAuxtokenOwnerInd(ConfctrlOnAuxtokenOwnerInd ev) {
		TupConference conference = TupConfManager.getIns().getConfByConfHandle(ev.param.handle);
		TupConfBaseAttendeeInfo attendeeInfo = new TupConfBaseAttendeeInfo();
		ConfctrlAttendeeVc attendee = ev.param.attendee_vc;
		if (null != attendee) {
			attendeeInfo.setM(attendee.getMcuNum());
			attendeeInfo.setT(ev.param.attendee_vc.getTerminalNum());
		}
		confNotify.onAuxtokenOwnerInd(conference, attendeeInfo);
	}

	@Override
	public void onBeTransToConfInd(ConfctrlOnBeTransToConfInd notify) {
		// This lookup is used only to log when the handle is not yet known; the conference
		// reported to the listener is always a newly built one.
		TupConference conferenceInfo = TupConfManager.getIns().getConfByConfHandle(notify.param.handle);
		if(conferenceInfo == null){
			Log.d("被转入会议通知","onBeTransToConfInd中conf对象为空");
		}
		// A new conference object is created for the transfer, carrying the event's handle and
		// call ID.
		TupConference confInfo = new TupConference();
		confInfo.setConfHandle(notify.param.handle);
		confInfo.setCallID(notify.param.call_id);
		int call_id = notify.param.call_id;
		// The info object is filled in place through the new conference's own getter, so no
		// setConfInfo call is needed; without conf_info its fields keep their defaults.
		TupConfInfo confinfo = confInfo.getConfInfo();
		ConfctrlConfInfo ctrlConfInfo = notify.param.conf_info;
		if (null != ctrlConfInfo) {
		    confinfo.setSubject(ctrlConfInfo.getSubject());
			confinfo.setGroupUri(notify.param.conf_info.getGroupUri());
			confinfo.setConfID(notify.param.conf_info.getConfId());
			confinfo.setMediaType(notify.param.conf_info.getMediaType());
			confinfo.setDateConfUri(notify.param.conf_info.getDateconfUri());
			confinfo.setPassword(notify.param.conf_info.getPassword());
			confinfo.setDataConfRandom(notify.param.conf_info.getDataRandom());
			confinfo.setConfUri(notify.param.conf_info.getConfUri());
		}
		
		
	    // Registered in the manager before the listener is called, so the conference is already in
	    // the map when the listener runs.
	    TupConfManager.getIns().putConfToMap(confInfo);
		// The call ID is passed separately as well as being stored on the conference.
		confNotify.onBeTransToConfInd(confInfo, call_id);
	}

	@Override
	public void onBookConfResult(ConfctrlOnBookConfResult ev) {
		Log.i("huawei sdk", "onBookConfResult-->sitecall_reason,err_description,Description" 
				+ ev.param.sitecall_reason + ev.param.err_description
				+ ev.getDescription());
		// Booking results carry no conference handle; the code comes from sitecall_reason.
		TupConfOptResult optResult = new TupConfOptResult();
		optResult.setOptResult(ev.param.sitecall_reason);
		optResult.setDescription(ev.getDescription());
		// err_description, when non-null, replaces the event's generic description, so the
		// listener sees the more specific text.
		if (null != ev.param.err_description) {
			optResult.setDescription(ev.param.err_description);
		}
		
		confNotify.onBookReservedConfResult(optResult);

	}

	@Override
	public void onBroadcastAttendeeInd(ConfctrlOnBroadcastAttendeeInd ev) {
		TupConference conference = TupConfManager.getIns().getConfByConfHandle(ev.param.handle);
		// Same attendee mapping as the other broadcast and token indications: M from the MCU
		// number, T from the terminal number, defaults when attendee_vc is null.
		TupConfBaseAttendeeInfo attendeeInfo = new TupConfBaseAttendeeInfo();
		ConfctrlAttendeeVc attendee = ev.param.attendee_vc;
		if (null != attendee) {
			attendeeInfo.setM(attendee.getMcuNum());
			attendeeInfo.setT(ev.param.attendee_vc.getTerminalNum());
		}
		confNotify.onBroadcastAttendeeInd(conference, attendeeInfo);
	}


	@Override
	public void onBroadcastAttendeeResult(
			ConfctrlOnBroadcastAttendeeResult ev) {
		// Broadcast, cancel-broadcast and watch results take their code from operation_rsp_reason
		// rather than from ret.
		TupConfOptResult optResult = new TupConfOptResult();
		optResult.setConfHandle(ev.param.handle);
		optResult.setOptResult(ev.param.operation_rsp_reason);
		optResult.setDescription(ev.getDescription());
		confNotify.onBroadcastAttendeeResult(optResult);
	}

	@Override
	public void onCallAttendeeResult(ConfctrlOnCallAttendeeResult ev) {
		TupConfAttendeeOptResult optResult = new TupConfAttendeeOptResult();
		optResult.setConfHandle(ev.param.handle);
		optResult.setOptResult(ev.param.ret);
		optResult.setDescription(ev.getDescription());
		confNotify.onCallAttendeeResult(optResult);
	}

	@Override
	public void onCancelBroadcastAttendeeInd(
			ConfctrlOnCancelBroadcastAttendeeInd ev) {
		TupConference conference = TupConfManager.getIns().getConfByConfHandle(ev.param.handle);
		
		// Built even when attendee_vc is missing, so the listener always gets a non-null attendee
		// object.
		TupConfBaseAttendeeInfo attendeeInfo = new TupConfBaseAttendeeInfo();
		ConfctrlAttendeeVc attendee = ev.param.attendee_vc;
		if (null != attendee) {
			attendeeInfo.setM(attendee.getMcuNum());
			attendeeInfo.setT(ev.param.attendee_vc.getTerminalNum());
		}
		confNotify.onCancelBroadcastAttendeeInd(conference, attendeeInfo);
	}

	@Override
	public void onCancelBroadcastAttendeeResult(
			ConfctrlOnCancelBroadcastAttendeeResult ev) {
		TupConfOptResult optResult = new TupConfOptResult();
		// Same field mapping as onBroadcastAttendeeResult, with operation_rsp_reason as the code.
		optResult.setConfHandle(ev.param.handle);
		optResult.setOptResult(ev.param.operation_rsp_reason);
		optResult.setDescription(ev.getDescription());
		confNotify.onCancelBroadcastAttendeeResult(optResult);
	}

	@Override
	public void onChairmanInd(ConfctrlOnChairmanInd ev) {
		Log.e("huawei sdk", "onChairmanInd");
		TupConference conference = TupConfManager.getIns().getConfByConfHandle(ev.param.handle);
		// An unknown handle ends the method before any state changes or listener call.
		if (null == conference) {
			Log.i("huawei sdk", "onChairmanInd Object is null");
			return;
		}
		// True only when is_chairman is exactly 1.
		conference.setHasChairman(1 == ev.param.is_chairman);
		
		ConfctrlAttendeeVc attendee = ev.param.attendee_vc;
		// The chairman's M and T are changed only when attendee_vc is present; otherwise the
		// values stored by an earlier indication remain.
		if (null != attendee) {
			conference.setChairmanM(attendee.getMcuNum());
			conference.setChairmanT(ev.param.attendee_vc.getTerminalNum());
		}
		confNotify.onChairmanInfoInd(conference);
	}

	@Override
	public void onChairmanReleasedInd(ConfctrlOnChairmanReleasedInd ev) {
		TupConference conference = TupConfManager.getIns().getConfByConfHandle(ev.param.handle);
		// The release type is forwarded as its raw number; the conference may be null for an
		// unknown handle.
		int release_type = ev.param.release_type;
		confNotify.onChairmanReleasedInd(conference, release_type);
	}

	@Override
	public void onConfConnectedInd(ConfctrlOnConfConnectedInd ev) {
		TupConference conference = TupConfManager.getIns().getConfByConfHandle(ev.param.handle);
		if (null == conference) {
			Log.i("huawei sdk", "onConfConnectedInd Object is null");
			return;
		}
		// The call ID is refreshed because the connected indication carries the call now bound to
		// this conference.
		conference.setCallID(ev.param.call_id);
		TupConfInfo conInfo = conference.getConfInfo();
		
		// connect_info is read without a null check, so this path expects the event to include it;
		// SVC and media fields overwrite what was stored earlier.
		conInfo.setIsSvcConf(ev.param.connect_info.getIsSvcConf());
		conInfo.setSvcLable(ev.param.connect_info.getSvcLable());
		conInfo.setSvcLableCount(ev.param.connect_info.getSvcLableCount());
		conInfo.setMediaType(ev.param.connect_info.getMediaType());
		confNotify.onConfConnectedInd(conference);
	}

	@Override
	public void onConfIncomingInd(ConfctrlOnConfIncomingInd ev) {
		// An incoming conference is always a new object keyed by the event's handle and call ID.
		TupConference newConf = new TupConference();
		newConf.setConfHandle(ev.param.handle);
		newConf.setCallID(ev.param.call_id);
		TupConfInfo info = newConf.getConfInfo();
		// Stays null when conf_incoming_ind is absent, and the listener receives that null as the
		// caller number.
		String number = null;
		if (null != ev.param.conf_incoming_ind) {
			info.setSubject(ev.param.conf_incoming_ind.getSubject());
			info.setGroupUri(ev.param.conf_incoming_ind.getGroupUri());
			info.setConfID(ev.param.conf_incoming_ind.getConfId());
			info.setMediaType(ev.param.conf_incoming_ind.getMediaType());
			number = ev.param.conf_incoming_ind.getNumber();
		}
		// Added to the manager before notifying, so the conference is already in the map when the
		// listener is called.
		TupConfManager.getIns().putConfToMap(newConf);
		confNotify.onConfIncomingInd(newConf, number);
	}

	@Override
	public void onConfInfoInd(ConfctrlOnConfInfoInd ev) {
		
		Log.i("huawei sdk", "onConfInfoInd");
		TupConference conference = TupConfManager.getIns().getConfByConfHandle(ev.param.handle);
		// Unlike several other indications, a missing conference is logged at error level before
		// returning.
		if (conference == null) {
			Log.e("huawei sdk", "onConfInfoInd Object is null");
			return;
		}
		conference.setConfHandle(ev.param.handle);
		conference.setCallID(ev.param.call_id);
		
		TupConfInfo confInfo = conference.getConfInfo();
		// Fields are overwritten only when conf_info is present; otherwise the listener is still
		// notified with the existing info.
		if (null != ev.param.conf_info) {
			confInfo = conference.getConfInfo();
			confInfo.setSubject(ev.param.conf_info.getSubject());
			confInfo.setGroupUri(ev.param.conf_info.getGroupUri());
			confInfo.setConfID(ev.param.conf_info.getConfId());
			confInfo.setMediaType(ev.param.conf_info.getMediaType());
			confInfo.setDateConfUri(ev.param.conf_info.getDateconfUri());
			confInfo.setPassword(ev.param.conf_info.getPassword());
			confInfo.setDataConfRandom(ev.param.conf_info.getDataRandom());
			confInfo.setConfUri(ev.param.conf_info.getConfUri());
		}
		conference.setConfInfo(confInfo);
		confNotify.onConfInfoInd(conference);

	}

	@Override
	public void onConfParamsResult(ConfctrlOnConfParamsResult ev) {
		Log.i("huawei sdk", "onConfParamsResult");
		// Only the result code is set here; there is no handle or description.
		TupConfOptResult optResult = new TupConfOptResult();
		optResult.setOptResult(ev.param.result);
		// Remains null when conf_params is absent, so the listener must accept a null parameter
		// object.
		TupConfctrlDataconfParams dataconfParams = null;
		if (null != ev.param.conf_params) {
			// Every data-conference parameter is copied one to one, including the crypt key, host
			// key and PIN code.
			dataconfParams = new TupConfctrlDataconfParams();
			dataconfParams.setCryptKey(ev.param.conf_params.getCryptKey());
			dataconfParams.setConfId(ev.param.conf_params.getConfId());
			dataconfParams.setCmAddress(ev.param.conf_params.getCmAddress());
			dataconfParams.setHostKey(ev.param.conf_params.getHostKey());
			dataconfParams.setServerIp(ev.param.conf_params.getServerIp());
			dataconfParams.setSiteId(ev.param.conf_params.getSiteId());
			dataconfParams.setSiteUrl(ev.param.conf_params.getSiteUrl());
			dataconfParams.setAccessCode(ev.param.conf_params.getAccessCode());
			dataconfParams.setConfName(ev.param.conf_params.getConfName());
			dataconfParams.setM(ev.param.conf_params.getM());
			dataconfParams.setPartSecureConfNum(ev.param.conf_params.getPartSecureConfNum());
			dataconfParams.setSbcServerAddress(ev.param.conf_params.getSbcServerAddress());
			dataconfParams.setT(ev.param.conf_params.getT());
			dataconfParams.setUserId(ev.param.conf_params.getUserId());
			dataconfParams.setUserName(ev.param.conf_params.getUserName());
			dataconfParams.setUserRole(ev.param.conf_params.getUserRole());
			dataconfParams.setUserUri(ev.param.conf_params.getUserUri());
			dataconfParams.setPinCode(ev.param.conf_params.getPinCode());
			dataconfParams.setParticipantId(ev.param.conf_params.getParticipantId());
			dataconfParams.setStgServerAddress(ev.param.conf_params.getStgServerAddress());
		}
		confNotify.onGetDataConfParamsResult(optResult, dataconfParams);

	}

	@Override
	public void onConfPostponeResult(ConfctrlOnConfPostponeResult ev) {
		Log.i("hua wei SDK", "onConfPostponeResult");
		TupConfOptResult optResult = new TupConfOptResult();
		// Postpone results follow the plain handle, ret and description mapping.
		optResult.setConfHandle(ev.param.handle);
		optResult.setOptResult(ev.param.ret);
		optResult.setDescription(ev.getDescription());
		confNotify.onConfPostponeResult(optResult);

	}

	@Override
	public void onConfTimeRemnant(ConfctrlOnConfTimeRemnant ev) {
		Log.i("huawei sdk", "onConfTimeRemnant-->remain_time" + ev.param.remain_time);
		TupConference conference = TupConfManager.getIns().getConfByConfHandle(ev.param.handle);
		// An unknown handle drops the event without calling the listener.
		if (null == conference) {
			Log.i("huawei sdk", "onConfTimeRemnant Object is null");
			return;
		}
		// The remaining time is stored on the conference before the listener runs, so
		// onConfWillTimeOutInd can read it from there.
		conference.setRemainingTime(ev.param.remain_time);
		confNotify.onConfWillTimeOutInd(conference);

	}

	@Override
	public void onConfctrlConnected(ConfctrlOnConfctrlConnected ev) {
		// The log joins MCU and terminal numbers without a separator, so MCU 1 and terminal 23
		// print as "123".
		Log.i("huawei sdk", "onConfctrlConnected-->McuNum,TerminalNum" 
				+ (null == ev.param.attendee_vc ? "null"
						: ev.param.attendee_vc.getMcuNum() + "" + ev.param.attendee_vc.getTerminalNum()));
		// Looked up by conf_handle, not handle as in the other events; the setters below run
		// without a null check, so a conference must already exist whenever attendee_vc is
		// present.
		TupConference confInfo = TupConfManager.getIns().getConfByConfHandle(ev.param.conf_handle);
		ConfctrlAttendeeVc attendee = ev.param.attendee_vc;
		// These set the local user's own M and T, unlike onChairmanInd which sets the chairman's.
		if (null != attendee) {
			confInfo.setUserM(attendee.getMcuNum());
		    confInfo.setUserT(ev.param.attendee_vc.getTerminalNum());
		}
		// Reported through the same listener method as onConfConnectedInd.
		confNotify.onConfConnectedInd(confInfo);

	}

	@Override
	public void onConfhallListInd(ConfctrlOnConfhallListInd ev) {
		TupConference confInfo = TupConfManager.getIns().getConfByConfHandle(ev.param.handle);
		if (null == confInfo) {
			Log.i("huawei sdk", "onConfhallListInd Object is null");
			return;
		}
		TupConfInfo tupConfInfo = confInfo.getConfInfo();
		ConfctrlConfroomInfo roomInfo = ev.param.confroom_info;
		// Only the access number and the room name change; the room name is stored through
		// setScheduserName.
		if (null != roomInfo) {
			tupConfInfo.setAccessNumber(roomInfo.getConfAccessNumber());
			tupConfInfo.setScheduserName(ev.param.confroom_info.getConfName());
		}
		confNotify.onConfHallListInd(confInfo);

	}

	@Override
	public void onConfstateLockInd(ConfctrlOnConfstateLockInd ev) {
		TupConference confInfo = TupConfManager.getIns().getConfByConfHandle(ev.param.handle);
		if (null == confInfo) {
			Log.i("huawei sdk", "onConfstateLockInd Object is null");
			return;
		}
		// is_lock equal to 1 means locked; any other value unlocked.
		confInfo.setConfLock(ev.param.is_lock == 1 ? true : false);
		confNotify.onConfstateLockInd(confInfo);
	}

	@Override
	public void onConfstateRecoedInd(ConfctrlOnConfstateRecoedInd ev) {
		TupConference confInfo = TupConfManager.getIns().getConfByConfHandle(ev.param.handle);
		if (null == confInfo) {
			Log.i("huawei sdk", "onConfstateRecoedInd Object is null");
			return;
		}
		// Recording is on only when is_record is 1.
		confInfo.setConfRecord(1 == ev.param.is_record);
		confNotify.onConfstateRecoedInd(confInfo);
	}

	@Override
	public void onCreateConfResult(ConfctrlOnCreateConfResult ev) {
		TupConfOptResult optResult = new TupConfOptResult();
		optResult.setConfHandle(ev.param.handle);
		optResult.setOptResult(ev.param.ret);
		optResult.setDescription(ev.getDescription());
		
		// Used without a null check in the role switch and below, so a conference with this handle
		// must already be registered.
		TupConference conference = TupConfManager.getIns().getConfByConfHandle(ev.param.handle);
		
		TupConfCreateInstantConfResult createConfResult = new TupConfCreateInstantConfResult();
		ConfctrlSCreateConfResult ctrlCreateConfResult = ev.param.create_conf_result;
		if(null != ctrlCreateConfResult) {
			createConfResult.setConfId(ctrlCreateConfResult.getConfId());
			// Role 0 or 1 is written to both the result and the conference's user role; any other
			// value leaves both unchanged.
			switch (ctrlCreateConfResult.getConfRole()) {
				case 0:
				createConfResult.setConfRole(ConfctrlConfRole.CONFCTRL_E_CONF_ROLE_ATTENDEE);
				conference.setUserRole(ConfctrlConfRole.CONFCTRL_E_CONF_ROLE_ATTENDEE);
				break;
				case 1:
				createConfResult.setConfRole(ConfctrlConfRole.CONFCTRL_E_CONF_ROLE_CHAIRMAN);
				conference.setUserRole(ConfctrlConfRole.CONFCTRL_E_CONF_ROLE_CHAIRMAN);
				break;
			}
			createConfResult.setMediaType(ctrlCreateConfResult.getMediaType());
			createConfResult.setPassword(ctrlCreateConfResult.getPassword());
		}
		// The values copied into the stored info come from createConfResult, so when
		// create_conf_result is null the fresh object's defaults are written into the conference
		// info.
		TupConfInfo confInfo = conference.getConfInfo();
		confInfo.setConfID(createConfResult.getConfId());
		confInfo.setMediaType(createConfResult.getMediaType());
		confInfo.setPassword(createConfResult.getPassword());
		confNotify.onCreateInstantConfResult(optResult, createConfResult);
	}

	@Override
	public void onDataconfResourceResult(ConfctrlOnDataconfResourceResult ev) {
		Log.i("huawei sdk", "onConfResourceResult");
		// Reported through the same listener method as onConfParamsResult, but with only M and T
		// filled in.
		TupConfOptResult optResult = new TupConfOptResult();
		optResult.setOptResult(ev.param.result);
		TupConfctrlDataconfParams dataconfParams = null;
		if (null != ev.param.conf_resource) {
			dataconfParams = new TupConfctrlDataconfParams();
			dataconfParams.setM(ev.param.conf_resource.getM());
			dataconfParams.setT(ev.param.conf_resource.getT());
		}
		confNotify.onGetDataConfParamsResult(optResult, dataconfParams);
	}

	@Override
	public void onDelAttendeeResult(ConfctrlOnDelAttendeeResult ev) {
		TupConfAttendeeOptResult optResult = new TupConfAttendeeOptResult();
		optResult.setConfHandle(ev.param.handle);
		optResult.setOptResult(ev.param.ret);
		optResult.setDescription(ev.getDescription());
		confNotify.onDelAttendeeResult(optResult);
	}

	@Override
	public void onEndConfInd(ConfctrlOnEndConfInd ev) {
		// The listener is told before removal, so it can still read the conference; an unknown
		// handle gives null to both calls.
		TupConference conference = TupConfManager.getIns().getConfByConfHandle(ev.param.handle);
		confNotify.onEndConfInd(conference);
		TupConfManager.getIns().removeConfFromMap(conference);
	}

	@Override
	public void onEndConfResult(ConfctrlOnEndConfResult ev) {
		TupConfOptResult optResult = new TupConfOptResult();
		optResult.setConfHandle(ev.param.handle);
		optResult.setOptResult(ev.param.ret);
		optResult.setDescription(ev.getDescription());
		confNotify.onEndConfResult(optResult);
	}

	@Override
	public void onEnterPasswordToBeChairman(
			ConfctrlOnEnterPasswordToBeChairman ev) {
		// Forwarded as found, so the conference may be null.
		TupConference conference = TupConfManager.getIns().getConfByConfHandle(ev.param.handle);
		confNotify.onEnterPasswordToBeChairman(conference);
	}

	@Override
	public void onFloorAttendeeInd(ConfctrlOnFloorAttendeeInd ev) {
		TupConference conference = TupConfManager.getIns().getConfByConfHandle(ev.param.handle);
		ConfctrlFloorAttendeeInfo floorAttendeeInfo = ev.param.floor_attendee_info;
		FloorAttendee floorAttendee = ev.param.floor_attendee;
		// Two payload shapes arrive here: floor_attendee_info, logged as PBX, and floor_attendee,
		// logged as VC. The listener is notified only when exactly one of them is set; both set
		// logs an error and both missing does nothing.
		TupConfSpeakerInfo speakerInfo = null;
		List<ConfctrlSpeaker> speakers = null;
		int numberofSpeaker;
		List<TupConfBaseAttendeeInfo> speaker = null;
		if((null != floorAttendeeInfo)&&(null == floorAttendee)) {
			Log.e("huawei sdk", "onFloorAttendeeInd PBX");
			speakers = floorAttendeeInfo.getSpeaker();
			speaker = new ArrayList<TupConfBaseAttendeeInfo>();
			for (int i = 0; (null != speakers) && i < speakers.size(); i++) {
				TupConfBaseAttendeeInfo attendeeInfo = new TupConfBaseAttendeeInfo();
				// In this branch each speaker's number comes from getNumber.
				attendeeInfo.setNumber(speakers.get(i).getNumber());
				speaker.add(attendeeInfo);
			}
			// The count comes from the event rather than from the list size, so the two can
			// differ.
			numberofSpeaker = floorAttendeeInfo.getNumOfSpeaker();
			speakerInfo = new TupConfSpeakerInfo(numberofSpeaker,speaker);
			confNotify.onSpeakerListInd(conference, speakerInfo);
		}
		if((null == floorAttendeeInfo)&&(null != floorAttendee)) {
			Log.e("huawei sdk", "onFloorAttendeeInd VC");
			List<TeAttendee> speakers1 = floorAttendee.getSpeaker();
			speaker = new ArrayList<TupConfBaseAttendeeInfo>();
			for (int i = 0; (null != speakers1) && i < speakers1.size(); i++) {
				TupConfBaseAttendeeInfo attendeeInfo = new TupConfBaseAttendeeInfo();
				// In this branch the speaker number comes from getUcm.
				attendeeInfo.setNumber(speakers1.get(i).getUcm());
				speaker.add(attendeeInfo);
			}
			numberofSpeaker = floorAttendee.getNumOfSpeaker();
			speakerInfo = new TupConfSpeakerInfo(numberofSpeaker,speaker);
			confNotify.onSpeakerListInd(conference, speakerInfo);
		}
		if((null != floorAttendeeInfo)&&(null != floorAttendee)) {
			Log.e("huawei sdk", "onFloorAttendeeInd VC error PBX error");
		}

	}

	@Override
	public void onGetConfInfoResult(ConfctrlOnGetConfInfoResult ev) {
		TupConfInfo tupConfinfo = new TupConfInfo();
		// get_conf_info_result and its list info are read without null checks, so this path
		// expects both to be present.
		ConfctrlConfListInfo mconfinfo = ev.param.get_conf_info_result.getConfListInfo();
		tupConfinfo.setCycleConfId(mconfinfo.getCycleConfId());
		tupConfinfo.setChairmanPwd(mconfinfo.getChairmanPwd());
		tupConfinfo.setGuestPwd(mconfinfo.getGeneralPwd());
		tupConfinfo.setStartTime(mconfinfo.getStartTime());
		tupConfinfo.setAccessNumber(mconfinfo.getAccessNumber());
		tupConfinfo.setEndTime(mconfinfo.getEndTime());
		tupConfinfo.setConfID(mconfinfo.getConfId());
		tupConfinfo.setMediaType(mconfinfo.getMediaType());
		tupConfinfo.setSubject(mconfinfo.getConfSubject());
		tupConfinfo.setScheduserName(mconfinfo.getScheduserName());
		tupConfinfo.setScheduserNumber(mconfinfo.getScheduserNumber());
		// States 0 to 3 map to schedule, creating, going and destroyed; any other value leaves the
		// state unset.
		switch (mconfinfo.getConfState()) {
		case 0:
			tupConfinfo.setConfState(ConfctrlConfState.CONFCTRL_E_CONF_STATE_SCHEDULE);
			break;
		case 1:
			tupConfinfo.setConfState(ConfctrlConfState.CONFCTRL_E_CONF_STATE_CREATING);
			break;
		case 2:
			tupConfinfo.setConfState(ConfctrlConfState.CONFCTRL_E_CONF_STATE_GOING);
			break;
		case 3:
			tupConfinfo.setConfState(ConfctrlConfState.CONFCTRL_E_CONF_STATE_DESTROYED);
			break;
		}
		tupConfinfo.setSize(mconfinfo.getSize());
		List<TupConfECAttendeeInfo> attendeeInfoList = new ArrayList<TupConfECAttendeeInfo>();
		List<ConfctrlAttendee> attendeelist = ev.param.get_conf_info_result.getAttendee();
		// A null attendee list gives an empty list, and the listener is still called.
		for(int i =0; (null != attendeelist)&&i<attendeelist.size();i++){
			TupConfECAttendeeInfo attendeeeInifo = new TupConfECAttendeeInfo();
			attendeeeInifo.setName(attendeelist.get(i).getName());
			attendeeeInifo.setSms(attendeelist.get(i).getSms());
			attendeeeInifo.setEmail(attendeelist.get(i).getEmail());
			// Attendee types 0 to 4 map in order; other values leave the type unset.
			switch(attendeelist.get(i).getType()){
				case 0:
					attendeeeInifo.setType(ConfctrlAttendeeType.CONFCTRL_E_ATTENDEE_TYPE_NORMAL);
					break;
				case 1:
					attendeeeInifo.setType(ConfctrlAttendeeType.CONFCTRL_E_ATTENDEE_TYPE_TELEPRESENCE);
					break;
				case 2:
					attendeeeInifo.setType(ConfctrlAttendeeType.CONFCTRL_E_ATTENDEE_TYPE_SINGLE_CISCO_TP);
					break;
				case 3:
					attendeeeInifo.setType(ConfctrlAttendeeType.CONFCTRL_E_ATTENDEE_TYPE_THREE_CISCO_TP);
					break;
				case 4:
					attendeeeInifo.setType(ConfctrlAttendeeType.CONFCTRL_E_ATTENDEE_TYPE_H323);
					break;
			}
			switch(attendeelist.get(i).getRole()){
				case 0:
					attendeeeInifo.setRole(ConfctrlConfRole.CONFCTRL_E_CONF_ROLE_ATTENDEE);
					break;
				case 1:
					attendeeeInifo.setRole(ConfctrlConfRole.CONFCTRL_E_CONF_ROLE_CHAIRMAN);
					break;
			}
			attendeeeInifo.setNumber(attendeelist.get(i).getNumber());
			// Mute is true only for the value 1.
			attendeeeInifo.setMute(1 == attendeelist.get(i).getIsMute());
			attendeeeInifo.setAcountId(attendeelist.get(i).getAcountId());
			attendeeInfoList.add(attendeeeInifo);
		}
		// The result code and description are set, but no handle, since this query is not tied to
		// a conference handle.
		TupConfOptResult optResult = new TupConfOptResult();
		optResult.setOptResult(ev.param.result);
		optResult.setDescription(ev.getDescription());
		confNotify.onGetConfInfoResult(tupConfinfo, attendeeInfoList, optResult);
	}

	@Override
	public void onGetConfListResult(ConfctrlOnGetConfListResult ev) {
		TupConfOptResult optResult = new TupConfOptResult();
		optResult.setDescription(ev.getDescription());
		optResult.setOptResult(ev.param.result);
		// Entries keep the order of the native list; the list is empty when conf_list_info is
		// null.
		List<TupConfInfo> conf_info_list = new ArrayList<TupConfInfo>();
		List<ConfctrlConfListInfo> confinfoList = ev.param.conf_list_info;
		for(int i=0; (null != confinfoList)&&i<confinfoList.size(); i++){
			TupConfInfo tupconinfo = new TupConfInfo();
			tupconinfo.setCycleConfId(confinfoList.get(i).getCycleConfId());
			tupconinfo.setChairmanPwd(confinfoList.get(i).getChairmanPwd());
			tupconinfo.setGuestPwd(confinfoList.get(i).getGeneralPwd());
			tupconinfo.setStartTime(confinfoList.get(i).getStartTime());
			tupconinfo.setAccessNumber(confinfoList.get(i).getAccessNumber());
			tupconinfo.setEndTime(confinfoList.get(i).getEndTime());
			tupconinfo.setConfID(confinfoList.get(i).getConfId());
			tupconinfo.setMediaType(confinfoList.get(i).getMediaType());
			tupconinfo.setSubject(confinfoList.get(i).getConfSubject());
			tupconinfo.setScheduserName(confinfoList.get(i).getScheduserName());
			tupconinfo.setScheduserNumber(confinfoList.get(i).getScheduserNumber());
			switch (confinfoList.get(i).getConfState()) {
			    case 0:
				    tupconinfo.setConfState(ConfctrlConfState.CONFCTRL_E_CONF_STATE_SCHEDULE);
				    break;
			    case 1:
				    tupconinfo.setConfState(ConfctrlConfState.CONFCTRL_E_CONF_STATE_CREATING);
				    break;
			    case 2:
				    tupconinfo.setConfState(ConfctrlConfState.CONFCTRL_E_CONF_STATE_GOING);
				    break;
			    case 3:
				    tupconinfo.setConfState(ConfctrlConfState.CONFCTRL_E_CONF_STATE_DESTROYED);
				    break;
		    }
			tupconinfo.setSize(confinfoList.get(i).getSize());
			conf_info_list.add(tupconinfo);
		}
		confNotify.onGetConfListResult(conf_info_list, optResult);
	}

	@Override
	public void onGetVmrListResult(ConfctrlOnGetVmrListResult ev) {
		TupConfOptResult optResult = new TupConfOptResult();
		optResult.setOptResult(ev.param.ret);
		optResult.setDescription(ev.getDescription());
		// A raw list is used because it is filled with TupConfVMRInfo objects held in variables of
		// the native ConfctrlVMRInfo type.
		List vmrInfoList = new ArrayList();
		ConfctrlVMRList ctrVmList = ev.param.vmr_list;
		if(null != ctrVmList){
			List<ConfctrlVMRInfo> vmrList = ctrVmList.getVmrInfo();
			for(int i=0; (null != vmrList)&&i<vmrList.size(); i++) {
				// Assigning TupConfVMRInfo to a ConfctrlVMRInfo variable means it is a subtype, so
				// the native setters fill it.
				ConfctrlVMRInfo vmrinfo = new TupConfVMRInfo();
				vmrinfo.setWithoutHostEnable(vmrList.get(i).getWithoutHostEnable());
				vmrinfo.setGuestUrl(vmrList.get(i).getGuestUrl());
				vmrinfo.setChairmanPwd(vmrList.get(i).getChairmanPwd());
				vmrinfo.setMaxParties(vmrList.get(i).getMaxParties());
				vmrinfo.setDescription(vmrList.get(i).getDescription());
				vmrinfo.setName(vmrList.get(i).getName());
				vmrinfo.setConfId(vmrList.get(i).getConfId());
				vmrinfo.setOwner(vmrList.get(i).getOwner());
				vmrinfo.setAccessNumber(vmrList.get(i).getAccessNumber());
				vmrinfo.setGuestPwd(vmrList.get(i).getGuestPwd());
				vmrinfo.setChairmanUrl(vmrList.get(i).getChairmanUrl());
				vmrInfoList.add(vmrinfo);
			}
		}
		confNotify.onGetVmrListResult(vmrInfoList, optResult);
	}

	@Override
	public void onHanddownAttendeeResult(ConfctrlOnHanddownAttendeeResult ev) {
		TupConfAttendeeOptResult optResult = new TupConfAttendeeOptResult();
		optResult.setConfHandle(ev.param.handle);
		optResult.setOptResult(ev.param.ret);
		optResult.setDescription(ev.getDescription());
		confNotify.onHanddownAttendeeResult(optResult);
	}

	@Override
	public void onHandupResult(ConfctrlOnHandupResult ev) {
		TupConfOptResult optResult = new TupConfOptResult();
		optResult.setConfHandle(ev.param.handle);
		optResult.setOptResult(ev.param.ret);
		optResult.setDescription(ev.getDescription());
		// The flag is true only when to_hangup is 1.
		confNotify.onHandupResult(optResult, 1 == ev.param.to_hangup);
	}

	@Override
	public void onHangupAttendeeResult(ConfctrlOnHangupAttendeeResult ev) {
		TupConfAttendeeOptResult optResult = new TupConfAttendeeOptResult();
		optResult.setConfHandle(ev.param.handle);
		optResult.setOptResult(ev.param.ret);
		optResult.setDescription(ev.getDescription());
		confNotify.onHangupAttendeeResult(optResult);
	}

	@Override
	public void onHoldConfResult(ConfctrlOnHoldConfResult ev) {
		TupConfOptResult optResult = new TupConfOptResult();
		optResult.setConfHandle(ev.param.handle);
		optResult.setDescription(ev.getDescription());
		optResult.setOptResult(ev.param.ret);
		// Hold and unhold share one listener method; this passes true, and onUnHoldConfResult
		// passes false.
		confNotify.onHoldConfResult(optResult, true);
	}

	@Override
	public void onLocalBroadcastStatusInd(ConfctrlOnLocalBroadcastStatusInd ev) {
		TupConference conference = TupConfManager.getIns().getConfByConfHandle(ev.param.handle);
		boolean isBroadcast = false;
		// Only is_broadcast equal to 1 reports broadcasting.
		if (1 == ev.param.is_broadcast) {
			isBroadcast = true;
		} else {
			isBroadcast = false;
		}
		confNotify.onLocalBroadcastStatusInd(conference, isBroadcast);
	}

	@Override
	public void onLockConfResult(ConfctrlOnLockConfResult ev) {
		TupConfOptResult optResult = new TupConfOptResult();
		optResult.setConfHandle(ev.param.handle);
		optResult.setOptResult(ev.param.ret);
		optResult.setDescription(ev.getDescription());
		// Defaults to false, which the listener also receives when lock_info is missing or the
		// operation failed.
		boolean isLock = false;
		ConfctrlLockInfoS lock_info = ev.param.lock_info;
		
		if (null != lock_info) {
			// The operate type is read only when ulresult is 0: type 0 gives true and any other
			// type gives false, so ulresult 0 with type 1 reports unlocked.
			if (0 == lock_info.getUlresult()) {
				isLock = 0 == ev.param.lock_info.getUloperatetype() ? true : false;
				Log.i("LockConfState", "onLockConfResult" + ev.param.lock_info.getUloperatetype());
			} else {
				// On failure only the reason is logged; the listener gets isLock false with the
				// optResult built above.
				Log.e("ConfDeblockFail", "onLockConfResult ERROR-NO" + ev.param.lock_info.getUlreason());
			}
		}
		confNotify.onLockConfResult(optResult, isLock);
	}

	@Override
	public void onMultiPicResult(ConfctrlOnMultiPicResult ev) {
		TupConfOptResult optResult = new TupConfOptResult();
		optResult.setConfHandle(ev.param.handle);
		// The code comes from result, not ret.
		optResult.setOptResult(ev.param.result);
		optResult.setDescription(ev.getDescription());
		confNotify.onMultiPicResult(optResult);
	}


	@Override
	public void onMuteAttendeeResult(ConfctrlOnMuteAttendeeResult ev) {
		TupConfAttendeeOptResult optResult = new TupConfAttendeeOptResult();
		optResult.setConfHandle(ev.param.handle);
		optResult.setOptResult(ev.param.ret);;
		optResult.setDescription(ev.getDescription());;
		// True only when to_mute is 1.
		confNotify.onMuteAttendeeResult(optResult, 1 == ev.param.to_mute);
	}


	@Override
	public void onMuteConfResult(ConfctrlOnMuteConfResult ev) {
		TupConfOptResult optResult = new TupConfOptResult();
		optResult.setConfHandle(ev.param.handle);
		optResult.setOptResult(ev.param.ret);;
		optResult.setDescription(ev.getDescription());;
		// Same mute flag rule, applied to the whole conference.
		confNotify.onMuteConfResult(optResult, 1 == ev.param.to_mute);
	}


	@Override
	public void onRealseChairmanResult(ConfctrlOnRealseChairmanResult ev) {
		TupConfOptResult optResult = new TupConfOptResult();
		// Release and request chairman results use the plain handle, ret and description mapping.
		optResult.setConfHandle(ev.param.handle);
		optResult.setOptResult(ev.param.ret);;
		optResult.setDescription(ev.getDescription());;
		confNotify.onRealseChairmanResult(optResult);
	}


	@Override
	public void onReqChairmanResult(ConfctrlOnReqChairmanResult ev) {
		TupConfOptResult optResult = new TupConfOptResult();
		optResult.setConfHandle(ev.param.handle);
		optResult.setOptResult(ev.param.ret);;
		optResult.setDescription(ev.getDescription());;
		confNotify.onReqChairmanResult(optResult);
	}


	@Override
	public void onRequestConfRightResult(ConfctrlOnRequestConfRightResult ev) {
		TupConfOptResult optResult = new TupConfOptResult();
		optResult.setConfHandle(ev.param.handle);
		optResult.setDescription(ev.getDescription());
		optResult.setOptResult(ev.param.result);
		
		// An unknown handle returns without calling the listener, so the result is not reported.
		TupConference conference = TupConfManager.getIns().getConfByConfHandle(ev.param.handle);
		if (null == conference) {
			Log.i("huawei sdk", "onRequestConfRightResult Object is null");
			return;
		}
		TupConfInfo confInfo = conference.getConfInfo();
		// The data-conference URI is stored whatever result code arrived.
		confInfo.setDateConfUri(ev.param.dataconf_uri);
		confNotify.onRequestConfRightResult(optResult, conference);
	}


	@Override
	public void onSetConfModeResult(ConfctrlOnSetConfModeResult ev) {
		// Set-mode results follow the plain handle, ret and description mapping.
		TupConfOptResult optResult = new TupConfOptResult();
		optResult.setConfHandle(ev.param.handle);
		optResult.setOptResult(ev.param.ret);;
		optResult.setDescription(ev.getDescription());;
		confNotify.onSetConfModeResult(optResult);
	}


	/**
	 * Ignored: no conversion and no listener call.
	 */
	@Override
	public void onSpeakerReportResult(ConfctrlOnSpeakerReportResult ev) {
	
	}


	@Override
	public void onSubscribeConfResult(ConfctrlOnSubscribeConfResult ev) {
		TupConfOptResult optResult = new TupConfOptResult();
		// Subscribe results follow the plain handle, ret and description mapping.
		optResult.setConfHandle(ev.param.handle);
		optResult.setOptResult(ev.param.ret);;
		optResult.setDescription(ev.getDescription());;
		confNotify.onSubscribeConfResult(optResult);
	}


	/**
	 * Ignored: no conversion and no listener call.
	 */
	@Override
	public void onSvcWatchInd(ConfctrlOnSvcWatchInd ev) {
		
	}


	/**
	 * Ignored: no conversion and no listener call.
	 */
	@Override
	public void onSvcWatchResult(ConfctrlOnSvcWatchResult ev) {
		
	}


	@Override
	public void onTransToConfResult(ConfctrlOnTransToConfResult ev) {
		TupConfOptResult optResult = new TupConfOptResult();
		optResult.setConfHandle(ev.param.handle);
		optResult.setOptResult(ev.param.ret);;
		optResult.setDescription(ev.getDescription());
		// The call ID is passed alongside the result so the listener knows which call was
		// transferred.
		confNotify.onTransToConfResult(optResult, ev.param.call_id);
	}


	@Override
	public void onUnHoldConfResult(ConfctrlOnUnHoldConfResult ev) {
		TupConfOptResult optResult = new TupConfOptResult();
		optResult.setConfHandle(ev.param.handle);
		optResult.setDescription(ev.getDescription());
		optResult.setOptResult(ev.param.ret);
		// Reuses onHoldConfResult with false to signal an unhold.
		confNotify.onHoldConfResult(optResult, false);
	}


	@Override
	public void onUpgradeConfResult(ConfctrlOnUpgradeConfResult ev) {
		// The log joins handle, ret and description with no separators between them.
		Log.i("huawei sdk", "onUpgradeConfResult-->handle,ret,Description" + 
	                            ev.param.handle + ev.param.ret + ev.getDescription());
		
		TupConfOptResult optResult = new TupConfOptResult();
		optResult.setConfHandle(ev.param.handle);
		optResult.setOptResult(ev.param.ret);;
		optResult.setDescription(ev.getDescription());;
		confNotify.onUpgradeConfResult(optResult);

	}


	@Override
	public void onUportalBookConfResult(ConfctrlOnUportalBookConfResult ev) {
		// Like onBookConfResult this carries no conference handle, but it also returns the booked
		// conference's details.
		TupConfOptResult optResult = new TupConfOptResult();
		optResult.setOptResult(ev.param.ret);
		optResult.setDescription(ev.getDescription());
		TupConfInfo confInfo = new TupConfInfo();
		if (null != ev) {
			ConfctrlConfListInfo confInfoList = ev.param.conf_list_info;
			// Without conf_list_info the listener still receives an empty TupConfInfo.
			if (null != confInfoList) {
			    confInfo.setCycleConfId(confInfoList.getCycleConfId());
			    confInfo.setChairmanPwd(ev.param.conf_list_info.getChairmanPwd());
			    confInfo.setPassword(ev.param.conf_list_info.getGeneralPwd());
			    confInfo.setStartTime(ev.param.conf_list_info.getStartTime());
			    confInfo.setAccessNumber(ev.param.conf_list_info.getAccessNumber());
			    confInfo.setEndTime(ev.param.conf_list_info.getEndTime());
			    confInfo.setConfID(ev.param.conf_list_info.getConfId());
			    confInfo.setMediaType(ev.param.conf_list_info.getMediaType());
			    confInfo.setSubject(ev.param.conf_list_info.getConfSubject());
			    // Same state mapping as the other list results: 0 to 3 in order, other values
			    // unset.
			    switch (ev.param.conf_list_info.getConfState()) {
			        case 0:
				        confInfo.setConfState(ConfctrlConfState.CONFCTRL_E_CONF_STATE_SCHEDULE);
				        break;
			        case 1:
				        confInfo.setConfState(ConfctrlConfState.CONFCTRL_E_CONF_STATE_CREATING);
				        break;
			        case 2:
				        confInfo.setConfState(ConfctrlConfState.CONFCTRL_E_CONF_STATE_GOING);
				        break;
			        case 3:
				        confInfo.setConfState(ConfctrlConfState.CONFCTRL_E_CONF_STATE_DESTROYED);
				        break;
		        }
		        confInfo.setSize(ev.param.conf_list_info.getSize());
			}
		}
		// Uses the two-argument form of onBookReservedConfResult, which also passes the booked
		// conference info.
		confNotify.onBookReservedConfResult(optResult, confInfo);
	}


	@Override
	public void onWatchAttendeeResult(ConfctrlOnWatchAttendeeResult ev) {
		TupConfOptResult optResult = new TupConfOptResult();
		optResult.setConfHandle(ev.param.handle);
		// The code comes from operation_rsp_reason, as in the broadcast results.
		optResult.setOptResult(ev.param.operation_rsp_reason);
		optResult.setDescription(ev.getDescription());
		confNotify.onWatchAttendeeResult(optResult);
	}
	
	/***************Inner Method***************/
	
	/**
	 * 设置会议的TupConfNotify的消息接口
	 * @param confNotify
	 */
	public void setConferenceNotify(TupConfNotify confNotify) {
		// Replaces the listener for all later events.
		this.confNotify = confNotify;
	}

}
