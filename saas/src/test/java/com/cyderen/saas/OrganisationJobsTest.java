/*
 * The jobs about running the institution that saas hands on to aak-core-service, through its
 * controllers and Feign clients against the started stand-in, in institution 7100: care levels,
 * care plans and tasks, meals, drugs, health assessment, nursing services, wallets, shifts and
 * schedules, big-screen settings, roles, accounts, dictionaries and the app version. Each job
 * creates two items, lists them, reads one, changes it and deletes one where it can, and is sent
 * once with a mistake.
 */
package com.cyderen.saas;

import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.not;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Test;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.web.client.RestTemplate;

/**
 * Every test shares the single institution and session from JobsTestBase and nothing is cleared
 * between tests, so each test uses its own names, its own bed for elders, and totals counted on
 * records only that test creates.
 */
public class OrganisationJobsTest extends JobsTestBase {

    @Test
    public void careLevelsPlansAndTasks() throws Exception {
        send("/api/carelevel/add", "{\"name\":\"一级\",\"lowScore\":0,\"highScore\":40}");
        send("/api/carelevel/add", "{\"name\":\"二级\",\"lowScore\":41,\"highScore\":80}");
        // A low score above the high score is refused with the validation message, and the
        // rejected level is not stored, as the total of 2 below shows.
        send("/api/carelevel/add", "{\"name\":\"倒置\",\"lowScore\":60,\"highScore\":20}").andExpect(jsonPath("$.message").value("高分必须大于低分!"));
        ResultActions levels = fetch("/api/carelevel/list", "page", 1, "pageSize", 10).andExpect(jsonPath("$.data.total").value(2));
        // Ids are picked by name with a filter path rather than by position in the list.
        int one = id(levels, "$.data.rows[?(@.name == '一级')].id");
        send("/api/carelevel/update", "{\"id\":" + one + ",\"name\":\"一级护理\",\"lowScore\":0,\"highScore\":45}");
        // Delete is a GET with the id as parameter; the check below expects the updated highScore
        // 45 and one level left.
        fetch("/api/carelevel/delete", "id", id(levels, "$.data.rows[?(@.name == '二级')].id"));
        fetch("/api/carelevel/list", "page", 1, "pageSize", 10).andExpect(jsonPath("$.data.rows[*].highScore", hasItems(45)))
                .andExpect(jsonPath("$.data.total").value(1));

        // careLevelId travels in the query and the plans as a JSON array; the second plan omits
        // frequency.
        send("/api/org/care/plans/doEdit?careLevelId=" + one, "[{\"serviceId\":1,\"beginTime\":\"08:00\",\"frequency\":1},{\"serviceId\":2,\"beginTime\":\"10:00\"}]");
        fetch("/api/org/care/plans/querylist", "careLevelId", one, "page", 1, "pageSize", 10).andExpect(jsonPath("$.data.total").value(2));
        // A second edit with one plan replaces the level's plans, so editlist then holds a single
        // entry with the new begin time.
        send("/api/org/care/plans/doEdit?careLevelId=" + one, "[{\"serviceId\":1,\"beginTime\":\"08:30\",\"frequency\":2}]");
        fetch("/api/org/care/plans/editlist", "careLevelId", one).andExpect(jsonPath("$.data[*].beginTime", hasItems("08:30")))
                .andExpect(jsonPath("$.data.length()").value(1));
        // Without careLevelId the call answers status 500 in its body, which is how these tests
        // check a mistake.
        fetch("/api/org/care/plans/editlist").andExpect(jsonPath("$.status").value(500));

        // the care tasks of the day, as the core service makes them from the plans
        jdbc.update("insert into core_document (kind, tenant_id, body) values ('care_task', ?, ?), ('care_task', ?, ?)",
                TENANT, "{\"tenantId\":7100,\"oldmanName\":\"护理甲\",\"careContent\":\"助浴\",\"status\":0}",
                TENANT, "{\"tenantId\":7100,\"oldmanName\":\"护理乙\",\"careContent\":\"测血压\",\"status\":0}");
        // The inserted bodies carry tenantId 7100 in their JSON, which the LIKE clean-up in
        // JobsTestBase matches on the next run; this endpoint pages with pageNo, not page.
        int task = id(fetch("/api/org/care/tasks", "oldmanName", "护理甲", "pageNo", 1, "pageSize", 10), "$.data.rows[0].id");
        // Confirming the first elder's task moves it to status 1, so filtering on status 1 finds
        // only that task.
        fetch("/api/org/care/tasks/" + task + "/confirm");
        fetch("/api/org/care/tasks", "status", 1, "pageNo", 1, "pageSize", 10).andExpect(jsonPath("$.data.rows[*].careContent", hasItems("助浴")))
                .andExpect(jsonPath("$.data.total").value(1));
        // A non-numeric task id is answered with status 500.
        fetch("/api/org/care/tasks/x/confirm").andExpect(jsonPath("$.status").value(500));
    }

