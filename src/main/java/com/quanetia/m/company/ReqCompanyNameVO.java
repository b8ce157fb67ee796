/*
 * Carries one company name for a request; the value is stored as given, with null allowed and no
 * check.
 */
package com.quanetia.m.company;

public final class ReqCompanyNameVO {
    public String companyName;
    
    public ReqCompanyNameVO(String companyName) {
        this.companyName = companyName;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    
}
