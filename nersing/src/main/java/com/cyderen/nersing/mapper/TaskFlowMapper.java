/*
 * Queries and updates TaskFlow rows: lists GradeTaskFlowVO for a tenant filtered by a TaskFlow,
 * sets one task's finish status and remark for an employee, and counts tasks for a region-grades
 * id.
 */
package com.cyderen.nersing.mapper;

import com.cyderen.common.util.Mapper;
import com.cyderen.nersing.bean.TaskFlow;
import com.cyderen.nersing.vo.GradeTaskFlowVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TaskFlowMapper extends Mapper<TaskFlow>{

	public List<GradeTaskFlowVO> list(@Param("tenantId")Integer tenantId,@Param("task")TaskFlow task);
	
	public void changeFinishStatus(@Param("empId")Long employeeId,@Param("taskId")Long taskId,@Param("status")byte status,@Param("remark")String remark);
	
	public int countByRegionGradesId(@Param("regionGradeId")Long regionGradeId);
}
