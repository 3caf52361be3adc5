/*
 * Serves elder records under /api/oldman: detail, soft delete, update, check-in, filtered listing,
 * avatar upload and per-elder alarm rules. The record handlers read the tenant id from the request
 * through SecurityManager and hand it to OldmanService with each call. enter and list reject a
 * request with no tenant, while detail, delete, update and avatar pass on whatever value they get.
 * The avatar handler stores the file through OssRemote and returns its URL. The two alarm rule
 * handlers take only oldmanId.
 */
package com.cyderen.saas.controller.oldman;

import com.cyderen.common.alarm.OldmanAlarmRule;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.exception.BaseException;
import com.cyderen.common.exception.InvalidRequestException;
import com.cyderen.saas.bean.EnterInfo;
import com.cyderen.saas.common.SaasBaseResponse;
import com.cyderen.saas.controller.BaseController;
import com.cyderen.saas.dto.EnterInfoUpdateDTO;
import com.cyderen.saas.dto.OldmanQuery;
import com.cyderen.saas.remote.oss.OssRemote;
import com.cyderen.saas.service.OldmanService;
import com.cyderen.saas.validator.EnterInfoUpdateDTOValidator;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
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
import org.springframework.web.multipart.MultipartFile;

/**
 * 长者信息相关的接口
 */
@Controller
@ResponseBody
@RequestMapping("/api/oldman")
@Api(description = "长者信息相关的接口", value = "OldmanController")
public class OldmanController extends BaseController {
    /**
     * Holds the elder logic; every handler except avatar upload delegates to it.
     */
    @Autowired
    private OldmanService oldmanService;

    /**
     * Client for object storage, used only by the avatar upload.
     */
    @Autowired
    private OssRemote ossRemote;
    
    /**
     * Resolves the tenant id from the incoming request.
     */
    @Autowired
    private com.cyderen.saas.auth.SecurityManager securityManager;

    @InitBinder("enterInfoUpdateDTO")
    public void initEnterInfoBinder(WebDataBinder webDataBinder) {
        // For a @RequestBody, Spring names the bound object after its type, so
        // "enterInfoUpdateDTO" matches the EnterInfoUpdateDTO bodies of both update and enter.
        // @Valid on those bodies then runs this validator on them.
        webDataBinder.addValidators(new EnterInfoUpdateDTOValidator());
    }

