/*
 * OldmanFamily record widened with a nickName and a hasRelated flag.
 */
package com.cyderen.saas.dto;

import com.cyderen.saas.mapper.OldmanFamily;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OldmanFamilyExtends extends OldmanFamily {

    private String nickName;

    private Boolean hasRelated;
}
