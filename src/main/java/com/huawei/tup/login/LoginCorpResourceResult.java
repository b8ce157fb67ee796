/*
 * Holds one int for conference recording rights; with no constructor declared, it starts at 0
 * until the setter or a direct write changes it.
 */
package com.huawei.tup.login;

public class LoginCorpResourceResult {
    public int conf_rec_right; /* 录制会议权限 */
    
    /* 以下是get函数 */
    public int getConf_rec_right()
    {
        return conf_rec_right;
    }
    
    /* 以下是set函数 */
    public void setConf_rec_right(int conf_rec_right)
    {
        this.conf_rec_right = conf_rec_right;
    }
    
}
