/*
 * Manages care levels under /api/carelevel by forwarding add, delete, list and update to
 * CareLevelRemote with the tenant id from the inherited getTenantId(). Request bodies for add and
 * update are checked by CareLevelValidator before the handler runs.
 */
package com.cyderen.saas.controller.org;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.bean.CareLevel;
import com.cyderen.saas.controller.BaseController;
import com.cyderen.saas.remote.org.CareLevelRemote;
import com.cyderen.saas.validator.CareLevelValidator;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 照护等级相关的接口
 */
@Controller
@RequestMapping("/api/carelevel")
@ResponseBody
@Api(value = "CareLevelController", description = "照护等级相关的接口")
public class CareLevelController extends BaseController {
    @Autowired
    private CareLevelRemote careLevelRemote;

    @InitBinder("careLevel")
    public void initNersingServiceBinder(WebDataBinder webDataBinder) {
        webDataBinder.addValidators(new CareLevelValidator());
    }

    @PostMapping("/add")
    @ApiOperation("添加照护等级")
    public BaseResponse addNersingLevel(@RequestBody @Valid CareLevel level) {
        // The tenant is stamped on the body and also passed as its own argument.
        level.setTenantId(getTenantId());

        careLevelRemote.addNersingLevel(level, getTenantId());

        // Unlike the other controllers, the reply is a plain BaseResponse built with the literal
        // "success".
        return new BaseResponse("success");
    }

    @GetMapping("/delete")
    @ApiOperation("删除照护等级")
    @ApiImplicitParams(
            @ApiImplicitParam(paramType = "query", dataType = "Long", name = "id", value = "id", required = true)
    )
    public BaseResponse deleteNersingLevel(@RequestParam("id") Long id) {
        careLevelRemote.deleteNersingLevel(id, getTenantId());

        return new BaseResponse("success");
    }

    @ApiOperation("获取当前机构所有的照护等级")
    @GetMapping("/list")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "page", value = "页码", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageSize", value = "页大小", required = true)
    })
    public TableResultResponse<CareLevel> listNersigLevels(@RequestParam("page") Integer page,
                                                           @RequestParam("pageSize") Integer pageSize) {
        // Returns the remote's page object directly; both paging parameters are required.
        return careLevelRemote.listNersigLevels(getTenantId(), page, pageSize);
    }

    @PostMapping("/update")
    @ApiOperation("修改照护等级")
    public BaseResponse updateNersingLevel(@RequestBody @Valid CareLevel level) {
        // Here the body's tenant id is left as sent; the tenant goes to the remote only as the
        // separate argument.
        careLevelRemote.updateNersingLevel(level, getTenantId());

        return new BaseResponse("success");
    }
}
