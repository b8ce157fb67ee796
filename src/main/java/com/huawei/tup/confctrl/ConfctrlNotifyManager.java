/*
 * Receives conference-control notifications as an integer id plus a JSON string and turns each one
 * into a typed object for a single callback. OnCallback masks the id to its low 12 bits and logs
 * it. It then picks a result class by that value, parses the JSON into it with Gson, and calls the
 * matching callback method once. The only shared state is the callback passed to the constructor.
 * Nothing else is kept between notifications, so calls do not depend on each other or on their
 * order.
 */
package com.huawei.tup.confctrl;

import android.util.Log;

import com.google.gson.Gson;

public class ConfctrlNotifyManager {
    /**
     * Public and reassignable: each recognised notification goes to whatever this references at
     * the moment of the call. If it is null, the recognised cases throw NullPointerException,
     * while unrecognised ids still return quietly through default.
     */
    public ConfctrlNotifyCallback callback;
    /**
     * Stores the callback as given, with no null check, so a null here only fails later, when a
     * recognised notification arrives.
     */
    public ConfctrlNotifyManager(ConfctrlNotifyCallback callback) {
        this.callback = callback;
    }

    /**
     * Dispatches one notification synchronously on the calling thread, so the callback method runs
     * before OnCallback returns and any slow work in it blocks the caller. After masking, the
     * switch only ever sees values from 0 to 4095, whatever the sign or high bits of the raw id.
     */
    public void OnCallback(int notifyId, String json) {
        // Only the low 12 bits carry the notification type
        notifyId = notifyId & 0xFFF;

        // A new Gson instance is built for every call, even for ids that end in default, so
        // concurrent calls share no parser object.
        Gson gson = new Gson();
        // Logs the id after masking, so the log shows the value the switch uses; for example, a
        // raw 0x1007 (4103) is logged as notify7 and handled by case 7.
        Log.i("TupService", "notify" + notifyId);
        // Ids with no case (0, 2 to 4, and 61 to 4095 except 73) fall to default and are dropped
        // without parsing or calling back. Each handled case calls gson.fromJson, which throws
        // JsonSyntaxException on malformed JSON. Nothing here catches it, so the exception reaches
        // the caller and the callback is not invoked.
        switch (notifyId) {
            case 1:
                // If json is null, Gson returns null and the callback receives null instead of an
                // object; this holds for every case below.
                ConfctrlOnBookConfResult bookConf = gson.fromJson(json, ConfctrlOnBookConfResult.class);
                // Every case follows the same two steps, parse then call. The class given to
                // fromJson fixes the local's static type, so pairing a class with the wrong
                // callback method fails at compile time.
                callback.onBookConfResult(bookConf);
                break;
            // The only handled id above 60; it is placed out of numeric order, which switch
            // matching ignores. Because of the mask, a raw 0x3049 also lands here, since 0x3049 &
            // 0xFFF = 0x049 = 73.
            case 73:
                // Gson ignores JSON keys that have no matching field, and fields absent from the
                // JSON keep their Java defaults, so a partly filled payload still yields an object
                // rather than an error.
                ConfctrlOnDataconfResourceResult dataConfResult =
                        gson.fromJson(json, ConfctrlOnDataconfResourceResult.class);
                callback.onDataconfResourceResult(dataConfResult);
                break;
            // Cases 5 through 60 form one unbroken run of consecutive ids, each mapped to exactly
            // one class and one callback method.
            case 5:
                ConfctrlOnConfctrlConnected connectedNotify =
                        gson.fromJson(json, ConfctrlOnConfctrlConnected.class);
                callback.onConfctrlConnected(connectedNotify);
                break;
            case 6:
                ConfctrlOnConfTimeRemnant confTimeRemnant =
                        gson.fromJson(json, ConfctrlOnConfTimeRemnant.class);
                callback.onConfTimeRemnant(confTimeRemnant);
                break;
            case 7:
                ConfctrlOnAttendeeUpdateInd attendeeUpdateInd =
                        gson.fromJson(json, ConfctrlOnAttendeeUpdateInd.class);
                callback.onAttendeeUpdateInd(attendeeUpdateInd);
                break;
            // Declared under the same masked-id scheme as the results that follow; dispatch order
            // inside the switch has no effect on which case runs.
            case 8:
                ConfctrlOnChairmanInd chairmanInd = gson.fromJson(json, ConfctrlOnChairmanInd.class);
                callback.onChairmanInd(chairmanInd);
                break;
            case 9:
                ConfctrlOnEnterPasswordToBeChairman enterPasswordToBeChairman =
                        gson.fromJson(json, ConfctrlOnEnterPasswordToBeChairman.class);
                callback.onEnterPasswordToBeChairman(enterPasswordToBeChairman);
                break;
            case 10:
                ConfctrlOnChairmanReleasedInd chairmanReleasedInd =
                        gson.fromJson(json, ConfctrlOnChairmanReleasedInd.class);
                callback.onChairmanReleasedInd(chairmanReleasedInd);
                break;
            case 11:
                ConfctrlOnBroadcastAttendeeResult broadcastAttendeeResult =
                        gson.fromJson(json, ConfctrlOnBroadcastAttendeeResult.class);
                callback.onBroadcastAttendeeResult(broadcastAttendeeResult);
                break;
            case 12:
                ConfctrlOnCancelBroadcastAttendeeResult cancelBroadcastAttendeeResult =
                        gson.fromJson(json, ConfctrlOnCancelBroadcastAttendeeResult.class);
                callback.onCancelBroadcastAttendeeResult(cancelBroadcastAttendeeResult);
                break;
            case 13:
                ConfctrlOnBroadcastAttendeeInd broadcastAttendeeInd =
                        gson.fromJson(json, ConfctrlOnBroadcastAttendeeInd.class);
                callback.onBroadcastAttendeeInd(broadcastAttendeeInd);
                break;
            case 14:
                ConfctrlOnCancelBroadcastAttendeeInd cancelBroadcastAttendeeInd =
                        gson.fromJson(json, ConfctrlOnCancelBroadcastAttendeeInd.class);
                callback.onCancelBroadcastAttendeeInd(cancelBroadcastAttendeeInd);
                break;
            case 15:
                ConfctrlOnWatchAttendeeResult watchAttendeeResult =
                        gson.fromJson(json, ConfctrlOnWatchAttendeeResult.class);
                callback.onWatchAttendeeResult(watchAttendeeResult);
                break;
            case 16:
                ConfctrlOnMultiPicResult multiPicResult =
                        gson.fromJson(json, ConfctrlOnMultiPicResult.class);
                callback.onMultiPicResult(multiPicResult);
                break;
            case 17:
                ConfctrlOnAttendeeBroadcastedInd attendeeBroadcastedInd =
                        gson.fromJson(json, ConfctrlOnAttendeeBroadcastedInd.class);
                callback.onAttendeeBroadcastedInd(attendeeBroadcastedInd);
                break;
            case 18:
                ConfctrlOnLocalBroadcastStatusInd localBroadcastStatusInd =
                        gson.fromJson(json, ConfctrlOnLocalBroadcastStatusInd.class);
                callback.onLocalBroadcastStatusInd(localBroadcastStatusInd);
                break;
            case 19:
                ConfctrlOnConfIncomingInd confIncomingInd =
                        gson.fromJson(json, ConfctrlOnConfIncomingInd.class);
                callback.onConfIncomingInd(confIncomingInd);
                break;
            case 20:
                ConfctrlOnConfConnectedInd confConnectedInd =
                        gson.fromJson(json, ConfctrlOnConfConnectedInd.class);
                callback.onConfConnectedInd(confConnectedInd);
                break;
            case 21:
                ConfctrlOnConfInfoInd confInfoInd = gson.fromJson(json, ConfctrlOnConfInfoInd.class);
                callback.onConfInfoInd(confInfoInd);
                break;
            case 22:
                ConfctrlOnEndConfInd endConfInd = gson.fromJson(json, ConfctrlOnEndConfInd.class);
                callback.onEndConfInd(endConfInd);
                break;
            case 23:
                ConfctrlOnBeTransToConfInd beTransToConfInd =
                        gson.fromJson(json, ConfctrlOnBeTransToConfInd.class);
                callback.onBeTransToConfInd(beTransToConfInd);
                break;
            case 24:
                ConfctrlOnFloorAttendeeInd floorAttendeeInd =
                        gson.fromJson(json, ConfctrlOnFloorAttendeeInd.class);
                callback.onFloorAttendeeInd(floorAttendeeInd);
                break;
            case 25:
                ConfctrlOnAttendeeListUpdateInd attendeeListUpdateInd =
                        gson.fromJson(json, ConfctrlOnAttendeeListUpdateInd.class);
                callback.onAttendeeListUpdateInd(attendeeListUpdateInd);
                break;
            case 26:
                ConfctrlOnCreateConfResult createConfResult =
                        gson.fromJson(json, ConfctrlOnCreateConfResult.class);
                callback.onCreateConfResult(createConfResult);
                break;
            case 27:
                ConfctrlOnEndConfResult endConfResult = gson.fromJson(json, ConfctrlOnEndConfResult.class);
                callback.onEndConfResult(endConfResult);
                break;
            case 28:
                // From here through case 60, each case keeps the parse and the call on separate
                // lines, so a stack trace tells a parsing failure apart from an exception thrown
                // inside the callback.
                ConfctrlOnAddAttendeeResult addAttendeeResult = gson.fromJson(json, ConfctrlOnAddAttendeeResult.class);
                callback.onAddAttendeeResult(addAttendeeResult);
                break;
            case 29:
                ConfctrlOnDelAttendeeResult delAttendeeResult = gson.fromJson(json, ConfctrlOnDelAttendeeResult.class);
                callback.onDelAttendeeResult(delAttendeeResult);
                break;
            case 30:
                ConfctrlOnCallAttendeeResult callAttendeeResult = gson.fromJson(json, ConfctrlOnCallAttendeeResult.class);
                callback.onCallAttendeeResult(callAttendeeResult);
                break;
            case 31:
                ConfctrlOnHangupAttendeeResult hangupAttendeeResult = gson.fromJson(json, ConfctrlOnHangupAttendeeResult.class);
                callback.onHangupAttendeeResult(hangupAttendeeResult);
                break;
            case 32:
                ConfctrlOnReqChairmanResult reqChairmanResult = gson.fromJson(json, ConfctrlOnReqChairmanResult.class);
                callback.onReqChairmanResult(reqChairmanResult);
                break;
            case 33:
                // The class and callback names keep the spelling Realse. Renaming one side alone
                // breaks compilation. Gson maps JSON keys to field names, not to the class name,
                // so a rename leaves parsing unchanged.
                ConfctrlOnRealseChairmanResult realseChairmanResult = gson.fromJson(json, ConfctrlOnRealseChairmanResult.class);
                callback.onRealseChairmanResult(realseChairmanResult);
                break;
            case 34:
                ConfctrlOnConfPostponeResult confPostponeResult = gson.fromJson(json, ConfctrlOnConfPostponeResult.class);
                callback.onConfPostponeResult(confPostponeResult);
                break;
            case 35:
                ConfctrlOnMuteConfResult muteConfResult = gson.fromJson(json, ConfctrlOnMuteConfResult.class);
                callback.onMuteConfResult(muteConfResult);
                break;
            case 36:
                ConfctrlOnMuteAttendeeResult muteAttendeeResult = gson.fromJson(json, ConfctrlOnMuteAttendeeResult.class);
                callback.onMuteAttendeeResult(muteAttendeeResult);
                break;
            case 37:
                ConfctrlOnHandupResult handupResult = gson.fromJson(json, ConfctrlOnHandupResult.class);
                callback.onHandupResult(handupResult);
                break;
            case 38:
                ConfctrlOnHanddownAttendeeResult handDownResult = gson.fromJson(json, ConfctrlOnHanddownAttendeeResult.class);
                callback.onHanddownAttendeeResult(handDownResult);
                break;
            case 39:
                ConfctrlOnTransToConfResult transToConfResult = gson.fromJson(json, ConfctrlOnTransToConfResult.class);
                callback.onTransToConfResult(transToConfResult);
                break;
            case 40:
                ConfctrlOnSetConfModeResult setConfModeResult = gson.fromJson(json, ConfctrlOnSetConfModeResult.class);
                callback.onSetConfModeResult(setConfModeResult);
                break;
            case 41:
                ConfctrlOnSubscribeConfResult subscribeConfResult = gson.fromJson(json, ConfctrlOnSubscribeConfResult.class);
                callback.onSubscribeConfResult(subscribeConfResult);
                break;
            case 42:
                ConfctrlOnLockConfResult lockConfResult = gson.fromJson(json, ConfctrlOnLockConfResult.class);
                callback.onLockConfResult(lockConfResult);
                break;
            case 43:
                ConfctrlOnGetConfListResult getConfListResult = gson.fromJson(json, ConfctrlOnGetConfListResult.class);
                callback.onGetConfListResult(getConfListResult);
                break;
            case 44:
                ConfctrlOnGetConfInfoResult getConfInfoResult = gson.fromJson(json, ConfctrlOnGetConfInfoResult.class);
                callback.onGetConfInfoResult(getConfInfoResult);
                break;
            case 45:
                ConfctrlOnUpgradeConfResult upgradeConfResult = gson.fromJson(json, ConfctrlOnUpgradeConfResult.class);
                callback.onUpgradeConfResult(upgradeConfResult);
                break;

            case 46:
                ConfctrlOnGetVmrListResult getVmrListResult = gson.fromJson(json, ConfctrlOnGetVmrListResult.class);
                callback.onGetVmrListResult(getVmrListResult);
                break;

            case 47:
                ConfctrlOnUportalBookConfResult onUportalBookConfResult = gson.fromJson(json, ConfctrlOnUportalBookConfResult.class);
                callback.onUportalBookConfResult(onUportalBookConfResult);
                break;

            case 48:
                ConfctrlOnAuxtokenOwnerInd auxTokenOwnerInd = gson.fromJson(json, ConfctrlOnAuxtokenOwnerInd.class);
                callback.onAuxtokenOwnerInd(auxTokenOwnerInd);
                break;

            case 49:
                ConfctrlOnAuxsendCmd auxSend = gson.fromJson(json, ConfctrlOnAuxsendCmd.class);
                callback.onAuxsendCmd(auxSend);
                break;

            case 50:
                // The class and callback keep the spelling Recoed, and the local is
                // confReordNotify; these names must stay consistent with the callback interface
                // for the case to compile.
                ConfctrlOnConfstateRecoedInd confReordNotify = gson.fromJson(json, ConfctrlOnConfstateRecoedInd.class);
                callback.onConfstateRecoedInd(confReordNotify);
                break;

            case 51:
                ConfctrlOnConfstateLockInd confLockNotify = gson.fromJson(json, ConfctrlOnConfstateLockInd.class);
                callback.onConfstateLockInd(confLockNotify);
                break;

            case 52:
                // Here and in cases 53 and 54, the enter and leave lines bracket only the parse. A
                // log with enter but no leave means fromJson threw for that payload, and the
                // callback runs only after leave is logged.
                Log.i("TupService", "ConfctrlOnConfhallListInd  enter");
                ConfctrlOnConfhallListInd confHallList = gson.fromJson(json, ConfctrlOnConfhallListInd.class);
                Log.i("TupService", "ConfctrlOnConfhallListInd  leave");
                callback.onConfhallListInd(confHallList);
                break;

            case 53:
                Log.i("TupService", "ConfctrlOnConfParamsResult  enter");
                ConfctrlOnConfParamsResult confParamResult = gson.fromJson(json, ConfctrlOnConfParamsResult.class);
                Log.i("TupService", "ConfctrlOnConfParamsResult  leave");
                callback.onConfParamsResult(confParamResult);
                break;

            case 54:
                Log.i("TupService", "ConfctrlOnAddDataConfInd  enter");
                ConfctrlOnAddDataConfInd addDataConf = gson.fromJson(json, ConfctrlOnAddDataConfInd.class);
                Log.i("TupService", "ConfctrlOnAddDataConfInd  leave");
                callback.onAddDataConfInd(addDataConf);
                break;

            case 55:
                ConfctrlOnHoldConfResult onHoldConf = gson.fromJson(json, ConfctrlOnHoldConfResult.class);
                callback.onHoldConfResult(onHoldConf);
                break;

            case 56:
                ConfctrlOnUnHoldConfResult onUnHoldConf = gson.fromJson(json, ConfctrlOnUnHoldConfResult.class);
                callback.onUnHoldConfResult(onUnHoldConf);
                break;
            case 57:
                ConfctrlOnRequestConfRightResult onRequestConfRightResult = gson.fromJson(json, ConfctrlOnRequestConfRightResult.class);
                callback.onRequestConfRightResult(onRequestConfRightResult);
                break;

            case 58:
                ConfctrlOnSvcWatchResult onSvcWatchResult = gson.fromJson(json, ConfctrlOnSvcWatchResult.class);
                callback.onSvcWatchResult(onSvcWatchResult);
                break;
            case 59:
                ConfctrlOnSvcWatchInd onSvcWatch = gson.fromJson(json, ConfctrlOnSvcWatchInd.class);
                callback.onSvcWatchInd(onSvcWatch);
                break;
            // The highest id in the unbroken run. A new notification needs a result class, a
            // callback method and a case here; without the case, its id reaches default and is
            // dropped.
            case 60:
                ConfctrlOnSpeakerReportResult onSpeakerReportResult = gson.fromJson(json, ConfctrlOnSpeakerReportResult.class);
                callback.onSpeakerReportResult(onSpeakerReportResult);
                break;
            // Unknown ids are ignored silently; only the notify log line written before the switch
            // records that they arrived.
            default:
                break;
        }
    }
}
