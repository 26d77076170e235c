package es.quavoria;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * The host lacks the native Expat parser behind android.util.Xml.parse: the JDK's SAX parser stands in, namespace-aware
 * as Android's is, so android.sax elements match (named in robolectric.properties).
 */
@Implements(android.util.Xml.class)
public class ShadowSaxXml {
    @Implementation
    protected static void parse(String xml, ContentHandler handler) throws Exception {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XMLReader reader = factory.newSAXParser().getXMLReader();
        reader.setContentHandler(handler);
        reader.parse(new InputSource(new StringReader(xml)));
    }
}
