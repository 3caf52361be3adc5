/*
 * Stand-in for aak-core-service / aak-community-mananger: the route table (routes.txt) and the one
 * generic engine that answers it. A route is "METHOD PATH SHAPE step [; step]...": each step is an
 * operation on a collection (add, list, get, put, set, del, replace, count, sum, or call for the
 * few views and jobs in Specials); the shape turns the last step's result into the caller's return
 * type (page, list, env, ok, obj, id, num, text, map, xy, void). Every answer is computed from the
 * stored documents and the request.
 */
package com.cyderen.stub.core;

import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.data.TableResultResponse;
import com.cyderen.common.util.PwdUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.util.AntPathMatcher;
import org.springframework.web.multipart.MultipartFile;

@Component
public class Engine {

	private static final Set<String> OPTIONS = new HashSet<>(Arrays.asList("time", "by", "as", "skip", "sort", "child",
			"out", "in", "each", "key", "bucket", "sum", "avg", "per", "month", "field", "from", "hide", "dates"));
	private static final Set<String> PAGING = new HashSet<>(Arrays.asList("page", "pageNo", "pageSize", "size"));
	private static final Set<String> BEGIN = new HashSet<>(Arrays.asList("beginDate", "beginTime", "startDate"));
	private static final Set<String> END = new HashSet<>(Arrays.asList("endDate", "endTime"));
	private static final Pattern LIKE = Pattern.compile("(?i).*(name|phone|no|number|recorder|physician|sn)$");
	/** Joins: a row holding the key field gets these fields of the referenced document (source:target) where it has none. */
	private static final String[][] JOINS = {
			{ "oldmanId", "oldman", "tenantId,name:oldmanName,identificationNo:idNo,gender:oldmanGender,signType,province,city,area" },
			{ "tenantId", "tenant", "name:tenantName,province,city,area" },
			{ "buildingId", "building", "name:buildingName" }, { "floorId", "floor", "name:floorName" },
			{ "roomId", "room", "number:roomName" }, { "bedId", "bed", "number:bedName" },
			{ "serviceId", "nursing_service", "serviceName" }, { "employeeId", "employee", "name:employeeName" },
			{ "courseId", "course", "name:courseName" }, { "gradesId", "grades", "name:gradesName" },
			{ "drugsId", "oldman_drugs", "name:drugsName" }, { "roleId", "sys_role", "name:roleName" } };

	@Autowired
	Store store;
	@Autowired
	Specials specials;

	private final AntPathMatcher matcher = new AntPathMatcher();
	private final List<Route> routes = new ArrayList<>();

	static class Route {
		String method, path, shape;
		List<Step> steps = new ArrayList<>();
	}

	static class Step {
		String op, coll;
		Map<String, String> opts = new HashMap<>();
		Map<String, String> conds = new LinkedHashMap<>();
		Map<String, String> sets = new LinkedHashMap<>();
		Set<String> flags = new HashSet<>();
	}

	/** One request: path variables, query parameters, body (JSON value) and an uploaded file. */
	static class Req {
		Map<String, String> vars = new LinkedHashMap<>();
		Map<String, String> query = new LinkedHashMap<>();
		Object body;
		MultipartFile file;
		/** The id the route's last add made (@id). */
		Object added;
		Map<String, Map<String, Map<String, Object>>> cache = new HashMap<>();

		Object val(String name) {
			if (vars.containsKey(name)) {
				return literal(vars.get(name));
			}
			if (query.containsKey(name)) {
				return literal(query.get(name));
			}
			if ("body".equals(name)) {
				return body;
			}
			return body instanceof Map ? ((Map<?, ?>) body).get(name) : null;
		}

		Map<String, String> params() {
			Map<String, String> p = new LinkedHashMap<>(vars);
			p.putAll(query);
			return p;
		}
	}

