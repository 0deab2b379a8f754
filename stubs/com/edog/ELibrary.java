/*
 * Stand-in for com.edog.ELibrary, an outside native protection library that can't be had.
 * Every class of the SDK calls i1(...) from its static block; this stand-in does nothing with the string.
 */
package com.edog;

public final class ELibrary {
	private static final ELibrary LIBRARY = new ELibrary();

	public static ELibrary getLibrary() {
		return LIBRARY;
	}

	public void i1(String s) {
	}
}
