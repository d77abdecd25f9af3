/*
 * Plain holder with package-private fields set from a terms row; getWord and getName both return
 * word, and getListId returns id.
 */
package com.zenmefen.physics.formula.utils;

/**
 * One row of terms, filled by DataRepository. getName returns the word, which the search matches.
 */
public class Term {
    String id;
    String word;
    String meaning;
    String favourite;
    String recent;

    public String getWord() {
        return word;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getName() {
        return word;
    }

    public String getListId() {
        return id;
    }
}
