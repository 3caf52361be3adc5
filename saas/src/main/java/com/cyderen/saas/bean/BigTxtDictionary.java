/*
 * A named big-text dictionary (e.g. name "cities") and its text value.
 */
package com.cyderen.saas.bean;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BigTxtDictionary {

    private String name;

    private String value;
}
