/*
 * Stand-in for aak-core-service / aak-community-mananger: the storage under its generic engine.
 * A collection is the table of that name when the database has one: a document's camelCase fields
 * map onto the table's snake_case columns (read from information_schema on each call, so columns
 * other programs add are used at once), and fields without a column are kept beside the row in
 * core_document (kind = table, ref_id = row key). A collection with no table is kept wholly as
 * JSON documents of that kind in core_document. Dates come out as java.util.Date: those of date
 * columns, and document text that reads as a whole date (see millis).
 */
package com.cyderen.stub.core;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.util.StdDateFormat;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.stereotype.Component;

@Component
public class Store {

	static final String DOC = "core_document";
	/** The callers' Jackson zone (the timezone of their @JsonFormat): text dates with a time of day are in it. */
	static final TimeZone ZONE = TimeZone.getTimeZone("GMT+8");
	/** Text that is a whole date: a day, with a time of day, or ISO-8601 with its offset. */
	private static final Pattern DATE = Pattern.compile("\\d{4}[-/]\\d{2}[-/]\\d{2}([ T]\\d{2}:\\d{2}(:\\d{2}(\\.\\d+)?)?(Z|[+-]\\d{2}:?\\d{2})?)?");

	@Autowired
	private JdbcTemplate jdbc;

