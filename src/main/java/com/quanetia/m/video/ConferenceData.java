/*
 * Describes one conference by its id, subject, start time, media types and a list of PasswordEntry
 * records, with keys matching the JSON sample above. Only conferenceID has a default, an empty
 * string; the other fields start null. The start time and media types are kept as raw strings, and
 * nothing here parses them.
 */
package com.quanetia.m.video;

import java.util.List;

/*
{
  "conferenceID": "91004492",
  "startTime": "2019-07-19 06:12:36.134",
  "subject": "签名测试1",
  "mediaTypes": "61",
  "passwordEntry": [
    {
      "accessType": "DEFAULT",
      "entryID": "0009100449225",
      "password": "",
      "role": "CHAIR"
    },
    {
      "accessType": "DEFAULT",
      "entryID": "0009100449227",
      "password": "",
      "role": "PARTICIPATOR"
    },
    {
      "accessType": "DEFAULT",
      "entryID": "0009100449229",
      "password": "",
      "role": "APPEARANCE"
    }
  ]
}
 */
public final class ConferenceData {
    public String conferenceID = "";
    public String mediaTypes;
    public List<PasswordEntry> passwordEntry;
    public String startTime;
    public String subject;

    public final String getConferenceID() {
        return this.conferenceID;
    }

    public final String getMediaTypes() {
        return this.mediaTypes;
    }

    /**
     * Has no matching setter, so the list can only be assigned through the public field, and it
     * stays null until then.
     */
    public final List<PasswordEntry> getPasswordEntry() {
        return this.passwordEntry;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final void setConferenceID(String conferenceID) {
        this.conferenceID = conferenceID;
    }

    public final void setMediaTypes(String mediaTypes) {
        this.mediaTypes = mediaTypes;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final void setSubject(String subject) {
        this.subject = subject;
    }
}
