/*
 * Stand-in for aak-core-service / aak-community-mananger: the "call" steps of the route table, for
 * the answers that join or nest several collections (login user with role and resources, trees,
 * room states, wallets, schedules, reports) and for the jobs task runs (snapshots and the daily
 * generators). Each reads and writes only stored documents through the engine.
 */
package com.cyderen.stub.core;

import com.cyderen.common.bean.DayQualityReport;
import com.cyderen.common.bean.SummaryReport;
import com.cyderen.common.data.QuailtyContentConverter;
import com.cyderen.common.oss.FileStorageAliOSSAdapter;
import com.cyderen.common.oss.OSSTemplate;
import com.cyderen.stub.core.Engine.Req;
import com.cyderen.stub.core.Engine.Step;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

@Component
public class Specials {

	private static final long DAY = 86400000L;

	@Autowired
	private Engine engine;
	@Autowired
	private OSSTemplate ossTemplate;
	@Autowired
	private JdbcTemplate jdbc;

	private final ObjectMapper json = new ObjectMapper();

	Object call(String name, Step s, Req r) {
		try {
			return Specials.class.getDeclaredMethod(name, Step.class, Req.class).invoke(this, s, r);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Joined rows of coll whose fields equal the given values (a null value is no condition). */
	private List<Map<String, Object>> rows(Req r, String coll, Object... kv) {
		Map<String, Object> c = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) {
			if (kv[i + 1] != null) {
				c.put((String) kv[i], kv[i + 1]);
			}
		}
		List<Map<String, Object>> rows = engine.store.all(coll, c);
		rows.removeIf(row -> !c.entrySet().stream().allMatch(e -> Engine.same(row.get(e.getKey()), e.getValue())));
		engine.join(rows, r);
		rows.sort((a, b) -> Long.compare(Engine.num(a.get("id"), 0), Engine.num(b.get("id"), 0)));
		return rows;
	}

	private Object add(Req r, String coll, Map<String, Object> doc) {
		Step s = new Step();
		s.coll = coll;
		return engine.insert(s, doc, r);
	}

	private static Map<String, Object> doc(Object... kv) {
		Map<String, Object> d = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) {
			d.put((String) kv[i], kv[i + 1]);
		}
		return d;
	}

	private static Object tenant(Req r) {
		Object t = r.val("tenantId");
		return t == null || "0".equals(t.toString()) ? null : t;
	}

	private static long today() {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTimeInMillis();
	}

	private static String hm(Object time) {
		Long ms = Store.millis(time);
		return ms == null ? null : new SimpleDateFormat("HH:mm").format(ms);
	}

	// ---- accounts ----

	/** findByUsername: the organisation user with salt and hash, and its role with resources; nothing when unknown. */
	Object login(Step s, Req r) {
		List<Map<String, Object>> users = r.val("username") == null ? new ArrayList<>() : rows(r, "sys_user", "username", r.val("username"));
		if (users.isEmpty()) {
			return null;
		}
		Map<String, Object> user = users.get(0);
		Map<String, Object> role = engine.index("sys_role", r).get(String.valueOf(user.get("roleId")));
		if (role != null) {
			role = new LinkedHashMap<>(role);
			role.put("resources", resources(role, r));
			role.remove("permissions");
		}
		user.put("role", role);
		return user;
	}

	/** A role's resources: those its permissions name; a tenant admin role (type 1) without a list has them all. */
	private List<Map<String, Object>> resources(Map<String, Object> role, Req r) {
		List<Map<String, Object>> all = rows(r, "sys_resource");
		Object perms = role.get("permissions");
		if (!(perms instanceof Collection) || ((Collection<?>) perms).isEmpty()) {
			return Engine.same(role.get("type"), 1) ? all : new ArrayList<>();
		}
		all.removeIf(res -> ((Collection<?>) perms).stream().noneMatch(p -> Engine.same(p, res.get("id"))));
		return all;
	}

	Object permissions(Step s, Req r) {
		Map<String, Object> role = engine.index("sys_role", r).get(String.valueOf(r.val("roleId")));
		return role == null ? new ArrayList<>() : resources(role, r);
	}

