/*
 * Holds one service plan's figures: quotas for accounts, rooms and people, each with an All
 * counterpart, call durations, a price, expiry values, time stamps and paging fields. Every member
 * only reads or writes a field with no computation, so any relation between a quantity and its All
 * value, or between timeStart and timeExpires, has to be kept by whoever fills the object. Only
 * companyName and name reject null in their setters. createTime is a boxed Long, so unlike the
 * other numeric fields it can be null.
 */
package com.quanetia.m.my;

import com.quanetia.m.BaseVO;

import kotlin.jvm.internal.Intrinsics;

public final class UserServicePlanVO extends BaseVO {
    public int accountQuantity;
    public int accountQuantityAll;
    public long callDuration;
    public long callDurationAll;
    public String companyName;
    /**
     * Boxed, so it starts null and getCreateTime can return null; unboxing that value into a long
     * throws NullPointerException.
     */
    public Long createTime;
    public String description;
    /**
     * expires and maxExpires are ints while timeExpires and timeStart are longs; all of them start
     * at 0, and nothing here checks that expires stays within maxExpires.
     */
    public int expires;
    public String id;
    public int maxExpires;
    public String name;
    public int pageNo;
    public int pageSize;
    public int peopleNumber;
    public int peopleNumberAll;
    /**
     * Stored as a double, so a value such as 0.1 is held as a binary approximation and sums of
     * prices can show rounding error.
     */
    public double price;
    public int roomQuantity;
    public int roomQuantityAll;
    public long timeExpires;
    public long timeStart;
    public int type;
    public int validityPeriod;


    /**
     * Only companyName and name get values here. Their setters pass the value to Intrinsics.checkParameterIsNotNull before
     * storing it, which keeps them paired with these non-null defaults.
     */
    public UserServicePlanVO() {
        // description and id are not assigned here, so they read as null until they are set.
        super();
        this.companyName = "";
        this.name = "";
    }


    public final int getAccountQuantity() {
        return this.accountQuantity;
    }

    public final int getAccountQuantityAll() {
        return this.accountQuantityAll;
    }

    public final long getCallDuration() {
        return this.callDuration;
    }

    public final long getCallDurationAll() {
        return this.callDurationAll;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final Long getCreateTime() {
        return this.createTime;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getExpires() {
        return this.expires;
    }

    public final String getId() {
        return this.id;
    }

    public final int getMaxExpires() {
        return this.maxExpires;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPageNo() {
        return this.pageNo;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getPeopleNumber() {
        return this.peopleNumber;
    }

    public final int getPeopleNumberAll() {
        return this.peopleNumberAll;
    }

    public final double getPrice() {
        return this.price;
    }

    public final int getRoomQuantity() {
        return this.roomQuantity;
    }

    public final int getRoomQuantityAll() {
        return this.roomQuantityAll;
    }

    public final long getTimeExpires() {
        return this.timeExpires;
    }

    public final long getTimeStart() {
        return this.timeStart;
    }

    public final int getType() {
        return this.type;
    }

    public final int getValidityPeriod() {
        return this.validityPeriod;
    }

    public final void setAccountQuantity(int accountQuantity) {
        this.accountQuantity = accountQuantity;
    }

    public final void setAccountQuantityAll(int accountQuantityAll) {
        this.accountQuantityAll = accountQuantityAll;
    }

    public final void setCallDuration(long callDuration) {
        this.callDuration = callDuration;
    }

    public final void setCallDurationAll(long callDurationAll) {
        this.callDurationAll = callDurationAll;
    }

    /**
     * Unlike setDescription and setId, this setter runs the value through Intrinsics.checkParameterIsNotNull first. Those two
     * store whatever they are given, null included.
     */
    public final void setCompanyName(String companyName) {
        Intrinsics.checkParameterIsNotNull(companyName, "<set-?>");
        this.companyName = companyName;
    }

    /**
     * Accepts null, which returns the field to the unset state a new instance starts in.
     */
    public final void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Accepts null, and getDescription then returns it.
     */
    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setExpires(int expires) {
        this.expires = expires;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMaxExpires(int maxExpires) {
        this.maxExpires = maxExpires;
    }

    public final void setName(String name) {
        // A null name throws here before the field changes, so the empty-string default can only
        // be replaced by a non-null value through this method.
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    public final void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setPeopleNumber(int peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public final void setPeopleNumberAll(int peopleNumberAll) {
        this.peopleNumberAll = peopleNumberAll;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setRoomQuantity(int roomQuantity) {
        this.roomQuantity = roomQuantity;
    }

    public final void setRoomQuantityAll(int roomQuantityAll) {
        this.roomQuantityAll = roomQuantityAll;
    }

    public final void setTimeExpires(long timeExpires) {
        this.timeExpires = timeExpires;
    }

    public final void setTimeStart(long timeStart) {
        this.timeStart = timeStart;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setValidityPeriod(int validityPeriod) {
        this.validityPeriod = validityPeriod;
    }
}
