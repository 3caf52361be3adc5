/*
 * Adds to the generic Mapper a lookup of one AppVersion by an int type.
 */
package com.cyderen.nersing.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.nersing.bean.AppVersion;

public interface AppVersionMapper extends Mapper<AppVersion>{

	public AppVersion selectLastVersion(int type);
}
