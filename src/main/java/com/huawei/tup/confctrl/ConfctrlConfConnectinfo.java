/*
 * Carries four connection values: a media type, the svc_lable list of integers, a separate
 * svc_lable_count string and an is_svc_conf int. Each field can be set through the constructor,
 * through its setter or directly, since every field is public.
 */
package com.huawei.tup.confctrl;

import java.util.List;

public class ConfctrlConfConnectinfo {

    public int       media_type;
    public List<Integer>         svc_lable;
    public String    svc_lable_count;
    public int       is_svc_conf;

    public ConfctrlConfConnectinfo() {
    }

    /**
     * Stores the list as given, not a copy, so later changes the caller makes to that list show
     * through getSvcLable. Nothing checks that svc_lable_count matches the list's size.
     */
    public ConfctrlConfConnectinfo(int media_type, List<Integer> svc_lable, String svc_lable_count, int is_svc_conf) {
        this.media_type = media_type;
        this.svc_lable = svc_lable;
        this.svc_lable_count = svc_lable_count;
        this.is_svc_conf = is_svc_conf;
    }

    public int getIsSvcConf() {
        return is_svc_conf;
    }

    public int getMediaType() {
        return media_type;
    }

    public List<Integer> getSvcLable() {
        return svc_lable;
    }

    public String getSvcLableCount() {
        return svc_lable_count;
    }

    public void setIsSvcConf(int isSvcConf) {
        this.is_svc_conf = isSvcConf;
    }

    public void setMediaType(int mediaType) {
        this.media_type = mediaType;
    }

    public void setSvcLable(List<Integer> svcLable) {
        this.svc_lable = svcLable;
    }

    public void setSvcLableCount(String svcLableCount) {
        this.svc_lable_count = svcLableCount;
    }
}
