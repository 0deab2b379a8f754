/*
 * Mutable pair of doubles with public fields and no validation.
 */
package com.brinetec.android.plugin.location;

/**
 * A longitude/latitude pair taken from a location fix.
 */
public final class LocationFix {
    public double longitude;
    public double latitude;
}
