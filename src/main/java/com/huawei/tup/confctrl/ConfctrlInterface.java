/*
 * Bridges typed conference-control request objects to a string-based command service. Each public
 * method turns its request object into JSON with one shared Gson instance, hands that text to
 * TUPInterfaceService.CallCMD, and parses the returned text into a response object. The
 * constructor has to run first because it stores the service, registers the notification callback
 * on it and builds the Gson instance every method uses. Most methods parse into TUPCommonResponse;
 * five parse into the nested Response class of their request type, so more of the reply is kept.
 * No method checks arguments or catches exceptions, and a null reply becomes a null result.
 */
package com.huawei.tup.confctrl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.huawei.tup.TUPCommonResponse;
import com.huawei.tup.TUPInterfaceService;

public class ConfctrlInterface {
    /**
     * Public and reassignable, and every command method reads it at call time. Replacing it
     * redirects all later commands, but the callback stays registered only on the service passed
     * to the constructor.
     */
    public TUPInterfaceService ifService;
    /**
     * Built once with pretty printing and no naming policy, so JSON keys are exactly the Java
     * field names (cmd, description, param, conf_handle and so on). Renaming a request field
     * therefore changes the command text. Gson allows one instance to be shared by several
     * threads.
     */
    public Gson ifGson;

    /**
     * @param tupService service that carries the JSON commands to the native layer
     * @param callback Callback function notifying Java layer of Confctrl Module
     * @function: Interface to create module communication
     */
    public ConfctrlInterface(TUPInterfaceService tupService, ConfctrlNotifyCallback callback) {
        ifService = tupService;
        // The callback is registered before any command can be sent through this object, and this
        // class keeps no reference to the callback itself.
        ifService.setConfctrlCallback(callback);
        GsonBuilder gb = new GsonBuilder();
        // Pretty printing only adds newlines and indentation to the command text. JSON parsing
        // ignores that whitespace, so the keys and values sent are the same as in compact output.
        gb.setPrettyPrinting();
        ifGson = gb.create();
    }


