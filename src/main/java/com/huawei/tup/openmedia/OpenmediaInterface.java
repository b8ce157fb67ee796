/*
 * Turns each command object into JSON, passes it to the shared TUPInterfaceService through
 * CallCMD, and parses the returned string into a response object. The constructor registers the
 * notify callback on that service and builds the single Gson that every call reuses. Each command
 * method serializes the whole command, meaning cmd, description and any param. It then
 * deserializes the reply into TUPCommonResponse or into the command's nested Response.
 */
package com.huawei.tup.openmedia;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.huawei.tup.TUPCommonResponse;
import com.huawei.tup.TUPInterfaceService;

/*
*the use of OpenmediaInterface class
Step1.Create a class implementing OpenmediaNotifyCallback
and implement its functions, e.g.
public static class MyOpenMediaNotifyCallback implements OpenmediaNotifyCallback{
        public void onNtfFromAudioHandle(OpenmediaOnNtfFromAudioHandle p0){
            //do what you want to do
        }
}
*Step2.Create OpenmediaInterface obj and init the listener
MyOpenMediaNotifyCallback MyOpenMediaNotifyCallback_obj = new MyOpenMediaNotifyCallback();
OpenmediaInterface OpenmediaInterface_obj = new OpenmediaInterface(TupInterfaceService_obj, MyOpenMediaNotifyCallback_obj);
*Step3.Call the interface functions
*/
public class OpenmediaInterface {
    public TUPInterfaceService ifService;
    /**
     * Pretty printing only adds whitespace to the outgoing JSON. No naming policy or null
     * serialization is set, so JSON keys are the Java field names and null fields are dropped from
     * requests.
     */
    public Gson ifGson;
    /*
    * ComPara TupInterfaceService_obj:TupInterfaceService instance
    * ComPara OpenmediaNotifyCallback
    * */
    public OpenmediaInterface(TUPInterfaceService ComPara_TupInterfaceService, OpenmediaNotifyCallback ComPara_OpenmediaNotifyCallback) {
        ifService = ComPara_TupInterfaceService;
        // This runs before any command can be sent through this object. A null service fails here
        // with a NullPointerException.
        ifService.setOpenmediaCallback(ComPara_OpenmediaNotifyCallback);
        GsonBuilder builder = new GsonBuilder();
        builder.setPrettyPrinting();
        ifGson = builder.create();
    }
    /*
    * ComPara OpenmediaEndPlayFile
    * */
    public TUPCommonResponse Endplayfile(OpenmediaEndPlayFile OpenmediaEndPlayFileInfo_obj) {
        // The whole command is serialized, so the JSON holds cmd 0xf0008, description and
        // param.open_media_playfile.
        String ifServiceStringResult = ifGson.toJson(OpenmediaEndPlayFileInfo_obj);
        ifServiceStringResult = ifService.CallCMD(ifServiceStringResult);
        // Gson ignores reply keys that TUPCommonResponse does not declare, and a null reply string
        // gives a null result.
        TUPCommonResponse TUPCommonResponse_obj = ifGson.fromJson(ifServiceStringResult, TUPCommonResponse.class);
        return TUPCommonResponse_obj;
    }
    /*
    * ComPara OpenmediaGetMicLevel
    * */
    public OpenmediaGetMicLevel.Response Getmiclevel(OpenmediaGetMicLevel OpenmediaGetMicLevelInfo_obj) {
        String ifServiceStringResult = ifGson.toJson(OpenmediaGetMicLevelInfo_obj);
        ifServiceStringResult = ifService.CallCMD(ifServiceStringResult);
        // Result and param.energyLevel are read from keys named exactly like the fields of the
        // nested Response.
        OpenmediaGetMicLevel.Response Response = ifGson.fromJson(ifServiceStringResult, OpenmediaGetMicLevel.Response.class);
        return Response;
    }
    /*
    * ComPara OpenmediaInit
    * */
    public TUPCommonResponse Init(OpenmediaInit OpenmediaInitInfo_obj) {
        String ifServiceStringResult = ifGson.toJson(OpenmediaInitInfo_obj);
        ifServiceStringResult = ifService.CallCMD(ifServiceStringResult);
        TUPCommonResponse TUPCommonResponse_obj = ifGson.fromJson(ifServiceStringResult, TUPCommonResponse.class);
        return TUPCommonResponse_obj;
    }
    /*
    * ComPara OpenmediaPlayFile
    * */
    public OpenmediaPlayFile.Response Playfile(OpenmediaPlayFile OpenmediaPlayFileInfo_obj) {
        String ifServiceStringResult = ifGson.toJson(OpenmediaPlayFileInfo_obj);
        ifServiceStringResult = ifService.CallCMD(ifServiceStringResult);
        // This reply is parsed into OpenmediaPlayFile.Response, so param.handle is read along with
        // result.
        OpenmediaPlayFile.Response Response = ifGson.fromJson(ifServiceStringResult, OpenmediaPlayFile.Response.class);
        return Response;
    }
    /*
    * ComPara OpenmediaSetLog
    * */
    public TUPCommonResponse Setlog(OpenmediaSetLog OpenmediaSetLogInfo_obj) {
        // Setlog and Setsupportlog differ only in the command type and in the info object nested
        // under param.
        String ifServiceStringResult = ifGson.toJson(OpenmediaSetLogInfo_obj);
        ifServiceStringResult = ifService.CallCMD(ifServiceStringResult);
        TUPCommonResponse TUPCommonResponse_obj = ifGson.fromJson(ifServiceStringResult, TUPCommonResponse.class);
        return TUPCommonResponse_obj;
    }
    /*
    * ComPara OpenmediaSetSupportLog
    * */
    public TUPCommonResponse Setsupportlog(OpenmediaSetSupportLog OpenmediaSetSupportLogInfo_obj) {
        String ifServiceStringResult = ifGson.toJson(OpenmediaSetSupportLogInfo_obj);
        ifServiceStringResult = ifService.CallCMD(ifServiceStringResult);
        TUPCommonResponse TUPCommonResponse_obj = ifGson.fromJson(ifServiceStringResult, TUPCommonResponse.class);
        return TUPCommonResponse_obj;
    }
    /*
    * ComPara OpenmediaStartRecord
    * */
    public TUPCommonResponse Startrecord(OpenmediaStartRecord OpenmediaStartRecordInfo_obj) {
        // Startrecord and Stoprecord send the same OpenmediaRecordInfo shape under
        // param.open_media_record. Only cmd and description differ.
        String ifServiceStringResult = ifGson.toJson(OpenmediaStartRecordInfo_obj);
        ifServiceStringResult = ifService.CallCMD(ifServiceStringResult);
        TUPCommonResponse TUPCommonResponse_obj = ifGson.fromJson(ifServiceStringResult, TUPCommonResponse.class);
        return TUPCommonResponse_obj;
    }
    /*
    * ComPara OpenmediaStopRecord
    * */
    public TUPCommonResponse Stoprecord(OpenmediaStopRecord OpenmediaStopRecordInfo_obj) {
        String ifServiceStringResult = ifGson.toJson(OpenmediaStopRecordInfo_obj);
        ifServiceStringResult = ifService.CallCMD(ifServiceStringResult);
        TUPCommonResponse TUPCommonResponse_obj = ifGson.fromJson(ifServiceStringResult, TUPCommonResponse.class);
        return TUPCommonResponse_obj;
    }
    /*
    * ComPara OpenmediaUninit
    * */
    public TUPCommonResponse Uninit(OpenmediaUninit OpenmediaUninitInfo_obj) {
        // OpenmediaUninit has no param, so this request carries only cmd 0xf0004 and its
        // description.
        String ifServiceStringResult = ifGson.toJson(OpenmediaUninitInfo_obj);
        ifServiceStringResult = ifService.CallCMD(ifServiceStringResult);
        TUPCommonResponse TUPCommonResponse_obj = ifGson.fromJson(ifServiceStringResult, TUPCommonResponse.class);
        return TUPCommonResponse_obj;
    }

}
