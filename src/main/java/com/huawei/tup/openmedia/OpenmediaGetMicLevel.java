/*
 * Command 0xf0009 sends only cmd and description. Getmiclevel parses the reply into Response and
 * reads result and param.energyLevel.
 */
package com.huawei.tup.openmedia;

public class OpenmediaGetMicLevel implements OpenmediaCmdBase{
    public int cmd = 0xf0009;
    public String description = "OPEN_MEDIA_GetMicLevel";

    public class Response{
        public int result;
        public RspParam param;
        public class RspParam{
            public int energyLevel;
        }
    }
}
