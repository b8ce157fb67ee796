/*
 * Plain data record for one master key: identifiers, type, status, generation style and two
 * timestamps. Its fields are read and written through accessors whose names drop the field
 * prefixes.
 */
package com.company;

public class KmcMkInfo {

        public int     ulDomainId = 0;        ///< domain id
        public int     ulKeyId = 0;           ///< master key id
        /**
         * Default 0 matches no KMC_KEY_TYPE_ENUM value, since those values run from 1 to 3.
         */
        public int     usType = 0;            ///< master key type。         @see KMC_KEY_TYPE_ENUM
        /**
         * Default 0 equals the value of KMC_KEY_STATUS_INACTIVE, so an unset record reads as
         * inactive.
         */
        public int     ucStatus = 0;          ///< master key status。       @see KMC_KEY_STATUS_ENUM
        public int     ucGenStyle = 0;        ///< master key generat style
        /**
         * Both timestamps stay null until set, so callers of the time getters must handle null.
         */
        public KmcSystemTime    MkCreateTimeUtc = null;    ///< master key create time
        public KmcSystemTime    MkExpiredTimeUtc = null;   ///< master key expired time (UTC)

    public int getDomainId() {
        return ulDomainId;
    }

    public int getGenStyle() {
        return ucGenStyle;
    }

    public int getKeyId() {
        return ulKeyId;
    }

    public void setKeyId(int ulKeyId) {
        this.ulKeyId = ulKeyId;
    }

    public KmcSystemTime getMkCreateTimeUtc() {
        return MkCreateTimeUtc;
    }

    public KmcSystemTime getMkExpiredTimeUtc() {
        return MkExpiredTimeUtc;
    }

    public int getStatus() {
        return ucStatus;
    }

    public int getType() {
        return usType;
    }

    /**
     * Setters accept any int without checking it against the enum values.
     */
    public void setDomainId(int ulDomainId) {
        this.ulDomainId = ulDomainId;
    }

    public void setGenStyle(int ucGenStyle) {
        this.ucGenStyle = ucGenStyle;
    }

    public void setMkCreateTimeUtc(KmcSystemTime mkCreateTimeUtc) {
        MkCreateTimeUtc = mkCreateTimeUtc;
    }

    public void setMkExpiredTimeUtc(KmcSystemTime mkExpiredTimeUtc) {
        MkExpiredTimeUtc = mkExpiredTimeUtc;
    }

    public void setStatus(int ucStatus) {
        this.ucStatus = ucStatus;
    }

    public void setType(int usType) {
        this.usType = usType;
    }
}
