/*
 * Keeps one shared instance that pairs a TUPInterfaceService with a pretty-printing Gson, so every
 * caller uses the same serializer and service. getIns(service) creates that instance on its first
 * call; getIns() only reads it and returns null until that call has happened.
 */
package com.huawei.tup.confctrl.sdk;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.huawei.tup.TUPInterfaceService;

public class ConfAdaptJsonInterface
{
    public static ConfAdaptJsonInterface Ins;
    public Gson ifGson;
    public TUPInterfaceService ifService;
    
    public ConfAdaptJsonInterface(TUPInterfaceService infservice)
    {
        ifService = infservice;
        
        //强制Gson.toJson能夠產生換行,以方便查看
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setPrettyPrinting();
        ifGson = gsonBuilder.create();
    }
    
    /**
     * Later calls return the existing instance and ignore their argument. Both getIns methods are
     * static synchronized and lock the class, so two concurrent first calls cannot both construct
     * an instance.
     */
    public synchronized static ConfAdaptJsonInterface getIns(TUPInterfaceService infservice)
    {
        if (Ins == null)
        {
            Ins = new ConfAdaptJsonInterface(infservice);
        }
        return Ins;
    }
    
    public synchronized static ConfAdaptJsonInterface getIns()
    {
        if (Ins == null)
        {
            return null;
        }
        return Ins;
    }
    
    public Gson getIfGson()
    {
        return ifGson;
    }
    
    public TUPInterfaceService getIfService()
    {
        return ifService;
    }
}