	/** The resource tree: TreeNode {id, name, sonArr} nested by parentId. */
	Object tree(Step s, Req r) {
		return nest(rows(r, "sys_resource"), null);
	}

	private List<Map<String, Object>> nest(List<Map<String, Object>> all, Object parent) {
		List<Map<String, Object>> level = all.stream().filter(x -> parent == null
				? x.get("parentId") == null || Engine.same(x.get("parentId"), 0) : Engine.same(x.get("parentId"), parent))
				.collect(Collectors.toList());
		level.forEach(x -> x.put("sonArr", nest(all, x.get("id"))));
		return level;
	}

	/** /oss/upload: hands the file to OSS (the oss.* settings) and answers its address. */
	Object upload(Step s, Req r) throws Exception {
		String name = r.query.getOrDefault("fileName", r.file.getOriginalFilename());
		String key = UUID.randomUUID().toString().replace("-", "") + "_" + name;
		return new FileStorageAliOSSAdapter(ossTemplate).putObject(key, r.file.getInputStream());
	}

	// ---- jobs ----

	/** devices/snapshot: number of devices per tenant, type and bind state, at this hour. */
	Object deviceSnapshot(Step s, Req r) {
		return snapshot(r, "device", "device_snapshot", "tenantId", "type", "bindState");
	}

	/** org/rooms/snapshot: number of beds per tenant and state (the oldman's sign type; 3 = free). */
	Object roomSnapshot(Step s, Req r) {
		return snapshot(r, "bed", "room_snapshot", "tenantId", "status");
	}

	private int snapshot(Req r, String coll, String into, String... by) {
		Map<List<Object>, Integer> n = new LinkedHashMap<>();
		for (Map<String, Object> row : rows(r, coll)) {
			if (row.get("status") == null && "bed".equals(coll)) {
				row.put("status", 3);
			}
			row.put("bindState", row.get("oldmanId") == null ? -1 : row.get("status"));
			n.merge(Arrays.stream(by).map(row::get).collect(Collectors.toList()), 1, Integer::sum);
		}
		long now = System.currentTimeMillis();
		n.forEach((k, v) -> {
			Map<String, Object> d = doc("number", v, "createTime", now);
			for (int i = 0; i < by.length; i++) {
				d.put(by[i], k.get(i));
			}
			add(r, into, d);
		});
		return n.size();
	}

	/** civil/wallets/snapshot: each tenant's deposit, recharge, consumption and balance now. */
	Object revenueSnapshot(Step s, Req r) {
		long now = System.currentTimeMillis();
		for (Map<String, Object> t : rows(r, "tenant")) {
			sums(rows(r, "oldman_cost_record", "tenantId", t.get("id"))).forEach((type, v) -> {
				if (!"rechargeCount".equals(type)) {
					add(r, "revenue_snapshot", doc("tenantId", t.get("id"), "type", type, "number", v, "createTime", now));
				}
			});
		}
		return null;
	}

	/**
	 * daily report: yesterday's sleep (minutes in sleep_monitor) and toilet visits (oldman_event of the
	 * toilet mat) per oldman into day_quality_report, quality 1 normal / 2 less / 3 more.
	 */
	Object dailyReport(Step s, Req r) {
		long day = today() - DAY;
		for (Map<String, Object> o : rows(r, "oldman")) {
			Object id = o.get("id");
			if (!rows(r, "day_quality_report", "oldmanId", id, "day", day).isEmpty()) {
				continue;
			}
			List<Map<String, Object>> sleeps = rows(r, "sleep_monitor", "oldmanId", id);
			sleeps.removeIf(x -> !Engine.sameDay(x.get("beginTime"), day) || Store.millis(x.get("endTime")) == null);
			long minutes = sleeps.stream().mapToLong(x -> (Store.millis(x.get("endTime")) - Store.millis(x.get("beginTime"))) / 60000).sum();
			if (!sleeps.isEmpty()) {
				add(r, "day_quality_report", doc("oldmanId", id, "day", day, "type", 0, "name", "睡眠时长", "period", minutes,
						"content", minutes / 60 + "小时" + minutes % 60 + "分", "quality", minutes < 360 ? 2 : minutes > 600 ? 3 : 1));
			}
			List<Map<String, Object>> toilet = rows(r, "oldman_event", "oldmanId", id, "deviceType", 4);
			toilet.removeIf(x -> !Engine.sameDay(x.get("eventTime"), day));
			if (!toilet.isEmpty()) {
				add(r, "day_quality_report", doc("oldmanId", id, "day", day, "type", 1, "name", "如厕次数", "period",
						toilet.size(), "content", toilet.size() + "次", "quality", toilet.size() > 8 ? 3 : 1));
			}
		}
		return null;
	}

