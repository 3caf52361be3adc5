/*
 * Runs one configured statistic and wraps its result. The query text stored on the statistic has
 * "#{name}" placeholders filled from the parameter map. The filled query then goes to the mapper
 * as either a single integer query or a multi-row query, depending on the statistic's flag.
 */
package com.cyderen.app.service;

import com.cyderen.app.mapper.SysStaticsMapper;
import com.cyderen.common.bean.SysStatics;
import com.cyderen.common.statics.MulitipleResult;
import com.cyderen.common.statics.MulitipleResultStatics;
import com.cyderen.common.statics.SingleResultStatics;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StaticsExecutor {

    @Autowired
    private SysStaticsMapper sysStaticsMapper;

    /**
     * An empty query returns the input statistic unchanged, with no result set.
     */
    public SysStatics execute(SysStatics statics, Map<String, Object> params) {
        String sql = statics.getSql();
        if (StringUtils.isEmpty(sql)) {
            return statics;
        }

        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object val = entry.getValue();
                // A null parameter is skipped, which leaves its placeholder in the query text.
                if (val == null) {
                    continue;
                }

                // escape backslashes and quotes so a value cannot leave its SQL string literal
                String value = val.toString().replace("\\", "\\\\").replace("'", "''");
                // quoteReplacement stops "$" and "\" in the value being read as group references;
                // for example, key tenantId with value 7 turns '#{tenantId}' into '7'.
                sql = sql.replaceAll(String.format("#\\{%s\\}", entry.getKey()), Matcher.quoteReplacement(value));
            }
        }

        // The wrapper type follows the flag: SingleResultStatics carries one int, and
        // MulitipleResultStatics carries a list of rows.
        if (!statics.isResultMultiple()) {
            SingleResultStatics singleResultStatics = SingleResultStatics.from(statics);
            int result = sysStaticsMapper.executeSingleResultSql(sql);
            singleResultStatics.setResult(result);

            return singleResultStatics;
        } else {
            MulitipleResultStatics resultStatics = MulitipleResultStatics.from(statics);
            List<MulitipleResult> results = sysStaticsMapper.executeMulitipleResultSql(sql);
            resultStatics.setResults(results);

            return resultStatics;
        }
    }
}
