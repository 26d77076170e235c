/*
 * Parses RSS XML into an RssFeed by running a SAX parser with an RssHandler and returning the
 * handler's result. Each entry point takes a stream, a string holding the XML itself, or a URL to
 * open. The readIso forms decode the bytes as ISO-8859-1, while the read forms let the parser
 * detect the encoding. Both parsing methods switch external entity features off on the factory
 * before building a parser. Parser configuration failures are rethrown as a bare SAXException.
 */
package es.quavoria.data.model;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class RssReader {

	// Turns off external entity resolution where the parser supports it
	private static void disableExternalEntities(SAXParserFactory spf)
			throws ParserConfigurationException {
		try {
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (SAXException e) {
			// parser does not know these features
		}
	}

	public static RssFeed read(InputStream is) throws IOException, SAXException {
		try {
			SAXParserFactory spf = SAXParserFactory.newInstance();
			// Features must be set on the factory before newSAXParser, because they apply to
			// parsers created afterwards.
			disableExternalEntities(spf);
			SAXParser sp = spf.newSAXParser();
			XMLReader xr = sp.getXMLReader();
			RssHandler handler = new RssHandler();
			InputSource inputsource = new InputSource(is);
			xr.setContentHandler(handler);
			xr.parse(inputsource);
			return handler.getResult();
		} catch (ParserConfigurationException e) {
			throw new SAXException();
		}
	}

	/**
	 * The string is parsed as the document itself, not fetched. getBytes uses the platform default
	 * charset, which may differ from the encoding the XML declares.
	 */
	public static RssFeed read(String feedUrl) throws IOException, SAXException {
		InputStream is = new ByteArrayInputStream(feedUrl.getBytes());
		return read(is);
	}

	/**
	 * The opened stream is closed in finally, even when parsing fails. Streams passed to the
	 * InputStream overloads are left for the caller to close.
	 */
	public static RssFeed read(URL feedUrl) throws IOException, SAXException {
		InputStream is = feedUrl.openStream();
		try {
			return read(is);
		} finally {
			is.close();
		}
	}

	public static RssFeed readIso(InputStream is) throws IOException,
			SAXException {
		try {
			SAXParserFactory spf = SAXParserFactory.newInstance();
			disableExternalEntities(spf);
			SAXParser sp = spf.newSAXParser();
			RssHandler handler = new RssHandler();
			// Decoding happens in this reader, so an encoding declaration inside the XML does not
			// change how the bytes are read.
			InputStreamReader reader = new InputStreamReader(is, "ISO-8859-1");
			InputSource inputsource = new InputSource();
			inputsource.setEncoding("ISO-8859-1");
			inputsource.setCharacterStream(reader);

			sp.parse(inputsource, handler);
			return handler.getResult();
		} catch (ParserConfigurationException e) {
			throw new SAXException();
		}
	}

	public static RssFeed readIso(String feedUrl) throws IOException,
			SAXException {
		// Characters outside ISO-8859-1 become replacement bytes here, so they are lost before
		// parsing.
		InputStream is = new ByteArrayInputStream(feedUrl.getBytes("ISO-8859-1"));
		return readIso(is);
	}

	public static RssFeed readIso(URL feedUrl) throws IOException, SAXException {
		InputStream is = feedUrl.openStream();
		try {
			return readIso(is);
		} finally {
			is.close();
		}
	}

}
