/*
 * Node of the tree that ElementParser builds: name, trimmed text, parent, and attributes and
 * children kept both in document order and by name. Only code in this package sets the fields, and
 * the getters return the live lists and maps.
 */
package com.brinetec.android.plugin.util.tree;

import com.edog.ELibrary;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * A node of the element tree with name, text, attributes and children.
 */
public final class Element {

    /**
     * Null for the root.
     */
    private Element parent;
    private String name;
    /**
     * Null when the element holds nothing but whitespace.
     */
    private String text;
    private List children = new LinkedList();
    private List attributes = new LinkedList();
    private Map attributesByName = new HashMap();
    /**
     * Holds the first child of each name; later siblings with the same name are only in children.
     */
    private Map childrenByName = new HashMap();

    static {
        ELibrary.getLibrary().i1("Nzgx");
    }

    /**
     * Finds a child element by name.
     */
    public final Element findChild(String name) {
        // Looks only at direct children and returns the first of that name, or null.
        return (Element) childrenByName.get(name);
    }

    /**
     * Returns the name of this element.
     */
    public final String getName() {
        return name;
    }

    final void setParent(Element parent) {
        this.parent = parent;
    }

    /**
     * Returns an attribute by name.
     */
    public final Attribute getAttribute(String name) {
        return (Attribute) attributesByName.get(name);
    }

    public final String getText() {
        return text;
    }

    public final List getChildren() {
        return children;
    }

    final void setText(String value) {
        this.text = value;
    }

    public final List getAttributes() {
        return attributes;
    }

    final void setName(String value) {
        this.name = value;
    }

    public final Map getAttributesByName() {
        return attributesByName;
    }

    public final Map getChildrenByName() {
        return childrenByName;
    }

    public final Element getParent() {
        return parent;
    }
}
