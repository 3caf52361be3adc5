/*
 * The jobs about the elders that saas hands on to aak-core-service, through its controllers and
 * Feign clients against the started stand-in, in institution 7100: elder records and alarm rules,
 * buildings, rooms and beds, health data and reports, leave, patrol, visits, devices and alarms,
 * consultations, family feedback and the dashboard over what they stored. Each job creates two
 * items, lists them, reads one, changes it and deletes one, and is sent once with a mistake.
 */
package com.cyderen.saas;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.not;
import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;

/**
 * Each test builds on fixture rows of institution 7100, such as building 7100, floor 7100, room
 * 101, beds 7100 to 7105 and the "七一管理员" user. Results are checked through the API's JSON and,
 * where the API does not expose a value, through jdbc.
 */
public class ResidentJobsTest extends JobsTestBase {

    private ResultActions upload(String url) throws Exception {
        // The file is three bytes under part name "file" with a PNG name and type. The session
        // comes from JobsTestBase's session(), so the upload is stored under the logged-in
        // institution's path.
        MockMultipartFile file = new MockMultipartFile("file", "a.png", "image/png", new byte[] {1, 2, 3});
        return mvc.perform(multipart(url).file(file).header("SESSION_ID", session()));
    }

    @Test
    public void elders() throws Exception {
        // The id returned by elder is used as the elder's id in the requests that follow.
        long a = elder("档案甲", 7100);
        long b = elder("档案乙", 7101);
        fetch("/api/oldman/list", "page", 1, "pageSize", 50).andExpect(jsonPath("$.data.rows[*].name", hasItems("档案甲", "档案乙")));
        // update sends the full record, including the identity number, and the detail call then
        // shows the new phone. tenantId must equal TENANT, though the request never sends it.
        send("/api/oldman/update", "{\"id\":" + a + ",\"name\":\"档案甲\",\"identificationNo\":\"330100194501017100\",\"bedId\":7100,\"phone\":\"13900007170\"}");
        fetch("/api/oldman/detail", "id", a).andExpect(jsonPath("$.data.phone").value("13900007170"))
                .andExpect(jsonPath("$.data.tenantId").value(TENANT));
        // enter without identificationNo is refused with 501 and that message before anything is
        // stored.
        send("/api/oldman/enter", "{\"name\":\"无身份证\",\"bedId\":7100}").andExpect(jsonPath("$.status").value(501))
                .andExpect(jsonPath("$.message").value("身份证号不能为空"));
        // After delete, detail answers 404 rather than an empty record.
        fetch("/api/oldman/delete", "id", b);
        fetch("/api/oldman/detail", "id", b).andExpect(jsonPath("$.status").value(404));

        // Each config value is itself a JSON string, so quotes are escaped twice. In Java, \\\"
        // becomes \" in the JSON, which becomes " in the stored config, giving {"max":110}.
        send("/api/oldman/rule/config?oldmanId=" + a, "[{\"name\":\"HEART_RATE\",\"config\":\"{\\\"max\\\":110}\",\"ruleType\":1},"
                + "{\"name\":\"BREATH_RATE\",\"config\":\"{\\\"max\\\":30}\",\"ruleType\":1}]");
        fetch("/api/oldman/rule/getConfig", "oldmanId", a).andExpect(jsonPath("$.data[*].name", hasItems("HEART_RATE", "BREATH_RATE")));
        // Without the oldmanId query parameter, even an empty list is answered with 500.
        send("/api/oldman/rule/config", "[]").andExpect(jsonPath("$.status").value(500));
        // The avatar URL carries the institution id, 7100, in its path.
        upload("/api/oldman/avatar").andExpect(jsonPath("$.data.url", containsString("org/7100/avatars/")));
    }