    @Test
    public void meals() throws Exception {
        send("/api/org/courses/add", "{\"name\":\"红烧肉\",\"price\":12.5}");
        send("/api/org/courses/add", "{\"name\":\"清蒸鱼\",\"price\":18}");
        int pork = id(fetch("/api/org/courses/list", "name", "红烧肉", "page", 1, "pageSize", 10), "$.data.rows[0].id");
        // Searching by a single character of the second dish's name still finds it, so the name
        // filter matches part of a name.
        int fish = id(fetch("/api/org/courses/list", "name", "鱼", "page", 1, "pageSize", 10), "$.data.rows[0].id");
        // Unlike care levels, the course id goes in the query string.
        send("/api/org/courses/update?id=" + pork, "{\"name\":\"红烧肉(少糖)\",\"price\":13}");
        fetch("/api/org/courses/list", "page", 1, "pageSize", 10).andExpect(jsonPath("$.data.rows[*].name", hasItems("红烧肉(少糖)", "清蒸鱼")));
        // With page omitted the list answers 500.
        fetch("/api/org/courses/list", "pageSize", 10).andExpect(jsonPath("$.status").value(500));

        send("/api/org/courses/plan/times/setting", "{\"breakfastTime\":\"07:00\",\"lunchTime\":\"11:30\",\"dinnerTime\":\"17:30\"}");
        fetch("/api/org/courses/plan/times").andExpect(jsonPath("$.data.lunchTime").value("11:30"));
        // One dish for meal type 1 and, in one batch, both dishes for meal type 2, all on the same
        // day.
        send("/api/org/courses/plan/add", "{\"mealType\":1,\"day\":\"2026/12/17\",\"courseId\":" + pork + ",\"courseName\":\"红烧肉(少糖)\"}");
        send("/api/org/courses/plan/addBatch", "{\"mealType\":2,\"day\":\"2026/12/17\",\"courseIds\":[" + pork + "," + fish + "]}");
        // A seven-day range around that day; the URLs begin their query with a dummy x so that
        // this string can start with &.
        String week = "&beginDate=2026/12/14&endDate=2026/12/20";
        // The second meal time holds the two batch dishes; deleting the first of them and
        // confirming the week must leave one and set isConfirm to 1.
        ResultActions plan = fetch("/api/org/courses/plan?x" + week).andExpect(jsonPath("$.data.courseTimes[1].plans.length()").value(2));
        fetch("/api/org/courses/plan/delete", "planId", id(plan, "$.data.courseTimes[1].plans[0].id"));
        fetch("/api/org/courses/plan/confirm?x" + week);
        fetch("/api/org/courses/plan?x" + week).andExpect(jsonPath("$.data.isConfirm").value(1))
                .andExpect(jsonPath("$.data.courseTimes[1].plans.length()").value(1));

        jdbc.update("insert into oldman (tenant_id, name, sign_type) values (?, '用餐甲', 1)", TENANT);
        new RestTemplate().getForObject(StandIns.CORE + "/org/" + TENANT + "/coursestask/generate?day=2026/12/17", String.class);
        // The generated task for meal type 1 names this elder and the renamed dish planned for it.
        int task = id(fetch("/api/org/courses/tasks", "mealType", 1, "pageNo", 1, "pageSize", 10).andExpect(jsonPath("$.data.rows[0].oldmanName").value("用餐甲"))
                .andExpect(jsonPath("$.data.rows[0].coursesName").value("红烧肉(少糖)")), "$.data.rows[0].id");
        fetch("/api/org/courses/tasks/" + task + "/confirm");
        // After confirming, status 1 lists exactly that task.
        fetch("/api/org/courses/tasks", "status", 1, "pageNo", 1, "pageSize", 10).andExpect(jsonPath("$.data.total").value(1));
        // Clearing empties the week's plan; clear without a date range answers 500.
        fetch("/api/org/courses/plan/clear?x" + week);
        fetch("/api/org/courses/plan?x" + week).andExpect(jsonPath("$.data.courseTimes[0].plans.length()").value(0));
        fetch("/api/org/courses/plan/clear").andExpect(jsonPath("$.status").value(500));
        // Deleting the second dish leaves one course.
        fetch("/api/org/courses/delete", "id", fish);
        fetch("/api/org/courses/list", "page", 1, "pageSize", 10).andExpect(jsonPath("$.data.total").value(1));
    }

