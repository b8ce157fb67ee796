/*
 * Holds the parameters of a recurring schedule: start and end values, a cycle count, an interval,
 * a frequency, an appointed type, and a list of points with a separate count. Only frequency comes
 * from an enum and is converted through getIndex; everything else is stored as given.
 */
package com.huawei.tup.confctrl;

import java.util.List;

public class ConfctrlCycleParam {

    public int appointed_type;
    public int cycle_count;
    public int end_data;
    public int frequency;
    public int interval;
    /**
     * Held by reference. point_num is set on its own, and nothing checks it against the list's
     * size.
     */
    public List<Integer> point_list;
    public int point_num;
    public int start_data;

    public ConfctrlCycleParam() {
    }

    /**
     * Parameter order differs from field order: end_data comes first and start_data second to
     * last, and several int parameters sit side by side, so a swap compiles unnoticed. A null
     * frequency throws NullPointerException, and no object is returned.
     */
    public ConfctrlCycleParam(int end_data, List<Integer> point_list, int appointed_type, int point_num, int interval, ConfctrlCycleType frequency, int start_data, int cycle_count) {
        this.appointed_type = appointed_type;
        this.cycle_count = cycle_count;
        this.end_data = end_data;
        this.frequency = frequency.getIndex();
        this.interval = interval;
        this.point_list = point_list;
        this.point_num = point_num;
        this.start_data = start_data;
    }

    public int getAppointedType() {
        return appointed_type;
    }

    public int getCycleCount() {
        return cycle_count;
    }

    public int getEndData() {
        return end_data;
    }

    /**
     * Returns the stored int index, not a ConfctrlCycleType.
     */
    public int getFrequency() {
        return frequency;
    }

    public int getInterval() {
        return interval;
    }

    public List<Integer> getPointList() {
        return point_list;
    }

    public int getPointNum() {
        return point_num;
    }

    public int getStartData() {
        return start_data;
    }

    public void setAppointedType(int appointedType) {
        this.appointed_type = appointedType;
    }

    public void setCycleCount(int cycleCount) {
        this.cycle_count = cycleCount;
    }

    public void setEndData(int endData) {
        this.end_data = endData;
    }

    /**
     * Dereferences its argument, so null throws NullPointerException and frequency keeps its
     * previous value.
     */
    public void setFrequency(ConfctrlCycleType frequency) {
        this.frequency = frequency.getIndex();
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setPointList(List<Integer> pointList) {
        this.point_list = pointList;
    }

    public void setPointNum(int pointNum) {
        this.point_num = pointNum;
    }

    public void setStartData(int startData) {
        this.start_data = startData;
    }
}
