/*
 * The rules saas holds itself, over MockMvc on the real context (MariaDB aak, Redis), with the
 * core service's answers played by mocks of its Feign clients: login failure counting and bans,
 * the session check of LoginInterceptor, the tenant check of an elder's record, and how
 * GlobalExceptionResolver hands on a Feign error.
 */
package com.cyderen.saas;

import static org.hamcrest.Matchers.containsString;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.BDDMockito.given;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.common.cache.IRedisService;
import com.cyderen.common.util.PwdUtil;
import com.cyderen.saas.bean.EnterInfo;
import com.cyderen.saas.bean.SysResource;
import com.cyderen.saas.bean.SysRole;
import com.cyderen.saas.mapper.User;
import com.cyderen.saas.remote.oldman.OldmanRemote;
import com.cyderen.saas.remote.sys.UserManageRemote;

import feign.FeignException;
import feign.Response;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.http.MediaType;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@RunWith(SpringRunner.class)
@SpringBootTest(properties = "eureka.client.enabled=false")
@AutoConfigureMockMvc
public class SaasRulesTest {
    /**
     * The account the mocked lookup knows. HOST is the remote host the failing logins come from,
     * and it also names the per-address counter that clean() removes.
     */
    private static final String USERNAME = "13900007002";
    private static final String HOST = "saas-rules-test";

    @Autowired
    private MockMvc mvc;

    @Autowired
    private IRedisService redis;

    @MockBean
    private UserManageRemote userManageRemote;

    @MockBean
    private OldmanRemote oldmanRemote;

    @Before
    public void setUp() {
        // Clears first as well as after, because Redis outlives the JVM: counts left by an aborted
        // run would start a test already banned.
        clean();
        // a fresh object each call: login clears the password of the user it is given
        given(userManageRemote.findByUsername(USERNAME)).willAnswer(i -> user());
    }

    @After
    public void clean() {
        // Only the username and HOST counters are removed. The counter of saas-other-host is left
        // alone, since that host only ever logs in successfully here.
        redis.del("LOGIN_FAIL_CNT_PREFIX_USERNAME_" + USERNAME);
        redis.del("LOGIN_FAIL_CNT_PREFIX_IP_" + HOST);
    }

    /**
     * A new user whose stored password is the hash of right-pass with the salt "salt", so only
     * that password matches. It has status 1 and a role with one resource, whose code session()
     * expects back as the first menu.
     */
    private User user() {
        SysResource resource = new SysResource();
        resource.setCode("dashboard");
        SysRole role = new SysRole();
        role.setName("机构管理员");
        role.setResources(Collections.singletonList(resource));
        User user = new User();
        user.setId(7002L);
        user.setTenantId(1);
        user.setName("规则测试");
        user.setUsername(USERNAME);
        user.setSalt("salt");
        user.setPassword(PwdUtil.generatePwd("right-pass", "salt"));
        user.setStatus((short) 1);
        user.setRole(role);
        return user;
    }

    /**
     * The request post-processor sets the remote host, which is the address the login counts
     * failures against, so a test can be banned or not by choosing the host.
     */
    private ResultActions login(String username, String password, String host) throws Exception {
        return mvc.perform(post("/api/login").contentType(MediaType.APPLICATION_JSON)
                .content("{\"username\":\"" + username + "\",\"password\":\"" + password + "\"}")
                .with(r -> { r.setRemoteHost(host); return r; }));
    }

    /**
     * Logs in from a host that no test makes fail, so a ban on HOST does not block it. It checks
     * the login answer and returns the sessionId from its data.
     */
    private String session() throws Exception {
        String body = login(USERNAME, "right-pass", "saas-other-host").andExpect(jsonPath("$.status").value(200))
                .andExpect(jsonPath("$.data.tenantName").value("示例养老院"))
                .andExpect(jsonPath("$.data.menus[0]").value("dashboard"))
                .andReturn().getResponse().getContentAsString();
        return JSONObject.parseObject(body).getJSONObject("data").getString("sessionId");
    }

    private ResultActions detail(String session, long id) throws Exception {
        return mvc.perform(get("/api/oldman/detail").param("id", String.valueOf(id)).header("SESSION_ID", session));
    }

