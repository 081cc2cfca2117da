/*
 * Holds a single blank-string check behind a lazily created shared instance.
 */
package com.brinorel.blockbang_smartbook.lib;

/**
 * String checks. One instance is created lazily with the same double-checked pattern as FileLib.
 */
public class StringLib {

    private static volatile StringLib instance = null;
    protected StringLib(){ }

    public static StringLib getInstance() {
        if(instance == null) { // check-locking
            synchronized(StringLib.class) {
                if(instance == null) {
                    instance = new StringLib();
                }
            }
        }
        return instance;
    }

    /**
     * null, "" 또는 공백뿐인 문자열이면 true
     */
    public boolean isBlank( String str ) {
        // The null test comes first so trim is never called on null; trim strips only characters
        // up to U+0020, so "  " is blank but a lone U+3000 ideographic space is not.
        return str == null || str.trim().isEmpty();
    }
}
