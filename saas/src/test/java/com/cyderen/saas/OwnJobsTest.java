/*
 * The jobs saas does itself, through its controllers and, where they reach it, the core-service
 * stand-in: login (and a wrong password) and logout, the forgotten and the changed password (the
 * code read from the SMS stand-in), the website captcha and the trial application.
 */
package com.cyderen.saas;

import static org.hamcrest.Matchers.hasItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.cyderen.common.cache.IRedisService;
import com.cyderen.common.util.PwdUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.web.client.RestTemplate;

/**
 * Every test here runs against the ADMIN account and institution TENANT set up by JobsTestBase. It
 * talks to the application through mvc and checks stored effects directly through jdbc and redis.
 */
public class OwnJobsTest extends JobsTestBase {
    /**
     * One number serves as the username and phone of user 7101, as the applicant's phone in the
     * trial test, and as the suffix of the Redis keys that clean removes.
     */
    private static final String PHONE = "13900007101";

    @Autowired
    private IRedisService redis;

    /**
     * This runs both before and after each test. Leftover failure counters, SMS codes or rows from
     * an earlier run or test therefore cannot change a later login or a later code check.
     */
    @Before
    @After
    public void clean() {
        // The failure counters are kept per username and per client IP, and the codes per SMS
        // template id plus phone. The wrong-password login and the resets would otherwise add to
        // counts carried over from before.
        for (String key : new String[] {"LOGIN_FAIL_CNT_PREFIX_USERNAME_" + ADMIN, "LOGIN_FAIL_CNT_PREFIX_USERNAME_" + PHONE,
                "SMS_129630005" + PHONE, "SMS_129485455" + PHONE, "LOGIN_FAIL_CNT_PREFIX_IP_localhost"}) {
            redis.del(key);
        }
        // This removes the reset test's user, the trial row and ADMIN's login history, so that
        // loginAndLogout's history query sees only rows written by its own logins.
        jdbc.update("delete from sys_user where id = 7101");
        jdbc.update("delete from apply_customer where phone = ?", PHONE);
        jdbc.update("delete from login_history where username = ?", ADMIN);
    }

