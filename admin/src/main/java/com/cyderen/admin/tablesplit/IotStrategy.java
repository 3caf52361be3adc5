/*
 * Rewrites a table name per tenant: each "tb_tenant" becomes "tb_tenant_<tenantId>", so tenant 7
 * turns "tb_tenant_log" into "tb_tenant_7_log".
 */
package com.cyderen.admin.tablesplit;

import com.cyderen.admin.bean.BaseIotData;

public class IotStrategy implements Strategy {
    @Override
    public String convert(String tableName, Object bean) {
        BaseIotData baseIot = (BaseIotData) bean;
        String tenantFlag = "tenant_" + baseIot.getTenantId();
        String NewTableName =  tableName.replace("tb_tenant","tb_" + tenantFlag);
        return NewTableName;
    }
}
