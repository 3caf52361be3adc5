/*
 * The table-split strategies by key (e.g. "iot"), given as class names and created once on first
 * use.
 */
package com.cyderen.admin.tablesplit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StrategyManager {

    private Map<String, String> strategies;

    private final Map<String, Strategy> instances = new ConcurrentHashMap<>();

    public void setStrategies(Map<String, String> strategies) {
        this.strategies = strategies;
    }

    public Strategy getStrategy(String key) {
        return instances.computeIfAbsent(key, k -> {
            try {
                return (Strategy) Class.forName(strategies.get(k)).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("分表策略不存在: " + k, e);
            }
        });
    }
}