	/** Documents keep dates as ISO-8601 text with its offset. */
	private final ObjectMapper json = new ObjectMapper().disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);

	/** The columns of a table: name -> data type; pk and whether it is generated. */
	static class Table {
		String name;
		String pk = "id";
		boolean auto;
		Map<String, String> types = new LinkedHashMap<>();
	}

	Table table(String name) {
		if (DOC.equals(name)) {
			return null;
		}
		List<Map<String, Object>> cols = jdbc.queryForList("SELECT column_name c, column_key k, extra e, data_type t "
				+ "FROM information_schema.columns WHERE table_schema = DATABASE() AND table_name = ? ORDER BY ordinal_position", name);
		if (cols.isEmpty()) {
			return null;
		}
		Table t = new Table();
		t.name = name;
		boolean pkSeen = false;
		for (Map<String, Object> c : cols) {
			String col = String.valueOf(c.get("c")).toLowerCase();
			t.types.put(col, String.valueOf(c.get("t")).toLowerCase());
			if ("PRI".equals(c.get("k")) && !pkSeen) {
				pkSeen = true;
				t.pk = col;
				t.auto = String.valueOf(c.get("e")).contains("auto_increment");
			}
		}
		return t;
	}

	/** All documents of a collection; eq narrows table reads to rows whose column equals the value. */
	List<Map<String, Object>> all(String coll, Map<String, Object> eq) {
		Table t = table(coll);
		List<Map<String, Object>> out = new ArrayList<>();
		if (t == null) {
			for (Map<String, Object> r : jdbc.queryForList("SELECT id, body FROM " + DOC + " WHERE kind = ? AND ref_id IS NULL", coll)) {
				Map<String, Object> d = dates(parse(r.get("body")));
				d.put("id", ((Number) r.get("id")).longValue());
				out.add(d);
			}
			return out;
		}
		StringBuilder sql = new StringBuilder("SELECT * FROM ").append(coll).append(" WHERE 1 = 1");
		List<Object> args = new ArrayList<>();
		for (Map.Entry<String, Object> e : eq.entrySet()) {
			String col = snake(e.getKey());
			if (t.types.containsKey(col) && e.getValue() != null && !(e.getValue() instanceof Collection)) {
				sql.append(" AND ").append(col).append(" = ?");
				args.add(toSql(e.getValue(), t.types.get(col)));
			}
		}
		Map<String, Map<String, Object>> extra = new HashMap<>();
		for (Map<String, Object> r : jdbc.queryForList("SELECT ref_id, body FROM " + DOC + " WHERE kind = ? AND ref_id IS NOT NULL", coll)) {
			extra.put(String.valueOf(r.get("ref_id")), dates(parse(r.get("body"))));
		}
		for (Map<String, Object> r : jdbc.queryForList(sql.toString(), args.toArray())) {
			Map<String, Object> d = new LinkedHashMap<>();
			for (Map.Entry<String, Object> e : r.entrySet()) {
				d.put(camel(e.getKey()), fromSql(e.getValue()));
			}
			Object key = r.get(t.pk);
			d.putIfAbsent("id", key);
			Map<String, Object> x = extra.get(String.valueOf(key));
			if (x != null) {
				x.forEach(d::putIfAbsent);
			}
			out.add(d);
		}
		return out;
	}

	/** Stores a new document and returns its key. */
	Object insert(String coll, Map<String, Object> doc) {
		Table t = table(coll);
		GeneratedKeyHolder keys = new GeneratedKeyHolder();
		if (t == null) {
			doc.remove("id");
			String body = write(doc);
			Object tenantId = doc.get("tenantId");
			jdbc.update(con -> {
				PreparedStatement ps = con.prepareStatement("INSERT INTO " + DOC + " (kind, tenant_id, body) VALUES (?, ?, ?)",
						Statement.RETURN_GENERATED_KEYS);
				ps.setString(1, coll);
				ps.setObject(2, tenantId instanceof Number ? tenantId : null);
				ps.setString(3, body);
				return ps;
			}, keys);
			return keys.getKey().longValue();
		}
		Map<String, Object> cols = new LinkedHashMap<>();
		Map<String, Object> rest = new LinkedHashMap<>();
		split(t, doc, cols, rest);
		if (t.auto || "id".equals(t.pk) && doc.get("id") == null) {
			cols.remove(t.pk);
		}
		if (!t.auto && cols.get(t.pk) == null) {
			cols.put(t.pk, jdbc.queryForObject("SELECT COALESCE(MAX(" + t.pk + "), 0) + 1 FROM " + coll, Long.class));
		}
		List<String> names = new ArrayList<>(cols.keySet());
		StringBuilder sql = new StringBuilder("INSERT INTO ").append(coll).append(" (").append(String.join(", ", names)).append(") VALUES (");
		for (int i = 0; i < names.size(); i++) {
			sql.append(i == 0 ? "?" : ", ?");
		}
		sql.append(")");
		jdbc.update(con -> {
			PreparedStatement ps = con.prepareStatement(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			for (int i = 0; i < names.size(); i++) {
				ps.setObject(i + 1, cols.get(names.get(i)));
			}
			return ps;
		}, keys);
		Object key = cols.containsKey(t.pk) ? cols.get(t.pk) : keys.getKey().longValue();
		if (!rest.isEmpty()) {
			saveExtra(coll, key, rest);
		}
		return key;
	}

	/** Sets the given fields (null clears) on the document with this key. */
	void update(String coll, Object key, Map<String, Object> changes) {
		Table t = table(coll);
		if (t == null) {
			List<Map<String, Object>> rows = jdbc.queryForList("SELECT body FROM " + DOC + " WHERE kind = ? AND id = ?", coll, key);
			if (!rows.isEmpty()) {
				Map<String, Object> d = parse(rows.get(0).get("body"));
				d.putAll(changes);
				d.remove("id");
				jdbc.update("UPDATE " + DOC + " SET body = ? WHERE kind = ? AND id = ?", write(d), coll, key);
			}
			return;
		}
		Map<String, Object> cols = new LinkedHashMap<>();
		Map<String, Object> rest = new LinkedHashMap<>();
		split(t, changes, cols, rest);
		cols.remove(t.pk);
		if (!cols.isEmpty()) {
			StringBuilder sql = new StringBuilder("UPDATE ").append(coll).append(" SET ");
			List<Object> args = new ArrayList<>();
			for (Map.Entry<String, Object> e : cols.entrySet()) {
				sql.append(args.isEmpty() ? "" : ", ").append(e.getKey()).append(" = ?");
				args.add(e.getValue());
			}
			args.add(key);
			jdbc.update(sql.append(" WHERE ").append(t.pk).append(" = ?").toString(), args.toArray());
		}
		if (!rest.isEmpty()) {
			saveExtra(coll, key, rest);
		}
	}

	void delete(String coll, Object key) {
		Table t = table(coll);
		if (t == null) {
			jdbc.update("DELETE FROM " + DOC + " WHERE kind = ? AND id = ? AND ref_id IS NULL", coll, key);
			return;
		}
		jdbc.update("DELETE FROM " + coll + " WHERE " + t.pk + " = ?", key);
		jdbc.update("DELETE FROM " + DOC + " WHERE kind = ? AND ref_id = ?", coll, String.valueOf(key));
	}

	private void saveExtra(String coll, Object key, Map<String, Object> fields) {
		List<Map<String, Object>> rows = jdbc.queryForList("SELECT body FROM " + DOC + " WHERE kind = ? AND ref_id = ?", coll, String.valueOf(key));
		Map<String, Object> d = rows.isEmpty() ? new LinkedHashMap<>() : parse(rows.get(0).get("body"));
		d.putAll(fields);
		if (rows.isEmpty()) {
			jdbc.update("INSERT INTO " + DOC + " (kind, ref_id, body) VALUES (?, ?, ?)", coll, String.valueOf(key), write(d));
		} else {
			jdbc.update("UPDATE " + DOC + " SET body = ? WHERE kind = ? AND ref_id = ?", write(d), coll, String.valueOf(key));
		}
	}

	private void split(Table t, Map<String, Object> doc, Map<String, Object> cols, Map<String, Object> rest) {
		for (Map.Entry<String, Object> e : doc.entrySet()) {
			String col = snake(e.getKey());
			if (t.types.containsKey(col)) {
				cols.put(col, toSql(e.getValue(), t.types.get(col)));
			} else if (!"id".equals(e.getKey())) {
				rest.put(e.getKey(), e.getValue());
			}
		}
	}

	private Object toSql(Object v, String type) {
		if (v == null) {
			return null;
		}
		if (type.startsWith("date") || type.equals("timestamp")) {
			Long ms = millis(v);
			return ms == null ? null : new java.sql.Timestamp(ms);
		}
		if (v instanceof Map || v instanceof Collection) {
			return write(v);
		}
		if (v instanceof Boolean) {
			return type.contains("char") || type.contains("text") ? v.toString() : ((Boolean) v ? 1 : 0);
		}
		return v;
	}

	private static Object fromSql(Object v) {
		if (v instanceof Date) {
			return new Date(((Date) v).getTime());
		}
		if (v instanceof BigDecimal) {
			return ((BigDecimal) v).doubleValue();
		}
		return v;
	}

	/** A document's text dates as Date. */
	private static Map<String, Object> dates(Map<String, Object> d) {
		d.replaceAll((k, v) -> v instanceof String && DATE.matcher(v.toString().trim()).matches() ? new Date(millis(v)) : v);
		return d;
	}

	/**
	 * Epoch millis of a date given as Date, millis or text. Text is read as the callers write it: a
	 * time of day (yyyy/MM/dd or yyyy-MM-dd, then HH:mm[:ss]) in their Jackson zone, ISO-8601 by its
	 * offset, a bare day (yyyy/MM/dd, yyyy-MM-dd, yyyy-MM) as that day of this machine's calendar,
	 * where the programs and the database count days.
	 */
	static Long millis(Object v) {
		if (v instanceof Date) {
			return ((Date) v).getTime();
		}
		if (v instanceof Number) {
			return ((Number) v).longValue();
		}
		if (v == null) {
			return null;
		}
		String s = v.toString().trim();
		if (s.matches("\\d{11,}")) {
			return Long.valueOf(s);
		}
		try {
			if (s.matches("\\d{4}-\\d{2}-\\d{2}T.*")) {
				return new StdDateFormat().withTimeZone(ZONE).parse(s).getTime();
			}
		} catch (java.text.ParseException e) {
			// read as text without an offset
		}
		s = s.replace('/', '-').replace('T', ' ');
		String[] patterns = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM" };
		for (String p : patterns) {
			if (s.length() >= p.length() && s.matches("\\d{4}-.*")) {
				try {
					SimpleDateFormat f = new SimpleDateFormat(p);
					if (p.contains("HH")) {
						f.setTimeZone(ZONE);
					}
					return f.parse(s.substring(0, p.length())).getTime();
				} catch (Exception e) {
					// next pattern
				}
			}
		}
		return null;
	}

	static String snake(String camel) {
		return camel.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
	}

	static String camel(String snake) {
		StringBuilder b = new StringBuilder();
		boolean up = false;
		for (char c : snake.toLowerCase().toCharArray()) {
			if (c == '_') {
				up = true;
			} else {
				b.append(up ? Character.toUpperCase(c) : c);
				up = false;
			}
		}
		return b.toString();
	}

	@SuppressWarnings("unchecked")
	Map<String, Object> parse(Object body) {
		try {
			return body == null ? new LinkedHashMap<>() : json.readValue(body.toString(), LinkedHashMap.class);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	String write(Object v) {
		try {
			return json.writeValueAsString(v);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static void removeNulls(Map<String, Object> m) {
		for (Iterator<Object> it = m.values().iterator(); it.hasNext();) {
			if (it.next() == null) {
				it.remove();
			}
		}
	}
}