	/** drugs records: one use record a day for each advice in use, at each of its times (singleTime "HH:mm,..."). */
	Object drugsRecords(Step s, Req r) {
		long day = today();
		for (Map<String, Object> a : rows(r, "doctor_advice")) {
			if (Engine.same(a.get("useStatus"), 0)) {
				continue;
			}
			String times = a.get("singleTime") == null ? "08:00" : a.get("singleTime").toString();
			for (String t : times.split("[,，]")) {
				long plan = Store.millis(Engine.day(day) + " " + t.trim()) == null ? day : Store.millis(Engine.day(day) + " " + t.trim());
				if (rows(r, "drugs_use_record", "adviceId", a.get("id"), "planTime", plan).isEmpty()) {
					add(r, "drugs_use_record", doc("adviceId", a.get("id"), "tenantId", a.get("tenantId"), "oldmanId",
							a.get("oldmanId"), "oldmanName", a.get("oldmanName"), "drugsName", a.get("drugsName"), "type",
							a.get("type"), "physician", a.get("physician"), "useCondition", a.get("useCondition"), "useMethod",
							a.get("useMethod"), "useAmount", a.get("useAmount"), "planTime", plan, "status", 0));
				}
			}
		}
		return null;
	}

	/** course tasks: each course planned for the tenant on the day, for each oldman trying or living there. */
	Object courseTasks(Step s, Req r) {
		Object day = r.val("day");
		List<Map<String, Object>> plans = rows(r, "course_plan", "tenantId", tenant(r));
		plans.removeIf(p -> !Engine.sameDay(p.get("day"), day));
		List<Map<String, Object>> men = rows(r, "oldman", "tenantId", tenant(r));
		men.removeIf(o -> !Engine.same(o.get("signType"), 0) && !Engine.same(o.get("signType"), 1));
		for (Map<String, Object> p : plans) {
			for (Map<String, Object> o : men) {
				if (rows(r, "course_task", "planId", p.get("id"), "oldmanId", o.get("id")).isEmpty()) {
					add(r, "course_task", doc("planId", p.get("id"), "tenantId", p.get("tenantId"), "oldmanId", o.get("id"),
							"courseId", p.get("courseId"), "coursesName", p.get("courseName"), "mealType", p.get("mealType"),
							"day", Store.millis(day), "status", 0));
				}
			}
		}
		return null;
	}

	/** book expire: a booking whose day has passed frees its bed and leaves the oldman not living. */
	Object bookExpire(Step s, Req r) {
		for (Map<String, Object> b : rows(r, "room_book", "status", 1)) {
			Long date = Store.millis(b.get("bookDate"));
			if (date == null || date >= today()) {
				continue;
			}
			engine.store.update("room_book", b.get("id"), doc("status", 3));
			for (Map<String, Object> bed : rows(r, "bed", "id", b.get("bedId"), "oldmanId", b.get("oldmanId"), "status", 4)) {
				engine.store.update("bed", bed.get("id"), doc("status", 3, "oldmanId", null));
			}
			for (Map<String, Object> o : rows(r, "oldman", "id", b.get("oldmanId"), "signType", 4)) {
				engine.store.update("oldman", o.get("id"), doc("signType", 3, "bedId", null));
			}
		}
		return null;
	}

	// ---- buildings and rooms ----

