/*
 * Contract for turning a base table name and a query bean into a concrete table name.
 */
package com.cyderen.admin.tablesplit;

public interface Strategy {
    /**
     * 根据表名和查询参数得到新的表名
     * @param tableName
     * @param bean
     * @return
     */
    public String convert(String tableName, Object bean);
}
