/*
 * Each source table fills a different set of fields and leaves the rest null. main_data sets only
 * id and groupName.
 */
package com.zenmefen.physics.formula.utils;

/**
 * Holds rows from symbols, calculation and main_data.
 */
public class Symbol {
    String id;
    String groupName;
    String name;
    String symbol;

    public String getGroupName() {
        return groupName;
    }

    public String getId(){
        return id;

    }

    public String getName(){
        return name;
    }

    public String getSymbol(){
        return symbol;
    }


}