	/**
	 * rooms numbered beginNumber..endNumber on a floor, skipping those ending in skipNumbers ("4,13"),
	 * each with as many free beds as its type says (1 single, 2 double, 3 triple), numbered room-1...
	 */
	Object batchRooms(Step s, Req r) {
		Map<String, Object> floor = engine.index("floor", r).get(String.valueOf(r.val("floorId")));
		if (floor == null) {
			throw new IllegalArgumentException("楼层不存在");
		}
		List<String> skip = Engine.split(r.val("skipNumbers") == null ? null : r.val("skipNumbers").toString());
		for (int n = Engine.num(r.val("beginNumber"), 1); n <= Engine.num(r.val("endNumber"), 0); n++) {
			String number = String.valueOf(n);
			if (skip.stream().noneMatch(x -> !x.trim().isEmpty() && number.endsWith(x.trim()))) {
				Object room = add(r, "room", doc("tenantId", floor.get("tenantId"), "buildingId", floor.get("buildingId"), "floorId",
						floor.get("id"), "number", number, "type", r.val("type"), "orientation", r.val("orientation"), "status", 0));
				for (int bed = 1; bed <= Engine.num(r.val("type"), 0); bed++) {
					add(r, "bed", doc("tenantId", floor.get("tenantId"), "roomId", room, "number", number + "-" + bed, "status", 3));
				}
			}
		}
		return null;
	}

	/** Building2Room: buildings > floors > rooms of the tenant. */
	Object building2Room(Step s, Req r) {
		List<Map<String, Object>> buildings = rows(r, "building", "tenantId", tenant(r));
		for (Map<String, Object> b : buildings) {
			List<Map<String, Object>> floors = rows(r, "floor", "buildingId", b.get("id"));
			floors.forEach(f -> f.put("rooms", rows(r, "room", "floorId", f.get("id"))));
			b.put("floors", floors);
		}
		return buildings;
	}

	/**
	 * stateRooms: a page of FloorState {floorId, name, rooms: RoomState {roomId, name, beds: BedState
	 * {bedId, name, oldman, oldmanId, gender, signType (the bed's state), deviceId, deviceSn}}}, with
	 * the bed-state totals of the tenant in data.statics.
	 */
	Object stateRooms(Step s, Req r) {
		List<Map<String, Object>> beds = rows(r, "bed", "tenantId", tenant(r));
		List<Map<String, Object>> floors = new ArrayList<>();
		for (Map<String, Object> f : rows(r, "floor", "tenantId", tenant(r), "id", r.val("floorId"))) {
			if (!contains(f.get("buildingName"), r.val("buildingName"))) {
				continue;
			}
			List<Map<String, Object>> rooms = rows(r, "room", "floorId", f.get("id"), "type", r.val("type"));
			rooms.removeIf(x -> !contains(x.get("number"), r.val("roomNumber")));
			floors.add(doc("floorId", f.get("id"), "name", f.get("name"), "rooms", rooms.stream().map(room -> doc("roomId",
					room.get("id"), "name", room.get("number"), "beds", beds.stream().filter(b -> Engine.same(b.get("roomId"), room.get("id"))
							&& (r.val("bedStatus") == null || Engine.same(b.get("status"), r.val("bedStatus")))
							&& contains(b.get("oldmanName"), r.val("oldmanName"))).map(b -> doc("bedId", b.get("id"), "name", b.get("number"),
									"oldman", b.get("oldmanName"), "oldmanId", b.get("oldmanId"), "gender", b.get("oldmanGender"), "signType",
									b.get("status"), "deviceId", b.get("deviceId"), "deviceSn", b.get("deviceSn"))).collect(Collectors.toList())))
					.collect(Collectors.toList())));
		}
		@SuppressWarnings("unchecked")
		Map<String, Object> out = json.convertValue(engine.page(floors, r), Map.class);
		@SuppressWarnings("unchecked")
		Map<String, Object> data = (Map<String, Object>) out.get("data");
		data.put("statics", doc("free", beds.stream().filter(b -> b.get("status") == null || Engine.num(b.get("status"), 3) == 3
				|| Engine.same(b.get("status"), 2)).count(), "booked", state(beds, 4), "tryLiving", state(beds, 0), "living", state(beds, 1)));
		out.put("data", data);
		return out;
	}

	private static long state(List<Map<String, Object>> beds, int status) {
		return beds.stream().filter(b -> Engine.same(b.get("status"), status)).count();
	}

	private static boolean contains(Object v, Object part) {
		return part == null || v != null && v.toString().contains(part.toString());
	}

	// ---- health data ----

