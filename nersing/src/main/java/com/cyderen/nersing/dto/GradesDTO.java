/*
 * 排班表接口输出的班次: 属性即 Grades 的属性。
 */
package com.cyderen.nersing.dto;

import com.cyderen.nersing.bean.Grades;

public class GradesDTO extends Grades {
    private static final long serialVersionUID = 1L;
}
