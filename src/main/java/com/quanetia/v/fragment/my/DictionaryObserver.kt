/*
 * Turns the system dictionary response into the application-wide sdkReady flag, which is true only
 * for the value "2".
 */
package com.quanetia.v.fragment.my

import com.quanetia.base.MApplication
import com.quanetia.commom.http.BaseObserver
import com.quanetia.m.RespSelectSystemDictionaryVO

class DictionaryObserver : BaseObserver<RespSelectSystemDictionaryVO>() {

    override fun onSuccees(t: RespSelectSystemDictionaryVO) {
        super.onSuccees(t)
        t.list.forEach {
            it.subList?.forEach {
                if (!it.itemValue.isNullOrEmpty()) {
                    // Each non-empty value overwrites the flag, so the last one visited wins;
                    // values "2" then "1" leave it false.
                    MApplication.sdkReady = it.itemValue == "2";
                }
            }
        }
    }
}
