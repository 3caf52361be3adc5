/*
 * Shared set-up of civil's tests: the real context over MockMvc (MariaDB aak, Redis), the fake
 * peers and the stand-ins, the login-log writer started as main() starts it, and test accounts in civil_user.
 */
package com.cyderen.civil;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.civil.log.DBLog;
import com.cyderen.common.util.PwdUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
public abstract class CivilTestBase {

	@Autowired
	protected MockMvc mvc;

	@Autowired
	protected JdbcTemplate jdbc;

	@BeforeClass
	public static void peers() {
		FakePeer.requests.size();
		StandIns.CORE.length();
		DBLog.getInstance().start();
	}

	/**
	 * Drops any old row and login history first, so a rerun after an aborted test does not hit a
	 * duplicate id; the new row is active (status 1) and stores PwdUtil.generatePwd(password,
	 * "salt") beside the fixed salt 'salt'.
	 */
	protected void account(long id, String username, String password) {
		dropAccount(id, username);
		jdbc.update("insert into civil_user (id, username, password, area, salt, status) values (?, ?, ?, '测试区', 'salt', 1)",
				id, username, PwdUtil.generatePwd(password, "salt"));
	}

	protected void dropAccount(long id, String username) {
		// The user row goes by id and the history by username, so callers must pass the pair that
		// belongs together.
		jdbc.update("delete from civil_user where id = ?", id);
		jdbc.update("delete from civil_login_history where username = ?", username);
	}

	protected ResultActions login(String username, String password, String remoteHost) throws Exception {
		// The post-processor sets the servlet's remote host, which lets one test act as several
		// client addresses.
		return mvc.perform(post("/api/login").contentType(MediaType.APPLICATION_JSON)
				.content("{\"username\":\"" + username + "\",\"password\":\"" + password + "\"}")
				.with(r -> { r.setRemoteHost(remoteHost); return r; }));
	}

	protected String sessionOf(String username, String password) throws Exception {
		// Logs in from host "civil-test"; if the login fails and the body has no data object,
		// getJSONObject yields null and the next call throws NullPointerException.
		String body = login(username, password, "civil-test").andReturn().getResponse().getContentAsString();
		return JSONObject.parseObject(body).getJSONObject("data").getString("sessionId");
	}

	/** The code in the last SMS the fake SMS API received for the phone. */
	protected String smsCode(String phone) {
		// The phone must appear as PhoneNumbers=<phone> and be followed by the code in the decoded
		// query, e.g. "PhoneNumbers=13900000000&TemplateParam={"code" : "4821"}" gives "4821".
		Pattern code = Pattern.compile("PhoneNumbers=" + phone + "&.*\"code\" : \"(\\d+)\"");
		String found = null;
		for (String request : FakePeer.requests) {
			Matcher m = code.matcher(request);
			// Scans every recorded request and keeps the latest match, so the newest SMS wins; the
			// result is null when none matched.
			found = m.find() ? m.group(1) : found;
		}
		return found;
	}
}
