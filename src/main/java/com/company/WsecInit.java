/*
 * Bridges initialization to native code and routes events back to a Java callback. The constructor
 * stores the callback. InitializeEx and RegFuncEx forward to native methods, and JniInit and
 * JniUninit wrap native setup and teardown. The process methods pass events on to the stored
 * callback.
 */
package com.company;

public class WsecInit {
    public WsecFPCallBack wsecFPCallBack;
    public WsecInit(WsecFPCallBack wsecFPCallBack) {
        this.wsecFPCallBack = wsecFPCallBack;
    }

    public int InitializeEx(int lNbrOfMasterkey, KmcKeyStoreFileName tKeyStoreFileName, boolean bCluster)
    {
        // The root-key path argument is always passed as null.
        return wsecInitializeEx(lNbrOfMasterkey, tKeyStoreFileName, bCluster, null);
    }

    /**
     * The callback registered here is separate from the field set in the constructor, which is the
     * one the process methods use.
     */
    public int RegFuncEx(WsecFPCallBack wsecFPCalBack)
    {
        return wsecRegFuncEx(wsecFPCalBack);
    }

    native private int wsecInitializeEx(int lNbrOfMasterkey, KmcKeyStoreFileName tKeyStoreFileName, boolean bCluster, String rkPath);

    native private int wsecRegFuncEx(WsecFPCallBack wsecFPCalBack);

    native private void wsecJniInit();

    public void JniInit()
    {
        wsecJniInit();
    }

    native private void wsecJniUninit();

    public void JniUninit()
    {
        wsecJniUninit();
    }

    public void loadLib(){
        System.loadLibrary("securec"); //动态链接库
        System.loadLibrary("ipsi_osal"); //动态链接库
        System.loadLibrary("ipsi_crypto"); //动态链接库
    }

    /**
     * Any Exception from the callback is printed and swallowed, so the method returns normally.
     * This includes a NullPointerException when the stored callback is null.
     */
    public void processDoEvents() {
        try {
            wsecFPCallBack.WSEC_FP_DoEvents();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void processWriLog(int lLevel, KmcStringParam pModule, KmcStringParam pszFormatLog, int ulLogSize, KmcStringParam pLog) {
        try {
            wsecFPCallBack.WSEC_FP_WriLog(lLevel, pModule, pszFormatLog, ulLogSize, pLog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void processNotify(int ucNtfCode, KmcStringParam pNtfParam1, int NtfParam2) {
        try {
            wsecFPCallBack.WSEC_FP_Notify(ucNtfCode, pNtfParam1, NtfParam2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