    @Test
    public void wrongPasswordsBanTheUsername() throws Exception {
        // A blank password answers 501 with its own message, and a blank username answers with
        // another.
        login(USERNAME, "", HOST).andExpect(jsonPath("$.status").value(501))
                .andExpect(jsonPath("$.message").value("密码不能为空"));
        login("", "x", HOST).andExpect(jsonPath("$.message").value("用户名不能为空!"));
        // Four wrong passwords each give 509 with the plain wrong-credentials message, not yet a
        // ban.
        for (int i = 0; i < 4; i++) {
            login(USERNAME, "bad", HOST).andExpect(jsonPath("$.status").value(509))
                    .andExpect(jsonPath("$.message").value("账号/密码错误，请重输"));
        }
        // A correct login in between still succeeds, yet the test expects it not to clear the
        // count. One more failure, the fifth, is enough for the next correct login to be refused
        // with the ban message naming 300 seconds.
        login(USERNAME, "right-pass", HOST).andExpect(jsonPath("$.status").value(200));
        login(USERNAME, "bad", HOST).andExpect(jsonPath("$.status").value(509));
        login(USERNAME, "right-pass", HOST).andExpect(jsonPath("$.status").value(509))
                .andExpect(jsonPath("$.message").value("错误次数超过限制,请300秒后再试"));
    }

    @Test
    public void unknownUsernamesBanTheAddress() throws Exception {
        // There is no stub for this username, so the mock returns null for it. Ten failures under
        // it count against the address, not against USERNAME.
        for (int i = 0; i < 10; i++) {
            login("13900007003", "bad", HOST).andExpect(jsonPath("$.message").value("账号/密码错误，请重输"));
        }
        // The known account with the right password is now refused from HOST with the address-ban
        // message. session() then logs in from another host and succeeds, so the ban holds for the
        // address only.
        login(USERNAME, "right-pass", HOST).andExpect(jsonPath("$.status").value(509))
                .andExpect(jsonPath("$.message").value("当前电脑短时间内登录错误次数过多,系统判断可能为不安全行为,已阻止此次登录!"));
        session();
    }

    @Test
    public void requestsNeedALiveSessionAndSeeOnlyTheirTenant() throws Exception {
        // Tenant 1 is the logged-in user's tenant, and the record for 7002 belongs to tenant 2.
        EnterInfo own = new EnterInfo();
        own.setTenantId(1);
        own.setName("本院老人");
        EnterInfo other = new EnterInfo();
        other.setTenantId(2);
        given(oldmanRemote.detail(7001L)).willReturn(own);
        given(oldmanRemote.detail(7002L)).willReturn(other);

        // Both a request with no SESSION_ID header and one with an unknown session are answered
        // 503.
        mvc.perform(get("/api/oldman/detail").param("id", "7001")).andExpect(jsonPath("$.status").value(503));
        detail("no-such-session", 7001).andExpect(jsonPath("$.status").value(503));

        String session = session();
        detail(session, 7001).andExpect(jsonPath("$.status").value(200))
                .andExpect(jsonPath("$.data.name").value("本院老人"));
        // Another tenant's record is answered exactly like the missing 7003, which has no stub and
        // so comes back null from the mock.
        detail(session, 7002).andExpect(jsonPath("$.status").value(404))
                .andExpect(jsonPath("$.message").value("老者不存在."));
        detail(session, 7003).andExpect(jsonPath("$.status").value(404));

        // After logout the same session id is refused just like an unknown one.
        mvc.perform(get("/api/loginOut").header("SESSION_ID", session)).andExpect(jsonPath("$.status").value(200));
        detail(session, 7001).andExpect(jsonPath("$.status").value(503));
    }

    @Test
    public void feignErrorsPassTheRemoteAnswerOn() throws Exception {
        // A Feign error whose body is a JSON answer is passed on as that answer's status and
        // message. A plain-text body instead gives the generic message, with the body in data.
        given(oldmanRemote.detail(eq(7004L))).willThrow(feignError("{\"status\":502,\"message\":\"床位已被占用\"}"));
        given(oldmanRemote.detail(eq(7005L))).willThrow(feignError("Bad Gateway"));
        String session = session();
        detail(session, 7004).andExpect(jsonPath("$.status").value(502))
                .andExpect(jsonPath("$.message").value("床位已被占用"));
        detail(session, 7005).andExpect(jsonPath("$.message").value("未能正确处理您的请求"))
                .andExpect(jsonPath("$.data", containsString("Bad Gateway")));
        // anyLong() hands detail 0 while stubbing, so the throwing stubs for 7004 and 7005 do not
        // fire here. From now on any other id throws a non-Feign exception, which is answered 500.
        given(oldmanRemote.detail(anyLong())).willThrow(new IllegalStateException("boom"));
        detail(session, 7006).andExpect(jsonPath("$.status").value(500))
                .andExpect(jsonPath("$.message").value("服务处理异常,请核对参数是否正确."));
    }

    /**
     * Builds the FeignException a client would raise for an HTTP 500, carrying body as its
     * response content. The method key only names the call.
     */
    private static FeignException feignError(String body) {
        Response response = Response.builder().status(500).reason("Server Error")
                .headers(Collections.emptyMap()).body(body, StandardCharsets.UTF_8).build();
        return FeignException.errorStatus("OldmanRemote#detail(Long)", response);
    }
}
