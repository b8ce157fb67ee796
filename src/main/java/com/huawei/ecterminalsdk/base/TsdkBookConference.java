/*
 * Wraps a TsdkBookConfInfo in a book-conference command that has a fixed cmd number, a description
 * string and a Param holding that info.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkBookConference implements TsdkCmdBase {

    public int cmd = 68537;
    public String description = "tsdk_book_conference";
    public Param param = new Param();

    public TsdkBookConference(TsdkBookConfInfo bookConfInfo) {
        param.bookConfInfo = bookConfInfo;
    }

    public static class Param {
        public TsdkBookConfInfo bookConfInfo;
    }
}
