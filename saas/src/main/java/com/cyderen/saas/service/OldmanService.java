/*
 * Local facade over OldmanRemote for elderly residents' records and alarm rules. It stamps tenant
 * and status on new entries, flattens an OldmanQuery into the remote list parameters, and checks
 * that a fetched record belongs to the caller's tenant before returning it. Every other method
 * passes its arguments straight through to the matching remote call.
 */
package com.cyderen.saas.service;

import com.cyderen.common.alarm.OldmanAlarmRule;
import com.cyderen.common.data.ErrorCode;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.exception.BaseException;
import com.cyderen.saas.bean.EnterInfo;
import com.cyderen.saas.bean.OldmanView;
import com.cyderen.saas.dto.OldmanQuery;
import com.cyderen.saas.enums.OldmanStatusEnum;
import com.cyderen.saas.remote.oldman.OldmanRemote;

import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class OldmanService {

    @Autowired
    private OldmanRemote oldmanRemote;

    /**
     * 输入老人信息
     *
     * @param enterInfo
     * @param tenantId
     * @return
     */
    @Transactional(propagation = Propagation.REQUIRED)
    public boolean enter(EnterInfo enterInfo, Integer tenantId) {
        // Forces the record to the NORMAL delete status and to the caller's tenant, overwriting
        // whatever the client sent, before forwarding it.
        enterInfo.setDeleteStatus(OldmanStatusEnum.NORMAL.getStatus());
        enterInfo.setTenantId(tenantId);
        oldmanRemote.enter(enterInfo);
        // Always returns true; a failed remote call surfaces as an exception rather than a false
        // result.
        return true;
    }

    /**
     * 老人列表
     *
     * @param oldmanQuery
     * @param pageNo
     * @param pageSize
     * @return
     */
    public TableResultResponse<OldmanView> list(OldmanQuery oldmanQuery, int pageNo, int pageSize) {

        // The tenant comes from the query object, not from a separate argument, so the caller must
        // set it on oldmanQuery before calling.
        return oldmanRemote.list(oldmanQuery.getTenantId(), oldmanQuery.getSignType(), oldmanQuery.getBeginDate(),
                oldmanQuery.getEndDate(), oldmanQuery.getName(), oldmanQuery.getIdentificationNo(),
                oldmanQuery.getPhone(), oldmanQuery.getHasBed(), oldmanQuery.getIsEnter(), pageNo, pageSize);
    }

    @SuppressWarnings("WeakerAccess")
    public EnterInfo getEnterInfo(Long oldmanId, Integer tenantId) {
        EnterInfo enterInfo = oldmanRemote.detail(oldmanId);
        // A record from another tenant gets the same 404 as a missing one. Because Objects.equals
        // is used, a null tenantId matches only a record whose tenant is also null.
        if (enterInfo == null || !Objects.equals(tenantId, enterInfo.getTenantId())) {
            throw new BaseException("老者不存在.", ErrorCode.RESOURCE_NOT_FOUND);
        }
        return enterInfo;
    }

    /**
     * 更新老人基础信息
     *
     * @param enterInfo 老人基础信息
     */
    @Transactional(rollbackFor = Exception.class)
    public void update(EnterInfo enterInfo) {
        // The id is read from the object and sent separately alongside it, so enterInfo must
        // already carry its id.
        oldmanRemote.update(enterInfo.getId(), enterInfo);
    }

    /**
     * 删除老人信息（伪删除）
     *
     * @param id
     */
    public void softDeleteById(Long id, Integer tenantId) {
        oldmanRemote.delete(id, tenantId);
    }

    /**
     * 新增老人报警规则
     *
     * @param oldmanId
     * @param alarmRules
     */
    public void addAlarmRule(Long oldmanId, List<OldmanAlarmRule> alarmRules) {
        oldmanRemote.add(oldmanId, alarmRules);
    }

    /**
     * 老人报警规则列表
     *
     * @param oldmanId
     * @return
     */
    public Object alarmRuleList(Long oldmanId) {
        // The result is an untyped Object, passed straight through from the remote list overload
        // that takes only an oldman id.
        return oldmanRemote.list(oldmanId);
    }

}
