package com.huawei.ecterminalsdk.base;

/**
 * login authentication type.
 */
public enum TsdkAuthType {
    /** normal login authentication. */
    TSDK_E_AUTH_NORMAL(0),
    /** the login type of ticket */
    TSDK_E_AUTH_TICKET(1),
    /** the login type of ticket with username */
    TSDK_E_AUTH_TICKET_WITH_USERNAME(2),
    /** the login type of appid */
    TSDK_E_AUTH_APPID(3),
    /** end. */
    TSDK_E_AUTH_BUTT(4);

    public int index;

    /**
     * Constructor.
     * 
     * @param value index value.
     */
    private TsdkAuthType(int value) {
        this.index = value;
    }

    /**
     * enumOf.
     * 
     * @param value index value
     * @return the matching type, or null if none matches
     */
    public static TsdkAuthType enumOf(int value) {
        // Linear scan over values(). TSDK_E_AUTH_BUTT also matches, so enumOf(4) returns the end
        // marker; only values outside 0..4 give null.
        for (TsdkAuthType type : TsdkAuthType.values()) {
            if (type.index == value) {
                return type;
            }
        }
        return null;
    }

    /**
     * get index.
     * 
     * @return index
     */
    public int getIndex() {
        return index;
    }

    /**
     * index as text.
     * 
     * @return String
     */
    @Override
    public String toString() {
        // Prints the number, so TSDK_E_AUTH_APPID gives "3" in logs and string concatenation. Use
        // name() to get the constant name.
        return String.valueOf(index);
    }
}