    @Test
    public void buildings() throws Exception {
        // This suffix closes each building object with one floor, "1F", holding two rooms numbered
        // from 101.
        String floors = ",\"roomType\":1,\"orientation\":1,\"floors\":[{\"name\":\"1F\",\"roomNumber\":2,\"beginNo\":101}]}";
        send("/api/org/buildings", "{\"name\":\"东楼\"" + floors).andExpect(jsonPath("$.status").value(200));
        send("/api/org/buildings", "{\"name\":\"西楼\"" + floors);
        // "七一楼" is the fixture building, so the list must show the new buildings next to the
        // existing one.
        fetch("/api/org/buildings").andExpect(jsonPath("$.data[*].name", hasItems("东楼", "西楼", "七一楼")));
        // Ids are looked up by name with a JSONPath filter, because the create call is not relied
        // on to return them.
        int east = id(fetch("/api/org/buildings"), "$.data[?(@.name == '东楼')].id");
        int west = id(fetch("/api/org/buildings"), "$.data[?(@.name == '西楼')].id");
        fetch("/api/org/buildings/detail", "id", east).andExpect(jsonPath("$.data.floors[0].name").value("1F"));
        // The update sends no floors, yet the floors call below still finds the floor created at
        // first, with beginNo 101.
        send("/api/org/buildings/update", "{\"id\":" + east + ",\"name\":\"东楼A\",\"roomType\":2,\"orientation\":2}");
        fetch("/api/org/buildings/detail", "id", east).andExpect(jsonPath("$.data.name").value("东楼A"));
        fetch("/api/org/buildings/floors", "buildingId", east).andExpect(jsonPath("$.data[0].beginNo").value(101));
        fetch("/api/org/buildings/delete", "id", west);
        fetch("/api/org/buildings").andExpect(jsonPath("$.data[*].name", not(hasItem("西楼"))));
        // detail without an id answers 500.
        fetch("/api/org/buildings/detail").andExpect(jsonPath("$.status").value(500));
    }

    @Test
    public void roomsAndBeds() throws Exception {
        // The numbers 102 to 104, skipping "103", create rooms 102 and 104 on floor 7100. Together
        // with fixture room 101, the list totals 3.
        send("/api/org/rooms/addBatch", "{\"floorId\":7100,\"beginNumber\":102,\"endNumber\":104,\"skipNumbers\":\"103\",\"type\":2,\"orientation\":1}");
        fetch("/api/org/rooms/list", "buildingId", 7100, "page", 1, "pageSize", 10)
                .andExpect(jsonPath("$.data.rows[*].number", hasItems("101", "102", "104"))).andExpect(jsonPath("$.data.total").value(3));
        int room = id(fetch("/api/org/rooms/list", "buildingId", 7100, "page", 1, "pageSize", 10), "$.data.rows[?(@.number == '104')].id");
        send("/api/org/rooms/update", "{\"id\":" + room + ",\"floorId\":7100,\"buildingId\":7100,\"number\":\"104\",\"type\":3}");
        fetch("/api/org/rooms/listFlatBuiding2Room").andExpect(jsonPath("$.data[?(@.roomId == " + room + ")].roomName", hasItem("104")));
        fetch("/api/org/rooms/listBuiding2Room").andExpect(jsonPath("$.data[?(@.id == 7100)].floors[0].rooms[*].number", hasItem("104")));
        // Deleting room 104 brings the total back to 2.
        fetch("/api/org/rooms/deleteBatch", "ids", room);
        fetch("/api/org/rooms/list", "buildingId", 7100, "page", 1, "pageSize", 10).andExpect(jsonPath("$.data.total").value(2));

        long a = elder("住户甲", 7102);
        long b = elder("住户乙", 7103);
        // bed() reads the status column straight from the table. The assertions pin the value
        // after each step: booking bed 7102 gives 4, the trial on 7103 gives 0, and entering 7102
        // gives 1.
        send("/api/org/rooms/book", "{\"bedId\":7102,\"oldmanId\":" + a + ",\"hasBookMoney\":1,\"bookMoney\":500,\"bookDate\":\"2026/12/20\"}");
        assertEquals(4, bed(7102));
        send("/api/org/rooms/try", "{\"bedId\":7103,\"oldmanId\":" + b + ",\"checkInTime\":\"2026/12/16\",\"checkOutTime\":\"2026/12/23\"}");
        send("/api/org/rooms/enter", "{\"bedId\":7102,\"oldmanId\":" + a + ",\"checkInTime\":\"2026/12/16\"}");
        assertEquals(0, bed(7103));
        assertEquals(1, bed(7102));
        // Exit takes only the elder id; the bed whose status changes, 7103, is the one from b's
        // trial.
        send("/api/org/rooms/exit", "{\"oldmanId\":" + b + ",\"checkOutTime\":\"2026/12/18\"}");
        assertEquals(3, bed(7103));
        // The elder who entered bed 7102 must appear on floor 7100's first row.
        fetch("/api/org/rooms/stateList", "floorId", 7100, "pageNo", 1, "pageSize", 10)
                .andExpect(jsonPath("$.data.rows[0].rooms[*].beds[*].oldmanId", hasItem((int) a)));
        // Here bookDate is in day.month.year form, unlike the yyyy/MM/dd used above, and the
        // request is answered with 500.
        send("/api/org/rooms/book", "{\"bedId\":7103,\"bookDate\":\"20.12.2026\"}").andExpect(jsonPath("$.status").value(500));

        // Binding without deviceSn is refused with its own message, while binding with one
        // succeeds and shows on the bed.
        send("/api/org/rooms/bed/binding", "{\"id\":7102}").andExpect(jsonPath("$.message").value("设备序列号为空"));
        send("/api/org/rooms/bed/binding", "{\"id\":7102,\"deviceSn\":\"MT-7102\"}").andExpect(jsonPath("$.message").value("绑定成功."));
        fetch("/api/org/rooms/stateList", "floorId", 7100, "pageNo", 1, "pageSize", 10)
                .andExpect(jsonPath("$.data.rows[0].rooms[*].beds[*].deviceSn", hasItem("MT-7102")));
        send("/api/org/rooms/bed/unbinding", "{\"id\":7102}").andExpect(jsonPath("$.message").value("解绑成功"));
    }

