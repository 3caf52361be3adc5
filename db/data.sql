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

-- nersing: two nursing workers of tenant 1 (phones 13800002000 / 13800002001, password nurse123,
-- MD5 as SecurityManager checks it)
INSERT IGNORE INTO employee (id, tenant_id, gender, phone, password, status, name, title, position) VALUES
  (2000, 1, 0, '13800002000', 'f1a89f6f9e93ed813dded0135b82833d', 1, '张护工', '护理员', '护工'),
  (2001, 1, 1, '13800002001', 'f1a89f6f9e93ed813dded0135b82833d', 1, '李护工', '护理员', '护工');

-- nersing: tenant 1's building 1 (two floors, three rooms, four beds), three elders in the beds, the
-- region "一楼" (floor 1), and the three shifts
INSERT IGNORE INTO building (id, tenant_id, name) VALUES (2000, 1, '1号楼');
INSERT IGNORE INTO floor (id, building_id, name, tenant_id) VALUES (2000, 2000, '1层', 1), (2001, 2000, '2层', 1);
INSERT IGNORE INTO room (id, building_id, floor_id, number, tenant_id) VALUES
  (2000, 2000, 2000, '101', 1), (2001, 2000, 2000, '102', 1), (2002, 2000, 2001, '201', 1);
INSERT IGNORE INTO oldman (id, name, tenant_id, gender, age, birthday, sign_type, nersing_type, delete_status, has_health_test, check_in_time) VALUES
  (2000, '王大爷', 1, 1, 82, '1942-03-01', 1, 1, 0, 0, '2026-01-05 09:00:00'),
  (2001, '刘奶奶', 1, 0, 79, '1945-07-12', 2, 2, 0, 0, NULL),
  (2002, '赵大爷', 1, 1, 88, '1936-11-20', 3, 3, 0, 1, NULL);
INSERT IGNORE INTO bed (id, room_id, number, status, tenant_id, oldman_id) VALUES
  (2000, 2000, '101-1', 1, 1, 2000), (2001, 2000, '101-2', 1, 1, 2001),
  (2002, 2001, '102-1', 0, 1, NULL), (2003, 2002, '201-1', 1, 1, 2002);
INSERT IGNORE INTO region (id, tenant_id, name, assign_type) VALUES (2000, 1, '一楼', 2), (2001, 1, '二楼', 2);
INSERT IGNORE INTO region_reference (id, region_id, reference_id) VALUES (2000, 2000, 2000), (2001, 2001, 2001);
INSERT IGNORE INTO grades (id, tenant_id, name, start_time, end_time) VALUES
  (2000, 1, '白班', '08:00', '16:00'), (2001, 1, '中班', '16:00', '22:00'), (2002, 1, '夜班', '22:00', '06:00');

-- nersing: the nursing app's versions, tenant 1's health survey, care services and notices
INSERT IGNORE INTO app_version (id, time, version, version_name, version_desc, download_url, force_to_update, app_type) VALUES
  (2000, '2019-01-10 10:00:00', 1, '1.0.0', '首个版本', 'http://localhost:8091/aak/nersing-1.0.0.apk', 0, 1),
  (2001, '2019-03-01 10:00:00', 2, '1.1.0', '交接班与任务流', 'http://localhost:8091/aak/nersing-1.1.0.apk', 1, 1);
INSERT IGNORE INTO health_test_survey (id, name, is_scoring, tenant_id) VALUES (2000, '入住健康评估', 0, 1);
INSERT IGNORE INTO health_test_item (id, name, survey_id, type, is_required, options, display_order) VALUES
  (2000, '意识状态', 2000, 1, 1, '["清醒","嗜睡","昏迷"]', 1),
  (2001, '行走能力', 2000, 1, 1, '["独立","需搀扶","卧床"]', 2),
  (2002, '其他情况', 2000, 2, 0, NULL, 3);
INSERT IGNORE INTO nursing_service (id, service_name, type, cost, pay_method, service_desc, apply_type, tenant_id, status) VALUES
  (2000, '协助进食', 1, 10.00, 3, '一日三餐协助进食', '1', 1, 1),
  (2001, '翻身拍背', 1, 5.00, 3, '每两小时翻身一次', '2', 1, 1),
  (2002, '陪同就医', 2, 100.00, 3, '已停用', '3', 1, 0);
INSERT IGNORE INTO notice (id, publish_time, publish_content, accept_service, publish_type, create_time, tenant_id, status) VALUES
  (2000, '2019-05-01 09:00:00', '五一期间请做好防暑工作', '1', 0, '2019-05-01 09:00:00', 1, 1),
  (2001, '2019-06-01 09:00:00', '六月起交接班需填写备注', '1,2', 0, '2019-06-01 09:00:00', 1, 1),
  (2002, '2019-06-02 09:00:00', '家属探视时间调整', '2', 0, '2019-06-02 09:00:00', 1, 1);
