package com.huawei.tup.confctrl;

/**
 * 与会VC会场统计
 * <p>
 * 
 */
public class ConfctrlAttendeeVc {
    /**
     * VC个数
     */
    public int mcu_num;
    
    /**
     * 监控方个数
     */
    public int terminal_num;
    
    /**
     * 构造函数。
     */
    public ConfctrlAttendeeVc(){};

    /**
     * 构造函数。
     * <p>
     * @param mcu_num VC个数
     * @param terminal_num 监控方个数
     */
    public ConfctrlAttendeeVc(int mcu_num, int terminal_num) {
    	// Both counts are stored unchecked, so negative values are kept as given.
    	this.mcu_num = mcu_num;
    	this.terminal_num = terminal_num;
    }

    /**
     * 获取VC个数。
     * <p>
     * @return VC个数
     */
    public int getMcuNum() {
    	return this.mcu_num;
    }
    
	/**
     * 获取监控方个数。
     * <p>
     * @return 监控方个数
     */
    public int getTerminalNum() {
    	return this.terminal_num;
    }

	 /**
     * 设置VC个数。
     * <p>
     * @param mcu_num VC个数
     */
    public void setMcuNum(int mcu_num) {
    	this.mcu_num = mcu_num;
    }
    	
	 /**
     * 设置监控方个数。
     * <p>
     * @param terminal_num 监控方个数
     */
    public void setTerminalNum(int terminal_num) {
    	this.terminal_num = terminal_num;
    }
}
