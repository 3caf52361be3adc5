/*
 * Mapper for TaskFlow whose list query takes a TaskFlow as its filter and returns GradeTaskFlowVO
 * rows.
 */
package com.cyderen.app.mapper;

import com.cyderen.app.bean.TaskFlow;
import com.cyderen.app.vo.GradeTaskFlowVO;
import com.cyderen.common.util.Mapper;

import java.util.List;

public interface TaskFlowMapper extends Mapper<TaskFlow> {

    List<GradeTaskFlowVO> list(TaskFlow example);
}
