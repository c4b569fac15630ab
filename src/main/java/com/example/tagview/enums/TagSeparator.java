/*
 * Each constant wraps a single-character string that getValue returns as is; SPACE_SEPARATOR holds
 * a space.
 */
package com.example.tagview.enums;

/**
 * Characters that end a typed tag.
 */
public enum TagSeparator {
    COMMA_SEPARATOR(","),
    PLUS_SEPARATOR("+"),
    MINUS_SEPARATOR("-"),
    SPACE_SEPARATOR(" "),
    AT_SEPARATOR("@"),
    HASH_SEPARATOR("#");

    private final String value;

    TagSeparator(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
