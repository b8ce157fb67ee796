/*
 * Holds three int voice-control settings, set through the constructor or the setters and read
 * through the getters, with no range checks.
 */
package com.huawei.tup.confctrl;

/**
 * 控制会议声音属性相关信息 类
 */
public class ConfctrlVoiceCtrlParam {
	public int is_use_voice_ctrl;
	public int voice_ctrl_type;
	public int voice_value;
	
	/**
	 * Leaves all three fields at 0.
	 */
	public ConfctrlVoiceCtrlParam(){
		
	}
	
	/**
	 * Arguments go to is_use_voice_ctrl, voice_ctrl_type and voice_value, in that order; all are
	 * ints, so a call with swapped arguments still compiles.
	 */
	public ConfctrlVoiceCtrlParam(int isUseVoiceCtrl, int voiceCtrlType, int voiceValue){
		this.is_use_voice_ctrl = isUseVoiceCtrl;
		this.voice_ctrl_type   = voiceCtrlType;
		this.voice_value       = voiceValue;
	}
	
	public int getIsUseVoiceCtrl(){
		return this.is_use_voice_ctrl;
	}
	
	public void setIsUseVoiceCtrl(int isUseVoiceCtrl){
		this.is_use_voice_ctrl = isUseVoiceCtrl;
	}
	
	public int getVoiceCtrlType(){
		return this.voice_ctrl_type;
	}
	
	public void setVoiceCtrlType(int voiceCtrlType){
		this.voice_ctrl_type = voiceCtrlType;
	}
	
	public int getVoiceValue(){
		return this.voice_value;
	}
	
	public void setVoiceValue(int voiceValue){
		this.voice_value = voiceValue;
	}
}