	/** ReportDetail of the day's day_quality_report rows of the step's type, scored as common's QuailtyContentConverter does. */
	Object report(Step s, Req r) {
		Object type = Engine.eval(s.conds.get("type"), r);
		List<DayQualityReport> reports = dayReports(r, type);
		List<Map<String, Object>> sleeps = sleeps(r);
		return new SummaryReport.ReportDetail(Engine.same(type, 0) ? QuailtyContentConverter.computeSleepSocre(reports)
				: QuailtyContentConverter.computeToiletSocre(reports), reports, Engine.num(type, 0),
				sleeps.isEmpty() ? null : hm(sleeps.get(0).get("beginTime")),
				sleeps.isEmpty() ? null : hm(sleeps.get(sleeps.size() - 1).get("endTime")));
	}

	/** SleepSummary {score, beginTime} of the day. */
	Object sleepSummary(Step s, Req r) {
		List<Map<String, Object>> sleeps = sleeps(r);
		return doc("score", QuailtyContentConverter.computeSleepSocre(dayReports(r, 0)), "beginTime",
				sleeps.isEmpty() ? null : hm(sleeps.get(0).get("beginTime")));
	}

	private List<DayQualityReport> dayReports(Req r, Object type) {
		List<Map<String, Object>> rows = rows(r, "day_quality_report", "oldmanId", r.val("oldmanId"), "type", type);
		rows.removeIf(x -> !Engine.sameDay(x.get("day"), r.val("date")));
		return rows.stream().map(x -> {
			x.keySet().retainAll(Arrays.asList("id", "oldmanId", "day", "type", "name", "period", "content", "quality", "createTime"));
			return json.convertValue(x, DayQualityReport.class);
		}).collect(Collectors.toList());
	}

	/**
	 * night bed exits, as admin's queryBedUpAtNight counts them: mattress (device type 2) off-bed
	 * events between 21:00 and 06:00, by night (the day it ends), for the nights beginDate..endDate.
	 */
	Object bedUpAtNight(Step s, Req r) {
		Long begin = Store.millis(r.val("beginDate"));
		Long end = Store.millis(r.val("endDate") != null ? r.val("endDate") : r.val("beginDate"));
		Map<String, Long> nights = new TreeMap<>();
		for (Map<String, Object> e : rows(r, "oldman_event", "oldmanId", r.val("oldmanId"), "deviceType", 2, "eventType", 2)) {
			Long t = Store.millis(e.get("eventTime"));
			int hour = Engine.field(t, Calendar.HOUR_OF_DAY);
			if (hour < 0 || hour >= 6 && hour < 21) {
				continue;
			}
			String night = Engine.day(t + DAY / 2);
			if (begin == null || night.compareTo(Engine.day(begin)) >= 0 && night.compareTo(Engine.day(end)) <= 0) {
				nights.merge(night, 1L, Long::sum);
			}
		}
		return nights;
	}

	/** A new tenant's IoT history tables, as admin's TenantMapper.init makes those of institution tenants. */
	Object initTenant(Step s, Req r) {
		for (String t : new String[] { "iot_heart_rate", "iot_breath_rate", "iot_blood_oxygen", "iot_step" }) {
			jdbc.execute("CREATE TABLE IF NOT EXISTS tb_tenant_" + Long.parseLong(String.valueOf(r.added)) + "_" + t + " LIKE " + t);
		}
		return null;
	}

	private List<Map<String, Object>> sleeps(Req r) {
		List<Map<String, Object>> rows = rows(r, "sleep_monitor", "oldmanId", r.val("oldmanId"));
		rows.removeIf(x -> !Engine.sameDay(x.get("beginTime"), r.val("date")));
		rows.sort((a, b) -> Long.compare(Store.millis(a.get("beginTime")), Store.millis(b.get("beginTime"))));
		return rows;
	}

	/** hot chart: per tenant, its alarms counted by type (hots [{type, number}]). */
	Object hot(Step s, Req r) {
		List<Map<String, Object>> out = new ArrayList<>();
		List<Map<String, Object>> alarms = rows(r, "alarm");
		for (Map<String, Object> t : rows(r, "tenant")) {
			Map<Object, Long> n = alarms.stream().filter(a -> Engine.same(a.get("tenantId"), t.get("id")))
					.collect(Collectors.groupingBy(a -> String.valueOf(a.get("alarmType")), LinkedHashMap::new, Collectors.counting()));
			out.add(doc("tenantId", t.get("id"), "name", t.get("name"), "longitude", t.get("longitude"), "latitude",
					t.get("latitude"), "hots", n.entrySet().stream().map(e -> doc("type", Engine.literal(e.getKey().toString()),
							"number", e.getValue())).collect(Collectors.toList())));
		}
		return out;
	}