    @Test
    public void drugs() throws Exception {
        // Elder on bed 7100; other tests use other beds, so identification numbers stay distinct.
        long a = elder("服药甲", 7100);
        send("/api/org/drugs/add", "{\"oldmanId\":" + a + ",\"name\":\"阿司匹林\",\"stock\":30}");
        send("/api/org/drugs/add", "{\"oldmanId\":" + a + ",\"name\":\"降压片\",\"stock\":20}");
        // A partial name search finds the second drug; its stock is lowered from 20 to 18, so the
        // elder's list must show 18 and 30.
        int drug = id(fetch("/api/org/drugs/list", "drugsName", "降压", "page", 1, "pageSize", 10), "$.data.rows[0].id");
        send("/api/org/drugs/update", "{\"id\":" + drug + ",\"oldmanId\":" + a + ",\"name\":\"降压片\",\"stock\":18}");
        fetch("/api/org/drugs/list", "oldmanId", a, "page", 1, "pageSize", 10).andExpect(jsonPath("$.data.rows[*].stock", hasItems(18, 30)));
        // Deleting the other drug by drugsId leaves one; omitting drugsId answers 500.
        fetch("/api/org/drugs/delete", "drugsId", id(fetch("/api/org/drugs/list", "drugsName", "阿司匹林", "page", 1, "pageSize", 10), "$.data.rows[0].id"));
        fetch("/api/org/drugs/list", "oldmanId", a, "page", 1, "pageSize", 10).andExpect(jsonPath("$.data.total").value(1));
        fetch("/api/org/drugs/delete").andExpect(jsonPath("$.status").value(500));

        // Advice template: %s is the drug name, and singleTime lists two times a day.
        String advice = "{\"oldmanId\":" + a + ",\"drugsId\":" + drug + ",\"oldmanName\":\"服药甲\",\"drugsName\":\"%s\",\"physician\":\"张医生\","
                + "\"beginDate\":\"2026/12/01\",\"singleTime\":\"08:00,20:00\",\"useStatus\":1}";
        send("/api/org/drugs/advice/add", String.format(advice, "降压片"));
        send("/api/org/drugs/advice/add", String.format(advice, "维生素"));
        int vitamin = id(fetch("/api/org/drugs/advices", "drugsName", "维生素", "page", 1, "pageSize", 10), "$.data.rows[0].id");
        // The update renames the advice and the status call sets useStatus 0; the search by the
        // old name still finds it, as the new name contains the old one.
        send("/api/org/drugs/advice/update", "{\"id\":" + vitamin + ",\"oldmanId\":" + a + ",\"drugsName\":\"维生素C\",\"useStatus\":1}");
        fetch("/api/org/drugs/advice/status", "adviceId", vitamin, "status", 0);
        fetch("/api/org/drugs/advices", "drugsName", "维生素", "page", 1, "pageSize", 10).andExpect(jsonPath("$.data.rows[0].useStatus").value(0))
                .andExpect(jsonPath("$.data.rows[0].drugsName").value("维生素C"));
        // With status missing the call answers 500.
        fetch("/api/org/drugs/advice/status", "adviceId", vitamin).andExpect(jsonPath("$.status").value(500));
        fetch("/api/org/drugs/advice/delete", "adviceId", vitamin);
        fetch("/api/org/drugs/advices", "oldmanName", "服药甲", "page", 1, "pageSize", 10).andExpect(jsonPath("$.data.total").value(1));

        new RestTemplate().getForObject(StandIns.CORE + "/org/drugs/records/generate", String.class);
        ResultActions records = fetch("/api/org/drugs/records", "oldmanName", "服药甲", "page", 1, "pageSize", 10).andExpect(jsonPath("$.data.total").value(2));
        // Confirming the first record leaves one record at status 0 and one at 1.
        fetch("/api/org/drugs/records/confirm", "recordId", id(records, "$.data.rows[0].id"));
        fetch("/api/org/drugs/records", "oldmanName", "服药甲", "page", 1, "pageSize", 10).andExpect(jsonPath("$.data.rows[*].status", hasItems(0, 1)));
    }

