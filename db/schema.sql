-- The tables of all programs. Loaded into both databases: aak (the organisation data) and
-- aak_community (admin's home-care data source). A table that several programs use holds the
-- union of the columns they need.
SET NAMES utf8mb4;

-- civil: the civil-affairs accounts (username is the phone used for the SMS code)
CREATE TABLE IF NOT EXISTS civil_user (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  username VARCHAR(64) NOT NULL UNIQUE,
  password VARCHAR(64) NULL,
  area VARCHAR(64) NULL,
  salt VARCHAR(64) NULL,
  status SMALLINT NOT NULL DEFAULT 1,
  create_time DATETIME NULL,
  create_by INT NULL,
  update_time DATETIME NULL,
  update_by INT NULL
) DEFAULT CHARSET=utf8mb4;

-- civil: login attempts of civil_user
CREATE TABLE IF NOT EXISTS civil_login_history (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  username VARCHAR(64) NULL,
  login_time DATETIME NULL,
  login_ip VARCHAR(64) NULL,
  success TINYINT(1) NULL,
  other_info VARCHAR(255) NULL
) DEFAULT CHARSET=utf8mb4;

-- shared: the institutions (tenants)
CREATE TABLE IF NOT EXISTS tenant (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(128) NULL,
  address VARCHAR(255) NULL,
  phone VARCHAR(32) NULL,
  principal_name VARCHAR(64) NULL,
  principal_phone VARCHAR(32) NULL,
  status SMALLINT NULL DEFAULT 1,
  sign_time DATETIME NULL,
  create_time DATETIME NULL,
  create_by INT NULL,
  update_time DATETIME NULL,
  update_by INT NULL,
  delete_status SMALLINT NULL DEFAULT 1,
  available_begin_date DATETIME NULL,
  available_end_date DATETIME NULL,
  scale VARCHAR(64) NULL,
  area_covered VARCHAR(64) NULL,
  contracts VARCHAR(512) NULL,
  smart_device_numbers INT NULL,
  gateway_numbers INT NULL,
  province VARCHAR(64) NULL,
  city VARCHAR(64) NULL,
  area VARCHAR(64) NULL,
  operator VARCHAR(64) NULL,
  operate_time DATETIME NULL,
  logo VARCHAR(255) NULL,
  longitude VARCHAR(32) NULL,
  latitude VARCHAR(32) NULL
) DEFAULT CHARSET=utf8mb4;

-- shared: a tenant's business dictionary (e.g. type 'nersing_type': the care levels)
CREATE TABLE IF NOT EXISTS bus_dictionary (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  tenant_id INT NULL,
  type VARCHAR(64) NULL,
  name VARCHAR(128) NULL,
  value INT NULL
) DEFAULT CHARSET=utf8mb4;

-- shared: the elders
CREATE TABLE IF NOT EXISTS oldman (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(64) NULL,
  identification_no VARCHAR(32) NULL,
  gender INT NULL,
  phone VARCHAR(32) NULL,
  race VARCHAR(32) NULL,
  home_address VARCHAR(255) NULL,
  avatar VARCHAR(255) NULL,
  birthday DATE NULL,
  age INT NULL,
  is_married INT NULL,
  blood_type SMALLINT NULL,
  sign_type SMALLINT NULL,
  bed_type INT NULL,
  check_in_time DATETIME NULL,
  check_out_time DATETIME NULL,
  payment_state INT NULL,
  nersing_type INT NULL,
  tenant_id INT NULL,
  room_no VARCHAR(32) NULL,
  building_no VARCHAR(32) NULL,
  floor VARCHAR(32) NULL,
  bed_no VARCHAR(32) NULL,
  is_native INT NULL,
  medical_insurance_type INT NULL,
  social_security_no VARCHAR(64) NULL,
  remark VARCHAR(255) NULL,
  last_charge_date DATETIME NULL,
  living_state INT NULL,
  create_time DATETIME NULL,
  create_by INT NULL,
  update_time DATETIME NULL,
  update_by INT NULL,
  delete_status TINYINT NULL DEFAULT 0,
  has_health_test TINYINT(1) NULL,
  contacts VARCHAR(64) NULL,
  contacts_phone VARCHAR(32) NULL,
  province VARCHAR(64) NULL,
  city VARCHAR(64) NULL,
  area VARCHAR(64) NULL
) DEFAULT CHARSET=utf8mb4;

-- shared: the elders' family members (app finds a family's elders by phone)
CREATE TABLE IF NOT EXISTS oldman_family (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  oldman_id BIGINT NULL,
  name VARCHAR(64) NULL,
  phone VARCHAR(32) NULL,
  gender INT NULL,
  relation VARCHAR(32) NULL,
  address VARCHAR(255) NULL,
  identity_no VARCHAR(32) NULL,
  birthday DATE NULL,
  status INT NULL DEFAULT 1,
  create_time DATETIME NULL,
  create_by INT NULL,
  update_time DATETIME NULL,
  update_by INT NULL,
  KEY idx_oldman_family_phone (phone)
) DEFAULT CHARSET=utf8mb4;

