/*
 * Holds the reply to a conference creation request: a list of ConfInfo plus a status code and a
 * description.
 */
package com.quanetia.m.video;

import java.util.List;

/*
{
  "data": [
    {
      "accessNumber": "8001905",
      "conferenceID": "96117016",
      "passwordEntry": [
      ]
    }
  ],
  "returnCode": "0",
  "returnDesc": "查询数据成功。"
}
*/
public class ConfCreateResult {
    // 创建会议- 结果
    public List<ConfInfo> data;
    /**
     * Kept as a String; ConfCreateObserver treats only "0" as success and needs any other value to
     * parse as an int.
     */
    public String returnCode;
    public String returnDesc;

    public List<ConfInfo> getData() {
        return data;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public void setData(List<ConfInfo> data) {
        this.data = data;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }
}
