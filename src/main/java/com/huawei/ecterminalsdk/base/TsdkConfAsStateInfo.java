/*
 * Pairs a sharing state with a sub-state, each stored as the integer code of its enum
 * (TsdkConfShareState, TsdkConfShareSubState).
 */
package com.huawei.ecterminalsdk.base;

public class TsdkConfAsStateInfo {
    public int state;

    public int subState;

    public TsdkConfAsStateInfo() {
    }

    /**
     * Both arguments must be non-null, because getIndex() is called on each.
     */
    public TsdkConfAsStateInfo(TsdkConfShareState state, TsdkConfShareSubState subState) {
        this.state = state.getIndex();
        this.subState = subState.getIndex();
    }

    public int getState() {
        return state;
    }

    public int getSubState() {
        return subState;
    }

    public void setState(TsdkConfShareState state) {
        this.state = state.getIndex();
    }

    public void setSubState(TsdkConfShareSubState subState) {
        this.subState = subState.getIndex();
    }
}
