/*
 * Serves care plans, which are the care items attached to a care level, and care tasks under
 * /api/org/care. Plan handlers go to CarePlanRemote and task handlers go to CareTaskRemote, each
 * passing the tenant id from the inherited getTenantId() first. Paged endpoints return the
 * remote's TableResultResponse directly, while the others wrap a result or fixed message in
 * SaasBaseResponse.success. The controller keeps no state between calls.
 */
package com.cyderen.saas.controller.org;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.common.SaasBaseResponse;
import com.cyderen.saas.controller.BaseController;
import com.cyderen.saas.controller.org.model.CarePlanItem;
import com.cyderen.saas.controller.org.model.CarePlanItemVO;
import com.cyderen.saas.remote.org.CarePlanRemote;
import com.cyderen.saas.remote.org.CareTaskRemote;
import com.cyderen.saas.remote.org.dto.CareTask;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 照护安排相关的接口，包括照护计划，照护内容
 */
@Controller
@RequestMapping("/api/org/care")
@ResponseBody
@Api(value = "CareController", description = "照护安排相关的接口，包括照护计划，照护内容")
public class CareController extends BaseController {
    /**
     * Used by the three plan endpoints, all keyed by careLevelId.
     */
    @Autowired
    private CarePlanRemote carePlanRemote;
    /**
     * Used by the task list and confirm endpoints.
     */
    @Autowired
    private CareTaskRemote careTaskRemote;

    @ApiOperation("获取照护计划的护理项目")
    @GetMapping("/plans/querylist")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Long", name = "careLevelId", value = "照护等级ID", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "page", value = "页码", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageSize", value = "页大小", required = true)
    })
    public TableResultResponse<CarePlanItemVO> listPlanItems(@RequestParam("careLevelId") Long careLevelId, @RequestParam("page") Integer page, @RequestParam("pageSize") Integer pageSize) {
        // The page object from the remote is returned as is, without the SaasBaseResponse wrapper
        // the other endpoints use; page and pageSize must both be present in the query.
        return this.carePlanRemote.listPlanItems(getTenantId(), careLevelId, page, pageSize);
    }

    @ApiOperation("获取编辑框中的护理列表")
    @GetMapping("/plans/editlist")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Long", name = "careLevelId", value = "照护等级ID", required = true)
    })
    public BaseResponse listEdit(@RequestParam("careLevelId") Long careLevelId) {
        // Returns the items for the edit dialog of one care level, wrapped with a query-success
        // message.
        return SaasBaseResponse.success("查询成功!", this.carePlanRemote.listEdit(getTenantId(), careLevelId));
    }

    @ApiOperation("编辑照护计划")
    @PostMapping("/plans/doEdit")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Long", name = "careLevelId", value = "照护等级ID", required = true)
    })
    public BaseResponse editCarePlan(@RequestParam("careLevelId") Long careLevelId, @RequestBody List<CarePlanItem> items) {
        // The care level comes from the query string and the full item list from the JSON body.
        // The success message is returned only after the remote call returns, so an exception from
        // it propagates instead.
        this.carePlanRemote.editCarePlan(getTenantId(), careLevelId, items);

        return SaasBaseResponse.success("操作成功!");
    }

    @GetMapping("/tasks")
    @ApiOperation("照护安排-列表，安护APP使用")
    @ApiImplicitParams({
            // Per the documented values, 0 means awaiting care and 1 means cared for; omitting it
            // leaves the filter null.
            @ApiImplicitParam(paramType = "query", dataType = "Byte", name = "status", value = "用餐状态,0、待照护；1、已照护", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "oldmanName", value = "长者姓名", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageNo", value = "当前页数", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageSize", value = "当前一页大小", required = true)
    })
    public TableResultResponse<CareTask> queryCourseTask(@RequestParam(name = "status", required = false) Byte status,
                                                         @RequestParam(name = "oldmanName", required = false) String oldmanName,
                                                         @RequestParam("pageNo") Integer pageNo,
                                                         @RequestParam("pageSize") Integer pageSize
    ) {

        // Both optional filters are forwarded as null when absent, so the remote decides how a
        // missing status or name narrows the list.
        return careTaskRemote.queryCourseTask(getTenantId(), status, oldmanName, pageNo, pageSize);
    }

    @GetMapping("/tasks/{id}/confirm")
    @ApiOperation("照护安排-完成照护，安护APP使用")
    @ApiImplicitParams(
            @ApiImplicitParam(paramType = "path", dataType = "Long", name = "id", value = "任务ID", required = true)
    )
    public BaseResponse confirm(@PathVariable(name = "id", required = true) Long id) {

        // Completion is triggered by a GET with the task id in the path; the response carries only
        // the fixed message.
        careTaskRemote.confirm(getTenantId(), id);

        return SaasBaseResponse.success("操作成功!");
    }
}
