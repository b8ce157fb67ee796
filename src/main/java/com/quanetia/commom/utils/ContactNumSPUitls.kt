/*
 * Keeps a per-user contact count and seen flag in PrefDelegate.store, keyed by the login id plus
 * TNUM or HSEE; without a login id, the getters return 0 and false and the setters write nothing.
 * A higher count clears the seen flag, so shouldShow stays true until setSeeContactBefore runs.
 */
package com.quanetia.commom.utils

import app.common.PrefDelegate
import com.quanetia.base.MApplication

object ContactNumSPUitls {
    fun getPreContactNum(): Int = if(MApplication.loginInfo?.id.isNullOrEmpty()){
        0
    }else{
        PrefDelegate.store.get("${MApplication.loginInfo?.id!!}TNUM",0)
    }

    fun setPreContactNum(count:Int? = 0){
        val oid = MApplication.loginInfo?.id
        if(!oid.isNullOrEmpty()){
            val pre = getPreContactNum()
            if(count!! > pre){
                //有新的联系人时重新setSeeContactBefore(false)
                setSeeContactBefore(false)
            }
            //设置通讯录的新起好友数量
            PrefDelegate.store.putCommit("${MApplication.loginInfo?.id!!}TNUM",count)
        }
    }

    /**
     * Stored 3, count 5: true; stored 5, count 5: true only while the seen flag is false.
     */
    fun shouldShow(count:Int? = 0):Boolean = getPreContactNum() < count!! || (!getSeeContactBefore() && count > 0)

    fun getSeeContactBefore():Boolean = if(MApplication.loginInfo?.id.isNullOrEmpty()){
        false
    }else{
        PrefDelegate.store.get("${MApplication.loginInfo?.id!!}HSEE",false)
    }

    fun setSeeContactBefore(seen:Boolean? = true){
        if(!MApplication.loginInfo?.id.isNullOrEmpty()){
            PrefDelegate.store.putCommit("${MApplication.loginInfo?.id!!}HSEE",seen)
        }
    }
}
