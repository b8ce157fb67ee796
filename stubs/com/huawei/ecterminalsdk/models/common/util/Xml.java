/*
 * Stand-in for the vendor SDK's missing models.common.util.Xml, taken from the copy present in
 * com.huawei.opensdk.commonservice.util (the SDK Java calls parseStringInXml).
 */
package com.huawei.ecterminalsdk.models.common.util;

import android.content.ContentValues;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class Xml {

    public static void handleXmlContent(XmlPullParser parser, List<String> list, ContentValues mapResult)
            throws XmlPullParserException, IOException {

        int type = parser.getEventType();
        while (type != XmlPullParser.END_DOCUMENT) {
            switch (type) {
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.START_TAG:
                    String name = parser.getName();
                    if (list.contains(name)) {
                        // nextText leaves the parser on this element's end tag, so the next()
                        // below resumes after it. A repeated tag overwrites the earlier value. A
                        // listed tag that holds child elements makes nextText throw, failing the
                        // whole parse.
                        mapResult.put(name, parser.nextText());
                    }
                    break;
            }
            type = parser.next();
        }
    }

    /**
     * Returns null if no parser can be created, the input is null, or the XML is malformed. Keys
     * not found in the document are simply absent from the result.
     */
    public static ContentValues parseStringInXml(String suffixXml, List<String> key) {
        XmlPullParser parser;
        try {
            parser = XmlPullParserFactory.newInstance().newPullParser();
        } catch (XmlPullParserException e) {

            return null;
        }

        ContentValues mapResult = new ContentValues();
        try {
            byte[] bytes;
            if (null != suffixXml) {
                bytes = suffixXml.getBytes("UTF-8");
            } else {
                bytes = null;
            }
            if (bytes == null) {
                return null;
            }

            InputStream inputStream = new ByteArrayInputStream(bytes);
            parser.setInput(inputStream, "UTF-8");
            handleXmlContent(parser, key, mapResult);
        } catch (XmlPullParserException e) {
            return null;
        } catch (IOException e) {
            return null;
        }

        return mapResult;
    }
}
