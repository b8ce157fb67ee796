/*
 * Holds a feedback submission; text fields start empty and attachments sit in two lists of
 * filename and URL pairs.
 */
package com.quanetia.m.feedback

/**
 * 功能：请求体
 */
class ReqFeedBackVO {
    var content = ""                  //内容
    var userNumber = ""               //联系方式
    var deviceModel = ""              //设备机型
    var version = ""                  //APP版本号

    var ostype = "2"
    var imgList = ArrayList<ListVO>()
    var fileList = ArrayList<ListVO>()


    data class ListVO(var filename: String = "", var url: String = "")
}
