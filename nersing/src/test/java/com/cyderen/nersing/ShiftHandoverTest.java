/*
 * The rules of the shift handover: which shift comes next, what moves to it, when a handover is
 * normal, and the checks of receive, give check and give out.
 */
package com.cyderen.nersing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Checks the handover rules through the work endpoints, then reads region_grades and task_flow
 * directly to see what changed.
 */
public class ShiftHandoverTest extends NersingTestBase {

	/**
	 * This refusal message is expected from both givecheck and giveout when no shift follows.
	 */
	private static final String NO_NEXT = "没有接班的护工，请联系管理员进行处理.";

	@Test
	public void giveOutMovesTheOpenTasksToTheNextShiftOfTheRegionThatDay() throws Exception {
		// Nurse A's active shift is order 2 on region 2500 today. Of the shifts around it, only
		// 2514 (order 3, same region, same day) qualifies as next, so nurse B is the next nurse.
		shift(2510, 2500, 2500, 0, 2500, 1, 2);
		shift(2511, 2500, 2500, 0, 2502, 0, 1); // earlier that day
		shift(2512, 2501, 2501, 0, 2502, 0, 3); // another region
		shift(2513, 2500, 2500, 1, 2502, 0, 1); // next day
		shift(2514, 2500, 2501, 0, 2501, 0, 3);
		// Tasks 2510 and 2511 are open and 2512 is finished, so two tasks are to do.
		task(2510, 2510, 2500, 2, "09:00", 0);
		task(2511, 2510, 2501, 1, "10:00", 0);
		task(2512, 2510, 2501, 1, "11:00", 1);
		String a = login(NURSE_A);

		JSONObject check = get("/api/work/givecheck", a).getJSONObject("data");
		assertEquals("护工乙", check.getString("nextEmp"));
		assertEquals(2, check.getJSONArray("todo").size());

		assertEquals(200, post("/api/work/giveout", a, "{\"remark\":\"药未服\"}").getIntValue("status"));
		List<Map<String, Object>> moved = jdbc.queryForList(
				"SELECT id, oldman_id, type, is_receive, has_finished FROM task_flow WHERE region_grade_id = 2514 ORDER BY task_time");
		assertEquals(2, moved.size());
		// Ordered by task time, the first copy is task 2510's, whose type is 2.
		assertEquals(2, ((Number) moved.get(0).get("type")).intValue());
		for (Map<String, Object> task : moved) {
			assertEquals(1, ((Number) task.get("is_receive")).intValue());
			assertEquals(0, ((Number) task.get("has_finished")).intValue());
		}
		// The three original rows stay on shift 2510, so giveout adds copies to the next shift
		// rather than moving rows.
		assertEquals(3, (int) jdbc.queryForObject("SELECT COUNT(*) FROM task_flow WHERE region_grade_id = 2510", Integer.class));
		Map<String, Object> given = jdbc.queryForMap("SELECT has_finished, remark, hand_over_time FROM region_grades WHERE id = 2510");
		assertEquals("药未服", given.get("remark"));
		// has_finished stays 0 because open tasks were handed on, but the remark and hand-over
		// time are recorded.
		assertEquals(0, ((Number) given.get("has_finished")).intValue());
		assertNotNull(given.get("hand_over_time"));
		// After giving out, nurse A has no active shift, so givecheck answers 504.
		assertEquals(504, get("/api/work/givecheck", a).getIntValue("status"));

		JSONObject tip = get("/api/work/receivetip", login(NURSE_B)).getJSONObject("data");
		assertEquals(2, tip.getJSONArray("receiveTasks").size());
		assertEquals("老甲", tip.getJSONArray("receiveTasks").getJSONObject(0).getJSONObject("oldman").getString("name"));
	}

	@Test
	public void theNextShiftIsTheFirstOfTheNextDayWhenNoneFollowsThatDay() throws Exception {
		// A's night shift (order 3) is the last one today. Tomorrow's orders 2 (B) and 1 (C) are
		// compared, and the lowest order wins, which is C; the shift two days ahead is ignored.
		shift(2520, 2500, 2502, 0, 2500, 1, 3);
		shift(2521, 2500, 2501, 1, 2501, 0, 2);
		shift(2522, 2500, 2500, 1, 2502, 0, 1);
		shift(2523, 2500, 2500, 2, 2501, 0, 1);
		assertEquals("护工丙", get("/api/work/givecheck", login(NURSE_A)).getJSONObject("data").getString("nextEmp"));
	}

