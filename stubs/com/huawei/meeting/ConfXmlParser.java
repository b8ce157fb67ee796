/*
 * Stand-in for the vendor data-conference library's missing ConfXmlParser: reads the XML detail of
 * a data-conference message, after which each value is looked up by its tag (the first element of
 * that name; a missing or unreadable value gives 0, or null for a string).
 */
package com.huawei.meeting;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

public class ConfXmlParser {
    private final Map<String, String> values = new HashMap<>();

    public boolean parser(String xml) {
        values.clear();
        if (xml == null || xml.isEmpty()) {
            return false;
        }
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(new StringReader(xml));
            String tag = null;
            StringBuilder text = new StringBuilder();
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    text.setLength(0);
                } else if (type == XmlPullParser.TEXT && tag != null) {
                    text.append(parser.getText());
                } else if (type == XmlPullParser.END_TAG) {
                    if (parser.getName().equals(tag) && !values.containsKey(tag)) {
                        values.put(tag, text.toString());
                    }
                    tag = null;
                }
            }
            return true;
        } catch (XmlPullParserException | IOException e) {
            values.clear();
            return false;
        }
    }

    public String getStringByTag(String tag) {
        return values.get(tag);
    }

    public int getInterByTag(String tag) {
        return (int) getLongByTag(tag);
    }

    public long getLongByTag(String tag) {
        String value = values.get(tag);
        if (value == null) {
            return 0;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public double getDoubleByTag(String tag) {
        String value = values.get(tag);
        if (value == null) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
