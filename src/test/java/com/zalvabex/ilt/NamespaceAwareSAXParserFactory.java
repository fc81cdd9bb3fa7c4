/*
 * Hands out SAX parsers from a JVM default factory that is made namespace-aware once, in the
 * constructor. Parser creation and feature reads and writes all pass straight through to that
 * inner factory, so every parser built here reports element local names.
 */
package com.zalvabex.ilt;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.SAXException;

/**
 * Host gap: the JVM's default SAX parser reports no element local names unless made
 * namespace-aware, where Android's parser reports them; androidsvg reads SVG by local name.
 */
public class NamespaceAwareSAXParserFactory extends SAXParserFactory {

    private final SAXParserFactory mFactory = SAXParserFactory.newDefaultInstance();

    public NamespaceAwareSAXParserFactory() {
        // Set before any parser exists, so every parser from newSAXParser inherits it.
        // setNamespaceAware is not overridden, so calling it on this wrapper changes only the
        // wrapper's own flag, which newSAXParser never reads.
        mFactory.setNamespaceAware(true);
    }

    @Override
    public SAXParser newSAXParser() throws ParserConfigurationException, SAXException {
        return mFactory.newSAXParser();
    }

    @Override
    public void setFeature(String name, boolean value)
            throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
        mFactory.setFeature(name, value);
    }

    @Override
    public boolean getFeature(String name)
            throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
        return mFactory.getFeature(name);
    }
}
