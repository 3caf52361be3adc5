/*
 * 排班表接口输出的区域: 属性即 Region 的属性。
 */
package com.cyderen.nersing.dto;

import com.cyderen.nersing.bean.Region;

public class RegionDTO extends Region {
}
