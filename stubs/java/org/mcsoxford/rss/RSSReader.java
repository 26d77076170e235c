/*
 * Stand-in for android-rss's RSSReader: fetches an RSS 2.0 feed over HTTP (java.net, following
 * redirects) and parses it with SAX (RSSHandler), in the encoding the feed's XML declaration
 * names.
 */
package org.mcsoxford.rss;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

public class RSSReader {

    public RSSReader() {
    }

    public RSSFeed load(String uri) throws IOException, SAXException, ParserConfigurationException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
        try {
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status + " for " + uri);
            }
            InputStream stream = connection.getInputStream();
            SAXParserFactory factory = SAXParserFactory.newInstance();
            RSSHandler handler = new RSSHandler();
            factory.newSAXParser().parse(new InputSource(stream), handler);
            return handler.getFeed();
        } finally {
            connection.disconnect();
        }
    }
}
