/*
 * Logs civil users in against stored salted passwords and keeps their sessions in Redis under a
 * random 32-character lower-case hex id, which goes back in the SESSION_ID header. authorize first
 * turns away a username or remote host whose failure counter in Redis has reached its limit, then
 * checks the user's status and password. A wrong user or password bumps the counters, and each
 * rejection and each success queues a LoginLog entry. The getters read the cached user JSON back
 * by header or by id, and logout expires it.
 */
package com.cyderen.civil.auth;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.civil.bean.CivilUser;
import com.cyderen.civil.enums.UserStatusEnum;
import com.cyderen.civil.log.DBLog;
import com.cyderen.civil.log.impl.LoginLog;
import com.cyderen.civil.log.impl.LoginLogService;
import com.cyderen.civil.service.CivilUserService;
import com.cyderen.common.cache.IRedisService;
import com.cyderen.common.exception.AuthorizeException;
import com.cyderen.common.util.PwdUtil;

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

/**
 * 权限验证类
 */
@Component
public class SecurityManager {
	private Logger logger = LoggerFactory.getLogger(SecurityManager.class);
	
	/**
	 * Spring injects the property over this initializer; the value is passed as the Redis timeout
	 * of each new session key.
	 */
	@Value("${session.timeout}")
	private long sessionTimeout = 24 * 60 * 60;
	
	/**
	 * Window for the username failure counter: each failed password re-arms the key's expiry with
	 * this value until the limit is reached.
	 */
	@Value("${login.error.username.time}")
	private int loginFailTimesByUsername = 60;
	@Value("${login.error.username.count}")
	private int loginFailCountByUsername = 5;
	/**
	 * Expiry given to the username counter once it reaches the limit, and the number of seconds
	 * named in the rejection message.
	 */
	@Value("${login.error.username.ban-time}")
	private int banTimeOfByUsername = 300;
	
	/**
	 * Expiry re-armed on every failure counted for a host, so the host counter only lapses after
	 * this long with no further failure.
	 */
	@Value("${login.error.ip.time}")
	private int loginFailTimesByIp = 60;
	@Value("${login.error.ip.count}")
	private int loginFailCountByIp = 10;
	@Value("${login.error.ip.ban-time}")
	private int banTimeOfByIp = 600;
	
	@Autowired
	private CivilUserService userService;
	@Autowired
	private IRedisService redisService;
	@Autowired
	private LoginLogService loginLogService;
	
	
	/**
	 * Reads the id field straight from the cached JSON without building a CivilUser; answers null
	 * for an unknown or expired session.
	 */
	public Integer getUserId(String sessionId) {
		JSONObject session = getFromSession(sessionId);
		if (session == null) {
			return null;
		}
		
		return session.getInteger("id");
	}
	
	public Integer getUserId(ServletRequest request) {
		String sessionId = ((HttpServletRequest)request).getHeader("SESSION_ID");
		
		// A client that sends the literal text null (for example, an unset variable turned into a
		// string) is treated like no header at all.
		if (sessionId == null || "null".equals(sessionId)) {
			return null;
		}
		
		return getUserId(sessionId);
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
		
		// Subject is bound from the same JSON that authorize cached for the CivilUser, so it
		// carries only the fields the two classes share by name.
		Subject subject = JSONObject.parseObject(session.toString(), Subject.class);
		return subject;
	}
	
	public CivilUser getUser(String sessionId) {
		if (sessionId == null || "null".equals(sessionId)) {
			return null;
		}
		
		CivilUser user = getUserFromSession(sessionId);
		
		if (user == null) {
			return null;
		}
		
		return user;
	}

	/**
	 * 查询用户session
	 *
	 * @param sessionId
	 * @return
	 */
	private CivilUser getUserFromSession(String sessionId) {
		// Keys are the bare session ids, so any Redis key passed in here is parsed as a user; a
		// blank value counts as no session.
		Object session = redisService.get(sessionId);
		
		if (session == null || StringUtils.isBlank(session.toString())) {
			return null;
		}
		
		return JSONObject.parseObject(session.toString(), CivilUser.class);
	}
	