    /**
     * queryForObject throws when the bed row does not exist, and a null status would fail on
     * unboxing to int.
     */
    private int bed(int id) {
        return jdbc.queryForObject("select status from bed where id = ?", Integer.class, id);
    }

    @Test
    public void healthDataAndReports() throws Exception {
        long a = elder("体检甲", 7104);
        long b = elder("体检乙", 7105);
        send("/api/org/rooms/enter", "{\"bedId\":7104,\"oldmanId\":" + a + ",\"checkInTime\":\"2026/01/02\"}");
        // bgColor must be 2 once the elder has entered a bed.
        fetch("/api/daily/healthdata/oldmen", "name", "体检甲", "pageNo", 1, "pageSize", 10).andExpect(jsonPath("$.data.rows[0].bgColor").value(2));
        fetch("/api/daily/healthdata/heartRate", "oldmanId", a, "dimension", 1).andExpect(jsonPath("$.status").value(200));
        // heartRate without dimension answers 500.
        fetch("/api/daily/healthdata/heartRate", "oldmanId", a).andExpect(jsonPath("$.status").value(500));
        // The sleep and toilet endpoints take the day as yyyy/MM/dd, and today is used.
        String day = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        for (String data : new String[] {"sleep/records", "sleep/report", "sleep/bedEvent", "toilet/record", "toilet/timesRecords", "toilet/report"}) {
            fetch("/api/daily/healthdata/" + data, "oldmanId", a, "date", day).andExpect(jsonPath("$.status").value(200));
        }
        fetch("/api/daily/healthdata/statics").andExpect(jsonPath("$.status").value(200));

        send("/api/daily/healthreport/add", "{\"oldmanId\":" + a + ",\"report\":\"{}\",\"checkReport\":\"正常\"}");
        send("/api/daily/healthreport/add", "{\"oldmanId\":" + b + ",\"report\":\"{}\",\"checkReport\":\"偏高\"}");
        fetch("/api/daily/healthreport/list", "pageNo", 1, "pageSize", 10).andExpect(jsonPath("$.data.rows[*].checkReport", hasItems("正常", "偏高")));
        // The report id is found through the name filter, so only b's report is changed and
        // deleted.
        int id = id(fetch("/api/daily/healthreport/list", "name", "体检乙", "pageNo", 1, "pageSize", 10), "$.data.rows[0].id");
        send("/api/daily/healthreport/update?id=" + id, "{\"oldmanId\":" + b + ",\"report\":\"{}\",\"checkReport\":\"复查\"}");
        fetch("/api/daily/healthreport/detail", "id", id).andExpect(jsonPath("$.data.checkReport").value("复查"));
        fetch("/api/daily/healthreport/delete", "id", id);
        // A deleted report's detail returns no data, whereas a deleted elder's detail returns 404.
        fetch("/api/daily/healthreport/detail", "id", id).andExpect(jsonPath("$.data").doesNotExist());
        fetch("/api/daily/healthreport/delete").andExpect(jsonPath("$.status").value(500));
        // The report upload path carries both the institution and the elder id.
        upload("/api/daily/healthreport/" + a + "/reports").andExpect(jsonPath("$.data.url", containsString("org/7100/" + a + "/reports/")));
    }

