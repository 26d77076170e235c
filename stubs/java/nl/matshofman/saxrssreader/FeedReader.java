/*
 * Stand-in for saxrssreader's FeedReader: fetches an RSS 2.0 feed from a URL and parses it with
 * SAX (FeedHandler). The flag chooses the character decoding: true reads the encoding the feed's
 * XML declaration names (UTF-8 when it names none), false reads the feed as ISO-8859-1 whatever
 * it declares.
 */
package nl.matshofman.saxrssreader;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

public final class FeedReader {

    private FeedReader() {
    }

    public static Feed read(boolean declaredEncoding, URL url)
            throws IOException, SAXException, ParserConfigurationException {
        InputStream stream = url.openStream();
        try {
            InputSource source = declaredEncoding ? new InputSource(stream)
                    : new InputSource(new InputStreamReader(stream, "ISO-8859-1"));
            SAXParserFactory factory = SAXParserFactory.newInstance();
            FeedHandler handler = new FeedHandler();
            factory.newSAXParser().parse(source, handler);
            return handler.getFeed();
        } finally {
            stream.close();
        }
    }
}
