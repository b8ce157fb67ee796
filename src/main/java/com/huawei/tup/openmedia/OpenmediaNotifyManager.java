/*
 * Decodes native notifications into model objects for the callback given at construction.
 */
package com.huawei.tup.openmedia;

import com.google.gson.Gson;

public class OpenmediaNotifyManager{
    public OpenmediaNotifyCallback callback;

    public OpenmediaNotifyManager(com.huawei.tup.openmedia.OpenmediaNotifyCallback callback){
        this.callback = callback;
    }

    public void OnCallback(int Jni_NotifyID, String Jni_Message){
        Gson gson = new Gson();
        // the low 12 bits of the notify id select the notification
        int PostfixLen7 = Jni_NotifyID<<20;
        // The right shift is arithmetic, so bit 11 becomes the sign. For example, 0xf0001 gives 1,
        // but 0x800 gives -2048.
        PostfixLen7 = PostfixLen7>>20;
        switch (PostfixLen7){


            case 1:
                // Ids that do not reduce to 1 fall through the switch and are dropped. A null
                // callback fails here.
                com.huawei.tup.openmedia.OpenmediaOnNtfFromAudioHandle ModelInstance1 = gson.fromJson(Jni_Message, com.huawei.tup.openmedia.OpenmediaOnNtfFromAudioHandle.class);
                callback.onNtfFromAudioHandle(ModelInstance1);
                break;


        }
    }
}
