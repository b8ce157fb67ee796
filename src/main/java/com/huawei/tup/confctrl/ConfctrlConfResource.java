/*
 * Holds a set of resource results: int flags for video and data resources, a number, an ms_address
 * string, a result code, and the M and T ints. The getters and setters store and return each value
 * unchanged.
 */
package com.huawei.tup.confctrl;

public class ConfctrlConfResource {

    /**
     * An int, not a boolean, so any value is stored; nothing here limits it to 0 or 1.
     */
    public int    has_video_resource;
    public int    M;
    public String number;
    public int    has_data_resource;
    public int    T;
    public String ms_address;
    public int    result_code;

    public ConfctrlConfResource() {
    }

    /**
     * Parameters follow the field order, with five ints mixed among two strings, so arguments must
     * be matched by position with care.
     */
    public ConfctrlConfResource(int has_video_resource, int M, String number, int has_data_resource, int T, String ms_address, int result_code) {
        this.has_video_resource = has_video_resource;
        this.M                  = M;
        this.number             = number;
        this.has_data_resource  = has_data_resource;
        this.T                  = T;
        this.ms_address         = ms_address;
        this.result_code        = result_code;
    }

    public int getHasDataResource() {
        return has_data_resource;
    }

    public int getHasVideoResource() {
        return has_video_resource;
    }

    public int getM() {
        return M;
    }

    public String getMsAddress() {
        return ms_address;
    }

    public String getNumber() {
        return number;
    }

    public int getResultCode() {
        return result_code;
    }

    public int getT() {
        return T;
    }

    public void setHasDataResource(int hasDataResource) {
        this.has_data_resource = hasDataResource;
    }

    public void setHasVideoResource(int hasVideoResource) {
        this.has_video_resource = hasVideoResource;
    }

    /**
     * Writes the parameter m into the uppercase field M; only the parameter name is lowercase.
     */
    public void setM(int m) {
        this.M = m;
    }

    public void setMsAddress(String msAddress) {
        this.ms_address = msAddress;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setResultCode(int resultCode) {
        this.result_code = resultCode;
    }

    public void setT(int t) {
        this.T = t;
    }
}