    /**
     * No SESSION_ID header is sent, because the reset and trial endpoints are called before any
     * login. Where the endpoint reads only the phone from the query string, the body is empty.
     */
    private ResultActions anonymous(String url, String json) throws Exception {
        return mvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    /**
     * This reads the messages recorded for PHONE from the SMS service host in StandIns. The regex
     * needs the template id, a space and then a "code" field of digits on the same line, since .
     * does not cross line breaks. If no match is found, the assertion prints the whole response.
     */
    private String smsCode(String template) {
        String last = new RestTemplate().getForObject("http://" + StandIns.SMS + "/messages?phone=" + PHONE, String.class);
        Matcher m = Pattern.compile("template=" + template + " .*\"code\" : \"(\\d+)\"").matcher(last);
        assertTrue(last, m.find());
        return m.group(1);
    }

    @Test
    public void loginAndLogout() throws Exception {
        // The failed login runs first so that it is the row the history check below finds. The
        // check expects a single row with success 0, because group_concat would join several rows
        // with commas.
        login(ADMIN, "wrong").andExpect(jsonPath("$.status").value(509)).andExpect(jsonPath("$.message").value("账号/密码错误，请重输"));
        ResultActions ok = login(ADMIN, "pass7100").andExpect(jsonPath("$.status").value(200))
                .andExpect(jsonPath("$.data.tenantName").value("七一养老院")).andExpect(jsonPath("$.data.role").value("管理员"))
                .andExpect(jsonPath("$.data.menus[0]").value("dashboard"));
        String session = read(ok, "$.data.sessionId");
        // The same session id must come back in the body and in the SESSION_ID response header.
        assertEquals(session, ok.andReturn().getResponse().getHeader("SESSION_ID"));
        String history = "select group_concat(success, other_info order by id) from login_history where username = ?";
        // The history row may be written only after the response returns. group_concat gives null
        // while no row matches, so the query is polled up to 20 times, 100 ms apart, for about two
        // seconds in all.
        for (int i = 0; i < 20 && jdbc.queryForObject(history, String.class, ADMIN) == null; i++) {
            Thread.sleep(100);
        }
        assertEquals("0密码错误", jdbc.queryForObject(history, String.class, ADMIN));
        // The session works, is ended by loginOut, and the same id is then answered with 503.
        mvc.perform(get("/api/org/buildings").header("SESSION_ID", session)).andExpect(jsonPath("$.data[*].name", hasItem("七一楼")));
        mvc.perform(get("/api/loginOut").header("SESSION_ID", session)).andExpect(jsonPath("$.status").value(200));
        mvc.perform(get("/api/org/buildings").header("SESSION_ID", session)).andExpect(jsonPath("$.status").value(503));
    }

    @Test
    public void forgottenAndChangedPassword() throws Exception {
        // The stored password is hashed with PwdUtil.generatePwd and the salt 'salt', so
        // "old-pass" logs in until the reset. Username and phone are both PHONE.
        jdbc.update("insert into sys_user (id, tenant_id, name, username, password, salt, status, phone, role_id) values (7101, ?, '护士长', ?, ?, 'salt', 1, ?, 7100)",
                TENANT, PHONE, PwdUtil.generatePwd("old-pass", "salt"), PHONE);
        // A phone with no user gets 504. The real one gets 200 and sends a code under template
        // SMS_129630005.
        anonymous("/api/user/chgpwd/getSmsCode?phone=13900007199", "").andExpect(jsonPath("$.status").value(504));
        anonymous("/api/user/chgpwd/getSmsCode?phone=" + PHONE, "").andExpect(jsonPath("$.status").value(200));
        String code = smsCode("SMS_129630005");
        String body = "{\"phone\":\"" + PHONE + "\",\"code\":\"%s\",\"password\":\"%s\"}";
        // The same code is used three times: once by validate and twice by forgetchg. The flow
        // needs the code to survive both a successful validate and a rejected empty password.
        anonymous("/api/user/chgpwd/validate", String.format(body, "000000", "")).andExpect(jsonPath("$.message").value("手机验证码错误"));
        anonymous("/api/user/chgpwd/validate", String.format(body, code, "")).andExpect(jsonPath("$.status").value(200));
        anonymous("/api/user/chgpwd/forgetchg", String.format(body, code, "")).andExpect(jsonPath("$.message").value("密码不能为空."));
        // A successful reset returns the user's name from the insert, along with a session that
        // the dochg calls below use.
        String session = read(anonymous("/api/user/chgpwd/forgetchg", String.format(body, code, "new-pass"))
                .andExpect(jsonPath("$.data.name").value("护士长")), "$.data.sessionId");
        login(PHONE, "old-pass").andExpect(jsonPath("$.status").value(509));

        // Without a session header dochg answers 503, and a password of one space is rejected like
        // an empty one.
        mvc.perform(post("/api/user/chgpwd/dochg").contentType(MediaType.APPLICATION_JSON).content("{\"password\":\"own-pass\"}"))
                .andExpect(jsonPath("$.status").value(503));
        mvc.perform(post("/api/user/chgpwd/dochg").contentType(MediaType.APPLICATION_JSON).content("{\"password\":\" \"}")
                .header("SESSION_ID", session)).andExpect(jsonPath("$.message").value("密码不能为空."));
        mvc.perform(post("/api/user/chgpwd/dochg").contentType(MediaType.APPLICATION_JSON).content("{\"password\":\"own-pass\"}")
                .header("SESSION_ID", session)).andExpect(jsonPath("$.status").value(200));
        // Only the password set last through dochg logs in; the one from forgetchg no longer does.
        login(PHONE, "new-pass").andExpect(jsonPath("$.status").value(509));
        login(PHONE, "own-pass").andExpect(jsonPath("$.status").value(200));
    }

    @Test
    public void captcha() throws Exception {
        // getKey returns the key in the message field, and the image and the check are both tied
        // to that key.
        String key = read(mvc.perform(get("/api/index/getKey")), "$.message");
        byte[] image = mvc.perform(post("/api/index/getKaptcha").param("key", key)).andExpect(content().contentType("image/jpeg"))
                .andReturn().getResponse().getContentAsByteArray();
        // 0xFF is the first byte of a JPEG start-of-image marker.
        assertEquals((byte) 0xFF, image[0]);
        // The expected answer is read straight from Redis under GOOGLE_KAPTCHA_ plus the key,
        // rather than from the image.
        String code = redis.get("GOOGLE_KAPTCHA_" + key);
        mvc.perform(post("/api/index/checkKaptcha").param("key", key).param("code", code)).andExpect(jsonPath("$.data").value(true));
        // A second check with the same correct code fails, so a passed code cannot be used again.
        mvc.perform(post("/api/index/checkKaptcha").param("key", key).param("code", code)).andExpect(jsonPath("$.data").value(false));
        // A new image for the same key is requested, and a wrong answer against it is refused.
        mvc.perform(post("/api/index/getKaptcha").param("key", key));
        mvc.perform(post("/api/index/checkKaptcha").param("key", key).param("code", "?")).andExpect(jsonPath("$.data").value(false));
    }

    @Test
    public void trialApplication() throws Exception {
        // This sends the trial code under template SMS_129485455, which smsCode reads back below.
        anonymous("/api/index/getSmsCode?phone=" + PHONE, "").andExpect(jsonPath("$.status").value(200));
        String body = "{\"name\":\"试用养老院\",\"contact\":\"孙经理\",\"phone\":\"" + PHONE + "\",\"phoneVerify\":{\"phone\":\"" + PHONE + "\",\"code\":\"%s\"}}";
        // The code travels inside phoneVerify, and "000000" is refused before anything is stored.
        anonymous("/api/index/apply", String.format(body, "000000")).andExpect(jsonPath("$.message").value("手机验证码错误"));
        anonymous("/api/index/apply", String.format(body, smsCode("SMS_129485455"))).andExpect(jsonPath("$.status").value(200));
        // The stored application must have apply_time set and connect_status 0, next to the
        // submitted name and contact.
        assertEquals("试用养老院/孙经理/0", jdbc.queryForObject("select concat(name, '/', contact, '/', connect_status) from apply_customer"
                + " where phone = ? and apply_time is not null", String.class, PHONE));
    }
}