	/**
	 * 权限认证
	 * <p>
	 * AuthorizeException 请注意一定要捕获并处理此异常
	 * 
	 * @param request
	 * @param response
	 * @param username
	 * @param password
	 * @return
	 */
	public String authorize(HttpServletRequest request, HttpServletResponse response, String username, String password) throws AuthorizeException {
		// Logs both host and address because the counters and the LoginLog use getRemoteHost,
		// which may be a resolved name rather than the address.
		logger.debug("登录客户端的ip: {}", new StringBuilder().append(request.getRemoteHost()).append("-").append(request.getRemoteAddr()).toString());
		
		// Starts out as a failure entry; each exit path fills in the username and reason before
		// queuing it, and only the final path flips success.
		LoginLog log = new LoginLog(null, new Date(), request.getRemoteHost(), false, null);
		
		// Runs before the user lookup, so a banned name or host is turned away without reading the
		// user, even with a correct password.
		securityCheck(request, username, log);
		
		// 验证用户名和密码
		CivilUser user = userService.findByUsername(username);
		if (user == null) { // 用户不存在
			// An unknown username raises only the host counter, since a username counter for a
			// name that does not exist would block nobody.
			increaseErrorCnt(request);
			log.setUsername(username);
			log.setOtherInfo("用户不存在");
			log(log);
			throw new AuthorizeException("账号/密码错误，请重输");
		}
		// Status checks come before the password check and raise no counter, so they reveal the
		// account state to anyone who knows the username.
		if (user.getStatus().equals(UserStatusEnum.UN_ACTIVE.getStatus())) {
			log.setUsername(username);
			log.setOtherInfo("账号未激活");
			log(log);
			throw new AuthorizeException("账号未激活");
		}
		if (user.getStatus().equals(UserStatusEnum.FROZEN.getStatus())) {
			log.setUsername(username);
			log.setOtherInfo("账号已冻结");
			log(log);
			throw new AuthorizeException("账号已冻结");
		}
		if (user.getStatus().equals(UserStatusEnum.FORBIDDEN.getStatus())) {
			log.setUsername(username);
			log.setOtherInfo("账号已经被禁用");
			log(log);
			throw new AuthorizeException("账号已经被禁用");
		}
		
		String passwd = user.getPassword();
		String salt = user.getSalt();
		// The stored password is compared with the typed one after PwdUtil salts it with this
		// user's own salt; plain text is never compared.
		String saltedPwd = PwdUtil.generatePwd(password, salt);
		
		if (passwd.equals(saltedPwd) == false) { // 密码不正确
			increaseErrorCnt(request);
			// Both counters rise here. With limits 5 and 60, the fifth miss within the window sets
			// the username key's expiry to the ban time, and securityCheck then sees 5 ≥ 5.
			increaseErrorCnt(username);
			log.setUsername(username);
			log.setOtherInfo("密码错误");
			log(log);
			throw new AuthorizeException("账号/密码错误，请重输");
		}
		
		// 缓存用户session信息
		String sessionId = UUID.randomUUID().toString().replace("-", "");
		// The password is cleared on this object before it is serialized, so the cached JSON and
		// every getter's result hold no password.
		user.setPassword(null);  // 清空密码(敏感信息不能缓存)
		cache(sessionId, sessionTimeout, JSONObject.toJSONString(user));
		// Success does not clear either failure counter; they lapse only on their Redis expiry.
		response.setHeader("SESSION_ID", sessionId);
		
		// 记录登录日志
		log.setUsername(username);
		log.setSuccess(true);
		log(log);
		
		return sessionId;
	}
	
	public void logout(HttpServletRequest request) {
		String sessionId = request.getHeader("SESSION_ID");
		// Only ids shaped like those authorize issues are touched, so a header cannot expire
		// another kind of Redis key such as a failure counter.
		if (sessionId == null || "null".equals(sessionId) || !sessionId.matches("[0-9a-f]{32}")) {
			return;
		}
		
		// 登出, 从缓存中删除指定会话
		redisService.expire(sessionId, 0L);
	}
	
	/**
	 * 认证操作
	 * 
	 * @param request
	 */
	public void authenticate(ServletRequest request) {
		return;
	}




	
	/**
	 * 缓存session
	 * @param key
	 * @param timeout
	 */
	private void cache(String key, long timeout, String value) {
		// Value and expiry go in one call, so a session key never exists without a timeout.
		redisService.set(key, value, timeout);
	}
	
