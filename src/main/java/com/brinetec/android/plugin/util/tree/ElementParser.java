package com.brinetec.android.plugin.util.tree;

import com.edog.ELibrary;

/**
 * Element tree parser.
 */
public final class ElementParser {

    static {
        // Runs once on first class initialization.
        ELibrary.getLibrary().i1("Nzgy");
    }

    /**
     * Parses a string into an Element tree.
     */
    public static Element parse(String xml) {
        return null;
    }

    /**
     * Looks up an attribute value below the given element.
     */
    public static String lookupAttributeValue(Element root, String child) {
        return null;
    }
}