-- app: the WeChat mini-program users
CREATE TABLE IF NOT EXISTS wx_user (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  open_id VARCHAR(64) NOT NULL UNIQUE,
  phone_num VARCHAR(32) NULL,
  nick_name VARCHAR(64) NULL,
  avatar VARCHAR(255) NULL,
  status SMALLINT NULL
) DEFAULT CHARSET=utf8mb4;

-- app: WeChat logins (username = openId)
CREATE TABLE IF NOT EXISTS wx_user_login_history (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  username VARCHAR(64) NULL,
  login_time DATETIME NULL,
  login_ip VARCHAR(64) NULL,
  success TINYINT(1) NULL,
  other_info VARCHAR(255) NULL
) DEFAULT CHARSET=utf8mb4;

-- shared: feedback from families (come=1) and others
CREATE TABLE IF NOT EXISTS family_feedback (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  oldman_id BIGINT NULL,
  oldman_name VARCHAR(64) NULL,
  phone VARCHAR(32) NULL,
  name VARCHAR(64) NULL,
  bed_no VARCHAR(128) NULL,
  content VARCHAR(1000) NULL,
  has_handled TINYINT(1) NULL DEFAULT 0,
  create_time DATETIME NULL,
  tenant_id INT NULL,
  user_type INT NULL,
  type INT NULL,
  come INT NULL
) DEFAULT CHARSET=utf8mb4;

-- shared: alarms raised for elders
CREATE TABLE IF NOT EXISTS alarm (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  alarm_type INT NULL,
  alarm_time DATETIME NULL,
  oldman_id BIGINT NULL,
  alarm_level INT NULL,
  handled TINYINT NULL DEFAULT 0,
  create_time DATETIME NULL,
  location VARCHAR(255) NULL,
  distance FLOAT NULL,
  content VARCHAR(500) NULL,
  handled_time DATETIME NULL,
  handler VARCHAR(64) NULL,
  tenant_id INT NULL,
  device_type INT NULL
) DEFAULT CHARSET=utf8mb4;

-- shared: a tenant's notices
CREATE TABLE IF NOT EXISTS notice (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  publish_time DATETIME NULL,
  publish_content TEXT NULL,
  accept_service VARCHAR(255) NULL,
  publish_type INT NULL,
  create_time DATETIME NULL,
  create_by INT NULL,
  tenant_id INT NULL,
  status TINYINT NULL
) DEFAULT CHARSET=utf8mb4;

-- shared: an elder's health record
CREATE TABLE IF NOT EXISTS oldman_health_report (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  oldman_id BIGINT NOT NULL UNIQUE,
  tenant_id INT NULL,
  report TEXT NULL,
  b_ultrasound VARCHAR(1000) NULL,
  check_report VARCHAR(1000) NULL,
  create_time DATETIME NULL,
  update_time DATETIME NULL
) DEFAULT CHARSET=utf8mb4;