    @Test
    public void healthAssessment() throws Exception {
        long a = elder("评估甲", 7101);
        // A scored survey with two items; reading it back shows tenantId filled in as the
        // session's institution, though the request names none.
        send("/api/org/healthtest/survey/add", "{\"name\":\"入院评估\",\"isScoring\":1,\"items\":[{\"name\":\"进食\",\"type\":1,\"displayOrder\":1},"
                + "{\"name\":\"行走\",\"type\":1,\"displayOrder\":2}]}");
        fetch("/api/org/healthtest/survey").andExpect(jsonPath("$.data.items[*].name", hasItems("进食", "行走")))
                .andExpect(jsonPath("$.data.tenantId").value(TENANT));
        // Adding again with one item replaces the institution's survey, so items then has length
        // 1.
        send("/api/org/healthtest/survey/add", "{\"name\":\"入院评估\",\"isScoring\":1,\"items\":[{\"name\":\"进食\",\"type\":1,\"displayOrder\":1}]}");
        fetch("/api/org/healthtest/survey").andExpect(jsonPath("$.data.items.length()").value(1));
        // Two assessments of the same elder, with scores 60 and 80.
        send("/api/org/healthtest/record/add", "{\"oldmanId\":" + a + ",\"result\":\"[1]\",\"score\":60,\"tester\":\"甲\"}");
        send("/api/org/healthtest/record/add", "{\"oldmanId\":" + a + ",\"result\":\"[0]\",\"score\":80,\"tester\":\"乙\"}");
        fetch("/api/org/healthtest/records", "pageNo", 1, "pageSize", 10).andExpect(jsonPath("$.data.rows[*].score", hasItems(60, 80)));
        // The per-elder record is looked up by the elder id, which is compared as an int.
        fetch("/api/org/healthtest/" + a + "/record").andExpect(jsonPath("$.data.oldmanId").value((int) a));
        // A non-numeric elder id answers 500.
        fetch("/api/org/healthtest/x/record").andExpect(jsonPath("$.status").value(500));
    }