	public Engine() throws Exception {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				Engine.class.getResourceAsStream("/routes.txt"), StandardCharsets.UTF_8))) {
			String line;
			while ((line = in.readLine()) != null) {
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				}
				String[] head = line.split("\\s+", 4);
				Route r = new Route();
				r.method = head[0];
				r.path = head[1];
				r.shape = head[2];
				for (String part : head[3].split(";")) {
					r.steps.add(step(part.trim().split("\\s+")));
				}
				routes.add(r);
			}
		}
	}

	private static Step step(String[] t) {
		Step s = new Step();
		s.op = t[0];
		s.coll = t[1];
		boolean sets = false;
		for (int i = 2; i < t.length; i++) {
			int eq = t[i].indexOf('=');
			if (":".equals(t[i])) {
				sets = true;
			} else if (eq < 0) {
				s.flags.add(t[i]);
			} else if (OPTIONS.contains(t[i].substring(0, eq))) {
				s.opts.put(t[i].substring(0, eq), t[i].substring(eq + 1));
			} else {
				(sets ? s.sets : s.conds).put(t[i].substring(0, eq), t[i].substring(eq + 1));
			}
		}
		return s;
	}

	/** Answers a request, or null when no route matches. */
	ResponseEntity<?> handle(String method, String path, Req r) {
		Comparator<String> specific = matcher.getPatternComparator(path);
		Route route = routes.stream().filter(x -> x.method.equals(method) && matcher.match(x.path, path))
				.min((a, b) -> specific.compare(a.path, b.path)).orElse(null);
		if (route == null) {
			return null;
		}
		r.vars.putAll(matcher.extractUriTemplateVariables(route.path, path));
		Object res = null;
		for (Step s : route.steps) {
			res = run(s, r);
			if ("add".equals(s.op)) {
				r.added = res;
			}
		}
		return shape(route.shape, res, r);
	}

	@SuppressWarnings("unchecked")
	private ResponseEntity<?> shape(String shape, Object res, Req r) {
		switch (shape) {
		case "page":
			return ResponseEntity.ok(page((List<Map<String, Object>>) res, r));
		case "list":
			return ResponseEntity.ok(res == null ? new ArrayList<>() : res);
		case "env":
			return ResponseEntity.ok(new BaseResponse("success", res));
		case "ok":
			return ResponseEntity.ok(new BaseResponse("success"));
		case "text":
			return ResponseEntity.ok().contentType(new MediaType(MediaType.TEXT_PLAIN, StandardCharsets.UTF_8)).body(res == null ? "" : res.toString());
		case "map":
			Map<String, Object> m = new TreeMap<>();
			for (Map<String, Object> row : (List<Map<String, Object>>) res) {
				m.put(String.valueOf(row.get(row.get("other") != null ? "other" : "name")), row.get("number"));
			}
			return ResponseEntity.ok(m);
		case "xy":
			return ResponseEntity.ok(((List<Map<String, Object>>) res).stream().map(row -> {
				Map<String, Object> p = new LinkedHashMap<>();
				p.put("x", row.get(row.get("other") != null ? "other" : "name"));
				p.put("y", row.get("number"));
				return p;
			}).collect(Collectors.toList()));
		case "void":
			return ResponseEntity.ok().build();
		case "id":
			return ResponseEntity.ok(r.added);
		default: // obj, num
			return res == null ? ResponseEntity.ok().build() : ResponseEntity.ok(res);
		}
	}

	/** One page of rows: page|pageNo from 1, pageSize|size; all rows when no size is sent. */
	TableResultResponse<Map<String, Object>> page(List<Map<String, Object>> rows, Req r) {
		int size = num(r.query.containsKey("pageSize") ? r.query.get("pageSize") : r.query.get("size"), rows.size());
		int page = Math.max(1, num(r.query.containsKey("page") ? r.query.get("page") : r.query.get("pageNo"), 1));
		size = Math.max(size, 1);
		int from = Math.min(rows.size(), (page - 1) * size);
		return new TableResultResponse<>(rows.size(), new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))),
				(rows.size() + size - 1) / size);
	}

	Object run(Step s, Req r) {
		switch (s.op) {
		case "list":
			return select(s, r);
		case "get":
			List<Map<String, Object>> rows = select(s, r);
			Map<String, Object> row = rows.isEmpty() ? null : rows.get(0);
			return s.opts.containsKey("field") && row != null ? row.get(s.opts.get("field")) : row;
		case "count":
		case "sum":
			return count(s, r);
		case "add":
			return add(s, r);
		case "put":
			return put(s, r);
		case "set":
			return set(s, r);
		case "del":
			List<Map<String, Object>> gone = find(s, r, s.flags.contains("req"));
			gone.forEach(x -> store.delete(s.coll, x.get("id")));
			return gone.size();
		case "replace":
			Object from = s.opts.containsKey("from") ? r.val(s.opts.get("from")) : r.body;
			Map<String, Object> key = conds(s, r);
			for (String k : s.opts.get("key").split(",")) {
				key.put(k, r.val(k));
			}
			List<Map<String, Object>> items = list(from);
			items.forEach(d -> rename(s.opts.get("in"), d, false));
			sync(s.coll, key, items, r);
			return null;
		case "call":
			return specials.call(s.coll, s, r);
		default:
			throw new IllegalStateException("unknown operation " + s.op);
		}
	}

	/** The fixed conditions of a step, evaluated; values given as "1,2,3" become a list (any of them). */
	Map<String, Object> conds(Step s, Req r) {
		Map<String, Object> c = new LinkedHashMap<>();
		s.conds.forEach((k, v) -> {
			Object x = eval(v, r);
			c.put(k, x instanceof String && x.toString().contains(",") ? Arrays.asList(x.toString().split(",")) : x);
		});
		if (s.flags.contains("body") && r.body instanceof Map) {
			((Map<?, ?>) r.body).forEach((k, v) -> {
				if (v != null) {
					c.put(k.toString(), v);
				}
			});
		}
		return c;
	}

	/** Rows of the step's collection (joined) that meet its conditions and, if asked, the request's filters. */
	List<Map<String, Object>> find(Step s, Req r, boolean byRequest) {
		Map<String, Object> fixed = conds(s, r);
		Map<String, String> filters = byRequest ? filters(s, r) : new HashMap<>();
		if (fixed.isEmpty() && !byRequest) {
			return new ArrayList<>();
		}
		Map<String, Object> eq = new HashMap<>();
		fixed.forEach((k, v) -> {
			if (v != null && !(v instanceof Collection)) {
				eq.put(k, v);
			}
		});
		// (not tenantId: a row without one takes its oldman's in the join)
		if (filters.containsKey("oldmanId")) {
			eq.put("oldmanId", filters.get("oldmanId"));
		}
		List<Map<String, Object>> rows = store.all(s.coll, eq);
		join(rows, r);
		rows.removeIf(row -> !fixed.entrySet().stream().allMatch(e -> meets(row.get(e.getKey()), e.getValue()))
				|| !filtered(row, filters, s.opts.get("time")));
		return rows;
	}

	/** find by request, then month, order, children, output renames and hidden fields, and dates as text (dates=pattern, _ for a space). */
	List<Map<String, Object>> select(Step s, Req r) {
		List<Map<String, Object>> rows = find(s, r, true);
		String month = s.opts.get("month");
		if (month != null) {
			int now = Calendar.getInstance().get(Calendar.MONTH);
			rows.removeIf(row -> field(Store.millis(row.get(month)), Calendar.MONTH) != now);
		}
		String sort = s.opts.getOrDefault("sort", "-id");
		String by = sort.replace("-", "");
		Comparator<Map<String, Object>> order = Comparator.comparing(row -> sortKey(row.get(by)));
		rows.sort(sort.startsWith("-") ? order.reversed() : order);
		children(s, rows, r);
		for (Map<String, Object> row : rows) {
			rename(s.opts.get("out"), row, true);
			for (String h : split(s.opts.get("hide"))) {
				row.remove(h);
			}
			if (s.opts.containsKey("dates")) {
				SimpleDateFormat f = new SimpleDateFormat(s.opts.get("dates").replace('_', ' '));
				f.setTimeZone(Store.ZONE);
				row.replaceAll((k, v) -> v instanceof Date ? f.format(v) : v);
			}
		}
		return rows;
	}

	private Map<String, String> filters(Step s, Req r) {
		Map<String, String> as = pairs(s.opts.get("as"), ">");
		Set<String> skip = new HashSet<>(split(s.opts.get("skip")));
		Map<String, String> f = new LinkedHashMap<>();
		r.params().forEach((k, v) -> {
			if (!PAGING.contains(k) && !skip.contains(k) && v != null && !v.isEmpty() && !("tenantId".equals(k) && "0".equals(v))) {
				f.put(as.getOrDefault(k, k), v);
			}
		});
		return f;
	}

	boolean filtered(Map<String, Object> row, Map<String, String> filters, String time) {
		for (Map.Entry<String, String> e : filters.entrySet()) {
			String k = e.getKey();
			String v = e.getValue();
			if (BEGIN.contains(k) || END.contains(k)) {
				Long t = time == null ? null : Store.millis(row.get(time));
				Long b = Store.millis(v);
				if (time == null || b == null) {
					continue;
				}
				if (t == null || (BEGIN.contains(k) ? t < b : t > (v.length() <= 10 ? b + 86399999L : b))) {
					return false;
				}
			} else if ("date".equals(k) || "day".equals(k)) {
				String f = time != null ? time : "day";
				if (row.containsKey(f) && !sameDay(row.get(f), v)) {
					return false;
				}
			} else if (row.containsKey(k)) {
				Object rv = row.get(k);
				if (rv == null || !(LIKE.matcher(k).matches() && rv instanceof String
						? rv.toString().toLowerCase().contains(v.toLowerCase()) : same(rv, v))) {
					return false;
				}
			}
		}
		return true;
	}

	private static boolean meets(Object rv, Object v) {
		if (v instanceof Collection) {
			return ((Collection<?>) v).stream().anyMatch(x -> same(rv, x));
		}
		return v == null ? rv == null : same(rv, v);
	}

	static boolean same(Object a, Object b) {
		if (a == null || b == null) {
			return a == b;
		}
		String x = norm(a);
		String y = norm(b);
		if (x.equals(y)) {
			return true;
		}
		try {
			return Double.parseDouble(x) == Double.parseDouble(y);
		} catch (NumberFormatException e) {
			Long p = Store.millis(a);
			return p != null && p.equals(Store.millis(b));
		}
	}

	private static String norm(Object o) {
		String s = o.toString();
		return "true".equals(s) ? "1" : "false".equals(s) ? "0" : s;
	}

	static boolean sameDay(Object a, Object b) {
		Long x = Store.millis(a);
		Long y = Store.millis(b);
		return x != null && y != null && day(x).equals(day(y));
	}

	static String day(long ms) {
		return new SimpleDateFormat("yyyy-MM-dd").format(ms);
	}

	static int field(Long ms, int field) {
		if (ms == null) {
			return -1;
		}
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ms);
		return c.get(field);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Comparable sortKey(Object v) {
		if (v == null) {
			return "";
		}
		Long ms = v instanceof Number ? null : Store.millis(v);
		if (v instanceof Number || ms != null) {
			return String.format("%020d", v instanceof Number ? ((Number) v).longValue() : ms);
		}
		return v.toString();
	}

	/** Adds the JOINS fields to each row, from the referenced documents (read once a request). */
	void join(List<Map<String, Object>> rows, Req r) {
		for (String[] j : JOINS) {
			if (rows.stream().noneMatch(row -> row.get(j[0]) != null)) {
				continue;
			}
			Map<String, Map<String, Object>> idx = index(j[1], r);
			for (Map<String, Object> row : rows) {
				Map<String, Object> ref = row.get(j[0]) == null ? null : idx.get(String.valueOf(row.get(j[0])));
				if (ref != null) {
					pairs(j[2], ":").forEach((from, to) -> {
						if (row.get(to) == null) {
							row.put(to, ref.get(from));
						}
					});
				}
			}
		}
	}

	Map<String, Map<String, Object>> index(String coll, Req r) {
		return r.cache.computeIfAbsent(coll, c -> {
			Map<String, Map<String, Object>> m = new HashMap<>();
			store.all(c, new HashMap<>()).forEach(row -> m.put(String.valueOf(row.get("id")), row));
			return m;
		});
	}

	/** child=field>collection>foreignKey: attaches each row's children under field. */
	private void children(Step s, List<Map<String, Object>> rows, Req r) {
		for (String c : split(s.opts.get("child"))) {
			String[] p = c.split(">");
			List<Map<String, Object>> kids = store.all(p[1], new HashMap<>());
			for (Map<String, Object> row : rows) {
				row.put(p[0], kids.stream().filter(k -> same(k.get(p[2]), row.get("id"))).collect(Collectors.toList()));
			}
		}
	}

	@SuppressWarnings("unchecked")
	Object add(Step s, Req r) {
		List<Map<String, Object>> docs = new ArrayList<>();
		String each = s.opts.get("each");
		if (each != null) {
			String[] p = each.split(">");
			Object xs = r.val(p[0]);
			for (Object x : xs instanceof Collection ? (Collection<Object>) xs : new ArrayList<>()) {
				Map<String, Object> d = r.body instanceof Map ? new LinkedHashMap<>((Map<String, Object>) r.body) : new LinkedHashMap<>();
				d.remove(p[0]);
				d.put(p[1], x);
				docs.add(d);
			}
		} else {
			Object from = s.opts.containsKey("from") ? r.val(s.opts.get("from")) : r.body;
			docs.addAll(from instanceof Collection ? list(from) : Arrays.asList(map(from)));
		}
		Object id = null;
		for (Map<String, Object> d : docs) {
			r.params().forEach((k, v) -> {
				if (!PAGING.contains(k) && !"id".equals(k) && d.get(k) == null) {
					d.put(k, literal(v));
				}
			});
			conds(s, r).forEach((k, v) -> {
				if (d.get(k) == null) {
					d.put(k, v);
				}
			});
			id = insert(s, d, r);
		}
		return id;
	}

	/** Inserts one document: input renames, createTime, password hash, then its children. */
	Object insert(Step s, Map<String, Object> d, Req r) {
		rename(s.opts.get("in"), d, false);
		d.putIfAbsent("createTime", new Date());
		hash(s, d);
		Map<String, List<Map<String, Object>>> kids = takeChildren(s, d);
		Object id = store.insert(s.coll, d);
		syncChildren(s, kids, id, r);
		return id;
	}

	/** Merges the body's non-null fields into the document found by id (or by key, inserting when absent). */
	Object put(Step s, Req r) {
		Map<String, Object> d = map(r.body);
		Store.removeNulls(d);
		rename(s.opts.get("in"), d, false);
		d.putAll(conds(s, r));
		Object id = r.val("id");
		if (s.opts.containsKey("key")) {
			Map<String, Object> key = new HashMap<>();
			for (String k : s.opts.get("key").split(",")) {
				key.put(k, r.val(k));
			}
			List<Map<String, Object>> rows = store.all(s.coll, key);
			rows.removeIf(row -> !key.entrySet().stream().allMatch(e -> meets(row.get(e.getKey()), e.getValue())));
			if (rows.isEmpty()) {
				d.putAll(key);
				return insert(s, d, r);
			}
			id = rows.get(0).get("id");
		}
		hash(s, d);
		Map<String, List<Map<String, Object>>> kids = takeChildren(s, d);
		store.update(s.coll, id, d);
		syncChildren(s, kids, id, r);
		return id;
	}

	/** set coll conditions : field=value ... ("+1" adds one; upsert inserts when nothing matches). */
	Object set(Step s, Req r) {
		List<Map<String, Object>> rows = find(s, r, s.flags.contains("req"));
		Map<String, Object> changes = new LinkedHashMap<>();
		s.sets.forEach((k, v) -> changes.put(k, "+1".equals(v) ? v : eval(v, r)));
		hash(s, changes);
		if (rows.isEmpty() && s.flags.contains("upsert")) {
			Map<String, Object> d = conds(s, r);
			d.putAll(changes);
			return insert(s, d, r);
		}
		for (Map<String, Object> row : rows) {
			Map<String, Object> c = new LinkedHashMap<>(changes);
			c.replaceAll((k, v) -> "+1".equals(v) ? num(row.get(k), 0) + 1 : v);
			store.update(s.coll, row.get("id"), c);
		}
		return rows.size();
	}

	/** Makes the stored documents under key the given items: updates those with a known id, adds the rest, drops the others. */
	void sync(String coll, Map<String, Object> key, List<Map<String, Object>> items, Req r) {
		List<Map<String, Object>> old = store.all(coll, key);
		old.removeIf(row -> !key.entrySet().stream().allMatch(e -> meets(row.get(e.getKey()), e.getValue())));
		Set<String> kept = new HashSet<>();
		Step s = new Step();
		s.coll = coll;
		for (Map<String, Object> item : items) {
			Map<String, Object> d = new LinkedHashMap<>(item);
			d.putAll(key);
			if (r.val("tenantId") != null && d.get("tenantId") == null) {
				d.put("tenantId", r.val("tenantId"));
			}
			Object id = d.get("id");
			if (id != null && old.stream().anyMatch(o -> same(o.get("id"), id))) {
				Store.removeNulls(d);
				store.update(coll, id, d);
				kept.add(String.valueOf(id));
			} else {
				d.remove("id");
				insert(s, d, r);
			}
		}
		old.stream().filter(o -> !kept.contains(String.valueOf(o.get("id")))).forEach(o -> store.delete(coll, o.get("id")));
	}

	private Map<String, List<Map<String, Object>>> takeChildren(Step s, Map<String, Object> d) {
		Map<String, List<Map<String, Object>>> kids = new LinkedHashMap<>();
		for (String c : split(s.opts.get("child"))) {
			String field = c.split(">")[0];
			if (d.get(field) instanceof Collection) {
				kids.put(c, list(d.get(field)));
			}
			d.remove(field);
		}
		return kids;
	}

	private void syncChildren(Step s, Map<String, List<Map<String, Object>>> kids, Object id, Req r) {
		kids.forEach((c, items) -> {
			String[] p = c.split(">");
			Map<String, Object> key = new HashMap<>();
			key.put(p[2], id);
			sync(p[1], key, items, r);
		});
	}

	/** The "pwd" flag: a given password is stored as PwdUtil's hash with a new salt. */
	private static void hash(Step s, Map<String, Object> d) {
		if (s.flags.contains("pwd") && d.get("password") != null && !d.get("password").toString().isEmpty()) {
			String salt = PwdUtil.generateSalt();
			d.put("salt", salt);
			d.put("password", PwdUtil.generatePwd(d.get("password").toString(), salt));
		}
	}

	/**
	 * Counts (or sums / averages a field) over the matching rows, grouped by a field ("age" in ten-year
	 * bands, "bindState" = -1 unbound else device status) and/or a time bucket (h, d, w, m, y); rows
	 * {name, other, number} (and the bucket's start as time). per=field divides a sum by the number of
	 * distinct values of the field in the group (snapshots: the mean of the snapshot times' totals).
	 * With neither group nor bucket, the single total.
	 */
	Object count(Step s, Req r) {
		List<Map<String, Object>> rows = find(s, r, true);
		String by = s.opts.get("by");
		String bucket = bucket(s.opts.get("bucket"), r);
		String time = s.opts.get("time");
		String sum = s.opts.containsKey("sum") ? s.opts.get("sum") : s.opts.get("avg");
		if (by == null && bucket == null) {
			return sum == null ? (Object) rows.size() : rows.stream().mapToDouble(row -> dbl(row.get(sum))).sum();
		}
		Map<List<String>, double[]> groups = new TreeMap<>(Comparator.comparing((List<String> k) -> k.get(1)).thenComparing(k -> k.get(0)));
		Map<List<String>, Set<String>> per = new HashMap<>();
		for (Map<String, Object> row : rows) {
			Long t = bucket == null ? null : Store.millis(row.get(time));
			if (bucket != null && t == null) {
				continue;
			}
			List<String> k = Arrays.asList(by == null ? "" : key(row, by), t == null ? "" : label(t, bucket));
			double[] g = groups.computeIfAbsent(k, x -> new double[2]);
			g[0] += sum == null ? 1 : dbl(row.get(sum));
			g[1]++;
			per.computeIfAbsent(k, x -> new HashSet<>()).add(String.valueOf(row.get(s.opts.get("per"))));
		}
		List<Map<String, Object>> out = new ArrayList<>();
		groups.forEach((k, g) -> {
			Map<String, Object> row = new LinkedHashMap<>();
			row.put("name", by == null ? null : literal(k.get(0)));
			row.put("other", bucket == null ? null : k.get(1));
			if (bucket != null) {
				row.put("time", start(k.get(1), bucket));
			}
			double n = s.opts.containsKey("avg") ? g[0] / g[1] : s.opts.containsKey("per") ? g[0] / per.get(k).size() : g[0];
			row.put("number", n == Math.rint(n) ? (Object) (long) n : (Object) (Math.round(n * 100) / 100.0));
			rename(s.opts.get("out"), row, true);
			out.add(row);
		});
		return out;
	}

	private static String key(Map<String, Object> row, String by) {
		if ("age".equals(by)) {
			Long born = Store.millis(row.get("birthday"));
			int age = born != null ? Calendar.getInstance().get(Calendar.YEAR) - field(born, Calendar.YEAR) : num(row.get("age"), -1);
			return age < 0 ? "" : (age / 10 * 10) + "-" + (age / 10 * 10 + 9);
		}
		if ("bindState".equals(by) && !row.containsKey(by)) {
			return row.get("oldmanId") == null ? "-1" : String.valueOf(row.get("status"));
		}
		Object v = row.get(by);
		return v == null ? "" : norm(v);
	}

	/** bucket=$param:letters picks the letter at the parameter's value; bucket=d is fixed. */
	private String bucket(String spec, Req r) {
		if (spec == null) {
			return null;
		}
		String[] p = spec.split(":");
		if (p.length == 1) {
			return p[0];
		}
		int i = num(eval(p[0], r), 0);
		return i >= 0 && i < p[1].length() && p[1].charAt(i) != '_' ? String.valueOf(p[1].charAt(i)) : "d";
	}

	static String label(long ms, String bucket) {
		return bucketFormat(bucket).format(ms);
	}

	/** The epoch millis at which a bucket's label begins. */
	private static Long start(String label, String bucket) {
		try {
			return bucketFormat(bucket).parse(label).getTime();
		} catch (java.text.ParseException e) {
			return null;
		}
	}

	private static SimpleDateFormat bucketFormat(String bucket) {
		return new SimpleDateFormat("h".equals(bucket) ? "yyyy-MM-dd HH" : "w".equals(bucket) ? "YYYY-'W'ww"
				: "m".equals(bucket) ? "yyyy-MM" : "y".equals(bucket) ? "yyyy" : "yyyy-MM-dd");
	}

	/** A step value: $param (path, query or body field), @now, @null, @id, or a literal; a|b takes the first present. */
	static Object eval(String expr, Req r) {
		for (String alt : expr.split("\\|")) {
			if (alt.startsWith("$")) {
				Object v = r.val(alt.substring(1));
				if (v != null && !"".equals(v)) {
					return v;
				}
			} else if ("@now".equals(alt)) {
				return new Date();
			} else if ("@id".equals(alt)) {
				return r.added;
			} else if (!"@null".equals(alt)) {
				return literal(alt);
			}
		}
		return null;
	}

	/** A number where the text is one as written (so "0400070002", a serial number, stays text). */
	static Object literal(String v) {
		return v != null && v.matches("-?\\d{1,10}") && String.valueOf(Long.valueOf(v)).equals(v) ? (Object) Long.valueOf(v) : v;
	}

	/** in/out renames "to<from,...": copies from into to (for input only where to is empty). */
	private static void rename(String spec, Map<String, Object> d, boolean always) {
		pairs(spec, "<").forEach((to, from) -> {
			if (always || d.get(to) == null) {
				d.put(to, d.get(from));
			}
		});
	}

	static Map<String, String> pairs(String spec, String sep) {
		Map<String, String> m = new LinkedHashMap<>();
		for (String p : split(spec)) {
			String[] kv = p.split(sep);
			m.put(kv[0], kv.length > 1 ? kv[1] : kv[0]);
		}
		return m;
	}

	static List<String> split(String spec) {
		return spec == null ? new ArrayList<>() : Arrays.asList(spec.split(","));
	}

	@SuppressWarnings("unchecked")
	static Map<String, Object> map(Object o) {
		return o instanceof Map ? new LinkedHashMap<>((Map<String, Object>) o) : new LinkedHashMap<>();
	}

	@SuppressWarnings("unchecked")
	static List<Map<String, Object>> list(Object o) {
		List<Map<String, Object>> l = new ArrayList<>();
		if (o instanceof Collection) {
			for (Object x : (Collection<Object>) o) {
				l.add(x instanceof Map ? new LinkedHashMap<>((Map<String, Object>) x) : (Map<String, Object>) (Object) x);
			}
		}
		return l;
	}

	static int num(Object v, int dflt) {
		try {
			return v == null ? dflt : (int) Double.parseDouble(v.toString());
		} catch (NumberFormatException e) {
			return dflt;
		}
	}

	static double dbl(Object v) {
		try {
			return v == null ? 0 : Double.parseDouble(v.toString());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
