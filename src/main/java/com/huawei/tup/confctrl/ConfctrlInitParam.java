/*
 * Holds four int settings. Each one can be reached through its public field, a getter and a
 * setter. They are set either all at once by the four-argument constructor or one at a time, and
 * no value is checked. The no-argument constructor leaves every setting at 0.
 */
package com.huawei.tup.confctrl;

public class ConfctrlInitParam {                   
    public int batch_update;          
    public int save_participant_list; 
    public int connect_call;          
    public int wait_msgp_thread;      
    
    public ConfctrlInitParam() {}



    /**
     * All four parameters are int, so swapping two at a call site still compiles and silently
     * stores values in the wrong settings; keep the order batch_update, save_participant_list,
     * connect_call, wait_msgp_thread.
     */
    public ConfctrlInitParam(int batch_update, int save_participant_list,
            int connect_call, int wait_msgp_thread) {
        super();
        this.batch_update = batch_update;
        this.save_participant_list = save_participant_list;
        this.connect_call = connect_call;
        this.wait_msgp_thread = wait_msgp_thread;
    }


    public int getBatchUpdate() {
        return batch_update;
    }


    public int getConnectCall() {
        return connect_call;
    }


    public int getSaveParticipantList() {
        return save_participant_list;
    }


    public int getWaitMsgpThread() {
        return wait_msgp_thread;
    }


    public void setBatchUpdate(int batch_update) {
        this.batch_update = batch_update;
    }


    public void setConnectCall(int connect_call) {
        this.connect_call = connect_call;
    }


    public void setSaveParticipantList(int save_participant_list) {
        this.save_participant_list = save_participant_list;
    }


    public void setWaitMsgpThread(int wait_msgp_thread) {
        this.wait_msgp_thread = wait_msgp_thread;
    }

    
}
