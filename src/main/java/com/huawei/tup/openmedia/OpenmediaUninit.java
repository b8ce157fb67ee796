/*
 * Command 0xf0004 takes no parameters, so its JSON holds only cmd and description.
 */
package com.huawei.tup.openmedia;

// OPEN_MEDIA_Uninit
public class OpenmediaUninit implements com.huawei.tup.openmedia.OpenmediaCmdBase{
    public int cmd = 0xf0004;
    public String description = "OPEN_MEDIA_Uninit";
    //create constructor
    public OpenmediaUninit() {
    }
}
