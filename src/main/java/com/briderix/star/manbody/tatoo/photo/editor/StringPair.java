/*
 * Holds two strings fixed at construction and returns them through getters.
 */
package com.briderix.star.manbody.tatoo.photo.editor;

public class StringPair {
    private String first, second;

    /**
     * Either value may be null; nothing is checked.
     */
    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return this.first;
    }
    public String getSecond() {
        return this.second;
    }
}