	private JSONObject getFromSession(String sessionId) {
		Object session = redisService.get(sessionId);
		
		if (session == null || StringUtils.isBlank(session.toString())) {
			return null;
		}
		
		// Answers a generic JSONObject rather than a bean, letting callers pick single fields or
		// rebind it, as getSubject does.
		return JSONObject.parseObject(session.toString());
	}
	
	/**
	 * 登录安全验证
	 * @param request
	 * @param username
	 */
	private void securityCheck(HttpServletRequest request, String username, LoginLog log) {
		// 检查是否被拦截 -- 按用户名
		int nameErrorCnt = getErrorCntByUsername(username);
		
		// Compared with ≥, so the counter value equal to the limit already blocks; with the
		// default 5, the sixth try is refused.
		if (nameErrorCnt >= loginFailCountByUsername) {
			log.setUsername(username);
			log.setOtherInfo("错误次数超过限制");
			log(log);
			throw new AuthorizeException(new StringBuilder().append("错误次数超过限制,请").append(banTimeOfByUsername).append("秒后再试").toString());
		}
		
		// 检查是否被拦截 -- 按IP
		String ip = request.getRemoteHost();
		logger.debug("remote ip:{}", ip);
		int ipErrorCnt = getErrorCntByIp(ip);
		
		if (ipErrorCnt >= loginFailCountByIp) {
			log.setUsername(username);
			log.setOtherInfo(new StringBuilder().append("来自IP的错误次数超过限制,IP:").append(ip).toString());
			log(log);
			throw new AuthorizeException("当前电脑短时间内登录错误次数过多,系统判断可能为不安全行为,已阻止此次登录!");
		}
	}
	
	/**
	 * 根据键值取缓存值
	 * @param key 缓存键值
	 * @return
	 */
	private int getCntByKey(String key) {
		String cnt = redisService.get(key);
		
		if (StringUtils.isBlank(cnt)) {
			return 0;
		}
		
		// Counters are only written by incr, so the stored text is a whole number; anything else
		// would throw NumberFormatException here.
		return Integer.valueOf(cnt);
	}
	
	/**
	 * 从缓存读取该用户名出错次数
	 * @param username 用户名
	 * @return
	 */
	private int getErrorCntByUsername(String username) {
		return getCntByKey(new StringBuilder().append("LOGIN_FAIL_CNT_PREFIX_USERNAME_").append(username).toString());
	}
	
	/**
	 * 从缓存读取该IP出错次数
	 * @param ip IP地址
	 * @return
	 */
	private int getErrorCntByIp(String ip) {
		return getCntByKey(new StringBuilder().append("LOGIN_FAIL_CNT_PREFIX_IP_").append(ip.replace(":", "_").replace(".", "_")).toString());
	}
	
	/**
	 * 增加用户出错次数 -- 按IP
	 * @param request
	 */
	private void increaseErrorCnt(HttpServletRequest request) {
		String ip = request.getRemoteHost().replace(":", "_").replace(".", "_");
		String key = new StringBuilder().append("LOGIN_FAIL_CNT_PREFIX_IP_").append(ip).toString();
		redisService.incr(key);
		// The window restarts on every failure, so steady failures spaced under the window keep
		// the host counter alive.
		redisService.expire(key, loginFailTimesByIp);
	}
	
	/**
	 * 增加用户出错次数 -- 按用户名
	 * @param username
	 */
	private void increaseErrorCnt(String username) {
		String key = new StringBuilder().append("LOGIN_FAIL_CNT_PREFIX_USERNAME_").append(username).toString();
		long count = redisService.incr(key);
		// Example with the defaults: misses one to four set a 60-second expiry; the fifth sets
		// 300, keeping the block for five minutes after the last miss.
		redisService.expire(key, count >= loginFailCountByUsername ? banTimeOfByUsername : loginFailTimesByUsername);
	}
	
	
	private void log(LoginLog loginLog) {
		// The entry is handed to the shared DBLog queue with this service attached rather than
		// written inline, so authorize does not write the log row itself.
		DBLog.getInstance().setLogService(loginLogService).offerQueue(loginLog);
	}
}
