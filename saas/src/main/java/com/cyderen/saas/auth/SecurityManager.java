/*
 * Handles login, logout and session lookup, all held in Redis. authorize first checks failure
 * counters for the username and the remote host. It then loads the user through the
 * UserManageRemote Feign bean and compares a salted hash. On success it stores the user as JSON
 * under a random session id and returns that id in the SESSION_ID header. Later requests send the
 * header back, and getUser, getSubject, getUserId and getTenantId all parse the same stored value.
 * Failure counters are Redis keys with an expiry, and every logged outcome is queued as a LoginLog
 * on the DBLog singleton.
 */
package com.cyderen.saas.auth;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.common.cache.IRedisService;
import com.cyderen.common.exception.AuthorizeException;
import com.cyderen.common.exception.InvalidRequestException;
import com.cyderen.common.util.PwdUtil;
import com.cyderen.saas.dto.UserDTO;
import com.cyderen.saas.enums.UserStatusEnum;
import com.cyderen.saas.log.DBLog;
import com.cyderen.saas.log.impl.LoginLog;
import com.cyderen.saas.log.impl.LoginLogService;
import com.cyderen.saas.mapper.User;
import com.cyderen.saas.remote.sys.UserManageRemote;
import com.cyderen.saas.util.SpringContextUtil;

