/*
 * Manages WeChat login sessions kept in Redis under a random id that clients send back in the
 * SESSION_ID header. authorize exchanges a code for an openId and creates the user if unknown. It
 * then caches the user as JSON for sessionTimeout, returns the id in a response header, and queues
 * a login log entry. getUser and cacheUser read and rewrite that cached JSON by the header id, and
 * logout expires it.
 */
package com.cyderen.app.auth;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.app.bean.WxUser;
import com.cyderen.app.dto.WxUserSession;
import com.cyderen.app.enums.UserStatusEnum;
import com.cyderen.app.service.WxUserService;
import com.cyderen.common.cache.IRedisService;
import com.cyderen.common.exception.AuthorizeException;
import com.cyderen.common.log.DBLog;
import com.cyderen.common.log.impl.LoginLog;
import com.cyderen.common.log.impl.LoginLogService;

import java.util.Date;
import java.util.UUID;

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
    private Logger logger = LoggerFactory.getLogger(SecurityManager.class);

    /**
     * Field injection runs after the initializer, so the session.timeout property overrides 86400;
     * the value goes unchanged to redisService.set as each session's timeout.
     */
    @Value("${session.timeout}")
    private long sessionTimeout = 86400L;   // 24小时后SESSION主动失效

    @Value("${login.error.username.time}")
    private int loginFailTimesByUsername = 60;  // 相同USERNAME出错登录时长限制(时间，单位s，60s）
    @Value("${login.error.username.count}")
    private int loginFailCountByUsername = 5;   // 相同USERNAME出错超过该次数则限制其登录(次数)
    @Value("${login.error.username.ban-time}")
    private int banTimeOfByUsername = 300;   // 相同USERNAME出错封锁时间（时间，单位s，300s）

    @Value("${login.error.ip.time}")
    private int loginFailTimesByIp = 60;  // 相同IP出错登录时长限制(时间，单位s，60s）
    @Value("${login.error.ip.count}")
    private int loginFailCountByIp = 10;   // 相同IP出错超过该次数则限制其登录(次数)
    @Value("${login.error.ip.ban-time}")
    private int banTimeOfByIp = 600;   // 相同IP出错封锁时间（时间，单位s，600s）

    @Autowired
    private IRedisService redisService;

    @Autowired
    private LoginLogService loginLogService;

    @Autowired
    private WxUserService wxUserService;

    /**
     * Resolves a session id to the cached user JSON; a missing or blank entry comes back from
     * getFromSession as null and is turned into an AuthorizeException, so a lost session surfaces
     * as an error rather than a null user.
     */
    private WxUser getUser(String sessionId) {
        String sessionString = getFromSession(sessionId);
        if(StringUtils.isEmpty(sessionString)) {
            throw new AuthorizeException("未登录，非法的请求.");
        }
        WxUser wxUser = JSONObject.parseObject(sessionString, WxUser.class);
        return wxUser;
    }

    public WxUser getUser(HttpServletRequest request) {
        String sessionId = request.getHeader("SESSION_ID");
        return getUser(sessionId);
    }

    public WxUserSession authorize(HttpServletRequest request, HttpServletResponse response, String code) throws AuthorizeException {
        logger.debug("登录客户端的ip: {}", request.getRemoteHost() + "-" + request.getRemoteAddr());
        // The entry starts as a failure with no username and is completed and queued only after
        // the session is cached, so an authorization that throws earlier queues no log.
        LoginLog log = new LoginLog(null, new Date(), request.getRemoteHost(), false, null);
        String openId = wxUserService.login(code);
        if (StringUtils.isEmpty(openId)) {
            throw new AuthorizeException("微信权限授权出错.");
        }

        WxUser user = wxUserService.getByOpenId(openId);
        // A first login inserts a user carrying only the openId and ACTIVE status, so the phone
        // number returned below is filled only for a user already stored.
        if (null == user) {
            user = new WxUser();
            user.setOpenId(openId);
            user.setStatus(UserStatusEnum.ACTIVE.getStatus());
            wxUserService.insert(user);
        }

        // 登录成功,session缓存到redis
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        // The id is a UUID with hyphens removed (32 hex characters) and is used directly as the
        // Redis key, with the user JSON as the value.
        cache(sessionId, sessionTimeout, JSONObject.toJSONString(user));
        // Clients must send this value back as the SESSION_ID request header; getUser, cacheUser
        // and logout all read it from there.
        response.setHeader("SESSION_ID", sessionId);

        // 刷新日志信息
        log.setUsername(openId);
        log.setSuccess(true);
        log(log);

        //封装返回结果
        WxUserSession userSession = new WxUserSession();
        userSession.setOpenId(openId);
        userSession.setSessionId(sessionId);
        userSession.setPhoneNum(user.getPhoneNum());
        return userSession;
    }

    /**
     * Overwrites the session entry with the given user and restarts its timeout. The id is not
     * looked up first, so this writes the entry even after it has expired.
     */
    public void cacheUser(HttpServletRequest request, WxUser user) {
        String sessionId = request.getHeader("SESSION_ID");
        cache(sessionId, sessionTimeout, JSONObject.toJSONString(user));
    }

    public void authenticate(ServletRequest request) {
        return;
    }

    /**
     * 将数据加入session
     */
    public void cache(String key, long timeout, String value) {
        redisService.set(key, value, timeout);
    }

    /**
     * 从session中获取数据
     */
    private String getFromSession(String sessionId) {
        // A null or whitespace-only cached value counts as no session and yields null, which
        // getUser turns into the not-logged-in error.
        Object session = redisService.get(sessionId);
        if(session != null && !StringUtils.isBlank(session.toString())) {
            return session.toString();
        }

        return null;
    }

    private void log(LoginLog loginLog) {
        // The login log service is attached to the DBLog singleton on every call before the entry
        // is offered, and the write is left to the queue started in main.
        DBLog.getInstance().setLogService(this.loginLogService).offerQueue(loginLog);
    }

    /**
     * 用户登出，使会话失效
     */
    public void logout(HttpServletRequest request){
        String sessionId = request.getHeader("SESSION_ID");
        // A missing header or the literal text "null" is treated as having no session, and the
        // method returns without touching Redis.
        if(sessionId == null || "null".equals(sessionId) || !sessionId.matches("[0-9a-f]{32}")){
            return;
        }
        // Setting a zero expiry on the session key ends the session, so a later getUser with this
        // id raises the not-logged-in error.
        redisService.expire(sessionId, 0L);
        return;
    }
}
