-- Reference rows and a first account for each login (passwords hashed by PwdUtil; the plain
-- passwords are in the README).
SET NAMES utf8mb4;

-- civil: the first civil-affairs account (username = phone 13800004000, password civil123)
INSERT IGNORE INTO civil_user (id, username, password, area, salt, status, create_time) VALUES
  (4000, '13800004000', '776b7e373f239c335dff98f3cf3abfc7', '杭州市', '4a1c2e3f5b6d7e80', 1, NOW());

-- shared: the first tenant (institution)
INSERT IGNORE INTO tenant (id, name) VALUES (1, '示例养老院');

-- app: tenant 1's care levels (shown as an elder's nersingTypeLabel) and its blank health record
INSERT IGNORE INTO bus_dictionary (id, tenant_id, type, name, value) VALUES
  (5000, 1, 'nersing_type', '自理', 1),
  (5001, 1, 'nersing_type', '半护理', 2),
  (5002, 1, 'nersing_type', '全护理', 3);
INSERT IGNORE INTO oldman_health_report_template (tenant_id, report) VALUES
  (1, '{"既往病史":"","过敏史":"","用药情况":"","体检结论":""}');

-- admin: the platform console's first account (username admin, password admin123)
INSERT IGNORE INTO admin_user (id, username, password, salt, status) VALUES
  (1000, 'admin', '63c77288b1d9ab3c6136989daffd2efe', 'a1b2c3d4e5f60718', 1);

-- admin: tenant 1's alarm rules read by name (ranges for the charts, time ranges for the reports)
INSERT IGNORE INTO alarm_rule (id, name, config, tenant_id, rule_type, is_used_to_alarm, create_time) VALUES
  (1000, 'heartRateRange', '{"low":50,"height":100}', 1, 1, 1, NOW()),
  (1001, 'breathRateRange', '{"low":12,"height":24}', 1, 1, 1, NOW()),
  (1002, 'bedUpAtNightTimes', '{"height":3}', 1, 1, 1, NOW()),
  (1003, 'sleepTimeRange', '{"rules":[{"beginTime":"21:00","endTime":"09:00","high":1}]}', 1, 2, 1, NOW()),
  (1004, 'toiletMatSitTimeRange', '{"rules":[{"beginTime":"21:00","endTime":"09:00","high":3}]}', 1, 2, 1, NOW());

-- admin: the platform dictionary of device types and the cities big text (GET /api/dict/*)
INSERT IGNORE INTO sys_dictionary (id, type, name, value) VALUES
  (1000, 'device_type', '网关', 0),
  (1001, 'device_type', '手环', 1),
  (1002, 'device_type', '床垫', 2),
  (1003, 'device_type', '卡扣', 3),
  (1004, 'device_type', '马桶垫', 4);
INSERT IGNORE INTO sys_big_txt_dictionary (name, value) VALUES
  ('cities', '[{"name":"浙江省","cities":[{"name":"杭州市","areas":["上城区","西湖区","滨江区"]},{"name":"宁波市","areas":["海曙区","鄞州区"]}]},{"name":"上海市","cities":[{"name":"上海市","areas":["黄浦区","徐汇区"]}]}]');
