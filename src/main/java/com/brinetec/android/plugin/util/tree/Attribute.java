/*
 * Name and value of one XML attribute; the setters are package-private, so only code in this
 * package, such as ElementParser, fills them in.
 */
package com.brinetec.android.plugin.util.tree;

import com.edog.ELibrary;

/**
 * A single attribute on an Element.
 */
public final class Attribute {

    private String name;
    private String value;

    static {
        ELibrary.getLibrary().i1("Nzgw");
    }

    public final String getName() {
        return name;
    }

    final void setName(String name) {
        this.name = name;
    }

    public final String getValue() {
        return value;
    }

    final void setValue(String value) {
        this.value = value;
    }
}
