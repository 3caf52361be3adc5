/*
 * Feign client for tenant user administration on the remote service under /sys/usermanange. list
 * returns a paged TableResultResponse filtered by tenant, name and status. enable and disable take
 * a batch of user ids as a JSON body. add, update and both password resets post a UserEditDTO, and
 * findByUsername resolves a single User by login name.
 */
package com.cyderen.saas.remote.sys;

import com.cyderen.common.data.TableResultResponse;
import com.cyderen.saas.dto.UserEditDTO;
import com.cyderen.saas.mapper.User;
import com.cyderen.saas.vo.UserExtVO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 系统管理-用户管理service
 */
@Service
@FeignClient(name = "aak-core-service", path = "/sys/usermanange")
public interface UserManageRemote {

    /**
     * 获得某个租户下的所有用户信息
     *
     * @param tenantId 租户ID
     * @param name     按名称过滤，非必須
     * @param status   按状态过滤，非必须
     * @param page     页号
     * @param pageSize 页行数
     * @return 记录集
     */
    @GetMapping("/user/list")
    TableResultResponse<UserExtVO> list(@RequestParam("tenantId") Integer tenantId, @RequestParam(name = "name") String name, @RequestParam(name = "status") Short status,
                                        @RequestParam("page") Integer page, @RequestParam("pageSize") Integer pageSize);

    /**
     * 启用
     */
    @PostMapping("/user/enable")
    void enable(@RequestBody List<Long> ids);

    /**
     * 禁用
     */
    @PostMapping("/user/disable")
    void disable(@RequestBody List<Long> ids);

    /**
     * 用户新增
     */
    @PostMapping("/user/add")
    void addUser(@RequestParam(value = "tenantId") Integer tenantId, @RequestBody UserEditDTO user);


    /**
     * 用户更新
     */
    @PostMapping("/user/update")
    void updateUser(@RequestBody UserEditDTO user);

    /**
     * Posts the full UserEditDTO. resetPwdByUsername below sends the same DTO type to a separate
     * endpoint.
     */
    @PostMapping("/user/resetPwd")
    void resetPwd(@RequestBody UserEditDTO user);


    /**
     * The username goes as a query parameter, and the result is the mapper's User type rather than
     * UserExtVO.
     */
    @GetMapping("/user/findByUsername")
    User findByUsername(@RequestParam(name = "username") String username);

    @PostMapping("/user/resetPwdByUsername")
    void resetPwdByUsername(@RequestBody UserEditDTO user);
}