-- core-service: the institutions' permission tree, and tenant 1's administrator role (type 1: all
-- of it) with its account for the saas login (username 13800006000, password org123)
INSERT IGNORE INTO sys_resource (id, parent_id, name, code, type, sort) VALUES
  (6000, NULL, '首页', 'dashboard', 1, 1),
  (6001, NULL, '长者管理', 'oldman', 1, 2),
  (6002, 6001, '长者档案', 'oldman_list', 1, 1),
  (6003, 6001, '健康档案', 'health_report', 1, 2),
  (6004, NULL, '房间管理', 'room', 1, 3),
  (6005, 6004, '楼宇设置', 'building', 1, 1),
  (6006, 6004, '房态', 'room_state', 1, 2),
  (6007, NULL, '设备管理', 'device', 1, 4),
  (6008, 6007, '告警', 'alarm', 1, 1),
  (6009, NULL, '护理管理', 'care', 1, 5),
  (6010, 6009, '用药', 'drugs', 1, 1),
  (6011, 6009, '膳食', 'course', 1, 2),
  (6012, NULL, '财务管理', 'wallet', 1, 6),
  (6013, NULL, '排班管理', 'schedule', 1, 7),
  (6014, NULL, '系统管理', 'system', 1, 8),
  (6015, 6014, '角色管理', 'role', 1, 1),
  (6016, 6014, '用户管理', 'user', 1, 2);
INSERT IGNORE INTO sys_role (id, tenant_id, name, status, type) VALUES (6000, 1, '管理员', 1, 1);
INSERT IGNORE INTO sys_user (id, tenant_id, name, username, password, salt, status, gender, phone, role_id, need_chg_pwd) VALUES
  (6000, 1, '机构管理员', '13800006000', 'e2c363806f72a799da31e781d1b45219', '6f1e2d3c4b5a6978', 1, 1, '13800006000', 6000, 0);

-- das: tenant 1's SMS alarm settings, its rules for in bed by day (daySleep, seconds) and for no
-- turning over (wfsOverTime, seconds), an elder with a mattress (SN 0100010008) and a toilet mat
-- (SN 0400010001), and a firmware package for the upgrade (file in stubs/mattress, path relative
-- to the directory das starts in)
INSERT IGNORE INTO bus_dictionary (id, tenant_id, type, name, value) VALUES
  (3000, 1, 'system_config', 'sms_alarm_period', 2),
  (3001, 1, 'system_config', 'sms_alarm_off_bed_period', 15),
  (3002, 1, 'system_config', 'sms_alarm_off_bed_begin_hour', 21),
  (3003, 1, 'system_config', 'sms_alarm_off_bed_end_hour', 9);
INSERT IGNORE INTO alarm_rule (id, name, config, tenant_id, rule_type, is_used_to_alarm, create_time) VALUES
  (3000, 'daySleep', '{"rules":[{"beginTime":"09:00","endTime":"21:00","high":7200}]}', 1, 2, 1, NOW()),
  (3001, 'wfsOverTime', '{"height":7200}', 1, 1, 1, NOW());
INSERT IGNORE INTO oldman (id, name, tenant_id, gender, age, delete_status) VALUES (3000, '孙大爷', 1, 1, 85, 0);
INSERT IGNORE INTO device (id, name, type, serial_number, oldman_id, tenant_id, status) VALUES
  (3000, '智能床垫', 2, '0100010008', 3000, 1, 0),
  (3001, '马桶垫', 4, '0400010001', 3000, 1, 0);
INSERT IGNORE INTO device_version (id, name, version, type, download_url, create_time) VALUES
  (3000, '床垫固件 104', '104', 1, 'stubs/mattress/firmware.bin', NOW());

-- saas: a second institution (tenant 7000) with its administrator, for saas's own runs and tests
-- (username 13900007000, password saas7000); its jobs replace tenant-wide settings, so they stay off tenant 1
INSERT IGNORE INTO tenant (id, name) VALUES (7000, '康乐养老院');
INSERT IGNORE INTO sys_role (id, tenant_id, name, status, type) VALUES (7000, 7000, '管理员', 1, 1);
INSERT IGNORE INTO sys_user (id, tenant_id, name, username, password, salt, status, gender, phone, role_id, need_chg_pwd) VALUES
  (7000, 7000, '康乐管理员', '13900007000', '8be6a51cb357d1c47a4e73daa6e9eec2', '7a5b3c1d9e8f0a2b', 1, 1, '13900007000', 7000, 0);
INSERT IGNORE INTO employee (id, tenant_id, name, phone, gender, status, position) VALUES
  (7000, 7000, '周护工', '13900007300', 0, 1, '护工'), (7001, 7000, '吴护工', '13900007301', 1, 1, '护工');
INSERT IGNORE INTO building (id, tenant_id, name) VALUES (7000, 7000, '康乐楼');
INSERT IGNORE INTO floor (id, building_id, name, tenant_id) VALUES (7000, 7000, '1层', 7000);
INSERT IGNORE INTO room (id, building_id, floor_id, number, tenant_id) VALUES (7000, 7000, 7000, '101', 7000);
INSERT IGNORE INTO bed (id, room_id, number, status, tenant_id) VALUES (7000, 7000, '101-1', 3, 7000), (7001, 7000, '101-2', 3, 7000);
