/*
 * Mutable record of sharing-channel statistics. For sending and receiving it holds bit rate, frame
 * rate, frame width and height, jitter, packet loss and round-trip time, and it also holds encode
 * and decode version fields and a status. Every field is public and also has a plain getter and
 * setter that neither validate nor convert. The two packet-loss fields are float, and all others
 * are long.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkShareStatisticInfo
{
    public long decodeVersion;
    
    public long encodeVersion;
    
    public long recvBitRate;
    
    public long recvFrameRate;
    
    /**
     * Height is declared before width here, but the constructor takes its size arguments in
     * another order, so pair width and height by name, not by position.
     */
    public long recvFrameSizeHeight;
    
    public long recvFrameSizeWidth;
    
    public long recvJitter;
    
    /**
     * The two packet-loss fields are the only floats. This class fixes neither their unit nor
     * their scale, and their values are stored exactly as given.
     */
    public float recvPktLoss;
    
    public long recvRtt;
    
    public long sendBitRate;
    
    public long sendFrameRate;
    
    public long sendFrameSizeHeight;
    
    public long sendFrameSizeWidth;
    
    public long sendJitter;
    
    public float sendPktLoss;
    
    public long sendRtt;
    
    /**
     * status is a raw long, and this class does not tie it to TsdkShareStatus or to any other
     * enum.
     */
    public long status;
    
    /**
     * Every numeric field stays zero, so an unfilled instance reads as zero rates and zero loss,
     * not as missing data.
     */
    public TsdkShareStatisticInfo()
    {
    }
    
    /**
     * The seventeen arguments come in an order unrelated to the field order: status, recvJitter,
     * sendBitRate, sendRtt, sendFrameSizeWidth, recvFrameSizeHeight, decodeVersion, sendFrameRate,
     * recvRtt, recvFrameRate, recvPktLoss, sendPktLoss, sendJitter, recvBitRate,
     * sendFrameSizeHeight, recvFrameSizeWidth, encodeVersion. A long widens to float implicitly,
     * so swapping any two arguments compiles as long as no float lands in a long position.
     */
    public TsdkShareStatisticInfo(long status, long recvJitter, long sendBitRate, long sendRtt, long sendFrameSizeWidth, long recvFrameSizeHeight, long decodeVersion, long sendFrameRate, long recvRtt, long recvFrameRate, float recvPktLoss, float sendPktLoss, long sendJitter, long recvBitRate, long sendFrameSizeHeight, long recvFrameSizeWidth, long encodeVersion)
    {
        super();
        this.status = status;
        this.recvJitter = recvJitter;
        this.sendBitRate = sendBitRate;
        this.sendRtt = sendRtt;
        this.sendFrameSizeWidth = sendFrameSizeWidth;
        this.recvFrameSizeHeight = recvFrameSizeHeight;
        this.decodeVersion = decodeVersion;
        this.sendFrameRate = sendFrameRate;
        this.recvRtt = recvRtt;
        this.recvFrameRate = recvFrameRate;
        this.recvPktLoss = recvPktLoss;
        this.sendPktLoss = sendPktLoss;
        this.sendJitter = sendJitter;
        this.recvBitRate = recvBitRate;
        this.sendFrameSizeHeight = sendFrameSizeHeight;
        this.recvFrameSizeWidth = recvFrameSizeWidth;
        this.encodeVersion = encodeVersion;
    }
    
    public long getDecodeVersion()
    {
        return decodeVersion;
    }
    
    public long getEncodeVersion()
    {
        return encodeVersion;
    }
    
    public long getRecvBitRate()
    {
        return recvBitRate;
    }
    
    public long getRecvFrameRate()
    {
        return recvFrameRate;
    }
    
    public long getRecvFrameSizeHeight()
    {
        return recvFrameSizeHeight;
    }
    
    public long getRecvFrameSizeWidth()
    {
        return recvFrameSizeWidth;
    }
    
    public long getRecvJitter()
    {
        return recvJitter;
    }
    
    /**
     * The stored float is returned as is, and nothing converts it to a percentage or a ratio.
     */
    public float getRecvPktLoss()
    {
        return recvPktLoss;
    }
    
    public long getRecvRtt()
    {
        return recvRtt;
    }
    
    public long getSendBitRate()
    {
        return sendBitRate;
    }
    
    public long getSendFrameRate()
    {
        return sendFrameRate;
    }
    
    public long getSendFrameSizeHeight()
    {
        return sendFrameSizeHeight;
    }
    
    public long getSendFrameSizeWidth()
    {
        return sendFrameSizeWidth;
    }
    
    public long getSendJitter()
    {
        return sendJitter;
    }
    
    public float getSendPktLoss()
    {
        return sendPktLoss;
    }
    
    public long getSendRtt()
    {
        return sendRtt;
    }
    
    public long getStatus()
    {
        return status;
    }
    
    public void setDecodeVersion(long decodeVersion)
    {
        this.decodeVersion = decodeVersion;
    }
    
    public void setEncodeVersion(long encodeVersion)
    {
        this.encodeVersion = encodeVersion;
    }
    
    public void setRecvBitRate(long recvBitRate)
    {
        this.recvBitRate = recvBitRate;
    }
    
    public void setRecvFrameRate(long recvFrameRate)
    {
        this.recvFrameRate = recvFrameRate;
    }
    
    public void setRecvFrameSizeHeight(long recvFrameSizeHeight)
    {
        this.recvFrameSizeHeight = recvFrameSizeHeight;
    }
    
    public void setRecvFrameSizeWidth(long recvFrameSizeWidth)
    {
        this.recvFrameSizeWidth = recvFrameSizeWidth;
    }
    
    public void setRecvJitter(long recvJitter)
    {
        this.recvJitter = recvJitter;
    }
    
    /**
     * Any float is accepted, including negative values or NaN, because no range is checked.
     */
    public void setRecvPktLoss(float recvPktLoss)
    {
        this.recvPktLoss = recvPktLoss;
    }
    
    public void setRecvRtt(long recvRtt)
    {
        this.recvRtt = recvRtt;
    }
    
    public void setSendBitRate(long sendBitRate)
    {
        this.sendBitRate = sendBitRate;
    }
    
    public void setSendFrameRate(long sendFrameRate)
    {
        this.sendFrameRate = sendFrameRate;
    }
    
    public void setSendFrameSizeHeight(long sendFrameSizeHeight)
    {
        this.sendFrameSizeHeight = sendFrameSizeHeight;
    }
    
    public void setSendFrameSizeWidth(long sendFrameSizeWidth)
    {
        this.sendFrameSizeWidth = sendFrameSizeWidth;
    }
    
    public void setSendJitter(long sendJitter)
    {
        this.sendJitter = sendJitter;
    }
    
    public void setSendPktLoss(float sendPktLoss)
    {
        this.sendPktLoss = sendPktLoss;
    }
    
    public void setSendRtt(long sendRtt)
    {
        this.sendRtt = sendRtt;
    }
    
    public void setStatus(long status)
    {
        this.status = status;
    }
}