    @Test
    public void leavePatrolAndVisits() throws Exception {
        long a = elder("请假甲", 7100);
        send("/api/daily/leave/add", "{\"oldmanId\":" + a + ",\"oldmanName\":\"请假甲\",\"beginTime\":\"2026/12/16 09:00:00\",\"type\":1}");
        send("/api/daily/leave/add", "{\"oldmanId\":" + a + ",\"oldmanName\":\"请假甲\",\"beginTime\":\"2026/12/20 09:00:00\",\"type\":2}");
        // Only the type 2 leave is delayed and confirmed, which the back=1 list then shows with
        // delayCount 1.
        int id = id(fetch("/api/daily/leave/list", "pageNo", 0, "pageSize", 10), "$.data.rows[?(@.type == 2)].id");
        fetch("/api/daily/leave/delay", "id", id, "delayTime", "2026/12/21 18:00:00");
        send("/api/daily/leave/confirm", "{\"id\":" + id + ",\"backTime\":\"2026/12/21 17:00:00\",\"remandName\":\"家属\"}");
        fetch("/api/daily/leave/list", "back", 1, "pageNo", 1, "pageSize", 10).andExpect(jsonPath("$.data.rows[0].remandName").value("家属"))
                .andExpect(jsonPath("$.data.rows[0].delayCount").value(1));
        // delay without delayTime answers 500.
        fetch("/api/daily/leave/delay", "id", id).andExpect(jsonPath("$.status").value(500));

        // Patrols and visits share one flow. recorder is filled from the logged-in user, and the
        // total of 2 counts only this run's rows.
        for (String kind : new String[] {"patrol", "visit"}) {
            send("/api/daily/" + kind + "/add", "{\"content\":\"第一条\",\"roomName\":\"101\",\"oldmanId\":" + a + "}");
            send("/api/daily/" + kind + "/add", "{\"content\":\"第二条\",\"roomName\":\"102\",\"oldmanId\":" + a + "}");
            ResultActions list = fetch("/api/daily/" + kind + "/list", "pageNo", 1, "pageSize", 10)
                    .andExpect(jsonPath("$.data.rows[*].recorder", hasItem("七一管理员"))).andExpect(jsonPath("$.data.total").value(2));
            // Both ids are read from the list taken before the update and the delete.
            int first = id(list, "$.data.rows[?(@.content == '第一条')].id");
            send("/api/daily/" + kind + "/update?id=" + first, "{\"content\":\"第一条(改)\"}");
            fetch("/api/daily/" + kind + "/delete", "id", id(list, "$.data.rows[?(@.content == '第二条')].id"));
            fetch("/api/daily/" + kind + "/list", "pageNo", 1, "pageSize", 10).andExpect(jsonPath("$.data.rows[*].content", hasItems("第一条(改)")))
                    .andExpect(jsonPath("$.data.total").value(1));
            // The list without pageSize answers 500.
            fetch("/api/daily/" + kind + "/list", "pageNo", 1).andExpect(jsonPath("$.status").value(500));
            String table = kind.equals("patrol") ? "patrol_check" : "visit_record";
            // Institution 7199's rows are cleared first so that exactly one exists and
            // queryForObject finds a single id. Deleting it through this session must leave the
            // count at 1.
            jdbc.update("delete from " + table + " where tenant_id = 7199");
            jdbc.update("insert into " + table + " (content, tenant_id) values ('别家的', 7199)");
            fetch("/api/daily/" + kind + "/delete", "id", jdbc.queryForObject("select id from " + table + " where tenant_id = 7199", Long.class));
            assertEquals(1, (int) jdbc.queryForObject("select count(*) from " + table + " where tenant_id = 7199", Integer.class));
        }
    }

