/*
 * Serves the day's schedule for the caller's tenant as a single response. The service returns the
 * employee-to-shift assignments for the requested date string, and every shift definition and
 * region of the tenant is copied into DTO lists. The schedule view gets the assignments together
 * with the shift and region data that they reference.
 */
package com.cyderen.nersing.controller;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.nersing.bean.Grades;
import com.cyderen.nersing.bean.GradesEmployee;
import com.cyderen.nersing.bean.Region;
import com.cyderen.nersing.dto.GradesDTO;
import com.cyderen.nersing.dto.GradesListDTO;
import com.cyderen.nersing.dto.RegionDTO;
import com.cyderen.nersing.service.GradeEmployeeService;
import com.cyderen.nersing.service.GradeService;
import com.cyderen.nersing.service.RegionService;
import com.cyderen.nersing.util.BeanUtils;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@ResponseBody
@RequestMapping("/api/grade")
public class GradeController {

    @Autowired
    private GradeEmployeeService gradeEmployeeService;

    @Autowired
    private GradeService gradeService;

    @Autowired
    private RegionService regionService;

    @Autowired
    private com.cyderen.nersing.auth.SecurityManager securityManager;

    @ApiOperation(value = "获取某天的排班表")
    @ApiImplicitParams(
            {@ApiImplicitParam(paramType = "query", dataType = "String", name = "date", value = "日期(格式yyyy-MM-dd)：当该参数为all时，则查询当天之后一周的数据；当参数为具体的日期时，则查询该天的排班记录", required = true)}
    )
    @GetMapping("/list")
    public BaseResponse list(HttpServletRequest request, @RequestParam("date") String date) {
        Integer tenantId = this.securityManager.getTenantId(request);
        // The date string is passed to the service unchanged; its format and the special value are
        // handled there.
        List<GradesEmployee> itemList = this.gradeEmployeeService.getGradesOfDate(tenantId, date);
        // All shifts and regions of the tenant are returned, not only those used by this date's
        // assignments.
        List<Grades> dbGrades = this.gradeService.getAll(tenantId);
        List<Region> dbRegions = this.regionService.getAll(tenantId);
        List<GradesDTO> grades = new ArrayList<>();
        List<RegionDTO> regions = new ArrayList<>();
        // The empty DTO lists are filled by the copy helpers, so they must be created before these
        // calls.
        BeanUtils.copyGradesProperties(dbGrades, grades);
        BeanUtils.copyRegionProperties(dbRegions, regions);
        GradesListDTO dto = new GradesListDTO();
        dto.setEmployees(itemList);
        dto.setGrades(grades);
        dto.setRegions(regions);
        return new BaseResponse("success", dto);
    }
}