	/** AlarmMessage: the tenant's unhandled alarms, the oldmen's names grouped by alarm type. */
	Object alarmMsg(Step s, Req r) {
		Map<Object, List<Object>> byType = rows(r, "alarm", "tenantId", tenant(r), "handled", 0).stream()
				.collect(Collectors.groupingBy(a -> String.valueOf(a.get("alarmType")), LinkedHashMap::new,
						Collectors.mapping(a -> a.get("oldmanName"), Collectors.toList())));
		return doc("items", byType.entrySet().stream().map(e -> doc("type", Engine.literal(e.getKey().toString()), "names",
				e.getValue())).collect(Collectors.toList()));
	}

	/** dashboard basicinfo: numbers of oldmen, beds, employees and devices of the tenant. */
	Object basicinfo(Step s, Req r) {
		return Arrays.stream(new String[] { "oldman", "bed", "employee", "device" })
				.map(c -> doc("name", c, "number", rows(r, c, "tenantId", tenant(r)).size())).collect(Collectors.toList());
	}

	/** dashboard todo: unhandled alarms and feedback, unconfirmed drug uses, unfinished care tasks. */
	Object todo(Step s, Req r) {
		return Arrays.asList(doc("name", "alarm", "number", rows(r, "alarm", "tenantId", tenant(r), "handled", 0).size()),
				doc("name", "feedback", "number", rows(r, "family_feedback", "tenantId", tenant(r), "hasHandled", 0).size()),
				doc("name", "drugs", "number", rows(r, "drugs_use_record", "tenantId", tenant(r), "status", 0).size()),
				doc("name", "care", "number", rows(r, "care_task", "tenantId", tenant(r), "status", 0).size()));
	}

	// ---- wallets ----

	/** Sums of wallet records: costType 1 recharges (value, deposit), costType 2 consumption. */
	private static Map<String, Object> sums(List<Map<String, Object>> records) {
		double recharge = 0, consumption = 0, deposit = 0;
		int count = 0;
		for (Map<String, Object> x : records) {
			if (Engine.same(x.get("costType"), 2)) {
				consumption += Engine.dbl(x.get("value"));
			} else {
				recharge += Engine.dbl(x.get("value"));
				deposit += Engine.dbl(x.get("deposit"));
				count++;
			}
		}
		return doc("recharge", recharge, "consumption", consumption, "deposit", deposit, "balance", recharge - consumption,
				"rechargeCount", count);
	}

	private Map<String, Object> summary(Map<String, Object> o, Req r) {
		Map<String, Object> w = sums(rows(r, "oldman_cost_record", "oldmanId", o.get("id")));
		Map<String, Object> v = doc("oldmanId", o.get("id"), "tenantId", o.get("tenantId"), "oldmanName", o.get("name"), "phone",
				o.get("phone"), "identificationNo", o.get("identificationNo"), "checkInTime", o.get("checkInTime"), "checkOutTime",
				o.get("checkOutTime"), "nersingType", o.get("nersingType"), "signType", o.get("signType"), "gender",
				o.get("gender"), "bedNo", o.get("bedNo") != null ? o.get("bedNo") : o.get("bedName"), "totalRecharge", w.get("recharge"), "totalConsumption",
				w.get("consumption"), "rechargeCount", w.get("rechargeCount"), "balance", w.get("balance"), "deposit", w.get("deposit"));
		return v;
	}

	Object walletSummary(Step s, Req r) {
		List<Map<String, Object>> o = rows(r, "oldman", "id", r.val("oldmanId"));
		return o.isEmpty() ? null : summary(o.get(0), r);
	}

