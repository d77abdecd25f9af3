package com.zenmefen.physics.formula.utils;

/**
 * Holds rows from symbols, calculation and main_data. getId returns extra, which holds the id
 * column.
 */
public class Symbol {
    String extra;
    String extra2;
    String name;
    String symbol;

    public String getExtra2() {
        return extra2;
    }

    public String getId(){
        return extra;

    }

    public String getName(){
        return name;
    }

    public String getSymbol(){
        return symbol;
    }


}
