/*
 * Mapper for Oldman rows exposing only the inherited generic operations.
 */
package com.cyderen.das.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.das.bean.Oldman;

public interface OldmanMapper extends Mapper<Oldman> {


}
