package com.huawei.tup.confctrl;

/**
 * 新增媒体参数。
 * <p>
 * 
 */
public class ConfctrlAddMedia {
    /**
     * 媒体类型，0：主视频 1：音频，参见"{@code ConfctrlMediaType}"。
     */
    public int media_type;
    
    /**
     * 组ID
     */
    public String group_uri;
    
    /**
     * 构造函数。
     * <p>
     * 和会议控制服务Confctrl的控制及查询还有具体的会议消息事件交互用到的数据结构。
     */
    public ConfctrlAddMedia() {}
    
    /**
     * 构造函数。
     * <p>
     * 和会议控制服务Confctrl的控制及查询还有具体的会议消息事件交互用到的数据结构。
     * 
     * @param media_type 媒体类型，0：主视频 1：音频，参见"{@code ConfctrlMediaType}"。
     * @param group_uri 组ID
     */
    public ConfctrlAddMedia(int media_type, String group_uri) {
        // media_type is a raw int, not an enum index, so any value is accepted; 0 is main video
        // and 1 is audio.
        this.media_type = media_type;
        this.group_uri = group_uri;
    }

	/**
    * 获取组ID。
    * <p>
    * @return 组ID
    */
	public String getGroupUri() {
		return group_uri;
	}

	/**
    * 获取媒体类型，0：主视频 1：音频，参见"{@code ConfctrlMediaType}"。
    * <p>
    * @return 媒体类型
    */
	public int getMediaType() {
		return media_type;
	}

	/**
    * 设置组ID。
    * <p>
    * @param group_uri 组ID
    */
	public void setGroupUri(String group_uri) {
		this.group_uri = group_uri;
	}

	/**
     * 设置媒体类型，0：主视频 1：音频，参见"{@code ConfctrlMediaType}"。
     * <p>
     * @param media_type 媒体类型
     */
    public void setMediaType(int media_type) {
    	// Takes a plain int, unlike the enum setters elsewhere; the value is not checked.
    	this.media_type = media_type;
    }
}
