package com.huawei.tup.confctrl;

/**
 * 辅流信息。
 * <p>
 * 
 */
public class ConfctrlAssistantMedia {
    /**
     * 媒体尺寸,选用 4CIF/16CIF/720P/1080P参见"{@code ConfctrlMediaSize}"。
     */
    public int size;
    
    /**
     * 媒体带宽，参见"{@code ConfctrlBandWidth}"。
     */
    public int bandwidth;
    
    /**
     * 媒体编码方式，选用H264/H263,参见"{@code ConfctrlVideoCodec}"。
     */
    public int code;

    /**
     * 辅流类型,参见"{@code ConfctrlAssistMediaType}"。
     */
    public int type;

    /**
     * 媒体MPI 默认-1 辅流共享有效 取值范围：1~60.
     */
    public int mpi;

    /**
     * 构造函数。
     * <p>
     * 和会议控制服务Confctrl的控制及查询还有具体的会议消息事件交互用到的数据结构。
     */
    public ConfctrlAssistantMedia() {}
    
    /**
     * 构造函数。
     * <p>
     * 和会议控制服务Confctrl的控制及查询还有具体的会议消息事件交互用到的数据结构。
     * 
     * @param size 媒体尺寸,选用 4CIF/16CIF/720P/1080P参见"{@code ConfctrlMediaSize}"。
     * @param bandwidth 媒体带宽，参见"{@code ConfctrlBandWidth}"。
     * @param code 媒体编码方式，选用H264/H263,参见"{@code ConfctrlVideoCodec}"。
     * @param type 辅流类型,参见"{@code ConfctrlAssistMediaType}"。
     * @param mpi 媒体MPI 默认-1 辅流共享有效 取值范围：1~60.
     */
    public ConfctrlAssistantMedia(ConfctrlMediaSize size, ConfctrlBandWidth bandwidth, 
    		ConfctrlVideoCodec code, ConfctrlAssistMediaType type, int mpi) {
    	// The four enum arguments are stored as their getIndex() values; a null one throws
    	// NullPointerException before the object is built.
    	this.size = size.getIndex();
        this.bandwidth = bandwidth.getIndex();
        this.code = code.getIndex();
        this.type = type.getIndex();
        // mpi is stored unchecked; only 1 to 60 apply when sharing, and -1 is the documented
        // default.
        this.mpi = mpi;
    }

	 /**
    * 获取媒体带宽，参见"{@code ConfctrlBandWidth}"。
    * <p>
    * @return 媒体带宽
    */
	public int getBandwidth() {
		return this.bandwidth;
	}

	/**
    * 获取媒体编码方式，选用H264/H263,参见"{@code ConfctrlVideoCodec}"。
    * <p>
    * @return 媒体编码方式
    */
	public int getCode() {
		return this.code;
	}

	/**
    * 获取媒体MPI 默认-1 辅流共享有效 取值范围：1~60。
    * <p>
    * @return 媒体MPI 默认-1 辅流共享有效 取值范围：1~60
    */
	public int getMpi() {
		return this.mpi;
	}

	 /**
    * 获取媒体尺寸,选用 4CIF/16CIF/720P/1080P参见"{@code ConfctrlMediaSize}"。
    * <p>
    * @return 媒体尺寸
    */
	public int getSize() {
		return this.size;
	}

	 /**
    * 获取辅流类型,参见"{@code ConfctrlAssistMediaType}"。
    * <p>
    * @return 辅流类型
    */
	public int getType() {
		return this.type;
	}

	 /**
     * 设置媒体带宽，参见"{@code ConfctrlBandWidth}"。
     * <p>
     * @param bandwidth 媒体带宽
     */
    public void setBandwidth(ConfctrlBandWidth bandwidth) {
    	// Stores the index; null throws NullPointerException.
    	this.bandwidth = bandwidth.getIndex();
    }
    	
	 /**
     * 设置媒体编码方式，选用H264/H263,参见"{@code ConfctrlVideoCodec}"。
     * <p>
     * @param code 媒体编码方式
     */
    public void setCode(ConfctrlVideoCodec code) {
    	// Stores the index; null throws NullPointerException.
    	this.code = code.getIndex();
    }
    	
	 /**
     * 设置媒体MPI 默认-1 辅流共享有效 取值范围：1~60。
     * <p>
     * @param mpi 媒体MPI 默认-1 辅流共享有效 取值范围：1~60
     */
    public void setMpi(int mpi) {
    	// No range check; values outside 1 to 60 other than -1 are kept as given.
    	this.mpi = mpi;
    }
    	
	 /**
     * 设置媒体尺寸,选用 4CIF/16CIF/720P/1080P参见"{@code ConfctrlMediaSize}"。
     * <p>
     * @param size 媒体尺寸
     */
    public void setSize(ConfctrlMediaSize size) {
    	// Stores the index; null throws NullPointerException.
    	this.size = size.getIndex();
    }
    	
	 /**
     * 设置辅流类型,参见"{@code ConfctrlAssistMediaType}"。
     * <p>
     * @param type 辅流类型
     */
    public void setType(ConfctrlAssistMediaType type) {
    	// Stores the index; null throws NullPointerException.
    	this.type = type.getIndex();
    }
}