    @Test
    public void nursingServices() throws Exception {
        // Service types are set as a whole list; a type with an empty name is refused with the
        // validation message.
        send("/api/org/service/type/set", "[{\"name\":\"生活照料\",\"value\":1},{\"name\":\"医疗护理\",\"value\":2}]");
        fetch("/api/org/service/types").andExpect(jsonPath("$.data[*].name", hasItems("生活照料", "医疗护理")));
        send("/api/org/service/type/set", "[{\"name\":\"\",\"value\":3}]").andExpect(jsonPath("$.message").value("服务名称不能为空"));
        // Two services that differ in type, cost and switchStatus; filtering on status 1 with
        // switchStatus 0 must find only the second.
        send("/api/org/service/add", "{\"serviceName\":\"助浴\",\"type\":1,\"cost\":30,\"status\":1,\"switchStatus\":1}");
        send("/api/org/service/add", "{\"serviceName\":\"测血压\",\"type\":2,\"cost\":5,\"status\":1,\"switchStatus\":0}");
        fetch("/api/org/service/list", "status", 1, "switchStatus", 0, "page", 1, "pageSize", 10)
                .andExpect(jsonPath("$.data.rows[*].serviceName", hasItems("测血压"))).andExpect(jsonPath("$.data.total").value(1));
        // switchStatus 1 picks the first service, which is renamed, repriced and then switched to
        // status 0.
        int bath = id(fetch("/api/org/service/list", "switchStatus", 1, "page", 1, "pageSize", 10), "$.data.rows[0].id");
        send("/api/org/service/update", "{\"id\":" + bath + ",\"serviceName\":\"助浴(上门)\",\"cost\":35,\"status\":1,\"switchStatus\":1}");
        fetch("/api/org/service/status", "serviceId", bath, "status", 0);
        fetch("/api/org/service/list", "status", 0, "page", 1, "pageSize", 10).andExpect(jsonPath("$.data.rows[0].serviceName").value("助浴(上门)"));
        // Tenant 7199 is not cleared by JobsTestBase, so any leftover row is removed here before
        // one is inserted.
        jdbc.update("delete from nursing_service where tenant_id = 7199");
        jdbc.update("insert into nursing_service (service_name, status, tenant_id) values ('别家的', 1, 7199)");
        // Changing another institution's service through this session must leave its status at 1.
        fetch("/api/org/service/status", "serviceId", jdbc.queryForObject("select id from nursing_service where tenant_id = 7199", Long.class), "status", 0);
        assertEquals(1, (int) jdbc.queryForObject("select status from nursing_service where tenant_id = 7199", Integer.class));
        // An update without an id is refused with the parameter message.
        send("/api/org/service/update", "{\"serviceName\":\"无编号\"}").andExpect(jsonPath("$.message").value("参数有误."));
    }

    @Test
    public void wallets() throws Exception {
        // Elder on bed 7102; every wallet URL below carries its id.
        long a = elder("钱包甲", 7102);
        String wallet = "/api/org/wallet/" + a;
        // Two recharges, with deposits 100 and 0 and balances 600 and 400, give two records.
        send(wallet + "/recharge", "{\"deposit\":100,\"balance\":600,\"rechargeWay\":1}");
        send(wallet + "/recharge", "{\"deposit\":0,\"balance\":400,\"rechargeWay\":1}");
        fetch(wallet + "/records", "pageNo", 1, "pageSize", 10).andExpect(jsonPath("$.data.total").value(2));
        // Two bills of 35 and 5; the list names the service costName, so the 35 bill is picked by
        // that field.
        send(wallet + "/bills", "{\"serviceName\":\"助浴\",\"payMethod\":1,\"cost\":35,\"billType\":1}");
        send(wallet + "/bills", "{\"serviceName\":\"测血压\",\"payMethod\":1,\"cost\":5,\"billType\":1}");
        int bill = id(fetch(wallet + "/bills", "page", 1, "pageSize", 10).andExpect(jsonPath("$.data.total").value(2)),
                "$.data.rows[?(@.costName == '助浴')].id");
        // Only the 35 bill is confirmed, so the filters below find it with billStatus 1 and
        // nothing for another name or for signType 2.
        fetch(wallet + "/bills/" + bill + "/confirm");
        fetch("/api/org/wallet/bills", "billStatus", 1, "name", "钱包甲", "signType", 1, "pageNo", 1, "pageSize", 10).andExpect(jsonPath("$.data.rows[0].costName").value("助浴"));
        fetch("/api/org/wallet/bills", "name", "钱包乙", "pageNo", 1, "pageSize", 10).andExpect(jsonPath("$.data.total").value(0));
        fetch("/api/org/wallet/bills", "name", "钱包甲", "signType", 2, "pageNo", 1, "pageSize", 10).andExpect(jsonPath("$.data.total").value(0));
        // Expected balance 965.0 = 600 + 400 - 35: the confirmed bill is taken off and the
        // unconfirmed 5 is not; totalRecharge expects 1000.0, the two balances without the
        // deposits, and consumption only the 35.
        fetch("/api/org/wallet/summary", "oldmanId", a).andExpect(jsonPath("$.data.balance").value(965.0));
        fetch("/api/org/wallet", "name", "钱包甲", "pageNo", 1, "pageSize", 10).andExpect(jsonPath("$.data.rows[0].totalRecharge").value(1000.0));
        fetch("/api/org/wallet/statics").andExpect(jsonPath("$.data.consumption").value(35.0));
        // A non-numeric bill id answers 500.
        fetch(wallet + "/bills/x/confirm").andExpect(jsonPath("$.status").value(500));

        // Two tips for the elder; signType 1 finds both and signType 2 none.
        send(wallet + "/tips", "{\"content\":\"请缴纳12月费用\",\"familyPhone\":\"13900007190\"}");
        send(wallet + "/tips", "{\"content\":\"押金不足\",\"familyPhone\":\"13900007190\"}");
        ResultActions tips = fetch("/api/org/wallet/tips", "signType", 1, "pageNo", 1, "pageSize", 10).andExpect(jsonPath("$.data.total").value(2));
        fetch("/api/org/wallet/tips", "signType", 2, "pageNo", 1, "pageSize", 10).andExpect(jsonPath("$.data.total").value(0));
        // The first tip is reworded and sent; the second is deleted by a POST with tipId in the
        // query and an empty body.
        int tip = id(tips, "$.data.rows[?(@.content == '请缴纳12月费用')].id");
        send(wallet + "/tips/update", "{\"id\":" + tip + ",\"content\":\"请于25日前缴纳12月费用\",\"familyPhone\":\"13900007190\"}");
        fetch("/api/org/wallet/tips/" + tip + "/send");
        send(wallet + "/tips/delete?tipId=" + id(tips, "$.data.rows[?(@.content == '押金不足')].id"), "");
        // One tip is left, with the new wording and a sendTime set by the send call.
        fetch("/api/org/wallet/tips", "pageNo", 1, "pageSize", 10).andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.rows[0].content").value("请于25日前缴纳12月费用")).andExpect(jsonPath("$.data.rows[0].sendTime").isNotEmpty());
    }