	@Test
	public void withoutANextShiftOpenTasksCannotBeGivenOut() throws Exception {
		// This is the only shift in region 2500, so no next shift exists while its task is open.
		shift(2530, 2500, 2500, 0, 2500, 1, 1);
		task(2530, 2530, 2500, 1, "09:00", 0);
		String a = login(NURSE_A);
		JSONObject check = get("/api/work/givecheck", a);
		assertEquals(501, check.getIntValue("status"));
		assertEquals(NO_NEXT, check.getString("message"));

		assertEquals(NO_NEXT, post("/api/work/giveout", a, null).getString("message"));
		// The refused giveout leaves the shift active (status 1).
		assertEquals(1, (int) jdbc.queryForObject("SELECT status FROM region_grades WHERE id = 2530", Integer.class));

		// with every task done there is nothing to hand on
		post("/api/taskflow/finish?taskId=2530", a, null);
		assertEquals(200, post("/api/work/giveout", a, null).getIntValue("status"));
		// With no open task, giveout succeeds without a next shift and marks the shift finished.
		assertEquals(1, (int) jdbc.queryForObject("SELECT has_finished FROM region_grades WHERE id = 2530", Integer.class));
	}

	@Test
	public void aHandoverIsNormalOnlyFromAQuarterBeforeTheShiftsEnd() throws Exception {
		String a = login(NURSE_A);
		// yesterday's day shift has ended: normal
		assertEquals(2, giveOut(a, shift(2540, 2500, 2500, -1, 2500, 1, 1)));
		// today's night shift ends tomorrow at 06:00: abnormal
		assertEquals(3, giveOut(a, shift(2541, 2500, 2502, 0, 2500, 1, 3)));
		// yesterday's night shift ended today at 06:00: normal from 05:45 on
		int expected = java.time.LocalTime.now().isBefore(java.time.LocalTime.of(5, 45)) ? 3 : 2;
		// The expected status depends on when the test runs; status 2 means a normal handover and
		// 3 an abnormal one.
		assertEquals(expected, giveOut(a, shift(2542, 2500, 2502, -1, 2500, 1, 3)));
	}

	/**
	 * Gives out nurse A's active shift and reads the status it ended with. Each case gives out its
	 * shift before the next case inserts a new active one.
	 */
	private int giveOut(String session, long shiftId) throws Exception {
		assertEquals(200, post("/api/work/giveout", session, null).getIntValue("status"));
		return jdbc.queryForObject("SELECT status FROM region_grades WHERE id = ?", Integer.class, shiftId);
	}

	@Test
	public void receiveTakesTodaysFirstFreeShift() throws Exception {
		String a = login(NURSE_A);
		// Only shifts of today count, so tomorrow's shift leaves nothing to receive: receive and
		// receivetip both answer 504.
		shift(2550, 2500, 2500, 1, 2500, 0, 1); // tomorrow
		JSONObject none = post("/api/work/receive", a, null);
		assertEquals(504, none.getIntValue("status"));
		assertEquals("当前没有对应的排班,无法接班.", none.getString("message"));
		assertEquals(504, get("/api/work/receivetip", a).getIntValue("status"));

		// Shift 2551 is already given out and is skipped. Of the free shifts today, 2553 (order 2)
		// comes before 2552 (order 3), even though 2552 was inserted first.
		shift(2551, 2500, 2500, 0, 2500, 2, 1); // already given out
		shift(2552, 2501, 2502, 0, 2500, 0, 3);
		shift(2553, 2500, 2501, 0, 2500, 0, 2);
		assertEquals(200, post("/api/work/receive", a, null).getIntValue("status"));
		Map<String, Object> received = jdbc.queryForMap("SELECT status, get_time FROM region_grades WHERE id = 2553");
		assertEquals(1, ((Number) received.get("status")).intValue());
		assertNotNull(received.get("get_time"));
		// The received shift is on region 2500, so the bed list now counts floor A1's two elders.
		assertEquals(2, get("/api/bed/list", a).getJSONObject("data").getIntValue("oldmanTotal"));
	}
}
