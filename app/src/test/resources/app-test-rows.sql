-- Rows app's tests read: tenant 5901 with its care level, blank health record and IoT copies; elder
-- 5901 (family phone 13900005901) with a health record, reports of 2020-01-02, readings, alarms;
-- elder 5902 with none of these; two notices of tenant 5901.
DELETE FROM family_feedback WHERE oldman_id IN (5901, 5902);
DELETE FROM iot_blood_oxygen WHERE oldman_id = 5901;
DELETE FROM iot_step WHERE oldman_id = 5901;
CREATE TABLE IF NOT EXISTS tb_tenant_5901_iot_blood_oxygen LIKE iot_blood_oxygen;
CREATE TABLE IF NOT EXISTS tb_tenant_5901_iot_step LIKE iot_step;
DELETE FROM tb_tenant_5901_iot_blood_oxygen;
DELETE FROM tb_tenant_5901_iot_step;
INSERT IGNORE INTO tenant (id, name) VALUES (5901, 'app测试院');
INSERT IGNORE INTO bus_dictionary (id, tenant_id, type, name, value) VALUES (5901, 5901, 'nersing_type', '半护理', 2);
INSERT IGNORE INTO oldman_health_report_template (tenant_id, report) VALUES (5901, '空白档案');
INSERT IGNORE INTO oldman (id, name, tenant_id, nersing_type, building_no, floor, room_no, bed_no) VALUES
  (5901, '测试长者', 5901, 2, 'A', '1', '101', '2'), (5902, '别家长者', 5901, 1, 'A', '1', '102', '1');
INSERT IGNORE INTO oldman_family (id, oldman_id, name, phone) VALUES (5901, 5901, '测试家属', '13900005901');
INSERT IGNORE INTO oldman_health_report (id, oldman_id, tenant_id, report) VALUES (5901, 5901, 5901, '高血压');
INSERT IGNORE INTO day_quality_report (id, oldman_id, day, type, name, quality) VALUES
  (5901, 5901, '2020-01-02', 2, '起床', 1),
  (5902, 5901, '2020-01-02', 0, '入睡', 1), (5903, 5901, '2020-01-02', 0, '深睡', 1), (5904, 5901, '2020-01-02', 0, '浅睡', 1),
  (5905, 5901, '2020-01-02', 0, '夜醒', 1), (5906, 5901, '2020-01-02', 0, '午休', 2),
  (5907, 5901, '2020-01-02', 1, '如厕', 1), (5908, 5901, '2020-01-02', 1, '如厕', 1), (5909, 5901, '2020-01-02', 1, '如厕', 1),
  (5910, 5901, '2020-01-02', 1, '如厕', 1), (5911, 5901, '2020-01-02', 1, '如厕', 3);
INSERT INTO iot_blood_oxygen (oldman_id, tenant_id, blood_oxygen, create_time) VALUES
  (5901, 5901, 96, CONCAT(CURDATE(), ' 08:10:00')), (5901, 5901, 98, CONCAT(CURDATE(), ' 08:40:00'));
INSERT INTO tb_tenant_5901_iot_blood_oxygen (oldman_id, tenant_id, blood_oxygen, create_time) VALUES
  (5901, 5901, 90, '2020-01-01 10:00:00'), (5901, 5901, 94, '2020-01-02 10:00:00'), (5901, 5901, 80, '2020-01-09 10:00:00');
INSERT INTO iot_step (oldman_id, tenant_id, step, date, hour) VALUES (5901, 5901, 300, CURDATE(), 8), (5901, 5901, 200, CURDATE(), 8);
INSERT INTO tb_tenant_5901_iot_step (oldman_id, tenant_id, step, date, hour) VALUES
  (5901, 5901, 1000, '2020-01-01', 9), (5901, 5901, 500, '2020-01-03', 9), (5901, 5901, 700, '2020-02-01', 9);
INSERT IGNORE INTO alarm (id, alarm_type, alarm_time, oldman_id, content) VALUES
  (5901, 1, '2020-01-02 08:00:00', 5901, '心率过高'), (5902, 2, '2020-01-02 09:00:00', 5901, '离床未归');
INSERT IGNORE INTO notice (id, publish_time, publish_content, tenant_id) VALUES
  (5901, '2020-01-02 08:00:00', '开放日', 5901), (5902, '2020-01-03 08:00:00', '流感防护', 5901);
