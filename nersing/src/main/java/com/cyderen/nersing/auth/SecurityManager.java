/*
 * Logs nursing employees in and out, with each session held in Redis and named by the SESSION_ID
 * header. authorize first checks per-phone and per-IP failure counters. It then loads the employee
 * by phone number, rejects deleted, dismissed and frozen accounts, and compares the MD5 of the
 * password. On success it stores the employee as JSON under a new session id with sessionTimeout
 * and returns that id in the response header. getEmployeeId, getEmployee, getSubject and
 * getTenantId read that JSON back, and logout expires it. Refused logins are queued to DBLog as
 * LoginLog entries.
 */
package com.cyderen.nersing.auth;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.common.cache.IRedisService;
import com.cyderen.common.exception.AuthorizeException;
import com.cyderen.common.exception.InvalidRequestException;
import com.cyderen.common.util.PwdUtil;
import com.cyderen.nersing.bean.Employee;
import com.cyderen.nersing.enums.EmployeeStatus;
import com.cyderen.nersing.log.DBLog;
import com.cyderen.nersing.log.impl.LoginLog;
import com.cyderen.nersing.log.impl.LoginLogService;
import com.cyderen.nersing.service.EmployeeService;

import java.util.Date;
import java.util.UUID;

import javax.security.auth.Subject;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class SecurityManager {
    private static final Logger log = LoggerFactory.getLogger(SecurityManager.class);
    private Logger logger = LoggerFactory.getLogger(SecurityManager.class);
    /**
     * The values come from the properties and overwrite the initializers; since no placeholder has
     * a default, a missing key stops startup.
     */
    @Value("${session.timeout}")
    private long sessionTimeout = 60 * 60 * 24;

    /**
     * For usernames, time is how long a failure count lives, count is the threshold that blocks
     * login, and ban-time is the lifetime the count gets once it reaches the threshold.
     */
    @Value("${login.error.username.time}")
    private int loginFailTimesByUsername = 60;
    @Value("${login.error.username.count}")
    private int loginFailCountByUsername = 5;
    @Value("${login.error.username.ban-time}")
    private int banTimeOfByUsername = 300;

    /**
     * For IPs, time is the lifetime of the failure count and count is the threshold.
     */
    @Value("${login.error.ip.time}")
    private int loginFailTimesByIp = 60;
    @Value("${login.error.ip.count}")
    private int loginFailCountByIp = 10;
    @Value("${login.error.ip.ban-time}")
    private int banTimeOfByIp = 600;

    @Autowired
    private EmployeeService employeeService;

    @Autowired
    private LoginLogService loginLogService;


    @Autowired
    private IRedisService redisService;


    /**
     * Returns null when the header names no stored session.
     */
    public Integer getEmployeeId(HttpServletRequest request) {
        String sessionId = request.getHeader("SESSION_ID");
        JSONObject session = getFromSession(sessionId);
        if (session == null) {
            return null;
        }
        Integer employeeId = session.getInteger("id");
        return employeeId;
    }

    public JSONObject getEmployee(HttpServletRequest request) {
        String sessionId = request.getHeader("SESSION_ID");
        JSONObject session = getFromSession(sessionId);
        if (session == null) {
            return null;
        }

        return session;
    }

    public Subject getSubject(ServletRequest request) {
        String sessionId = ((HttpServletRequest) request).getHeader("SESSION_ID");
        // A missing header or the text "null" gives null at once; otherwise the stored session
        // JSON is mapped onto a Subject.
        if (null == sessionId || "null".equals(sessionId)) {
            return null;
        }
        Object session = getFromSession(sessionId);
        if (session == null) {
            return null;
        }
        Subject subject = JSONObject.parseObject(session.toString(), Subject.class);
        return subject;
    }


    /**
     * 员工登陆
     *
     * @param request
     * @param response
     * @param phoneNo
     * @param password
     * @return
     * @throws AuthorizeException
     */
    public Employee authorize(HttpServletRequest request, HttpServletResponse response, String phoneNo, String password) throws AuthorizeException {
        logger.debug("登录客户端的ip: {}", request.getRemoteHost() + "-" + request.getRemoteAddr());

        // The entry starts as a failed login with only the time and the host; it is filled in and
        // queued only on the refusal paths.
        LoginLog log = new LoginLog(null, new Date(), request.getRemoteHost(), false, null);

        //1.安全校验，不安全抛出异常
        securityCheck(request, phoneNo, log);


        //2.查询员工
        Employee employee = employeeService.findByPhoneNo(phoneNo);
        // An unknown phone number raises only the IP counter, not a username counter.
        if (employee == null) {
            increaseErrorCnt(request);
            throw new AuthorizeException("用户名或密码错误");
        }

        // Deleted and dismissed accounts get the same message as a wrong password, while a frozen
        // account is told it is frozen; neither path raises a counter.
        if (employee.getStatus().equals(EmployeeStatus.DELETED.getStatus() )|| employee.getStatus().equals(EmployeeStatus.DISMISSION.getStatus())) {
            //登录日志
            log.setPhone(phoneNo);
            log.setOtherInfo(String.format("账号状态:%s", employee.getStatus()));
            log(log);
            throw new AuthorizeException("用户名或密码错误");
        } else if (employee.getStatus().equals(EmployeeStatus.FROZEN.getStatus())) {
            //登录日志
            log.setPhone(phoneNo);
            log.setOtherInfo("账号已冻结");
            log(log);
            throw new AuthorizeException("账号已冻结");
        }


        //3.校验密码，密码错误抛出异常
        String passwd = employee.getPassword();
        // The stored password is compared with the MD5 of the one given, so the column holds MD5
        // text.
        String pwd = PwdUtil.MD5(password);

        if (!passwd.equals(pwd)) {
            // A wrong password raises both counters.
            increaseErrorCnt(phoneNo);
            increaseErrorCnt(request);
            throw new AuthorizeException("用户名或密码错误");
        }

        //4.生成sessionId，保存到缓存，并将sessionId放在response头信息中
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        // The password is cleared before the employee is serialized, so it is neither in the
        // session nor in the returned object.
        employee.setPassword(null);
        //存放
        this.cache(sessionId, sessionTimeout, JSONObject.toJSONString(employee));
        //放在response头信息中
        response.setHeader("SESSION_ID", sessionId);


        return employee;
    }


    /**
     * 登出操作
     */
    public void logout(HttpServletRequest request) {
        String sessionId = request.getHeader("SESSION_ID");
        // Only ids of that 32-hex form are acted on; an expiry of 0 ends the session.
        if (sessionId == null || "null".equals(sessionId) || !sessionId.matches("[0-9a-f]{32}")) {
            return;
        }
        redisService.expire(sessionId, 0L);
    }


    /**
     * 获取租户id
     *
     * @param request
     * @return
     */
    public Integer getTenantId(HttpServletRequest request) {
        String sessionId = request.getHeader("SESSION_ID");
        log.debug("sessionId:{}", sessionId);
        // Unlike the getters above, a blank header, a missing session or a missing tenantId throws
        // InvalidRequestException instead of returning null.
        if (StringUtils.isBlank(sessionId)) {
            throw new InvalidRequestException();
        }
        JSONObject session = getFromSession(sessionId);
        if (session == null) {
            throw new InvalidRequestException();
        }
        Integer tenantId = session.getInteger("tenantId");
        if (tenantId == null) {
            throw new InvalidRequestException();
        }

        return tenantId;
    }

    private void cache(String key, long timeout, String value) {
        redisService.set(key, value, timeout);
    }

    private JSONObject getFromSession(String sessionId) {
        //1.拿到session
        Object session = redisService.get(sessionId);
        // A blank stored value counts as no session.
        if (session == null || StringUtils.isBlank(session.toString())) {
            return null;
        }

        //2.解析session
        JSONObject json = JSONObject.parseObject(session.toString());
        return json;

    }

    //安全检查
    private void securityCheck(HttpServletRequest request, String phoneNo, LoginLog log) {
        //用户名错误次数
        int nameErrorCnt = getErrorCntByUsername(phoneNo);
        // The username is checked before the IP, and the counts are only read here. With a
        // threshold of 5, the attempt after five failures is refused.
        if (nameErrorCnt >= loginFailCountByUsername) {
            log.setPhone(phoneNo);
            log.setOtherInfo("错误次数超过限制," + "请" + banTimeOfByUsername + "秒后再试");
            log(log);
            throw new AuthorizeException("忘记密码请联系管理员进行密码修改");
        }
        //ip错误次数
        String ip = request.getRemoteHost();
        logger.debug("remote ip:{}", ip);
        int ipErrorCnt = getErrorCntByIp(ip);
        if (ipErrorCnt >= loginFailCountByIp) {
            log.setPhone(phoneNo);
            log.setOtherInfo("来自IP的错误次数超过限制,IP:" + ip);
            log(log);
            throw new AuthorizeException("短时间内登录错误次数过多,系统判断可能为不安全行为,已阻止此次登录!");

        }
    }

    //根据key获取错误次数
    private int getCntByKey(String key) {
        String cnt = redisService.get(key);
        if (StringUtils.isBlank(cnt)) {
            return 0;
        }

        return Integer.valueOf(cnt);
    }

    //通过用户名获取错误次数
    private int getErrorCntByUsername(String username) {
        return getCntByKey("LOGIN_FAIL_CNT_PREFIX_NURSING_USERNAME_" + username);
    }

    //通过ip获取错误次数
    private int getErrorCntByIp(String ip) {
        return getCntByKey("LOGIN_FAIL_CNT_PREFIX_NURSING_IP_" + ip.replace(":", "_").replace(".", "_"));
    }

    //增加ip错误次数
    private void increaseErrorCnt(HttpServletRequest request) {
        String ip = request.getRemoteHost().replace(":", "_").replace(".", "_");
        redisService.incr("LOGIN_FAIL_CNT_PREFIX_NURSING_IP_" + ip);
        // Each failure resets the expiry, so the count lives for loginFailTimesByIp after the last
        // failure, not the first.
        redisService.expire("LOGIN_FAIL_CNT_PREFIX_NURSING_IP_" + ip, loginFailTimesByIp);
    }

    //增加用户名错误次数
    private void increaseErrorCnt(String username) {
        long count = redisService.incr("LOGIN_FAIL_CNT_PREFIX_NURSING_USERNAME_" + username);
        // Once the count reaches the threshold, its lifetime becomes the ban time. With a
        // threshold of 5 and values of 300 and 60, the fifth failure keeps the key for 300 instead
        // of 60, and securityCheck refuses logins while it lives.
        redisService.expire("LOGIN_FAIL_CNT_PREFIX_NURSING_USERNAME_" + username,
                count >= loginFailCountByUsername ? banTimeOfByUsername : loginFailTimesByUsername);
    }

    //登录日志
    private void log(LoginLog loginLog) {
        // The log service is set on the DBLog singleton before every offer.
        DBLog.getInstance().setLogService(loginLogService).offerQueue(loginLog);
    }

}
