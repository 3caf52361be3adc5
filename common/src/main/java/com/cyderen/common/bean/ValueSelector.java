/*
 * Maps an int reading to an object result; implementations must be Serializable.
 */
package com.cyderen.common.bean;

import java.io.Serializable;

public interface ValueSelector extends Serializable{

    Object selectValue(int value);
}
