/*
 * Rewrites a table name per tenant: each "tb_tenant" becomes "tb_tenant_<tenantId>", so tenant 7
 * turns "tb_tenant_log" into "tb_tenant_7_log". The tenant comes from the reading itself or from
 * the "tenantId" of the mapper method's @Param map.
 */
package com.cyderen.admin.tablesplit;

import com.cyderen.admin.bean.BaseIotData;

import java.util.Map;

public class IotStrategy implements Strategy {
    @Override
    public String convert(String tableName, Object bean) {
        Object tenantId = bean instanceof Map ? ((Map<?, ?>) bean).get("tenantId") : ((BaseIotData) bean).getTenantId();
        String tenantFlag = "tenant_" + tenantId;
        String NewTableName =  tableName.replace("tb_tenant","tb_" + tenantFlag);
        return NewTableName;
    }
}
