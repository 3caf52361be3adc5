/*
 * Handles a caregiver's shift assignment in a region: finding the active, current, previous and
 * next shift, caching the active one per employee, and handing a shift over.
 * findActiveRegionGrades, cacheActiveRegionGrades and cacheEvictActiveRegionGrades all use the key
 * 'activeRegionGrades' plus the employee id in nersingCache, so they read, fill and clear the same
 * entry. giveOut moves the shift's unfinished tasks to the next shift, which findNextRegionGrades
 * supplies. It then marks the shift finished or not and rates the handover as normal or abnormal
 * against the shift end time.
 */
package com.cyderen.nersing.service;

import com.cyderen.common.exception.InvalidParamException;
import com.cyderen.common.service.BaseService;
import com.cyderen.common.util.DateUtil;
import com.cyderen.nersing.bean.Grades;
import com.cyderen.nersing.bean.RegionGrades;
import com.cyderen.nersing.bean.TaskFlow;
import com.cyderen.nersing.enums.RegionGradesStatusEnum;
import com.cyderen.nersing.enums.TaskReceiveStatusEnum;
import com.cyderen.nersing.enums.TaskStatusEnum;
import com.cyderen.nersing.mapper.RegionGradesMapper;
import com.cyderen.nersing.vo.GradeTaskFlowVO;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RegionGradesService extends BaseService<RegionGradesMapper, RegionGrades> {
    /**
     * Handover window in milliseconds, 15 × 60 × 1000 = 900,000; giveOut counts a handover as
     * normal when the shift end is less than this far ahead.
     */
    private static long GIVE_RECEIVE_INTERVAL;
    
    static {
        GIVE_RECEIVE_INTERVAL = 15 * 60 * 1000L; //交接班时间间隔
    }
    
    @Autowired
    private RegionGradesMapper mapper;
    
    @Autowired
    private TaskFlowService taskFlowService;
    
    @Autowired
    private GradeService gradesService;
    
    @Cacheable(key = "'activeRegionGrades'+#employeeId", value = "nersingCache")
    public RegionGrades findActiveRegionGrades(Integer employeeId) {
        return mapper.findActiveRegionGrades(employeeId);
    }
    
    /**
     * Returns null when the mapper finds no following shift, and giveOut then rejects the
     * handover.
     */
    public RegionGrades findNextRegionGrades(RegionGrades curGrades) {
        return mapper.findNextRegionGrades(curGrades);
    }
    
    /**
      * 执行交班
      * @Title: giveOut
      * @param @param regionGrades
      * @param @param tenantId
      * @param @param remark
      * @return void
     */
    @Transactional(rollbackFor = Exception.class)
    public void giveOut(RegionGrades regionGrades, Integer tenantId, String remark) {
        TaskFlow queryBean = new TaskFlow();
        queryBean.setRegionGradeId(regionGrades.getId());
        queryBean.setHasFinished(TaskStatusEnum.TODO.getStatus());
        List<GradeTaskFlowVO> vos = taskFlowService.list(tenantId, queryBean); //查询该班次未完成的任务
        // A next shift is only required when unfinished tasks exist; with none, the shift is
        // simply marked finished.
        if(!CollectionUtils.isEmpty(vos)) {
            RegionGrades nextRegionGrades = findNextRegionGrades(regionGrades);
            if(nextRegionGrades == null) {
                // Throwing here rolls back the transaction, so nothing has been written for this
                // handover.
                throw new InvalidParamException("没有接班的护工，请联系管理员进行处理.");
            }
            
            for(GradeTaskFlowVO gradeTaskFlowVO : vos) {
                gradeTaskFlowVO.setIsReceive(TaskReceiveStatusEnum.RECEIVE.getStatus());
                gradeTaskFlowVO.setRegionGradeId(nextRegionGrades.getId());
                gradeTaskFlowVO.setTenantId(tenantId);
                // Clearing the id makes insert create a new task row on the next shift with the
                // received flag set; the original unfinished row stays on this shift.
                gradeTaskFlowVO.setId(null);
                taskFlowService.insert(gradeTaskFlowVO); //新增
            }
            regionGrades.setHasFinished(TaskStatusEnum.TODO.getStatus());
        }else {
            regionGrades.setHasFinished(TaskStatusEnum.FINISH.getStatus());
        }
        Grades grades = gradesService.selectById(regionGrades.getGradesId());
        Date endTime = DateUtil.fromTime(regionGrades.getDay(), grades.getEndTime());
        // Example: a shift from 22:00 to 06:00 has its end before its start, so the end falls on
        // the day after getDay.
        if (grades.getEndTime().compareTo(grades.getStartTime()) < 0) {
            endTime = DateUtils.addDays(endTime, 1); //跨零点的班次在次日结束
        }
        // Example: with the end at 08:00, handing over at 07:50 leaves 10 minutes (< 15), so it is
        // normal. At 07:30 it leaves 30 minutes and is abnormal. After 08:00 the difference is
        // negative and always normal.
        regionGrades.setStatus(
                (endTime.getTime() - (new Date()).getTime() < GIVE_RECEIVE_INTERVAL) ? RegionGradesStatusEnum.NORMAL_FINISH.getStatus() : RegionGradesStatusEnum.UNNORMAL_FINISH.getStatus()
        ); //班次截止时间与当前时间的差值小于交接班时间间隔时，交接班为正常，否则为异常
        regionGrades.setHandOverTime(new Date()); //设置交班时间
        regionGrades.setRemark(remark);
        // Writes the finish flag, status, handover time and remark set above in one update inside
        // the same transaction as the task inserts.
        super.updateSelectiveById(regionGrades);
    }

    public RegionGrades findCurrentRegionGrades(RegionGrades queryBean) {
        return mapper.findCurrentRegionGrades(queryBean);
    }

    public RegionGrades findPreRegionGrades(RegionGrades queryBean) {
        return mapper.findPreRegionGrades(queryBean);
    }
    
    @Cacheable(key = "'activeRegionGrades'+#regionGrades.employeeId", value = "nersingCache")
    public RegionGrades cacheActiveRegionGrades(RegionGrades regionGrades) {
        return regionGrades;
    }
    
    @CacheEvict(key = "'activeRegionGrades'+#employeeId", value = "nersingCache")
    public boolean cacheEvictActiveRegionGrades(Integer employeeId) {
        return true;
    }
    
}
