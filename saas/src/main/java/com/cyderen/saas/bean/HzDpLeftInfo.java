/*
 * One item of the left panel of the big screen: a title, its type (HzDpLeftInfoType) and content.
 */
package com.cyderen.saas.bean;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
public class HzDpLeftInfo {

    private String title;

    private Byte type;

    private String content;
}