import java.util.Date;
import java.util.UUID;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class SecurityManager {

    private Logger logger = LoggerFactory.getLogger(SecurityManager.class);

    /**
     * Each initializer here is overwritten by its required property when Spring injects the field.
     * This value becomes the Redis expiry of each new session key.
     */
    @Value("${session.timeout}")
    private long sessionTimeout = 2592000;

    /**
     * Expiry passed on each write of a username failure counter that stays below the limit. Each
     * new failure therefore restarts the window.
     */
    @Value("${login.error.username.time}")
    private int loginFailTimesByUsername = 60;

    /**
     * With 5, five wrong passwords bring the counter to 5. The sixth attempt is then refused in
     * securityCheck until the key expires.
     */
    @Value("${login.error.username.count}")
    private int loginFailCountByUsername = 5;

    /**
     * Appears in the text of the refusal message. Once the counter reaches the limit, it lives this
     * long.
     */
    @Value("${login.error.username.ban-time}")
    private int banTimeOfByUsername = 300;

    /**
     * Expiry of the per-host counter. That counter is increased when the username does not exist
     * or the password is wrong.
     */
    @Value("${login.error.ip.time}")
    private int loginFailTimesByIp = 60;

    @Value("${login.error.ip.count}")
    private int loginFailCountByIp = 10;

    @Value("${login.error.ip.ban-time}")
    private int banTimeOfByIp = 600;

    @Autowired
    private IRedisService redisService;

    @Autowired
    private LoginLogService loginLogService;

    /**
     * Returns null when no session is stored. Otherwise it returns the id field of the cached user
     * JSON.
     */
    public Long getUserId(String sessionId) {
        JSONObject session = getFromSession(sessionId);
        if (session == null) {
            return null;
        }
        return session.getLong("id");
    }

    public User getUser(ServletRequest request) {
        String sessionId = ((HttpServletRequest)request).getHeader("SESSION_ID");
        // A header whose text is the word null is treated like a missing header.
        if (sessionId == null || "null".equals(sessionId)) {
            return null;
        }
        User user = getUserFromSession(sessionId);
        if (user == null) {
            return null;
        }
        return user;
    }

    /**
     * Rebuilds User from the JSON written by authorize. The password was nulled before caching, so
     * it comes back null.
     */
    private User getUserFromSession(String sessionId) {
        Object session = redisService.get(sessionId);
        if (session == null || StringUtils.isBlank(session.toString())) {
            return null;
        }
        User user = JSONObject.parseObject(session.toString(), User.class);
        return user;
    }

    public Subject getSubject(ServletRequest request) {
        String sessionId = ((HttpServletRequest)request).getHeader("SESSION_ID");
        if (sessionId == null || "null".equals(sessionId)) {
            return null;
        }
        Object session = getFromSession(sessionId);
        if (session == null) {
            return null;
        }
        // JSONObject.toString yields JSON text again, which is then bound onto Subject by field
        // name.
        Subject subject = JSONObject.parseObject(session.toString(),Subject.class);
        return subject;
    }

    /**
     * Looked up from the context on each call instead of being injected into a field.
     */
    private UserManageRemote getUserManageRemote(){
        return SpringContextUtil.getBean(UserManageRemote.class);
    }

    public UserDTO authorize(HttpServletRequest request,
                                          HttpServletResponse response,
                                          String username,
                                          String password) throws AuthorizeException {

        logger.debug("登录客户端的ip: {}", request.getRemoteHost() + "-" + request.getRemoteAddr());
        // 记录登录日志
        LoginLog log = new LoginLog(null, new Date(), request.getRemoteHost(), false, null);

        // 检查ip、用户是否处于封锁状态
        securityCheck(request, username, log);

        User user = getUserManageRemote().findByUsername(username);

        // An unknown username increases only the host counter, since no account exists to count
        // against.
        if (user == null) {
            // 无此用户
            increaseErrorCnt(request);
            log.setUsername(username);
            log.setOtherInfo("用户不存在");
            log(log);
            throw new AuthorizeException("账号/密码错误，请重输");
        }

        // 状态的处理
        if (user.getStatus().equals(UserStatusEnum.UN_ACTIVE.getStatus())) {
            log.setUsername(username);
            log.setOtherInfo("账号未启用");
            log(log);
            throw new AuthorizeException("账号未启用");
        }

        // password
        String passwd = user.getPassword();
        String salt = user.getSalt();
        // Hashes the given password with the stored salt and compares it with the stored hash. A
        // mismatch increases the host and username counters.
        String saltedPwd = PwdUtil.generatePwd(password, salt);
        if (!passwd.equals(saltedPwd)) {
            increaseErrorCnt(request);
            increaseErrorCnt(username);
            log.setUsername(username);
            log.setOtherInfo("密码错误");
            log(log);
            throw new AuthorizeException("账号/密码错误，请重输");
        }

        // Refused even with a correct password, and this path queues no login log.
        if(CollectionUtils.isEmpty(user.getResources())){
            throw new AuthorizeException("功能权限不足,请联系管理员!");
        }

        // 登录成功将session放到缓存中
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        // Cleared before serialising, so the cached session JSON never holds the password hash.
        user.setPassword(null);
        cache(sessionId,sessionTimeout,JSONObject.toJSONString(user));

        response.setHeader("SESSION_ID",sessionId);
        log.setUsername(username);
        log.setSuccess(true);
        log(log);

        UserDTO userDto = new UserDTO();
        userDto.setTenantId(user.getTenantId());
        userDto.setSessionId(sessionId);
        userDto.setNeedChgPwd(user.getNeedChgPwd());
        userDto.setId(user.getId());
        userDto.setResources(user.getResources());
        userDto.setName(user.getName());
        userDto.setRole(user.getRole());
        return userDto;
    }

    /**
     * Expiring the key with 0 ends the session at once. Requests without a session id simply
     * return.
     */
    public void logout(HttpServletRequest request){
        String sessionId = request.getHeader("SESSION_ID");
        // 如果sessionId为null,直接返回
        if(sessionId == null || "null".equals(sessionId) || !sessionId.matches("[0-9a-f]{32}")){
            return;
        }
        redisService.expire(sessionId,0L);
        return;
    }

    public void authenticate(ServletRequest request) {
    }

    /**
     * A blank header throws. A missing session returns null. A session without tenantId throws.
     */
    public Integer getTenantId(HttpServletRequest request){
        String sessionId = request.getHeader("SESSION_ID");
        if(StringUtils.isBlank(sessionId)){
            throw new InvalidRequestException();
        }
        JSONObject session = getFromSession(sessionId);
        if (session == null) {
            return null;
        }
        Integer tenantId = session.getInteger("tenantId");
        if(tenantId==null){
            throw new InvalidRequestException();
        }
        return tenantId;
    }

    private void cache(String key,long timeout,String value) {
        redisService.set(key,value,timeout);
    }

    /**
     * Shared session reader. A missing or blank Redis value means no session and gives null.
     */
    private JSONObject getFromSession(String sessionId) {
        Object session = redisService.get(sessionId);
        if (session == null || StringUtils.isBlank(session.toString())) {
            return null;
        }
        return JSONObject.parseObject(session.toString());
    }

    /**
     * The username limit is checked before the host limit. Each refusal is logged and thrown
     * before the password is ever checked.
     */
    private void securityCheck(HttpServletRequest request, String username, LoginLog log) {
        // 用户错误次数
        int nameErrorCnt = getErrorCntByUsername(username);
        if (nameErrorCnt >= loginFailCountByUsername) {
            log.setUsername(username);
            log.setOtherInfo("错误次数超过限制");
            log(log);
            throw new AuthorizeException("错误次数超过限制,请" + banTimeOfByUsername + "秒后再试");
        }

        // IP错误次数
        String ip = request.getRemoteHost();
        logger.debug("remote ip:{}",ip);
        int ipErrorCnt = getErrorCntByIp(ip);
        if (ipErrorCnt >= loginFailCountByIp) {
            log.setUsername(username);
            log.setOtherInfo("来自IP的错误次数超过限制,IP:" + ip);
            log(log);
            throw new AuthorizeException("当前电脑短时间内登录错误次数过多,系统判断可能为不安全行为,已阻止此次登录!");
        }
    }

    /**
     * A missing or blank key counts as 0. The values are only ever written with String.valueOf, so
     * they parse as integers.
     */
    private int getCntByKey(String key) {
        String cnt = redisService.get(key);
        if (StringUtils.isBlank(cnt)) {
            return 0;
        }
        return Integer.valueOf(cnt);
    }

    private int getErrorCntByUsername(String username) {
        return getCntByKey("LOGIN_FAIL_CNT_PREFIX_USERNAME_" + username);
    }

    private int getErrorCntByIp(String ip) {
        return getCntByKey("LOGIN_FAIL_CNT_PREFIX_IP_" + ip.replace(":","_").replace(".","_"));
    }

    private void increaseErrorCnt(HttpServletRequest request) {
        // The host is rewritten as getErrorCntByIp does, so both use the same key.
        String ip = request.getRemoteHost().replace(":","_").replace(".","_");
        // Redis counts up in one step, so failures that arrive together are all counted, and the
        // expiry restarts from this write. Only that expiry ever removes the counter.
        redisService.incr("LOGIN_FAIL_CNT_PREFIX_IP_" + ip);
        redisService.expire("LOGIN_FAIL_CNT_PREFIX_IP_" + ip,loginFailTimesByIp);
    }

    private void increaseErrorCnt(String username) {
        long count = redisService.incr("LOGIN_FAIL_CNT_PREFIX_USERNAME_" + username);
        redisService.expire("LOGIN_FAIL_CNT_PREFIX_USERNAME_" + username,
                count >= loginFailCountByUsername ? banTimeOfByUsername : loginFailTimesByUsername);
    }

    private void log(LoginLog loginLog){
        // Sets the log service on the shared DBLog on every call, then queues the entry.
        DBLog.getInstance().setLogService(loginLogService).offerQueue(loginLog);
    }

}
