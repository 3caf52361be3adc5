/*
 * Only the generic Mapper operations, typed to CBigTxtDictionary records.
 */
package com.cyderen.community.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.community.bean.CBigTxtDictionary;

public interface CBigTxtDictionaryMapper extends Mapper<CBigTxtDictionary>{
   
}
