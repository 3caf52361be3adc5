/*
 * The jobs civil relays to aak-admin, through its controllers and Feign clients against a fake
 * peer at the HTTP level: elder records and the institution list (with the user header), and a
 * peer's error passed back.
 */
package com.cyderen.civil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

public class RemoteJobsTest extends CivilTestBase {
	private static final String PHONE = "13900004904";
	/**
	 * A one-row page used as the peer's answer for both list paths, so the tests can check that
	 * total and rows come back unchanged.
	 */
	private static final String PAGE = "{\"status\":200,\"message\":\"success\",\"data\":{\"total\":1,\"pages\":1,\"rows\":[{\"id\":7,\"name\":\"张三\"}]}}";
	private String session;

	@Before
	public void setUp() throws Exception {
		account(4904, PHONE, "pass");
		// Each test logs in again, so every call carries a fresh SESSION_ID.
		session = sessionOf(PHONE, "pass");
	}

	@AfterClass
	public static void drop() {
		// Clears only the canned answers; recorded requests stay, which is why the checks use
		// FakePeer.last to find the newest request for a path.
		FakePeer.answers.clear();
	}

	@Test
	public void elderRecordsThroughAdmin() throws Exception {
		FakePeer.answer("/api/oldman/list", 200, PAGE);
		call("/api/oldman/list?tabIndex=0&phone=13500000001&page=1&pageSize=10")
				.andExpect(jsonPath("$.data.total").value(1)).andExpect(jsonPath("$.data.rows[0].name").value("张三"));
		// With tabIndex=0 the phone must go out as firstFamilyPhone; the check includes the
		// ampersand in "&phone=", so only a separate phone parameter fails it.
		String sent = FakePeer.last("/api/oldman/list");
		assertTrue(sent, sent.contains("firstFamilyPhone=13500000001") && !sent.contains("&phone="));
		// The last user header, URL-decoded by the fake peer, must carry the logged-in username as
		// JSON.
		assertTrue(FakePeer.userHeaders.get(FakePeer.userHeaders.size() - 1).contains("\"username\":\"" + PHONE + "\""));
		call("/api/oldman/list?tabIndex=1&phone=13500000001&page=1&pageSize=10");
		sent = FakePeer.last("/api/oldman/list");
		// With tabIndex=1 the same phone goes out as plain phone and firstFamilyPhone is absent.
		assertTrue(sent, sent.contains("&phone=13500000001") && !sent.contains("firstFamilyPhone"));

		for (String job : new String[] { "sleep/record", "sleep/report", "sleep/bedEvent" }) {
			FakePeer.answer("/api/oldman/7/" + job, 200, "{\"status\":200,\"message\":\"success\",\"data\":\"" + job + "\"}");
			call("/api/oldman/7/" + job + "?tabIndex=1&date=2024-05-01").andExpect(jsonPath("$.data").value(job));
			// Each sleep job must reach the peer with its path and query exactly as the client
			// sent them.
			assertEquals("/api/oldman/7/" + job + "?tabIndex=1&date=2024-05-01", FakePeer.last("/api/oldman/7/" + job));
		}
		FakePeer.answer("/api/oldman/7/detail", 200, "{\"status\":200,\"message\":\"success\",\"data\":{\"id\":7}}");
		call("/api/oldman/7/detail?tabIndex=0").andExpect(jsonPath("$.data.id").value(7));
	}

	@Test
	public void institutionListThroughAdmin() throws Exception {
		FakePeer.answer("/api/tenant/list", 200, PAGE);
		call("/api/org/tenant/list?page=1&pageSize=10&name=阳光").andExpect(jsonPath("$.data.rows[0].name").value("张三"));
		assertTrue(FakePeer.last("/api/tenant/list").contains("name=阳光"));
	}

	@Test
	public void peerErrorComesBack() throws Exception {
		// The peer answers HTTP 500 with an envelope whose status is 404; the test expects civil
		// to return the body's status and message, not the HTTP code.
		FakePeer.answer("/api/oldman/8/detail", 500, "{\"status\":404,\"message\":\"该老者不存在.\",\"data\":null}");
		call("/api/oldman/8/detail?tabIndex=0").andExpect(jsonPath("$.status").value(404))
				.andExpect(jsonPath("$.message").value("该老者不存在."));
	}

	private org.springframework.test.web.servlet.ResultActions call(String url) throws Exception {
		// Every call sends the session from setUp in the SESSION_ID header.
		return mvc.perform(get(url).header("SESSION_ID", session));
	}
}
