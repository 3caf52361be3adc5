/*
 * A big-text dictionary entry of the home-care database, keyed by name (e.g. "cities").
 */
package com.cyderen.community.bean;

public class CBigTxtDictionary {

    private String name;

    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
