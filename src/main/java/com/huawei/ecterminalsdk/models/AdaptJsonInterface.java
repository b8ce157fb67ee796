/*
 * Bundles one TsdkInterfaceService bridge with one pretty-printing Gson instance, both created
 * together in the constructor. They are shared through the lazily built static instance, which
 * TsdkManager uses for every JSON request and response.
 */
package com.huawei.ecterminalsdk.models;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.huawei.ecterminalsdk.TsdkInterfaceService;

/**
 * 初始化json接口实例
 */
public class AdaptJsonInterface
{
    public static AdaptJsonInterface ins = null;

    public TsdkInterfaceService ifService = null;

    public Gson ifGson = null;

    public AdaptJsonInterface(){

        this.ifService = new TsdkInterfaceService();
        GsonBuilder ifBuilder = new GsonBuilder();
        // Pretty printing changes only the whitespace in the produced JSON, not its keys or
        // values.
        ifBuilder.setPrettyPrinting();
        this.ifGson = ifBuilder.create();
    }

    /**
     * 单例控制
     */
    public static synchronized AdaptJsonInterface getIns() {
        if (ins == null) {
            ins = new AdaptJsonInterface();
        }

        return ins;
    }

    public Gson getIfGson()
    {
        return ifGson;
    }

    public TsdkInterfaceService getIfService()
    {
        return ifService;
    }
}
