/*
 * Start-up settings for the native service: TUPInterfaceService.StartUp serializes this object
 * with Gson, so the public field names ws_port, log_path and plugins become the JSON keys, and
 * renaming a field changes what the native side receives.
 */
package com.huawei.tup;

/**
 * 功能描述: 启动服务参数类
 */
public class TUPInitParam {

    /**
     * Defaults apply when the no-argument constructor is used and the setters are not called.
     */
    public int ws_port = 7681;

    public String log_path = "/mnt/sdcard/tuplog";

    public int plugins = 0;

    public TUPInitParam() {
    }

    public TUPInitParam(int port, String path) {
        this.ws_port = port;
        this.log_path = path;
    }

    public void setWSPort(int port) {
        this.ws_port = port;
    }

    public void setLogPath(String path) {
        this.log_path = path;
    }

    public void setPlugins(int plugins) {
        this.plugins = plugins;
    }

}
