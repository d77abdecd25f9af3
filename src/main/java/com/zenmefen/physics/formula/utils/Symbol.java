package com.zenmefen.physics.formula.utils;

/**
 * Holds rows from symbols, calculation and main_data.
 */
public class Symbol {
    String id;
    String extra2;
    String name;
    String symbol;

    public String getExtra2() {
        return extra2;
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
