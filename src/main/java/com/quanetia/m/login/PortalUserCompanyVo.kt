/*
 * Holds one company record as read-only properties of String, Int and Long types. None is
 * nullable, so every value must be supplied when an instance is built.
 */
package com.quanetia.m.login

/**
 * As a data class, equals, hashCode and copy use every property, so two records that differ only
 * in pageNo or pageSize compare unequal.
 */
data class PortalUserCompanyVo(
    val businessLicenseImg: String,
    val businessLicenseNumber: String,
    val businessPeopleName: String,
    val companyLandscapeCulture: String,
    val companyProfile: String,
    val companyVideo: String,
    val createTime: Long,
    val creator: String,
    val id: String,
    val identityCardBack: String,
    val identityCardFront: String,
    val lastUpdateTime: Long,
    val lastUpdator: String,
    val logo: String,
    val managementSystemCertification: String,
    val name: String,
    val officeAddress: String,
    val officeCity: String,
    val officeCounty: String,
    val officeProvince: String,
    val ostype: Int,
    val pageNo: Int,
    val pageSize: Int,
    val phone: String,
    val roles: String,
    val status: Int,
    val userFrom: Int,
    val userId: String
)