	/** wallets: the page of the tenant's oldmen (signType, name, check-in dates) with their balances. */
	Object wallets(Step s, Req r) {
		List<Map<String, Object>> men = rows(r, "oldman", "tenantId", tenant(r), "signType", r.val("signType"));
		men.removeIf(o -> !contains(o.get("name"), r.val("name")) || outside(o.get("checkInTime"), r));
		return men.stream().map(o -> summary(o, r)).collect(Collectors.toList());
	}

	/** Whether a time falls outside the request's beginDate..endDate (as the engine filters lists). */
	private boolean outside(Object time, Req r) {
		Map<String, String> range = new LinkedHashMap<>(r.query);
		range.keySet().retainAll(Arrays.asList("beginDate", "endDate"));
		return !engine.filtered(doc("time", time), range, "time");
	}

	/** wallet statics of the tenant or, with oldmanId, of one oldman as {recharge, expend} (between beginDate and endDate). */
	Object walletStatics(Step s, Req r) {
		List<Map<String, Object>> records = rows(r, "oldman_cost_record", "tenantId", tenant(r), "oldmanId", r.val("oldmanId"));
		records.removeIf(x -> outside(x.get("createTime"), r));
		Map<String, Object> sums = sums(records);
		return r.val("oldmanId") == null ? sums : doc("recharge", sums.get("recharge"), "expend", sums.get("consumption"));
	}

	/** a confirmed bill is paid from the wallet, once: a consumption record (costType 2) of its money from the balance (type 2). */
	Object billPaid(Step s, Req r) {
		for (Map<String, Object> b : rows(r, "bill", "id", r.val("billId"))) {
			if (!rows(r, "oldman_cost_record", "billId", b.get("id")).isEmpty()) {
				continue;
			}
			add(r, "oldman_cost_record", doc("billId", b.get("id"), "tenantId", b.get("tenantId"), "oldmanId", b.get("oldmanId"), "type", 2, "value",
					b.get("costMoney"), "costDesc", b.get("costName"), "costType", 2));
		}
		return null;
	}

	/** tips send: the tip becomes a family message to its family phone. */
	Object sendTip(Step s, Req r) {
		for (Map<String, Object> t : rows(r, "bill_message", "id", r.val("tipId"))) {
			add(r, "family_message", doc("tenantId", t.get("tenantId"), "oldmanId", t.get("oldmanId"), "phone", t.get("familyPhone"),
					"name", t.get("familyName"), "content", t.get("content"), "hasRead", 0, "sendTime", System.currentTimeMillis()));
			engine.store.update("bill_message", t.get("id"), doc("sendTime", System.currentTimeMillis()));
		}
		return null;
	}

	// ---- schedules, regions, courses ----

	/** schedules: per employee (the pool and anyone scheduled), the days and grades in beginDate..endDate. */
	Object schedules(Step s, Req r) {
		List<Map<String, Object>> days = rows(r, "region_grades", "tenantId", tenant(r), "regionId", r.val("regionId"));
		days.removeIf(d -> outside(d.get("day"), r));
		List<Object> emps = new ArrayList<>();
		rows(r, "schedule_employee", "tenantId", tenant(r)).forEach(e -> emps.add(e.get("employeeId")));
		days.forEach(d -> emps.add(d.get("employeeId")));
		Map<String, Map<String, Object>> staff = engine.index("employee", r);
		List<Map<String, Object>> out = new ArrayList<>();
		emps.stream().map(String::valueOf).distinct().forEach(e -> {
			Map<String, Object> emp = staff.get(e);
			Object name = emp == null ? null : emp.get("name");
			if (contains(name, r.val("name"))) {
				out.add(doc("employeeId", Engine.literal(e), "employeeName", name, "grades", days.stream()
						.filter(d -> String.valueOf(d.get("employeeId")).equals(e)).map(d -> doc("day", new SimpleDateFormat("yyyy/MM/dd")
								.format(Store.millis(d.get("day"))), "gradeId", d.get("gradesId"), "gradeName", d.get("gradesName")))
						.collect(Collectors.toList())));
			}
		});
		return out;
	}

