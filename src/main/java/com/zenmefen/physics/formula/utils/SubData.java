/*
 * Holds one sub_data row, whose id, name and refId getSubData sets through package access.
 */
package com.zenmefen.physics.formula.utils;

public class SubData {

    public SubData(){}

    String id;
    String name;
    String refId;
    private String extra;

    public String getName(){
        return name;
    }

    public String getId() {
        return id;
    }

    public String getExtra(){
        return extra;
    }
}
