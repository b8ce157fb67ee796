package com.huawei.meeting;

/**
 * Defines the extension for flow control acquisition messages.
 * <p>
 * Constructs a new ConfExtendFlowControlMsg object.
 *
 * </p>
 */
public class ConfExtendFlowControlMsg extends ConfExtendMsg {

    public int tcpLatency = 0;
    public int tcpJitter = 0;
    public int tcpSendRate = 0;
    public int tcpSendDelay = 0;
    public int tcpRmtSendRate = 0;
    public int tcpRmtSendDelay = 0;

    /**
     * Raw report text from the flow_control_report tag, null until a successful parse.
     */
    public String flowControlReport = null;

    private void ParseReport() {

    }

    /**
     * Get flow control report information.
     * 
     * 
     * @return flowControlReport String
     * 
     */
    public String getFlowControlReport() {
        return flowControlReport;
    }

    /**
     * Get the jitter on TCP communication.
     * 
     * 
     * @return tcpJitter int
     * 
     */
    public int getTcpJitter() {
        return tcpJitter;
    }

    /**
     * Get latency on TCP communication.
     * 
     * 
     * @return tcpLatency int
     * 
     */
    public int getTcpLatency() {
        return tcpLatency;
    }

    /**
     * Get sending delay time of the TCP communication peer-end.
     * 
     * 
     * @return tcpRmtSendDelay int
     * 
     */
    public int getTcpRmtSendDelay() {
        return tcpRmtSendDelay;
    }

    /**
     * Get TCP communication peer-end rate.
     * 
     * 
     * @return tcpRmtSendRate int
     * 
     */
    public int getTcpRmtSendRate() {
        return tcpRmtSendRate;
    }

    /**
     * Get the local end delay time of the TCP communication.
     * 
     * 
     * @return tcpSendDelay int
     * 
     */
    public int getTcpSendDelay() {
        return tcpSendDelay;
    }

    /**
     * Get local end send rate of the TCP communication.
     * 
     * 
     * @return tcpSendRate int
     * 
     */
    public int getTcpSendRate() {
        return tcpSendRate;
    }

    /**
     * Parses the received XML message.
     * 
     * 
     * @param strXmlMessage Indicates the string to be sent in the XML format.
     * @param body Indicates the message body.
     * 
     */
    @Override
    public void parseXml(String strXmlMessage, byte[] body) {
        ConfXmlParser xmlParser = new ConfXmlParser();
        boolean success = xmlParser.parser(strXmlMessage);
        if (success) {
            // Runs only when the XML parses. A failed parse leaves the previous report in place
            // and skips the follow-up step.
            flowControlReport = xmlParser.getStringByTag("flow_control_report");
            ParseReport();
        }
    }

}