    @Test
    public void shiftsSchedulesAndRegions() throws Exception {
        String plan = "/api/org/schedulingplan/";
        // Two shifts, early and late; their ids are picked by name.
        send(plan + "grades/set", "[{\"name\":\"早班\",\"startTime\":\"08:00\",\"endTime\":\"16:00\"},{\"name\":\"晚班\",\"startTime\":\"16:00\",\"endTime\":\"24:00\"}]");
        ResultActions grades = fetch(plan + "grades/list").andExpect(jsonPath("$.data[*].startTime", hasItems("08:00", "16:00")));
        int early = id(grades, "$.data[?(@.name == '早班')].id");
        int late = id(grades, "$.data[?(@.name == '晚班')].id");
        // Both seeded employees join the schedule, each given one shift on the same day.
        send(plan + "schedule/addEmp", "[7100,7101]");
        send(plan + "schedule/add", "{\"gradesId\":" + early + ",\"day\":\"2026/12/17\",\"employeeId\":7100}");
        send(plan + "schedule/add", "{\"gradesId\":" + late + ",\"day\":\"2026/12/17\",\"employeeId\":7101}");
        // One-key scheduling gives employee 7101 the early shift on two more days, so within the
        // range below 7101 has 3 shifts: 1 late plus 2 early.
        send(plan + "schedule/onekey", "{\"beginDate\":\"2026/12/21\",\"endDate\":\"2026/12/22\",\"grades\":[{\"gradesId\":" + early + ",\"empIds\":[7101]}]}");
        String days = "&beginDate=2026/12/16&endDate=2026/12/22";
        fetch(plan + "schedule/list?x" + days).andExpect(jsonPath("$.data[?(@.employeeId == 7101)].grades.length()", hasItem(3)));
        // Today's work is expected to list both shift names.
        fetch("/api/dashboard/todayworks").andExpect(jsonPath("$.data[*].name", hasItems("早班", "晚班")));
        // Removing 7100's day and then 7100 from the schedule leaves 7101's three shifts and no
        // row for 7100.
        send(plan + "schedule/delete", "{\"day\":\"2026/12/17\",\"employeeId\":7100}");
        fetch(plan + "schedule/deleteEmp", "id", 7100);
        fetch(plan + "schedule/list?x" + days).andExpect(jsonPath("$.data[?(@.employeeId == 7101)].grades.length()", hasItem(3)))
                .andExpect(jsonPath("$.data[*].employeeId", not(hasItem(7100))));
        // Deleting the late shift leaves one; delete without an id answers 500.
        fetch(plan + "grades/delete", "id", late);
        fetch(plan + "grades/list").andExpect(jsonPath("$.data.length()").value(1));
        fetch(plan + "grades/delete").andExpect(jsonPath("$.status").value(500));

        // Assignment type 1 with two regions, each given one reference id and one employee.
        send(plan + "region/assign", "{\"assignType\":1,\"details\":[{\"regionName\":\"东区\",\"references\":[{\"id\":7100}],\"employees\":[{\"id\":7100}]},"
                + "{\"regionName\":\"西区\",\"references\":[{\"id\":7101}],\"employees\":[{\"id\":7101}]}]}");
        ResultActions regions = fetch(plan + "region/list").andExpect(jsonPath("$.data.length()").value(2));
        fetch(plan + "region/detail").andExpect(jsonPath("$.data.assignType").value(1))
                .andExpect(jsonPath("$.data.details[*].employees[*].id", hasItems(7100, 7101)));
        // The users-with-regions list shows employee 7100 in one region.
        fetch("/api/org/users/regions", "page", 1, "pageSize", 10).andExpect(jsonPath("$.data.rows[?(@.id == 7100)].regions.length()", hasItem(1)));
        // Deleting the first region leaves one.
        fetch(plan + "region/delete", "id", id(regions, "$.data[0].id"));
        fetch(plan + "region/list").andExpect(jsonPath("$.data.length()").value(1));
    }

