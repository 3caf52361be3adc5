-- Rows app's tests read, all of tenant 5901: its care level, blank health record, IoT copies, a shift
-- and a worker; elder 5901 (family phone 13900005901, living there) with a health record, reports,
-- readings, sleep and bed/toilet events of 2020-01-02, a device and alarms; elder 5902 (no family) and
-- 5903 (the same family) with none of these; two notices. What earlier runs (and the core-service stand-in) stored for them goes first.
DELETE FROM core_document WHERE tenant_id = 5901 OR body LIKE '%"tenantId":5901%';
DELETE FROM region_grades WHERE employee_id = 5901;
DELETE FROM family_feedback WHERE oldman_id IN (5901, 5902);
DELETE FROM iot_blood_oxygen WHERE oldman_id = 5901;
DELETE FROM iot_step WHERE oldman_id = 5901;
DELETE FROM iot_heart_rate WHERE oldman_id = 5901;
DELETE FROM iot_breath_rate WHERE oldman_id = 5901;
DELETE FROM sleep_monitor WHERE oldman_id = 5901;
DELETE FROM oldman_event WHERE oldman_id = 5901;
DELETE FROM device WHERE oldman_id = 5901;
DELETE FROM day_quality_report WHERE oldman_id IN (5901, 5902);
DELETE FROM alarm WHERE oldman_id = 5901;
DELETE FROM notice WHERE tenant_id = 5901;
DELETE FROM oldman_health_report WHERE oldman_id IN (5901, 5902);
DELETE FROM oldman_family WHERE oldman_id IN (5901, 5902, 5903);
DELETE FROM oldman WHERE id IN (5901, 5902, 5903);
DELETE FROM grades WHERE tenant_id = 5901;
DELETE FROM employee WHERE id = 5901;
DELETE FROM bus_dictionary WHERE tenant_id = 5901;
DELETE FROM oldman_health_report_template WHERE tenant_id = 5901;
DELETE FROM tenant WHERE id = 5901;
CREATE TABLE IF NOT EXISTS tb_tenant_5901_iot_blood_oxygen LIKE iot_blood_oxygen;
CREATE TABLE IF NOT EXISTS tb_tenant_5901_iot_step LIKE iot_step;
DELETE FROM tb_tenant_5901_iot_blood_oxygen;
DELETE FROM tb_tenant_5901_iot_step;

INSERT INTO tenant (id, name) VALUES (5901, 'app测试院');
INSERT INTO bus_dictionary (id, tenant_id, type, name, value) VALUES (5901, 5901, 'nersing_type', '半护理', 2);
INSERT INTO oldman_health_report_template (tenant_id, report) VALUES (5901, '空白档案');
INSERT INTO grades (id, tenant_id, name, start_time, end_time) VALUES (5901, 5901, '白班', '08:00', '16:00');
INSERT INTO employee (id, tenant_id, name, phone, position) VALUES (5901, 5901, '测试护工', '13900005999', '护工');
INSERT INTO oldman (id, name, tenant_id, nersing_type, sign_type, building_no, floor, room_no, bed_no) VALUES
  (5901, '测试长者', 5901, 2, 1, 'A', '1', '101', '2'), (5902, '别家长者', 5901, 1, NULL, 'A', '1', '102', '1'),
  (5903, '无档长者', 5901, 1, NULL, 'A', '1', '103', '1');
INSERT INTO oldman_family (id, oldman_id, name, phone) VALUES (5901, 5901, '测试家属', '13900005901'), (5903, 5903, '测试家属', '13900005901');
INSERT INTO oldman_health_report (id, oldman_id, tenant_id, report) VALUES (5901, 5901, 5901, '高血压');
INSERT INTO day_quality_report (id, oldman_id, day, type, name, quality) VALUES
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
INSERT INTO iot_heart_rate (oldman_id, tenant_id, heart_rate, create_time) VALUES
  (5901, 5901, 70, '2020-01-02 08:10:00'), (5901, 5901, 80, '2020-01-02 08:50:00'), (5901, 5901, 66, '2020-01-02 09:10:00');
INSERT INTO iot_breath_rate (oldman_id, tenant_id, breath_rate, create_time) VALUES
  (5901, 5901, 16, '2020-01-02 08:10:00'), (5901, 5901, 18, '2020-01-03 08:10:00');
INSERT INTO sleep_monitor (oldman_id, status, begin_time, end_time, period) VALUES
  (5901, 1, '2020-01-02 00:30:00', '2020-01-02 02:00:00', 90), (5901, 2, '2020-01-02 02:00:00', '2020-01-02 05:00:00', 180);
INSERT INTO oldman_event (oldman_id, event_time, event_type, device_type, tenant_id) VALUES
  (5901, '2020-01-02 01:10:00', 2, 2, 5901), (5901, '2020-01-02 01:20:00', 1, 2, 5901),
  (5901, '2020-01-02 07:00:00', 1, 4, 5901), (5901, '2020-01-02 07:05:00', 2, 4, 5901);
INSERT INTO device (oldman_id, tenant_id, name, type, serial_number) VALUES (5901, 5901, '智能床垫', 2, '0100015901');
INSERT INTO alarm (id, alarm_type, alarm_time, oldman_id, content) VALUES
  (5901, 1, '2020-01-02 08:00:00', 5901, '心率过高'), (5902, 2, '2020-01-02 09:00:00', 5901, '离床未归');
INSERT INTO notice (id, publish_time, publish_content, tenant_id) VALUES
  (5901, '2020-01-02 08:00:00', '开放日', 5901), (5902, '2020-01-03 08:00:00', '流感防护', 5901);
INSERT INTO core_document (kind, tenant_id, body) VALUES
  ('care_task', 5901, '{"tenantId":5901,"oldmanId":5901,"careContent":"翻身","status":0,"careTime":"2020-01-02 10:00:00"}');
