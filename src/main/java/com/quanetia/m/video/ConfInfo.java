/*
 * Describes one created conference, an element of ConfCreateResult.data; it has getters but no
 * setters, so other code writes its public fields directly.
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
}*/
public class ConfInfo {
    public String accessNumber;
    public String conferenceID;
    public List<PasswordEntry> passwordEntry;

    public String getAccessNumber() {
        return accessNumber;
    }

    public String getConferenceID() {
        return conferenceID;
    }

    public List<PasswordEntry> getPasswordEntry() {
        return passwordEntry;
    }
}