    @Test
    public void bigScreenSettings() throws Exception {
        // Settings template: %s is the allergy text, and infos is an array of titled entries.
        String settings = "{\"q8h\":\"张三\",\"allergy\":\"%s\",\"infos\":[{\"title\":\"今日菜单\",\"type\":1,\"content\":\"红烧肉\"},{\"title\":\"活动\",\"type\":2}]}";
        send("/api/hzdp/add", String.format(settings, "青霉素"));
        // tenantId comes back as the session's institution.
        fetch("/api/hzdp/info").andExpect(jsonPath("$.data.infos[*].title", hasItems("今日菜单", "活动"))).andExpect(jsonPath("$.data.tenantId").value(TENANT));
        send("/api/hzdp/update", String.format(settings, "海鲜"));
        // After the update the allergy is replaced and systemStartTime is set.
        fetch("/api/hzdp/info").andExpect(jsonPath("$.data.allergy").value("海鲜")).andExpect(jsonPath("$.data.systemStartTime").isNotEmpty());
        // The alarm count reports systemRunTimes as a number.
        fetch("/api/devicemanage/alarm/dpcount").andExpect(jsonPath("$.data.systemRunTimes").isNumber());
        // infos given as an object instead of an array answers 500.
        send("/api/hzdp/add", "{\"infos\":{}}").andExpect(jsonPath("$.status").value(500));
    }

