/*
 * MyBatis plugin that rewrites table names per tenant. Before a statement of a mapper marked
 * @TableSplit is prepared, each occurrence of the annotation's table name in its SQL is replaced
 * by the name the annotation's strategy computes from the statement's parameters.
 */
package com.cyderen.admin.tablesplit;

import com.cyderen.admin.util.SpringContextUtil;

import java.sql.Connection;
import java.util.Properties;

import org.apache.ibatis.executor.statement.StatementHandler;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Plugin;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.reflection.MetaObject;
import org.apache.ibatis.reflection.SystemMetaObject;

@Intercepts({@Signature(type = StatementHandler.class, method = "prepare", args = {Connection.class, Integer.class})})
public class TableSplitInterceptor implements Interceptor {

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        MetaObject handler = SystemMetaObject.forObject(invocation.getTarget());
        MappedStatement statement = (MappedStatement) handler.getValue("delegate.mappedStatement");
        String id = statement.getId();
        TableSplit tableSplit = Class.forName(id.substring(0, id.lastIndexOf('.'))).getAnnotation(TableSplit.class);
        BoundSql boundSql = (BoundSql) handler.getValue("delegate.boundSql");
        if (tableSplit != null && tableSplit.split() && boundSql.getSql().contains(tableSplit.value())) {
            Strategy strategy = SpringContextUtil.getBean(StrategyManager.class).getStrategy(tableSplit.strategy());
            String newName = strategy.convert(tableSplit.value(), boundSql.getParameterObject());
            handler.setValue("delegate.boundSql.sql", boundSql.getSql().replace(tableSplit.value(), newName));
        }
        return invocation.proceed();
    }

    @Override
    public Object plugin(Object target) {
        return Plugin.wrap(target, this);
    }

    @Override
    public void setProperties(Properties properties) {
    }
}
