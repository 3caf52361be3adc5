/*
 * Lists NersingService rows for one tenant, on top of the generic single-entity operations.
 */
package com.cyderen.nersing.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.nersing.bean.NersingService;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface NersingServiceMapper extends Mapper<NersingService> {

	public List<NersingService> list(@Param("tenantId")Integer tenantId);
}