    @Test
    public void rolesAndAccounts() throws Exception {
        // The first node of the permission tree is expected to have id 6000.
        fetch("/api/rolemanange/permissions/tree").andExpect(jsonPath("$.data[0].id").value(6000));
        send("/api/rolemanange/role/edit", "{\"name\":\"护理组长\",\"status\":1,\"permissions\":[6000,6001]}");
        send("/api/rolemanange/role/edit", "{\"name\":\"财务\",\"status\":1,\"permissions\":[6000]}");
        // An empty role name is refused; the total of 3 counts the two new roles and the
        // administrator role seeded as 7100.
        send("/api/rolemanange/role/edit", "{\"name\":\"\",\"status\":1}").andExpect(jsonPath("$.message").value("角色名称不能为空!"));
        ResultActions roles = fetch("/api/rolemanange/role/list", "page", 1, "pageSize", 10).andExpect(jsonPath("$.data.total").value(3));
        int nurse = id(roles, "$.data.rows[?(@.name == '护理组长')].id");
        int money = id(roles, "$.data.rows[?(@.name == '财务')].id");
        // Editing with an id updates that role, whose permissions become the three given.
        send("/api/rolemanange/role/edit", "{\"id\":" + nurse + ",\"name\":\"护理组长\",\"status\":1,\"permissions\":[6000,6001,6009]}");
        fetch("/api/rolemanange/role/permissions", "roleId", nurse).andExpect(jsonPath("$.data.length()").value(3));
        // Disabling another role sets its status to 0, while the session's own role 7100 is
        // refused.
        send("/api/rolemanange/role/disable", "[" + money + "]");
        send("/api/rolemanange/role/disable", "[7100]").andExpect(jsonPath("$.message").value("不能操作自己的角色!"));
        fetch("/api/rolemanange/role/list", "page", 1, "pageSize", 10).andExpect(jsonPath("$.data.rows[?(@.id == " + money + ")].status", hasItem(0)));
        // The role is enabled again before accounts are made with it.
        send("/api/rolemanange/role/enable", "[" + money + "]");

        // Two accounts with passwords; the one without gender is refused.
        send("/api/usermanange/user/edit", "{\"name\":\"组长甲\",\"phone\":\"13900007120\",\"status\":1,\"gender\":0,\"roleId\":" + nurse + ",\"password\":\"p1\"}");
        send("/api/usermanange/user/edit", "{\"name\":\"会计乙\",\"phone\":\"13900007121\",\"status\":1,\"gender\":1,\"roleId\":" + money + ",\"password\":\"p2\"}");
        send("/api/usermanange/user/edit", "{\"name\":\"无性别\",\"phone\":\"13900007122\",\"status\":1}").andExpect(jsonPath("$.message").value("性别不能为空!"));
        int clerk = id(fetch("/api/usermanange/user/list", "name", "会计", "page", 1, "pageSize", 10), "$.data.rows[0].id");
        send("/api/usermanange/user/edit", "{\"id\":" + clerk + ",\"name\":\"会计乙\",\"phone\":\"13900007121\",\"status\":1,\"gender\":1,\"roleId\":" + money + "}");
        // The clerk is disabled, and disabling the session's own account 7100 is refused, so
        // logging in as the clerk gets the disabled-account message.
        send("/api/usermanange/user/disable", "[" + clerk + "]");
        send("/api/usermanange/user/disable", "[7100]").andExpect(jsonPath("$.message").value("不能操作自己的帐号!"));
        login("13900007121", "p2").andExpect(jsonPath("$.message").value("账号未启用"));
        // After enabling and resetting the password, login with the new one succeeds and its menus
        // include dashboard.
        send("/api/usermanange/user/enable", "[" + clerk + "]");
        send("/api/usermanange/user/resetPwd", "{\"id\":" + clerk + ",\"password\":\"p3\"}");
        login("13900007121", "p3").andExpect(jsonPath("$.data.menus").value(hasItems("dashboard")));
        // Three accounts: the administrator and the two new ones.
        fetch("/api/usermanange/user/list", "page", 1, "pageSize", 10).andExpect(jsonPath("$.data.total").value(3));
    }

    @Test
    public void dictionariesAndAppVersion() throws Exception {
        // The dictionary row has no tenant, so it is deleted before the insert and again at the
        // end.
        jdbc.update("delete from sys_big_txt_dictionary where name = 'saas-test'");
        jdbc.update("insert into sys_big_txt_dictionary (name, value) values ('saas-test', '杭州,宁波')");
        fetch("/api/sys/dictionarys/bigTxt", "name", "saas-test").andExpect(jsonPath("$.data").value("杭州,宁波"));
        // An unknown name gives no data.
        fetch("/api/sys/dictionarys/bigTxt", "name", "saas-none").andExpect(jsonPath("$.data").doesNotExist());
        // The type lookup answers a bare array, hence $[*] rather than $.data.
        fetch("/api/sys/dictionarys", "type", "device_type").andExpect(jsonPath("$[*].type", hasItem("device_type")));
        // With only value given the lookup answers 500.
        fetch("/api/sys/dictionarys", "value", "x").andExpect(jsonPath("$.status").value(500));
        // The latest app version of type 1 is answered with status 200.
        fetch("/api/apps/version/last", "type", 1).andExpect(jsonPath("$.status").value(200));
        jdbc.update("delete from sys_big_txt_dictionary where name = 'saas-test'");
    }
}
