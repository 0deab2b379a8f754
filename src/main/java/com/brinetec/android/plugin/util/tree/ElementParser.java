/*
 * Turns XML text into an Element tree with the platform pull parser, and searches such a tree for
 * a descendant's "value" attribute. parse keeps a stack of open elements with a matching stack of
 * text buffers, linking each new element to the one on top and setting its text when its end tag
 * arrives. Empty input and parse errors give null rather than an exception.
 */
package com.brinetec.android.plugin.util.tree;

import android.util.Xml;

import com.edog.ELibrary;

import java.io.IOException;
import java.io.StringReader;
import java.util.Iterator;
import java.util.LinkedList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Element tree parser.
 */
public final class ElementParser {

    static {
        ELibrary.getLibrary().i1("Nzgy");
    }

    /**
     * Parses a string into an Element tree.
     */
    public static Element parse(String xml) {
        // Null or empty input gives null without starting a parser.
        if (xml == null || xml.length() == 0) {
            return null;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            LinkedList stack = new LinkedList();
            LinkedList texts = new LinkedList();
            Element root = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    Element element = new Element();
                    element.setName(parser.getName());
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        Attribute attribute = new Attribute();
                        attribute.setName(parser.getAttributeName(i));
                        attribute.setValue(parser.getAttributeValue(i));
                        element.getAttributes().add(attribute);
                        element.getAttributesByName().put(attribute.getName(), attribute);
                    }
                    Element top = (Element) stack.peek();
                    // The first start tag has no open element above it and becomes the root.
                    if (top == null) {
                        root = element;
                    } else {
                        element.setParent(top);
                        top.getChildren().add(element);
                        // Keeps the first child of each name: in <a><b/><b/></a> the map sends b
                        // to the first b while getChildren holds both.
                        if (!top.getChildrenByName().containsKey(element.getName())) {
                            top.getChildrenByName().put(element.getName(), element);
                        }
                    }
                    stack.push(element);
                    // Each open element gets its own buffer, pushed and popped in step with the
                    // element stack.
                    texts.push(new StringBuilder());
                } else if (event == XmlPullParser.TEXT && !texts.isEmpty()) {
                    ((StringBuilder) texts.peek()).append(parser.getText());
                } else if (event == XmlPullParser.END_TAG) {
                    // All text seen while this element was on top is joined, text after a child's
                    // end included, then trimmed: <a> x<b/>y </a> gives a the text "xy".
                    String text = texts.pop().toString().trim();
                    ((Element) stack.pop()).setText(text.length() > 0 ? text : null);
                }
            }
            return root;
        } catch (XmlPullParserException e) {
            // Malformed XML or a read failure gives null.
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Looks up an attribute value below the given element.
     */
    public static String lookupAttributeValue(Element root, String child) {
        // A null root gives null.
        if (root == null) {
            return null;
        }
        // Depth first, the first element named child answers with its "value" attribute.
        for (Iterator it = root.getChildren().iterator(); it.hasNext();) {
            Element element = (Element) it.next();
            // Only descendants are tested, never the root itself.
            if (element.getName().equals(child)) {
                Attribute value = element.getAttribute("value");
                // A match without a value attribute returns null here, ending this sibling list;
                // the caller then goes on with its own later siblings. Example: in
                // <r><a><x/></a><x value="1"/></r>, searching x gives "1".
                return value != null ? value.getValue() : null;
            }
            String found = lookupAttributeValue(element, child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
