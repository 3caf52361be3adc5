/*
 * Shared set-up of the job tests: saas's real context over MockMvc (MariaDB aak, Redis) with its
 * Feign clients pointed at the started stand-ins, institution 7100 (its rows cleared and laid
 * anew once a run: administrator 13900007100, a building with six beds, two carers) and its session.
 */
package com.cyderen.saas;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.cyderen.common.util.PwdUtil;
import com.cyderen.saas.log.DBLog;
import com.jayway.jsonpath.JsonPath;

import java.util.List;

import org.junit.Before;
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
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * Eureka and its Ribbon lookup are switched off, so the context starts without a discovery server.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(properties = {"ribbon.eureka.enabled=false", "eureka.client.enabled=false"})
@AutoConfigureMockMvc
public abstract class JobsTestBase {
    protected static final int TENANT = 7100;
    protected static final String ADMIN = "13900007100";
    // Static so that it survives JUnit making a new instance for each test: set-up runs only while
    // it is null, so once per JVM run across every subclass.
    private static String session;

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    @BeforeClass
    public static void standIns() {
        StandIns.CORE.length();
        // Starts the shared login-log writer before any test logs in.
        DBLog.getInstance().start();
    }

    @Before
    public void institution() throws Exception {
        if (session != null) {
            return;
        }
        // Clears institution 7100 from every table with a tenant_id column, except tables whose
        // name contains iot, so each run starts from the same rows.
        for (String table : jdbc.queryForList("select table_name from information_schema.columns where table_schema = database()"
                + " and column_name = 'tenant_id' and table_name not like '%iot%'", String.class)) {
            jdbc.update("delete from " + table + " where tenant_id = ?", TENANT);
        }
        // Core documents hold JSON bodies; the two patterns match tenantId 7100 followed by a
        // comma or a closing brace, so a body with tenantId 71001 is left alone.
        jdbc.update("delete from core_document where body like '%\"tenantId\":7100,%' or body like '%\"tenantId\":7100}%'");
        // region_grades is cleared by the two seeded employee ids rather than by tenant_id.
        jdbc.update("delete from region_grades where employee_id in (7100, 7101)");
        // tenant is keyed by id, not tenant_id, so the loop above does not reach it.
        jdbc.update("delete from tenant where id = ?", TENANT);
        jdbc.update("insert into tenant (id, name) values (?, '七一养老院')", TENANT);
        jdbc.update("insert into sys_role (id, tenant_id, name, status, type) values (7100, ?, '管理员', 1, 1)", TENANT);
        // The stored password is derived from pass7100 and the salt by PwdUtil, so the login below
        // with the plain text has to match it.
        jdbc.update("insert into sys_user (id, tenant_id, name, username, password, salt, status, phone, role_id) values (7100, ?, '七一管理员', ?, ?, 'salt', 1, ?, 7100)",
                TENANT, ADMIN, PwdUtil.generatePwd("pass7100", "salt"), ADMIN);
        jdbc.update("insert into building (id, tenant_id, name) values (7100, ?, '七一楼')", TENANT);
        jdbc.update("insert into floor (id, building_id, name, tenant_id) values (7100, 7100, '1层', ?)", TENANT);
        jdbc.update("insert into room (id, building_id, floor_id, number, tenant_id) values (7100, 7100, 7100, '101', ?)", TENANT);
        // Six beds, ids 7100 to 7105, numbered 101-0 to 101-5 through bed % 10.
        for (int bed = 7100; bed < 7106; bed++) {
            jdbc.update("insert into bed (id, room_id, number, status, tenant_id) values (?, 7100, ?, 3, ?)", bed, "101-" + bed % 10, TENANT);
        }
        jdbc.update("insert into employee (id, tenant_id, name, phone, status) values (7100, ?, '赵护工', '13900007180', 1), (7101, ?, '钱护工', '13900007181', 1)",
                TENANT, TENANT);
        // Assigned last: if any step above throws, session stays null and the next test repeats
        // the whole set-up.
        session = JsonPath.read(login(ADMIN, "pass7100").andReturn().getResponse().getContentAsString(), "$.data.sessionId");
    }

    protected static String session() {
        return session;
    }

    protected ResultActions login(String username, String password) throws Exception {
        return mvc.perform(post("/api/login").contentType(MediaType.APPLICATION_JSON)
                .content("{\"username\":\"" + username + "\",\"password\":\"" + password + "\"}"));
    }

    /** A GET with the session and the query parameters given as name, value pairs. */
    protected ResultActions fetch(String url, Object... params) throws Exception {
        MockHttpServletRequestBuilder request = get(url);
        // params alternate name and value, so fetch(url, "page", 1) adds page=1; an odd count
        // throws on params[i + 1], and a null value is sent as the text null.
        for (int i = 0; i < params.length; i += 2) {
            request.param(params[i].toString(), String.valueOf(params[i + 1]));
        }
        return mvc.perform(request.header("SESSION_ID", session));
    }

    protected ResultActions send(String url, String json) throws Exception {
        return mvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(json).header("SESSION_ID", session));
    }

    protected static <T> T read(ResultActions result, String path) throws Exception {
        // The result type is inferred from the caller, so a wrong expectation surfaces there as a
        // ClassCastException.
        return JsonPath.read(result.andReturn().getResponse().getContentAsString(), path);
    }

    /** The number at the path, or the first of the numbers a filter path finds. */
    protected static int id(ResultActions result, String path) throws Exception {
        Object found = read(result, path);
        // A filter such as $.data.rows[?(@.name == 'x')].id yields a list even for one match, so
        // the first is taken; an empty list throws IndexOutOfBoundsException.
        return ((Number) (found instanceof List ? ((List<?>) found).get(0) : found)).intValue();
    }

    /** Enters an elder on a bed of the institution and answers its id. */
    protected long elder(String name, int bed) throws Exception {
        // The identification number is a fixed prefix plus the bed id, so elders on different beds
        // differ. The reply is not checked; the id comes from a name search of page size 1, so
        // elder names must be unique within the institution.
        send("/api/oldman/enter", "{\"name\":\"" + name + "\",\"identificationNo\":\"33010019450101" + bed + "\",\"gender\":1,\"bedId\":" + bed + "}");
        return ((Number) read(fetch("/api/oldman/list", "name", name, "page", 1, "pageSize", 1), "$.data.rows[0].id")).longValue();
    }
}
