/*
 * A fixed list of six types; reordering them changes every written code.
 */
package com.bmob.btp.protocol;

/**
 * Business types; the ordinal is the type code written in a request frame.
 */
public enum BusiType {
    UpLoad, Download, GetBusiData, ShakeHands_One, ShakeHands_Two, Extra_Address_Tracker
}