    @ApiOperation("获取某个老者的详细信息")
    @GetMapping("/detail")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Long", name = "id", value = "老者ID")
    })
    public BaseResponse detail(HttpServletRequest httpServletRequest, @RequestParam("id") Long id) {
        Integer tenantId = this.securityManager.getTenantId(httpServletRequest);

        // Looks the record up by id together with the tenant id, so the service can limit the
        // lookup to that tenant.
        EnterInfo enterInfo = this.oldmanService.getEnterInfo(id, tenantId);

        return new BaseResponse("success", enterInfo);
    }

    @ApiOperation("删除")
    @GetMapping("/delete")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Long", name = "id", value = "老者ID")
    })
    public BaseResponse delete(HttpServletRequest httpServletRequest, @RequestParam("id") Long id) {
        // The tenant id is fetched inline and passed with the id to softDeleteById.
        this.oldmanService.softDeleteById(id, securityManager.getTenantId(httpServletRequest));

        return new BaseResponse("success", null);
    }

    @ApiOperation("更新老人的信息")
    @PostMapping("/update")
    public BaseResponse update(HttpServletRequest httpServletRequest, @RequestBody @Valid EnterInfoUpdateDTO enterInfo) {
        Integer tenantId = this.securityManager.getTenantId(httpServletRequest);

        // Overwrites any tenantId in the body with the one from the request, so the service sees
        // the caller's tenant.
        enterInfo.setTenantId(tenantId);

        this.oldmanService.update(enterInfo);

        return new BaseResponse("success");
    }

    @ApiOperation("办理入驻")
    @PostMapping("/enter")
    public BaseResponse enter(HttpServletRequest httpServletRequest, @Valid @RequestBody EnterInfoUpdateDTO enterInfo) {
        Integer tenantId = this.securityManager.getTenantId(httpServletRequest);

        // A request without a tenant id is rejected before the service is called.
        if (null == tenantId) {
            throw new InvalidRequestException();
        }

        // The service reports the check-in as a boolean; false becomes a BaseException("fail")
        // instead of a response.
        if (this.oldmanService.enter(enterInfo, tenantId)) {
            return new BaseResponse("success");
        }

        throw new BaseException("fail");
    }

    @GetMapping("/list")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", dataType = "Short", name = "signType", value = "居住类型：0:试住;1：入住;2：出院", required = false),
            @ApiImplicitParam(name = "beginDate", value = "开始日期,yyyy-MM-dd", dataType = "String", paramType = "query", required = false),
            @ApiImplicitParam(name = "endDate", value = "结束日期,yyyy-MM-dd", dataType = "String", paramType = "query", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "name", value = "老人姓名", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "idNo", value = "身份证号", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "String", name = "phone", value = "手机号码", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "hasBed", value = "是否安排床位，1:已安排床位", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "isEnter", value = "是否已入住，1:已入住；0：未入住", required = false),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "page", value = "页码", required = true),
            @ApiImplicitParam(paramType = "query", dataType = "Integer", name = "pageSize", value = "一页展示多少记录", required = true)

    })
    public BaseResponse list(HttpServletRequest httpServletRequest,
                             @RequestParam(value = "signType", required = false) Short signType,
                             @RequestParam(value = "beginDate", required = false) String beginDate,
                             @RequestParam(value = "endDate", required = false) String endDate,
                             @RequestParam(value = "name", required = false) String name,
                             @RequestParam(value = "idNo", required = false) String idNo,
                             @RequestParam(value = "phone", required = false) String phone,
                             @RequestParam(value = "hasBed", required = false) Integer hasBed,
                             @RequestParam(value = "isEnter", required = false) Integer isEnter,
                             @RequestParam("page") Integer page, @RequestParam("pageSize") Integer pageSize) {
        Integer tenantId = this.securityManager.getTenantId(httpServletRequest);

        // A null tenant id is rejected before the query is built.
        if (null == tenantId) {
            throw new InvalidRequestException();
        }
        // Copies the request parameters into an OldmanQuery; idNo is stored as identificationNo.
        // Omitted filters stay null.
        OldmanQuery oldmanQuery = new OldmanQuery();
        oldmanQuery.setTenantId(tenantId);
        oldmanQuery.setBeginDate(beginDate);
        oldmanQuery.setEndDate(endDate);
        oldmanQuery.setName(name);
        oldmanQuery.setIdentificationNo(idNo);
        oldmanQuery.setPhone(phone);
        oldmanQuery.setSignType(signType);
        oldmanQuery.setHasBed(hasBed);
        oldmanQuery.setIsEnter(isEnter);

        // page and pageSize are passed unchecked here, unlike in the daily and feedback
        // controllers, which clamp them.
        return this.oldmanService.list(oldmanQuery, page, pageSize);
    }

    //头像的信息添加
    @ApiOperation("上传老者头像接口")
    @PostMapping("/avatar")
    public BaseResponse add(HttpServletRequest request, @RequestParam("file") MultipartFile file) {
        Integer tenantId = this.securityManager.getTenantId(request);
        // Starts from the client-supplied file name; afterwards only its extension is kept.
        String fileName = file.getOriginalFilename();

        // Keeps the text after the last dot when the first dot is not at position 0. For example,
        // "me.photo.png" becomes "png". ".png" and "avatar" stay as they are, and a null name
        // stays null.
        if (StringUtils.isNotEmpty(fileName) && fileName.indexOf(".") > 0) {
            fileName = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
        }

        // Builds a per-tenant folder such as "org/12/avatars". String.format writes a null tenant
        // id as "null".
        String dir = String.format("%s/%s/avatars", "org", tenantId);

        // A random UUID names the object, so uploads never overwrite each other. For example, the
        // key becomes "org/12/avatars/<uuid>.png".
        String key = String.format("%s/%s.%s", dir, UUID.randomUUID().toString(), fileName);

        // The URL returned by the storage client is what the caller receives.
        String fileUrl = ossRemote.upload(key, file);

        Map<String, Object> result = new HashMap<>();

        // The response data is a map with the single key "url".
        result.put("url", fileUrl);

        return new BaseResponse("success", result);
    }

    @PostMapping("/rule/config")
    @ApiOperation("新增或者修改告警配置")
    public BaseResponse add(@RequestParam("oldmanId") Long oldmanId, @RequestBody List<OldmanAlarmRule> alarmRules) {

        // The rules for one elder are sent to the service together with oldmanId.
        oldmanService.addAlarmRule(oldmanId, alarmRules);

        return SaasBaseResponse.success("操作成功!");
    }

    @GetMapping("/rule/getConfig")
    @ApiOperation("获取配置")
    public BaseResponse list(@RequestParam("oldmanId") Long oldmanId) {
        // Returns the service's rule list for oldmanId as the response data.
        return SaasBaseResponse.success("操作成功!", oldmanService.alarmRuleList(oldmanId));
    }
}