    @Test
    public void devicesAndAlarms() throws Exception {
        long a = elder("设备甲", 7101);
        // Both devices are bound to the same elder. Only MT-7100B is unbound, after which its row
        // shows no oldmanId.
        send("/api/devicemanage/device/bind", "{\"deviceSn\":\"MT-7100A\",\"oldmanId\":" + a + "}");
        send("/api/devicemanage/device/bind", "{\"deviceSn\":\"MT-7100B\",\"oldmanId\":" + a + "}");
        fetch("/api/devicemanage/device/list", "page", 1, "pageSize", 10).andExpect(jsonPath("$.data.rows[*].deviceSn", hasItems("MT-7100A", "MT-7100B")))
                .andExpect(jsonPath("$.data.rows[0].operator").value("七一管理员"));
        fetch("/api/devicemanage/device/unbind", "deviceSn", "MT-7100B");
        fetch("/api/devicemanage/device/list", "sn", "MT-7100B", "page", 1, "pageSize", 10).andExpect(jsonPath("$.data.rows[0].oldmanId").doesNotExist());
        // unbind without deviceSn answers 500.
        fetch("/api/devicemanage/device/unbind").andExpect(jsonPath("$.status").value(500));

        // Two unhandled alarms are inserted directly. Confirming one leaves one unhandled, which
        // both count with hasHandled 0 and dpcount report as 1.
        jdbc.update("insert into alarm (alarm_type, alarm_time, oldman_id, handled, tenant_id) values (1, now(), ?, 0, ?), (2, now(), ?, 0, ?)", a, TENANT, a, TENANT);
        int alarm = id(fetch("/api/devicemanage/alarm/list", "pageNo", 1, "pageSize", 10).andExpect(jsonPath("$.data.total").value(2)), "$.data.rows[0].id");
        send("/api/devicemanage/alarm/confirm", "{\"id\":" + alarm + ",\"result\":\"已处理\"}");
        fetch("/api/devicemanage/alarm/list", "hasHandled", 1, "pageNo", 1, "pageSize", 10).andExpect(jsonPath("$.data.rows[0].handler").value("七一管理员"));
        fetch("/api/devicemanage/alarm/count", "hasHandled", 0).andExpect(jsonPath("$.data").value(1));
        // count without hasHandled answers 500.
        fetch("/api/devicemanage/alarm/count").andExpect(jsonPath("$.status").value(500));
        fetch("/api/devicemanage/alarm/dpcount").andExpect(jsonPath("$.data.total").value(1));
        // Only the first rule sets isUsedToAlarm. Both names must still come back from getConfig.
        send("/api/devicemanage/alarm/config", "[{\"name\":\"HEART_RATE\",\"config\":\"{}\",\"isUsedToAlarm\":true},{\"name\":\"BREATH_RATE\",\"config\":\"{}\"}]");
        fetch("/api/devicemanage/alarm/getConfig").andExpect(jsonPath("$.data[*].name", hasItems("HEART_RATE", "BREATH_RATE")));
    }