	/** one-key scheduling: each day of beginDate..endDate whose ISO weekday is not skipped, each grade's employees. */
	Object onekey(Step s, Req r) {
		Long begin = Store.millis(r.val("beginDate"));
		Long end = Store.millis(r.val("endDate"));
		if (begin == null || end == null || end < begin) {
			throw new IllegalArgumentException("排班日期不正确");
		}
		for (long d = begin; d <= end; d += DAY) {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(d);
			int weekday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
			for (Map<String, Object> g : Engine.list(r.val("grades"))) {
				if (g.get("skipDays") instanceof Collection && ((Collection<?>) g.get("skipDays")).stream().anyMatch(x -> Engine.same(x, weekday))) {
					continue;
				}
				for (Object emp : (Collection<?>) g.getOrDefault("empIds", new ArrayList<>())) {
					if (rows(r, "region_grades", "tenantId", tenant(r), "gradesId", g.get("gradesId"), "employeeId", emp, "day", d).isEmpty()) {
						add(r, "region_grades", doc("tenantId", tenant(r), "gradesId", g.get("gradesId"), "employeeId", emp, "day", d));
					}
				}
			}
		}
		return null;
	}

	/** OneDayGrades: the tenant's grades with the employees scheduled on the day as users. */
	Object oneday(Step s, Req r) {
		List<Map<String, Object>> work = rows(r, "region_grades", "tenantId", tenant(r));
		work.removeIf(w -> !Engine.sameDay(w.get("day"), r.val("day")));
		Map<String, Map<String, Object>> staff = engine.index("employee", r);
		return rows(r, "grades", "tenantId", tenant(r)).stream().map(g -> doc("id", g.get("id"), "name", g.get("name"), "beginTime",
				g.getOrDefault("beginTime", g.get("startTime")), "endTime", g.get("endTime"), "users", work.stream()
						.filter(w -> Engine.same(w.get("gradesId"), g.get("id"))).map(w -> staff.get(String.valueOf(w.get("employeeId"))))
						.filter(Objects::nonNull).map(e -> doc("id", e.get("id"), "name", e.get("name"), "phone", e.get("phone"),
								"avatar", e.get("avatar"), "position", e.get("position"))).collect(Collectors.toList())))
				.collect(Collectors.toList());
	}

	/** RegionAssignInfo: the tenant's regions as the last assignment stored them. */
	Object regionDetail(Step s, Req r) {
		List<Map<String, Object>> regions = rows(r, "region", "tenantId", tenant(r));
		regions.forEach(x -> x.put("regionName", x.get("name")));
		return doc("assignType", regions.isEmpty() ? null : regions.get(0).get("assignType"), "details", regions);
	}

	/** UserOfRegion rows: the tenant's employees with the regions that list them. */
	Object usersRegions(Step s, Req r) {
		List<Map<String, Object>> regions = rows(r, "region", "tenantId", tenant(r));
		List<Map<String, Object>> emps = rows(r, "employee", "tenantId", tenant(r));
		emps.forEach(e -> {
			e.remove("password");
			e.put("regions", regions.stream().filter(g -> Engine.list(g.get("employees")).stream()
					.anyMatch(o -> Engine.same(o.get("id"), e.get("id")))).map(g -> doc("id", g.get("id"), "name", g.get("name")))
					.collect(Collectors.toList()));
		});
		return emps;
	}

	/** CoursePlanVO of beginDate..endDate: confirmed when every plan is, plans grouped by meal with the tenant's meal times. */
	Object coursePlan(Step s, Req r) {
		List<Map<String, Object>> plans = rows(r, "course_plan", "tenantId", tenant(r));
		plans.removeIf(p -> outside(p.get("day"), r));
		List<Map<String, Object>> times = rows(r, "course_time", "tenantId", tenant(r));
		Map<String, Object> t = times.isEmpty() ? new LinkedHashMap<>() : times.get(0);
		String[] names = { "breakfastTime", "lunchTime", "dinnerTime" };
		List<Map<String, Object>> courseTimes = new ArrayList<>();
		for (int meal = 1; meal <= 3; meal++) {
			int m = meal;
			courseTimes.add(doc("mealType", meal, "time", t.get(names[meal - 1]), "plans",
					plans.stream().filter(p -> Engine.same(p.get("mealType"), m)).collect(Collectors.toList())));
		}
		return doc("isConfirm", !plans.isEmpty() && plans.stream().allMatch(p -> Engine.same(p.get("isConfirm"), 1)) ? 1 : 0,
				"courseTimes", courseTimes);
	}
}
