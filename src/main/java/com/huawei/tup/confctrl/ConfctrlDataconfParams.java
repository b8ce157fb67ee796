/*
 * Holds twenty public values for a data conference session: seventeen strings and three ints. They
 * can be filled all at once by the twenty-argument constructor, one by one through setters, or by
 * writing the public fields directly, and read back through getters. None of these paths checks,
 * converts or copies a value, so a getter returns whatever any path wrote last.
 */
package com.huawei.tup.confctrl;

public class ConfctrlDataconfParams {        
    /**
     * Filled from the constructor's mode parameter and by setM; read through getM.
     */
    public int M;
    public String host_key;
    public String part_secure_conf_num;
    public String user_id;    
    public String pin_code;   
    public String cm_address; 
    public String conf_name;        
    public String site_id;          
    public String user_uri;         
    public String site_url;         
    public String crypt_key;        
    public String sbc_server_address;
    public String conf_id;        
    public String server_ip;      
    public String participant_id;
    public String access_code; 
    public String stg_server_address;
    public String user_name;     
    public int user_role;
    /**
     * Filled from the constructor's timeout parameter and by setT; no unit or range is applied
     * here.
     */
    public int T;    
    
    /**
     * Leaves every string null and every int 0, so getters return null or 0 until a value is
     * written.
     */
    public ConfctrlDataconfParams() {}
    
    /**
     * Assigns each argument to the field at the same position. Seventeen parameters are String, so
     * swapping two of them at a call site still compiles and silently stores each value under the
     * wrong name.
     */
    public ConfctrlDataconfParams(int mode, String host_key,
        String part_secure_conf_num, String user_id, String pin_code,
        String cm_address, String conf_name, String site_id, String user_uri,
        String site_url, String crypt_key, String sbc_server_address,
        String conf_id, String server_ip, String participant_id,
        String access_code, String stg_server_address, String user_name,
        int user_role, int timeout) {
        // Calls Object's constructor, as the implicit call would; no other setup happens before
        // the field assignments.
        super();
        this.M = mode;
        this.host_key = host_key;
        this.part_secure_conf_num = part_secure_conf_num;
        this.user_id = user_id;
        this.pin_code = pin_code;
        this.cm_address = cm_address;
        this.conf_name = conf_name;
        this.site_id = site_id;
        this.user_uri = user_uri;
        this.site_url = site_url;
        this.crypt_key = crypt_key;
        this.sbc_server_address = sbc_server_address;
        this.conf_id = conf_id;
        this.server_ip = server_ip;
        this.participant_id = participant_id;
        this.access_code = access_code;
        this.stg_server_address = stg_server_address;
        this.user_name = user_name;
        this.user_role = user_role;
        this.T = timeout;
    }


    /**
     * Getters return the stored reference or value unchanged; a string field that was never set
     * comes back as null, not as an empty string.
     */
    public String getAccessCode() {
        return access_code;
    }


    public String getCmAddress() {
        return cm_address;
    }


    public String getConfId() {
        return conf_id;
    }


    public String getConfName() {
        return conf_name;
    }


    public String getCryptKey() {
        return crypt_key;
    }


    public String getHostKey() {
        return host_key;
    }


    public int getM() {
        return M;
    }


    public String getPartSecureConfNum() {
        return part_secure_conf_num;
    }


    public String getParticipantId() {
        return participant_id;
    }


    public String getPinCode() {
        return pin_code;
    }


    public String getSbcServerAddress() {
        return sbc_server_address;
    }


    public String getServerIp() {
        return server_ip;
    }


    public String getSiteId() {
        return site_id;
    }


    public String getSiteUrl() {
        return site_url;
    }


    public String getStgServerAddress() {
        return stg_server_address;
    }

    
    public int getT() {
        return T;
    }


    public String getUserId() {
        return user_id;
    }


    public String getUserName() {
        return user_name;
    }


    public int getUserRole() {
        return user_role;
    }


    public String getUserUri() {
        return user_uri;
    }


    /**
     * Setters store the argument as given with no null, length or format check, which has the same
     * effect as writing the public field directly.
     */
    public void setAccessCode(String access_code) {
        this.access_code = access_code;
    }

    public void setCmAddress(String cm_address) {
        this.cm_address = cm_address;
    }
    
    public void setConfId(String conf_id) {
        this.conf_id = conf_id;
    }

    public void setConfName(String conf_name) {
        this.conf_name = conf_name;
    }

    public void setCryptKey(String crypt_key) {
        this.crypt_key = crypt_key;
    }

    public void setHostKey(String host_key) {
        this.host_key = host_key;
    }

    public void setM(int mode) {
        this.M = mode;
    }

    public void setPartSecureConfNum(String part_secure_conf_num) {
        this.part_secure_conf_num = part_secure_conf_num;
    }

    public void setParticipantId(String participant_id) {
        this.participant_id = participant_id;
    }

    public void setPinCode(String pin_code) {
        this.pin_code = pin_code;
    }

    public void setSbcServerAddress(String sbc_server_address) {
        this.sbc_server_address = sbc_server_address;
    }

    public void setServerIp(String server_ip) {
        this.server_ip = server_ip;
    }

    public void setSiteId(String site_id) {
        this.site_id = site_id;
    }

    public void setSiteUrl(String site_url) {
        this.site_url = site_url;
    }

    public void setStgServerAddress(String stg_server_address) {
        this.stg_server_address = stg_server_address;
    }

    public void setT(int timeout) {
        this.T = timeout;
    }

    public void setUserId(String user_id) {
        this.user_id = user_id;
    }
    
    public void setUserName(String user_name) {
        this.user_name = user_name;
    }


    /**
     * Any int is accepted; no set of role values is enforced.
     */
    public void setUserRole(int user_role) {
        this.user_role = user_role;
    }


    public void setUserUri(String user_uri) {
        this.user_uri = user_uri;
    }


}
