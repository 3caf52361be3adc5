/*
 * The rules of finishing the tasks of a shift: any task type can be finished and reopened, the
 * finish records who, when and why, and the list groups what is open by hour.
 */
package com.cyderen.nersing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import org.junit.Test;

/**
 * Each test writes rows in its own block of ids (2560s, 2570s, 2580s), so the rows one test checks
 * are not ones another test writes.
 */
public class TaskFlowRulesTest extends NersingTestBase {

	@Test
	public void everyTaskTypeIsFinishedWithWhoWhenAndRemarkThenReopened() throws Exception {
		shift(2560, 2500, 2500, 0, 2500, 1, 1);
		task(2560, 2560, 2500, 1, "09:00", 0); // service
		task(2561, 2560, 2501, 2, "09:30", 0); // drugs
		String a = login(NURSE_A);
		// The remark arrives in the JSON body. The next finish posts no body at all, so a finish
		// must also work with no remark.
		assertEquals(200, post("/api/taskflow/finish?taskId=2560", a, "{\"remark\":\"已喂饭\"}").getIntValue("status"));
		assertEquals(200, post("/api/taskflow/finish?taskId=2561", a, null).getIntValue("status"));
		Map<String, Object> service = finish(2560);
		assertEquals(2500L, ((Number) service.get("finish_emp_id")).longValue());
		assertNotNull(service.get("finish_time"));
		assertEquals("已喂饭", service.get("remark"));
		assertEquals(1, ((Number) finish(2561).get("has_finished")).intValue());
		// Once both tasks are finished, the statistics count of open tasks drops to 0. This shows
		// that finishing either kind of task removes it from that count.
		assertEquals(0, get("/index/statistics", a).getJSONObject("data").getJSONObject("statistics").getIntValue("taskToDoCount"));

		// Reopening must undo the finish on the row: has_finished goes back to 0 and finish_time
		// is cleared. The open-task count then rises to 1 again.
		assertEquals(200, post("/api/taskflow/reopen?taskId=2561", a, null).getIntValue("status"));
		Map<String, Object> reopened = finish(2561);
		assertEquals(0, ((Number) reopened.get("has_finished")).intValue());
		assertNull(reopened.get("finish_time"));
		assertEquals(1, get("/index/statistics", a).getJSONObject("data").getJSONObject("statistics").getIntValue("taskToDoCount"));
	}

	@Test
	public void theListGroupsOpenTasksByHourAndFiltersByStatus() throws Exception {
		String a = login(NURSE_A);
		// Before any shift rows exist, the list answers with this refusal message instead of task
		// data.
		assertEquals("未接班，无法查看对应的任务.", get("/api/taskflow/list", a).getString("message"));
		shift(2570, 2500, 2500, 0, 2500, 1, 1);
		shift(2571, 2500, 2501, 0, 2501, 0, 2);
		task(2570, 2570, 2500, 1, "11:00", 0);
		task(2571, 2570, 2500, 1, "09:50", 0);
		task(2572, 2570, 2501, 2, "09:10", 0);
		task(2573, 2570, 2501, 1, "08:00", 1);
		task(2574, 2571, 2501, 1, "08:30", 0); // the next shift's
		JSONObject all = get("/api/taskflow/list", a).getJSONObject("data");
		JSONArray todo = all.getJSONArray("todo");
		// Trace of the expected grouping: 2572 (09:10) and 2571 (09:50) form hour 9, with 2572
		// first. 2574 belongs to the other shift and 2573 shows up only under finish, so there is
		// no hour-8 group. 2570 (11:00) forms hour 11.
		assertEquals(9, todo.getJSONObject(0).getIntValue("hour"));
		assertEquals(2572L, todo.getJSONObject(0).getJSONArray("taskList").getJSONObject(0).getLongValue("id"));
		assertEquals(2, todo.getJSONObject(0).getJSONArray("taskList").size());
		assertEquals(11, todo.getJSONObject(1).getIntValue("hour"));
		assertEquals(1, all.getJSONArray("finish").size());
		JSONObject done = get("/api/taskflow/list?status=1", a).getJSONObject("data");
		assertEquals(0, done.getJSONArray("todo").size());
		assertEquals(2573L, done.getJSONArray("finish").getJSONObject(0).getLongValue("id"));
	}

	@Test
	public void withoutASessionNothingChanges() throws Exception {
		shift(2580, 2500, 2500, 0, 2500, 1, 1);
		task(2580, 2580, 2500, 1, "09:00", 0);
		// A request with no session is refused with 503. The query after it confirms the row
		// stayed unfinished.
		assertEquals(503, post("/api/taskflow/finish?taskId=2580", null, null).getIntValue("status"));
		assertEquals(0, ((Number) finish(2580).get("has_finished")).intValue());
	}

	/**
	 * Reads the stored row directly, so the tests check the database and not only the response.
	 */
	private Map<String, Object> finish(long taskId) {
		return jdbc.queryForMap("SELECT has_finished, finish_emp_id, finish_time, remark FROM task_flow WHERE id = ?", taskId);
	}
}