-- shared: a tenant's blank health-record template (shown for an elder with no record yet)
CREATE TABLE IF NOT EXISTS oldman_health_report_template (
  tenant_id INT NOT NULL PRIMARY KEY,
  report TEXT NULL
) DEFAULT CHARSET=utf8mb4;

-- shared: daily quality reports (type 0 sleep, 1 toilet, 2 daily; quality 1 normal, 2 less, 3 more)
CREATE TABLE IF NOT EXISTS day_quality_report (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  oldman_id BIGINT NULL,
  day DATE NULL,
  type INT NULL,
  name VARCHAR(64) NULL,
  period BIGINT NULL,
  content VARCHAR(500) NULL,
  quality INT NULL,
  create_time DATETIME NULL
) DEFAULT CHARSET=utf8mb4;

-- shared: blood-oxygen readings
CREATE TABLE IF NOT EXISTS iot_blood_oxygen (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  oldman_id BIGINT NULL,
  tenant_id INT NULL,
  blood_oxygen INT NULL,
  create_time DATETIME NULL,
  minute INT NULL
) DEFAULT CHARSET=utf8mb4;

-- shared: step counts, one row an hour
CREATE TABLE IF NOT EXISTS iot_step (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  oldman_id BIGINT NULL,
  tenant_id INT NULL,
  step INT NULL,
  date DATE NULL,
  hour INT NULL,
  create_time DATETIME NULL
) DEFAULT CHARSET=utf8mb4;

-- app: the seeded tenant 1's copies for older days of the readings app charts
CREATE TABLE IF NOT EXISTS tb_tenant_1_iot_blood_oxygen LIKE iot_blood_oxygen;
CREATE TABLE IF NOT EXISTS tb_tenant_1_iot_step LIKE iot_step;

