/*
 * Annotation kept at runtime and placed on types, carrying a table name, a strategy identifier,
 * and a split flag that defaults to true.
 */
package com.cyderen.admin.tablesplit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface TableSplit {
    String value();
    String strategy();
    boolean split() default true;
}
