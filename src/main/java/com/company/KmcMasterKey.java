/*
 * Exposes master-key operations as public methods that forward their arguments unchanged to a
 * private native method and return its int result. RegisterMkEx is the one that transforms an
 * argument first: it turns the byte array into a string through the shared kmcStringParam. loadLib
 * loads three native libraries by name.
 */
package com.company;

public class KmcMasterKey {

    /**
     * Shared converter reused by every RegisterMkEx call on this instance.
     */
    public KmcStringParam kmcStringParam = new KmcStringParam();

    public int CreateMkEx(int domainId, KmcIntParam mkId)
    {
        return KmcCreateMkEx(domainId, mkId);
    }

    native private int KmcCreateMkEx(int domainId, KmcIntParam mkId);

    public int GetMaxMkId(int maxDomain, KmcIntParam maxMkId)
    {
        return kmcGetMaxMkId(maxDomain, maxMkId);
    }

    native private int kmcGetMaxMkId(int maxDomain, KmcIntParam maxMkId);

    public int GetMkDetail(int domainId, int keyId, KmcMkInfo mkinfo, KmcStringParam keyPlain, KmcIntParam keyLen)
    {
        return kmcGetMkDetail(domainId, keyId, mkinfo, keyPlain, keyLen);
    }

    native private int kmcGetMkDetail(int domainId, int keyId, KmcMkInfo mkinfo, KmcStringParam keyPlain, KmcIntParam keyLen);

    /**
     * Key bytes {1, 2, 3} reach native code as the string "123", and a null array becomes an empty
     * string.
     */
    public int RegisterMkEx(int domainId, int keyLen, byte[] keyPlain, int status)
    {
        return kmcRegisterMkEx(domainId, keyLen, kmcStringParam.getKeyPlain(keyPlain), status);
    }

    native private int kmcRegisterMkEx(int domainId, int keyLen, String keyPlain, int status);

    public int RmvMk(int domainId, int keyId)
    {
        return kmcRmvMk(domainId, keyId);
    }

    native private int kmcRmvMk(int domainId, int keyId);

    public int SetMkStatus(int domainId, int keyId, int status)
    {
        return kmcSetMkStatus(domainId, keyId, status);
    }

    native private int kmcSetMkStatus(int domainId, int keyId, int status);

    /**
     * Each loadLibrary call throws UnsatisfiedLinkError if the named library is not found on the
     * library path.
     */
    public void loadLib(){
        System.loadLibrary("securec"); //动态链接库
        System.loadLibrary("ipsi_osal"); //动态链接库
        System.loadLibrary("ipsi_crypto"); //动态链接库
    }
}