-- admin: the platform console's own accounts (admin_user) and their login attempts
CREATE TABLE IF NOT EXISTS admin_user (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  username VARCHAR(64) NOT NULL UNIQUE,
  password VARCHAR(64) NULL,
  salt VARCHAR(64) NULL,
  status SMALLINT NOT NULL DEFAULT 1
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS login_history (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  username VARCHAR(64) NULL,
  login_time DATETIME NULL,
  login_ip VARCHAR(64) NULL,
  success TINYINT(1) NULL,
  other_info VARCHAR(255) NULL
) DEFAULT CHARSET=utf8mb4;

-- admin: trial applications from the website
CREATE TABLE IF NOT EXISTS apply_customer (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(128) NULL,
  contact VARCHAR(64) NULL,
  phone VARCHAR(32) NULL,
  connect_status SMALLINT NOT NULL DEFAULT 0,
  enter_status SMALLINT NOT NULL DEFAULT 0,
  operator VARCHAR(64) NULL,
  operate_time DATETIME NULL,
  apply_time DATETIME NULL
) DEFAULT CHARSET=utf8mb4;

-- how many smart devices of each type a tenant has bought
CREATE TABLE IF NOT EXISTS tenant_device_number (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  tenant_id INT NULL,
  device_type INT NULL,
  number INT NULL
) DEFAULT CHARSET=utf8mb4;

-- the institutions' accounts and roles (role type 1 = the tenant's administrator)
CREATE TABLE IF NOT EXISTS sys_role (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  tenant_id INT NULL,
  name VARCHAR(64) NULL,
  code VARCHAR(64) NULL,
  remark VARCHAR(255) NULL,
  status TINYINT NULL DEFAULT 1,
  parent_id INT NULL,
  type INT NULL,
  create_time DATETIME NULL,
  create_by INT NULL,
  update_time DATETIME NULL,
  update_by INT NULL
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_user (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  tenant_id INT NULL,
  name VARCHAR(64) NULL,
  username VARCHAR(64) NOT NULL UNIQUE,
  password VARCHAR(64) NULL,
  salt VARCHAR(64) NULL,
  status SMALLINT NULL DEFAULT 1,
  gender TINYINT NULL,
  phone VARCHAR(32) NULL,
  role_id INT NULL,
  need_chg_pwd TINYINT(1) NULL,
  create_time DATETIME NULL,
  create_by INT NULL,
  update_time DATETIME NULL,
  update_by INT NULL
) DEFAULT CHARSET=utf8mb4;

-- an elder's device events (device_type 2 = mattress; event_type 1 on the bed / 2 off the bed)
CREATE TABLE IF NOT EXISTS oldman_event (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  oldman_id BIGINT NULL,
  event_time DATETIME NULL,
  event_type INT NULL,
  duration BIGINT NULL,
  device_type INT NULL,
  abnormal TINYINT(1) NULL,
  tenant_id INT NULL
) DEFAULT CHARSET=utf8mb4;

-- sleep stages from the mattress (status 0 awake, 1 light, 2 deep; period in minutes, as das writes it)
CREATE TABLE IF NOT EXISTS sleep_monitor (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  oldman_id BIGINT NULL,
  status INT NULL,
  begin_time DATETIME NULL,
  end_time DATETIME NULL,
  period BIGINT NULL
) DEFAULT CHARSET=utf8mb4;

-- a tenant's alarm rules by name (rule_type 1 range {"low","height"}, 2 time range {"rules":[...]})
CREATE TABLE IF NOT EXISTS alarm_rule (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(64) NULL,
  config VARCHAR(1024) NULL,
  tenant_id INT NULL,
  rule_type INT NULL,
  is_used_to_alarm TINYINT(1) NULL,
  create_time DATETIME NULL,
  create_by INT NULL,
  update_time DATETIME NULL,
  update_by INT NULL
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS device (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  mac VARCHAR(64) NULL,
  oldman_id BIGINT NULL,
  tenant_id INT NULL,
  name VARCHAR(64) NULL,
  code BIGINT NULL,
  type INT NULL,
  firmware_version VARCHAR(64) NULL,
  serial_number VARCHAR(64) NULL,
  create_time DATETIME NULL,
  create_by INT NULL,
  update_time DATETIME NULL,
  update_by INT NULL,
  status TINYINT NULL,
  using_status INT NULL,
  alg_version VARCHAR(64) NULL,
  boot_version VARCHAR(64) NULL,
  upgrade_status INT NULL
) DEFAULT CHARSET=utf8mb4;

-- today's IoT readings; older days live in the per-tenant copies tb_tenant_<tenantId>_iot_*
-- that TenantMapper.init creates (CREATE TABLE ... LIKE these)
CREATE TABLE IF NOT EXISTS iot_heart_rate (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  oldman_id BIGINT NULL,
  tenant_id INT NULL,
  heart_rate INT NULL,
  date DATETIME NULL,
  minute INT NULL,
  create_time DATETIME NULL,
  KEY idx_iot_heart_rate (oldman_id, create_time)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS iot_breath_rate (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  oldman_id BIGINT NULL,
  tenant_id INT NULL,
  breath_rate INT NULL,
  minute INT NULL,
  create_time DATETIME NULL,
  KEY idx_iot_breath_rate (oldman_id, create_time)
) DEFAULT CHARSET=utf8mb4;
-- admin: tenant 1's copies of the heart and breath rates for older days (TenantMapper.init makes
-- all four for a new tenant)
CREATE TABLE IF NOT EXISTS tb_tenant_1_iot_heart_rate LIKE iot_heart_rate;
CREATE TABLE IF NOT EXISTS tb_tenant_1_iot_breath_rate LIKE iot_breath_rate;

-- platform dictionaries and big texts such as 'cities'
CREATE TABLE IF NOT EXISTS sys_dictionary (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  type VARCHAR(64) NULL,
  name VARCHAR(128) NULL,
  value INT NULL
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_big_txt_dictionary (
  name VARCHAR(64) NOT NULL PRIMARY KEY,
  value LONGTEXT NULL
) DEFAULT CHARSET=utf8mb4;

-- feedback (type 1 from the console, 2 personal; come 1 = mini-program)
CREATE TABLE IF NOT EXISTS feedback (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  type INT NULL,
  content VARCHAR(1024) NULL,
  user_name VARCHAR(64) NULL,
  tenant_id INT NULL,
  come INT NULL,
  create_time DATETIME NULL
) DEFAULT CHARSET=utf8mb4;

-- shared: the institution's staff (nursing workers log in with phone + MD5 password)
CREATE TABLE IF NOT EXISTS employee (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  tenant_id INT NULL,
  gender TINYINT NULL,
  phone VARCHAR(32) NULL UNIQUE,
  password VARCHAR(64) NULL,
  status SMALLINT NOT NULL DEFAULT 1,
  avatar VARCHAR(255) NULL,
  identity_no VARCHAR(32) NULL,
  home_address VARCHAR(255) NULL,
  email VARCHAR(64) NULL,
  title VARCHAR(64) NULL,
  name VARCHAR(64) NULL,
  position VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  create_by INT NULL,
  update_time DATETIME NULL,
  update_by INT NULL
) DEFAULT CHARSET=utf8mb4;

-- nersing: login attempts of employees
CREATE TABLE IF NOT EXISTS employee_login_history (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  phone VARCHAR(32) NULL,
  login_time DATETIME NULL,
  login_ip VARCHAR(64) NULL,
  success TINYINT(1) NULL,
  other_info VARCHAR(255) NULL
) DEFAULT CHARSET=utf8mb4;

-- shared: buildings, floors, rooms and beds of an institution (bed.oldman_id: who lies there)
CREATE TABLE IF NOT EXISTS building (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  tenant_id INT NULL,
  name VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  create_by INT NULL,
  update_time DATETIME NULL,
  update_by INT NULL
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS floor (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  building_id BIGINT NULL,
  name VARCHAR(64) NULL,
  tenant_id INT NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  create_by INT NULL,
  update_time DATETIME NULL,
  update_by INT NULL
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS room (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  building_id BIGINT NULL,
  floor_id BIGINT NULL,
  number VARCHAR(32) NULL,
  tenant_id INT NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  create_by INT NULL,
  update_time DATETIME NULL,
  update_by INT NULL
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS bed (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  room_id BIGINT NULL,
  number VARCHAR(32) NULL,
  status SMALLINT NULL DEFAULT 0,
  tenant_id INT NULL,
  oldman_id BIGINT NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  create_by INT NULL,
  update_time DATETIME NULL,
  update_by INT NULL
) DEFAULT CHARSET=utf8mb4;

-- shared: care regions (assign_type 1 building / 2 floor / 3 room; the buildings, floors or rooms
-- are in region_reference), shifts (grades, HH:mm) and the duty roster (region_grades; status
-- 0 free, 1 working, 2 normal end, 3 abnormal end)
CREATE TABLE IF NOT EXISTS region (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  tenant_id INT NULL,
  name VARCHAR(64) NULL,
  assign_type TINYINT NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  create_by INT NULL,
  update_time DATETIME NULL,
  update_by INT NULL
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS region_reference (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  region_id BIGINT NOT NULL,
  reference_id BIGINT NOT NULL
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS grades (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  tenant_id INT NULL,
  name VARCHAR(64) NULL,
  start_time CHAR(5) NULL,
  end_time CHAR(5) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  create_by INT NULL,
  update_time DATETIME NULL,
  update_by INT NULL
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS region_grades (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  region_id BIGINT NULL,
  grades_id BIGINT NULL,
  day DATE NULL,
  employee_id BIGINT NULL,
  has_finished TINYINT NULL DEFAULT 0,
  remark VARCHAR(255) NULL,
  status INT NOT NULL DEFAULT 0,
  get_time DATETIME NULL,
  hand_over_time DATETIME NULL,
  grades_order INT NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  create_by INT NULL,
  update_time DATETIME NULL,
  update_by INT NULL
) DEFAULT CHARSET=utf8mb4;

-- shared: the tasks of a shift (type 1 service, 2 drugs; is_receive 1 = handed over from the
-- previous shift)
CREATE TABLE IF NOT EXISTS task_flow (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  tenant_id INT NULL,
  region_grade_id BIGINT NULL,
  oldman_id BIGINT NULL,
  type INT NULL,
  task_time DATETIME NULL,
  content VARCHAR(255) NULL,
  has_finished TINYINT NOT NULL DEFAULT 0,
  is_receive TINYINT NOT NULL DEFAULT 0,
  finish_emp_id BIGINT NULL,
  finish_time DATETIME NULL,
  remark VARCHAR(255) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  create_by INT NULL,
  update_time DATETIME NULL,
  update_by INT NULL
) DEFAULT CHARSET=utf8mb4;

-- shared: app versions (app_type 1 = the nursing app)
CREATE TABLE IF NOT EXISTS app_version (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  time DATETIME NULL,
  version INT NULL,
  version_name VARCHAR(64) NULL,
  version_desc VARCHAR(255) NULL,
  download_url VARCHAR(255) NULL,
  force_to_update TINYINT(1) NOT NULL DEFAULT 0,
  app_type INT NULL
) DEFAULT CHARSET=utf8mb4;

-- nersing: health assessment surveys, their items and the results
CREATE TABLE IF NOT EXISTS health_test_survey (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(64) NULL,
  is_scoring TINYINT NULL,
  tenant_id INT NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  create_by INT NULL,
  update_time DATETIME NULL,
  update_by INT NULL
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS health_test_item (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(128) NULL,
  survey_id INT NULL,
  type INT NULL,
  is_required TINYINT NULL,
  options TEXT NULL,
  display_order INT NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  create_by INT NULL,
  update_time DATETIME NULL,
  update_by INT NULL
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS health_test_record (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  oldman_id BIGINT NULL,
  result TEXT NULL,
  note VARCHAR(255) NULL,
  test_time DATETIME NULL,
  tester VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  create_by INT NULL,
  update_time DATETIME NULL,
  update_by INT NULL
) DEFAULT CHARSET=utf8mb4;

-- shared: elders' leave (back 0 away, 1 returned)
CREATE TABLE IF NOT EXISTS oldman_leave (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  begin_time DATETIME NULL,
  end_time DATETIME NULL,
  type INT NULL,
  back TINYINT NOT NULL DEFAULT 0,
  back_time DATETIME NULL,
  remark VARCHAR(255) NULL,
  employee_id BIGINT NULL,
  recorder VARCHAR(64) NULL,
  oldman_id BIGINT NULL,
  tenant_id INT NULL,
  away_name VARCHAR(64) NULL,
  away_phone VARCHAR(32) NULL,
  remand_name VARCHAR(64) NULL,
  remand_phone VARCHAR(32) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  create_by INT NULL,
  update_time DATETIME NULL,
  update_by INT NULL
) DEFAULT CHARSET=utf8mb4;

-- nersing: patrol records and visit records written by the nursing staff
CREATE TABLE IF NOT EXISTS patrol_check (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  building_name VARCHAR(64) NULL,
  floor_name VARCHAR(64) NULL,
  room_name VARCHAR(64) NULL,
  content VARCHAR(255) NULL,
  employee_id BIGINT NULL,
  recoder VARCHAR(64) NULL,
  tenant_id INT NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  create_by INT NULL,
  update_time DATETIME NULL,
  update_by INT NULL
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS visit_record (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  oldman_id BIGINT NULL,
  visit_time DATETIME NULL,
  vistor_name VARCHAR(64) NULL,
  content VARCHAR(200) NULL,
  region VARCHAR(64) NULL,
  tenant_id INT NULL,
  oldman_name VARCHAR(64) NULL,
  recoder VARCHAR(64) NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  create_by INT NULL,
  update_time DATETIME NULL,
  update_by INT NULL
) DEFAULT CHARSET=utf8mb4;

-- shared: the care services of an institution (status 1 on, 0 off)
CREATE TABLE IF NOT EXISTS nursing_service (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  service_name VARCHAR(64) NULL,
  type INT NULL,
  cost DECIMAL(10,2) NULL,
  pay_method INT NULL,
  service_desc VARCHAR(255) NULL,
  apply_type VARCHAR(32) NULL,
  tenant_id INT NULL,
  begin_time VARCHAR(8) NULL,
  end_time VARCHAR(8) NULL,
  status TINYINT NULL DEFAULT 1,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  create_by INT NULL,
  update_time DATETIME NULL,
  update_by INT NULL
) DEFAULT CHARSET=utf8mb4;

-- core-service stand-in (stubs/core-service): the institutions' permission tree (TreeNode by
-- parent_id; a role's permission ids are kept with the role; role type 1 without a list has all)
CREATE TABLE IF NOT EXISTS sys_resource (
  id BIGINT NOT NULL PRIMARY KEY,
  parent_id BIGINT NULL,
  name VARCHAR(64) NULL,
  code VARCHAR(64) NULL,
  type INT NULL,
  url VARCHAR(255) NULL,
  sort INT NULL
) DEFAULT CHARSET=utf8mb4;

-- core-service stand-in: JSON documents of the collections no table holds (kind = collection),
-- and the fields a table has no column for (kind = table name, ref_id = the row's key)
CREATE TABLE IF NOT EXISTS core_document (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  kind VARCHAR(64) NOT NULL,
  ref_id VARCHAR(64) NULL,
  tenant_id INT NULL,
  body LONGTEXT NULL,
  create_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP,
  KEY idx_core_document (kind, ref_id)
) DEFAULT CHARSET=utf8mb4;

-- das: devices' online/offline events (event_type 0, device_type 1 = device)
CREATE TABLE IF NOT EXISTS device_event (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  device_id BIGINT NULL,
  device_name VARCHAR(64) NULL,
  event_time DATETIME NULL,
  event_type INT NULL,
  tenant_id INT NULL,
  device_type INT NULL,
  content VARCHAR(255) NULL
) DEFAULT CHARSET=utf8mb4;

-- das: every body-sign sample of a mattress
CREATE TABLE IF NOT EXISTS device_mattress_record (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  device_id BIGINT NULL,
  number INT NULL,
  heart_rate INT NULL,
  breath_rate INT NULL,
  motion TINYINT NULL,
  create_time DATETIME NULL,
  KEY idx_device_mattress_record (device_id, create_time)
) DEFAULT CHARSET=utf8mb4;

-- das: firmware packages (version is a decimal number; download_url the firmware file's path on
-- the das host; type 0 boot, 1 firmware, 2 algorithm)
CREATE TABLE IF NOT EXISTS device_version (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(64) NULL,
  version VARCHAR(32) NULL,
  type INT NULL,
  download_url VARCHAR(255) NULL,
  create_time DATETIME NULL
) DEFAULT CHARSET=utf8mb4;

-- das: a device's upgrade tasks (status -1 waiting, 0 upgrading, 1 finished, 2 ended)
CREATE TABLE IF NOT EXISTS device_upgrade_record (
  id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  batch_no VARCHAR(64) NULL,
  device_sn VARCHAR(64) NULL,
  package_id INT NULL,
  status INT NULL,
  remark VARCHAR(255) NULL,
  create_time DATETIME NULL,
  finish_time DATETIME NULL
) DEFAULT CHARSET=utf8mb4;

-- das: an elder's own alarm rules, used before the tenant's (same config as alarm_rule)
CREATE TABLE IF NOT EXISTS oldman_alarm_rule (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(64) NULL,
  config VARCHAR(1024) NULL,
  oldman_id BIGINT NULL,
  rule_type INT NULL,
  is_used_to_alarm TINYINT(1) NULL,
  create_time DATETIME NULL,
  create_by INT NULL,
  update_time DATETIME NULL,
  update_by INT NULL
) DEFAULT CHARSET=utf8mb4;
