/*
 * Wraps one shared Gson for converting between beans and JSON. The lazy instance constructs
 * GsonUtils once, and its init assigns the companion's gson, so the helpers work only after
 * instance has been read. The two array helpers parse a JSON array and convert each element
 * separately, returning whatever was collected before any failure.
 */
package com.quanetia.commom.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlin.LazyThreadSafetyMode

class GsonUtils private constructor() {
    companion object {
        val instance: GsonUtils by lazy(LazyThreadSafetyMode.NONE) {GsonUtils()}
        /**
         * Reading gson before instance exists throws UninitializedPropertyAccessException.
         */
        lateinit var gson: Gson
    }

    init {
        gson = Gson()
    }

    fun gson(): Gson = gson

    /**
     * bean 转换成json
     *
     * @param bean 输入一个JavaBean
     * @return string
     */
    fun beanToJson(bean: Any?): String? {
        var jsonStr: String? = null
        if (bean != null) {
            jsonStr = gson.toJson(bean)
        }
        return jsonStr
    }

    /**
     * json 转换成 bean
     *
     * @param jsonStr 输入json的字符串
     * @param cl      输入一个JavaBean的类型
     */
    fun <E> jsonToBean(jsonStr: String, cl: Class<Any>): E {
        var obj: E? = null
        if (!TextUtils.isEmpty(jsonStr)) {
            // Empty input leaves obj null, so the !! below throws NullPointerException; the cast
            // to E is unchecked.
            obj = gson.fromJson(jsonStr, cl) as E
        }
        return obj!!
    }

    /**
     * Gson 转换JsonArray
     *
     * @param jsonStr Gson 输入Gson字符串
     * @param cls     输入JavaBean
     */
    fun <E> JsonToArray(jsonStr: String, cls: Class<E>): ArrayList<E> {
        val rs = ArrayList<E>()
        try {
            val parser = JsonParser()
            // Non-array JSON or bad syntax throws here and is caught, giving an empty list; a
            // failing element keeps the elements converted before it.
            val array = parser.parse(jsonStr).asJsonArray
            for (elem in array) {
                rs.add(gson.fromJson(elem, cls))
            }
            return rs
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return rs
    }

    /**
     * 在Gson中手写泛型解析
     *
     * @param jsonStr 输入json的字符串
     * @param cls     输入JavaBean
     */
    fun <E> JsonToBean(jsonStr: String, cls: Class<E>): List<E> {
        val rs: MutableList<E> = ArrayList()
        //创建解析工具类
        try {
            val parser = JsonParser()
            val array = parser.parse(jsonStr).asJsonArray
            for (elem in array) {
                rs.add(gson.fromJson(elem, cls))
            }
            return rs
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return rs
    }
}
