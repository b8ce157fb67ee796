package com.huawei.meeting;

/**
 * Defines the user information messages.
 * Provides the user information processing methods.
 * <p>
 * Constructs a new ConfExtendUserInfoMsg object.
 *
 * </p>
 */
public class ConfExtendUserInfoMsg extends ConfExtendMsg {

    /**
     * Fields start at zero or the empty string, and a parsing failure leaves them as they were.
     */
    public long userid = 0;
    public int deviceType = 0;
    public int osType = 0;
    public int userPresenceFlag = 0;
    public long userCapability = 0;
    public int userStatus = 0;
    public String userName = "";
    public String userUri = "";
    public byte[] userInfo = null;
    /**
     * Filled from user_join_flag on a parse and also writable through setJoinFlag. Whichever runs
     * last wins.
     */
    public int joinFlag = 0;
    /**
     * userRole is never read from the XML; only setUserRole changes it.
     */
    public int userRole = 0;

    /**
     * Get the application user's device type.
     * 
     *
     * @return deviceType
     * 
     */
    public int getDeviceType() {
        return deviceType;
    }

    /**
     * Get the user's join flag.
     * 
     *
     * @return joinFlag
     * 
     */
    public int getJoinFlag() {
        return joinFlag;
    }

    /**
     * Get the application user's operating system type.
     * 
     *
     * @return osType
     * 
     */
    public int getOsType() {
        return osType;
    }

    /**
     * Get the application user's capability set.
     * 
     *
     * @return userCapability
     * 
     */
    public long getUserCapability() {
        return userCapability;
    }

    /**
     * Get the application user information.
     * 
     *
     * @return userInfo byte[] class
     * 
     */
    public byte[] getUserInfo() {
        return userInfo;
    }

    /**
     * Get the application username.
     * 
     *
     * @return userName String
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Get the application user's presence flag.
     * 
     *
     * @return userPresenceFlag
     * 
     */
    public int getUserPresenceFlag() {
        return userPresenceFlag;
    }

    /**
     * Get the application user's role.
     * 
     *
     * @return userRole
     * 
     */
    public int getUserRole() {
        return userRole;
    }

    /**
     * Get the application user's state.
     * 
     *
     * @return userStatus
     * 
     */
    public int getUserStatus() {
        return userStatus;
    }

    /**
     * Get the application user uri.
     * 
     *
     * @return userUri string
     * 
     */
    public String getUserUri() {
        return userUri;
    }

    /**
     * Get the application user's ID.
     * 
     *
     * @return userid
     * 
     */
    public long getUserid() {
        return userid;
    }

    /**
     * Parses the received XML message.
     * 
     *
     * @param strXmlMessage Indicates the string to be sent in the XML format.
     * @param body Indicates the message body.
     * 
     */
    @Override
    public void parseXml(String strXmlMessage, byte[] body) {
        // Unlike most messages here, the body is copied even when the XML fails to parse. userInfo
        // can then change while every other field keeps its old value.
        ConfXmlParser xmlParser = new ConfXmlParser();
        boolean success = xmlParser.parser(strXmlMessage);
        if (success) {
            // The tag names use lower case and underscores rather than the field names:
            // user_alt_uri fills userUri and user_join_flag fills joinFlag.
            userid = xmlParser.getLongByTag("userid");
            deviceType = xmlParser.getInterByTag("devicetype");
            osType = xmlParser.getInterByTag("ostype");
            userPresenceFlag = xmlParser.getInterByTag("user_presence_flag");
            // Besides userid, this is the only value read as long; the rest go through
            // getInterByTag.
            userCapability = xmlParser.getLongByTag("user_capability");
            userStatus = xmlParser.getInterByTag("user_status");
            userName = xmlParser.getStringByTag("user_name");
            userUri = xmlParser.getStringByTag("user_alt_uri");
            joinFlag = xmlParser.getInterByTag("user_join_flag");
        }
        // set user info
        setUserInfo(body);
    }

    /**
     * Sets the user's join status.
     * 
     *
     * @param joinFlag User's join status.
     * 
     */
    public void setJoinFlag(int joinFlag) {
        this.joinFlag = joinFlag;
    }

    /**
     * Sets the user information.
     * 
     *
     * @param body Indicates the user information.
     * 
     */
    public void setUserInfo(byte[] body) {
        // Null leaves userInfo as it was. Otherwise the whole body is copied, so the caller can
        // reuse its array.
        if (null != body) {
            userInfo = new byte[body.length];
            System.arraycopy(body, 0, userInfo, 0, body.length);
        }
    }

    /**
     * Sets the given user's role.
     * 
     *
     * @param userRole User's role.
     */
    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

}