    @Test
    public void consultationsAndFeedback() throws Exception {
        send("/api/consultation/add", "{\"name\":\"咨询甲\",\"phone\":\"13900007171\",\"day\":\"2026-12-16\"}");
        send("/api/consultation/add", "{\"name\":\"咨询乙\",\"phone\":\"13900007172\",\"day\":\"2026-12-16\"}");
        // The third consultation has no phone and uses slashes in the date, and is refused, so the
        // total stays 2.
        send("/api/consultation/add", "{\"name\":\"咨询丙\",\"day\":\"2026/12/16\"}").andExpect(jsonPath("$.status").value(500));
        fetch("/api/consultation/list", "page", 1, "pageSize", 10).andExpect(jsonPath("$.data.total").value(2));
        // The filter "7171" is part of the first phone, and it finds that consultation alone.
        int id = id(fetch("/api/consultation/list", "phone", "7171", "page", 1, "pageSize", 10), "$.data.rows[0].id");
        send("/api/consultation/update", "{\"id\":" + id + ",\"name\":\"咨询甲\",\"remark\":\"参观\",\"day\":\"2026-12-16\"}");
        fetch("/api/consultation/list", "phone", "7171", "page", 1, "pageSize", 10).andExpect(jsonPath("$.data.rows[0].remark").value("参观"));
        fetch("/api/consultation/delete", "id", id);
        fetch("/api/consultation/list", "page", 1, "pageSize", 10).andExpect(jsonPath("$.data.rows[*].name", not(hasItem("咨询甲"))));

        jdbc.update("insert into family_feedback (oldman_name, content, has_handled, create_time, tenant_id, come) values ('反馈甲', '饭菜偏咸', 0, now(), ?, 1),"
                + " ('反馈乙', '多些活动', 0, now(), ?, 2)", TENANT, TENANT);
        // Only the come 1 feedback is closed. The come 2 row must stay unhandled.
        int feedback = id(fetch("/api/feedback/list", "come", 1, "page", 1, "pageSize", 10), "$.data.rows[0].id");
        send("/api/feedback/" + feedback + "/close", "");
        fetch("/api/feedback/list", "page", 1, "pageSize", 10).andExpect(jsonPath("$.data.rows[?(@.come == 1)].hasHandled", hasItem(true)))
                .andExpect(jsonPath("$.data.rows[?(@.come == 2)].hasHandled", hasItem(false)));
        // A non-numeric id in the path answers 500.
        send("/api/feedback/x/close", "").andExpect(jsonPath("$.status").value(500));
        // This is the same cross-institution check as for patrols and visits. The other
        // institution's feedback keeps has_handled 0 after this session's close call.
        jdbc.update("delete from family_feedback where tenant_id = 7199");
        jdbc.update("insert into family_feedback (oldman_name, content, has_handled, create_time, tenant_id, come) values ('别家', '别家的', 0, now(), 7199, 1)");
        send("/api/feedback/" + jdbc.queryForObject("select id from family_feedback where tenant_id = 7199", Long.class) + "/close", "");
        assertEquals(0, (int) jdbc.queryForObject("select has_handled from family_feedback where tenant_id = 7199", Integer.class));
    }

    @Test
    public void dashboard() throws Exception {
        elder("统计甲", 7105);
        // The bed entry must read 6.
        fetch("/api/dashboard/basicinfo").andExpect(jsonPath("$.data[?(@.name == 'bed')].number", hasItem(6)));
        fetch("/api/dashboard/birthdays", "page", 1, "pageSize", 10).andExpect(jsonPath("$.status").value(200));
        // birthdays without paging answers 500.
        fetch("/api/dashboard/birthdays").andExpect(jsonPath("$.status").value(500));
        fetch("/api/dashboard/bindDevices", "deviceType", 2).andExpect(jsonPath("$.status").value(200));
        // Each of these boards needs only a 200 status.
        for (String board : new String[] {"todayworks", "alarms", "carelevel", "todo", "enterinfo", "ages", "gender", "healthtest", "msg"}) {
            fetch("/api/dashboard/" + board).andExpect(jsonPath("$.status").value(200));
        }
        // At least one gender group must count more than zero, which the elder created above makes
        // possible.
        fetch("/api/dashboard/gender").andExpect(jsonPath("$.data[*].number", hasItem(org.hamcrest.Matchers.greaterThan(0))));
    }
}
