package com.huawei.tup.confctrl;

/**
 * 音频编码。
 * <p>
 * 
 */
public enum ConfctrlAudioProtocol {
    /**
     * AAC LD
     */
    CC_AUDIO_PROTOCOL_AAC_LD_D(12),
    /**
     * HW WB增加带延时检查
     */
    CC_AUDIO_PROTOCOL_HWALD(14),
    /**
     * 此音频格式会转换成AACLD格式进行编码以支持更高的声音质量不需要进行语音激励时候尽量使用此协议但是
     * 此协议的延时会相对于CC_AUDIO_PROTOCOL_HWALD 的延时高
     */
    CC_AUDIO_PROTOCOL_HWALD_D(15),
    /**
     * G.711 A律代码
     */
    CC_AUDIO_PROTOCOL_G711A(1),
    /**
     * G.729
     */
    CC_AUDIO_PROTOCOL_G729(7),
    /**
     * G.728
     */
    CC_AUDIO_PROTOCOL_G728(6),
    /**
     * G.722.1(32K)代码
     */
    CC_AUDIO_PROTOCOL_G722_56K(3),
    /**
     * AMR格式
     */
    CC_AUDIO_PROTOCOL_AMR(11),
    /**
     * G.711 U律代码
     */
    CC_AUDIO_PROTOCOL_G711U(0),
    /**
     * G.722.1(48K)代码
     */
    CC_AUDIO_PROTOCOL_G722_64K(4),
    /**
     * 此音频格式会转换成amr格式进行编码以支持语音激励云会议质量 
     */
    CC_AUDIO_PROTOCOL_HW_WB(10),
    /**
     * AAC LC
     */
    CC_AUDIO_PROTOCOL_AAC_LC(9),
    /**
     * G.723.1
     */
    CC_AUDIO_PROTOCOL_G7231(5),
    /**
     * AAC three high quality
     */
    CC_AUDIO_PPOTOCOL_AACLD_TRIPLE(13),
    /**
     * G.722.1(24K)代码
     */
    CC_AUDIO_PROTOCOL_G722_48K(2),
    /**
     * AAC ld 24K
     */
    CC_AUDIO_PROTOCOL_AAC_LD(8),
    /**
     * 无效音频格式 
     */
    CC_AUDIO_PROTO_BUTT(16);

    public int index;
    
    /**
     * Declaration order does not follow the numbers, so use getIndex() rather than ordinal(); 0 to
     * 15 each appear once, and 16 marks an invalid format.
     */
    ConfctrlAudioProtocol(int index){
        this.index = index;
    }
    
    /**
     * 返回数值
     * @return 枚举对应的数值
     */
    public int getIndex(){
        return index;
    }
    
    /**
     * 枚举的描述
     */
    @Override
    public String toString(){
        // Returns the number rather than the constant name, e.g. CC_AUDIO_PROTOCOL_G729 gives "7";
        // use name() for the name.
        return String.valueOf(index);
    }
}