    /**
     * Every method below follows the same three steps: serialize the request, pass the text to
     * CallCMD, then parse the reply. Gson writes the request's non-static fields and skips any
     * that are null, because serializeNulls was not enabled. A reply that is not valid JSON makes
     * fromJson throw JsonSyntaxException, which is not caught here.
     */
    public TUPCommonResponse AcceptConf(ConfctrlAcceptConf confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse AddAttendee(ConfctrlAddAttendee confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    /**
     * Gson drops any reply keys that TUPCommonResponse does not declare without raising an error,
     * so extra data in the reply never reaches the caller unless the return type becomes a richer
     * class.
     */
    public TUPCommonResponse BookConf(ConfctrlBookConf confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse BroadcastAttendee(ConfctrlBroadcastAttendee confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse CallAttendee(ConfctrlCallAttendee confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    /**
     * Parses into ConfctrlCreateConf.Response instead of TUPCommonResponse, so the reply fields
     * declared there are kept. Gson matches keys by name and leaves fields without a matching key
     * at their default values, so the request class and its Response must describe the same
     * command.
     */
    public ConfctrlCreateConf.Response CreateConf(ConfctrlCreateConf confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, ConfctrlCreateConf.Response.class);
    }

    public ConfctrlCreateConfHandle.Response CreateConfHandle(ConfctrlCreateConfHandle confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, ConfctrlCreateConfHandle.Response.class);
    }

    public TUPCommonResponse DestroyConfHandle(ConfctrlDestoryConfHanle confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse EndConf(ConfctrlEndConf confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse EnterChairmanPassword(ConfctrlEnterChairmanPassword confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse GetConfInfo(ConfctrlGetConfInfo confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse GetConfList(ConfctrlGetConfList confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    /**
     * This method also has a dedicated Response type. A null string from CallCMD makes fromJson
     * return null, so callers must check the result before reading its fields.
     */
    public ConfctrlGetConfResourceSyn.Response GetConfResourceSyn(ConfctrlGetConfResourceSyn confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, ConfctrlGetConfResourceSyn.Response.class);
    }

    public TUPCommonResponse GetDataconfParams(ConfctrlGetConfParams confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    /**
     * Unlike GetDataconfParams above, which sends ConfctrlGetConfParams and keeps only the common
     * fields, this method sends GetConfParamSyn and parses the reply into
     * GetConfParamSyn.Response.
     */
    public GetConfParamSyn.Response GetDataconfParamsSyn(GetConfParamSyn confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, GetConfParamSyn.Response.class);
    }

    public TUPCommonResponse GetLoginParams(ConfctrlGetLoginParams confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse GetVmrList(ConfctrlVrmList confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse Handup(ConfctrlHandup confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse HangUpAttendee(ConfctrlHangupAttendee confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse HoldConf(ConfctrlHoldConf confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    /**
     * Init uses the same path as every other command. Nothing in this class requires it to run
     * before the other methods, and no state here changes after it.
     */
    public TUPCommonResponse Init(ConfctrlInit confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse LeaveConf(ConfctrlLeaveConf confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    /**
     * to_lock and conf_handle are forwarded exactly as ConfctrlLockConf's constructor set them,
     * and nothing on this path range-checks either value.
     */
    public TUPCommonResponse Lockconf(ConfctrlLockConf confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    /**
     * ConfctrlMuteAttendee has two constructors: one fills attendee and the other fills
     * attendee_vc. The unset field stays null and is left out of the JSON, so the command carries
     * only one of the two keys.
     */
    public TUPCommonResponse MuteAttendee(ConfctrlMuteAttendee confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse MuteConf(ConfctrlMuteConf confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    /**
     * This is the fifth method with a dedicated Response. The reply string is parsed once and not
     * kept, so calls here do not depend on each other.
     */
    public ConfctrlP2PTransferToConf.Response P2pTransferToConf(ConfctrlP2PTransferToConf confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, ConfctrlP2PTransferToConf.Response.class);
    }

    public TUPCommonResponse PostponeConf(ConfctrlPostphone confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse RejectConf(ConfctrlRejectConf confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse ReleaseChairman(ConfctrlReleaseChairman confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse RemoveAttendee(ConfctrlRemoveAttendee confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse RequestAttendeesNumber(ConfctrlRequestAttendeesNumber confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse RequestChairman(ConfctrlRequestChairman confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse RequestConfctrlRight(ConfctrlRequestConfctrlRight confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse SetAuthCode(ConfctrlSetAuthCode confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse SetConfEnvType(ConfctrlSetConfType confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse SetConfMode(ConfctrlSetConfMode confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse SetProxy(ConfctrlSetProxy confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    /**
     * This class stores nothing from the request, so the values sent exist only in the JSON passed
     * to CallCMD. A caller that needs them later must keep its own request object.
     */
    public TUPCommonResponse SetServerParams(ConfctrlSetServerParams confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse SetSpeakerReport(ConfctrlSetSpeakerReport confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse SetTempuserFlag(ConfctrlSetTempuserFlag confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse SetToken(ConfctrlSetToken confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse SubscribeConf(ConfctrlSubscribe confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse UnholdConf(ConfctrlUnholdConf confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse UpgradeConf(ConfctrlUpgradeConf confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    public TUPCommonResponse WatchAttendee(ConfctrlWatchAttendee confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }

    /**
     * To add a command, add a method of this same shape plus a request class with cmd, description
     * and param fields like ConfctrlLeaveConf. Parse into TUPCommonResponse unless the request
     * class defines its own Response.
     */
    public TUPCommonResponse WatchSvcAttendees(ConfctrlWatchSvcAttendees confApi) {
        String jsonCmd = ifGson.toJson(confApi);
        String strRes = ifService.CallCMD(jsonCmd);
        return ifGson.fromJson(strRes, TUPCommonResponse.class);
    }
}
