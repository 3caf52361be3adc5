/*
 * Manages customer applications: a paged list, plus the steps that mark an application connected
 * and then entered. chgConnect records the operator and time, then calls chgEnter. chgEnter
 * creates an inactive Tenant from the stored application's name, contact and phone, then marks the
 * application entered. Both methods run in transactions that roll back on any exception.
 */
package com.cyderen.admin.service;

import com.cyderen.admin.enums.ApplyConnectStatusEnum;
import com.cyderen.admin.enums.ApplyEnterStatusEnum;
import com.cyderen.admin.enums.TenantStatusEnum;
import com.cyderen.admin.mapper.ApplyCustomer;
import com.cyderen.admin.mapper.ApplyCustomerMapper;
import com.cyderen.admin.mapper.Tenant;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.service.BaseService;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ApplyCustomerService extends BaseService<ApplyCustomerMapper, ApplyCustomer> {

    @Autowired
    private ApplyCustomerMapper applyCustomerMapper;
    @Autowired
    private TenantService tenantService;

    /**
     * PageHelper.startPage must come directly before the mapper call, because it paginates the
     * next query on the current thread. The returned Page then supplies the total count, the rows
     * and the page count.
     */
    public TableResultResponse<ApplyCustomer> list(ApplyCustomer queryBean, Integer pageNo, Integer pageSize) {
        PageHelper.startPage(pageNo, pageSize);
        Page<ApplyCustomer> page = applyCustomerMapper.list(queryBean);
        return new TableResultResponse<ApplyCustomer>(page.getTotal(), page.getResult(), page.getPages());
    }

    @Transactional(rollbackFor = Exception.class)
    public void chgConnect(String operator, Integer id) {
        ApplyCustomer applyCustomer = new ApplyCustomer();
        applyCustomer.setId(id);
        applyCustomer.setConnectStatus(ApplyConnectStatusEnum.CONNECTED.getStatus());
        applyCustomer.setOperator(operator);
        applyCustomer.setOperateTime(new Date());
        applyCustomerMapper.updateByPrimaryKeySelective(applyCustomer);

        // This call is made on the same object, so chgEnter runs inside chgConnect's transaction.
        // A failure while creating the tenant therefore also undoes the connect-status update.
        chgEnter(id);
    }

    @Transactional(rollbackFor = Exception.class)
    public void chgEnter(Integer id) {
        ApplyCustomer applyCustomer = new ApplyCustomer();
        applyCustomer.setId(id);
        applyCustomer.setEnterStatus(ApplyEnterStatusEnum.ENTERED.getStatus());
        // The stored row supplies the tenant's fields. An id with no row gives null here, and the
        // next line then throws, which rolls back the whole transaction.
        ApplyCustomer dbApply = applyCustomerMapper.selectByPrimaryKey(id);
        Tenant tenant = new Tenant();
        tenant.setName(dbApply.getName());
        tenant.setPrincipalName(dbApply.getContact());;
        tenant.setPrincipalPhone(dbApply.getPhone());
        tenant.setStatus(TenantStatusEnum.UNACTIVE.getStatus());
        tenantService.insertSelective(tenant);
        // The enter status is written after the tenant insert, so an application is marked entered
        // only once its tenant row exists.
        applyCustomerMapper.updateByPrimaryKeySelective(applyCustomer);
    }
}
