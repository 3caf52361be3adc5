/*
 * Handles admin login, session lookup and logout, with the session stored in Redis under a random
 * id. Clients send that id back in the SESSION_ID header. authorize checks per-username and per-IP
 * failure counters, loads the user, and rejects missing or inactive accounts. It then compares the
 * salted password hash and, on success, caches the user JSON under a new session id. Every
 * attempt, good or bad, is queued to DBLog as a LoginLog entry. The getters read that cached JSON
 * back as a raw JSONObject, a Subject or an AdminUser.
 */
package com.cyderen.admin.auth;

import com.alibaba.fastjson.JSONObject;
import com.cyderen.admin.bean.AdminUser;
import com.cyderen.admin.enums.UserStatusEnum;
import com.cyderen.admin.log.DBLog;
import com.cyderen.admin.log.impl.LoginLog;
import com.cyderen.admin.log.impl.LoginLogService;
import com.cyderen.admin.service.AdminUserService;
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

@Component
public class SecurityManager {

	private Logger logger = LoggerFactory.getLogger(SecurityManager.class);

	/** 会话超时时间值 */
	@Value("${session.timeout}")
	private long sessionTimeout = 24 * 60 * 60;// 24小时

	/** 用户名错误次数的统计时长(秒) */
	@Value("${login.error.username.time}")
	private int loginFailTimesByUsername = 60;

	/** 单位时间内登录错误次数 */
	@Value("${login.error.username.count}")
	private int loginFailCountByUsername = 5;

	/** 被拉黑的时长 */
	@Value("${login.error.username.ban-time}")
	private int banTimeOfByUsername = 5 * 60;

	/** IP错误次数的统计时长(秒) */
	@Value("${login.error.ip.time}")
	private int loginFailTimesByIp = 60;

	/** 单位时间内登录错误次数*/
	@Value("${login.error.ip.count}")
	private int loginFailCountByIp = 10;

	/** 被拉黑的时长 */
	@Value("${login.error.ip.ban-time}")
	private int banTimeOfByIp = 10 * 60;

	@Autowired
	private AdminUserService userService;

	@Autowired
	private IRedisService redisService;

	@Autowired
	private LoginLogService loginLogService;

	/**
	 * 获取用户Id
	 *
	 * @param sessionId
	 * @return
	 */
	public Integer getUserId(String sessionId) {
		// Returns null when the session key is missing, expired or blank in Redis.
		JSONObject session = getFromSession(sessionId);
		if (session == null) {
			return null;
		}
		return session.getInteger("id");
	}

	public Integer getUserId(ServletRequest request) {
		String sessionId = ((HttpServletRequest)request).getHeader("SESSION_ID");
		// The literal string "null" is treated like a missing header.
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
		if(session == null) {
			return null;
		}
		// The cached user JSON is re-parsed into a Subject, so Subject gets only the fields whose
		// names match the cached AdminUser JSON.
		Subject subject = JSONObject.parseObject(session.toString(), Subject.class);
		return subject;
	}
	
	public AdminUser getUser(ServletRequest request) {
		String sessionId = ((HttpServletRequest)request).getHeader("SESSION_ID");
		if (sessionId == null || "null".equals(sessionId)) {
			return null;
		}
		AdminUser user = this.getUserFromSession(sessionId);
		if(user == null) {
			return null;
		}
		return user;
	}
	
	private AdminUser getUserFromSession(String sessionId) {
		Object session = redisService.get(sessionId);
		if (session == null || StringUtils.isBlank(session.toString())) {
			return null;
		}
		return JSONObject.parseObject(session.toString(), AdminUser.class);
	}

	/**
	 * 授权
	 *
	 * @param request
	 * @param response
	 * @param username
	 * @param password
	 * @return
	 */
	public String authorize(HttpServletRequest request, HttpServletResponse response, String username, String password) throws AuthorizeException {
		logger.debug("登录客户端的ip: {}", request.getRemoteHost() + "-" + request.getRemoteAddr());

		// The entry starts marked as failed and without a username. It becomes successful only at
		// the end of a full login.
		LoginLog log = new LoginLog(null, new Date(), request.getRemoteHost(), false, null);
		
		// 安全校验
		this.securityCheck(request, username, log);

		AdminUser user = userService.findByUsername(username);

		if (user == null) {
			// An unknown username raises the IP counter, while a wrong password below raises both
			// counters.
			increaseErrorCnt(request);
			log.setUsername(username);
			log.setOtherInfo("用户不存在");
			this.log(log);
			throw new AuthorizeException("账号/密码错误，请重输");
		}else if(user.getStatus().equals(UserStatusEnum.UN_ACTIVE.getStatus())) {
			log.setUsername(username);
			log.setOtherInfo("账号未激活");
			this.log(log);
			throw new AuthorizeException("账号未激活");
		}else if(user.getStatus().equals(UserStatusEnum.FROZEN.getStatus())) {
			log.setUsername(username);
			log.setOtherInfo("账号已冻结");
			this.log(log);
			throw new AuthorizeException("账号已冻结");
		}else if(user.getStatus().equals(UserStatusEnum.FORBIDDEN.getStatus())) {
			log.setUsername(username);
			log.setOtherInfo("账号已经被禁用");
			this.log(log);
			throw new AuthorizeException("账号已经被禁用");
		}


		String passwd = user.getPassword();
		String salt = user.getSalt();
		// The submitted password is hashed with the stored salt and compared to the stored hash;
		// the plain password is never stored.
		String saltedPwd = PwdUtil.generatePwd(password, salt);
		if (!passwd.equals(saltedPwd)) {
			increaseErrorCnt(request);
			increaseErrorCnt(username);
			log.setUsername(username);
			log.setOtherInfo("密码错误");
			this.log(log);
			throw new AuthorizeException("账号/密码错误，请重输");
		}

		// A random UUID with its hyphens removed gives a 32-character hex session id.
		String sessionId = UUID.randomUUID().toString().replace("-", "");
		
		//成功
		user.setPassword(null);
		cache(sessionId, sessionTimeout, JSONObject.toJSONString(user));
		response.setHeader("SESSION_ID", sessionId);
		log.setUsername(username);
		log.setSuccess(true);
		this.log(log);
		return sessionId;
	}

	/**
	 * 退出
	 *
	 * @param request
	 */
	public void logout(HttpServletRequest request) {
		String sessionId = request.getHeader("SESSION_ID");
		if (sessionId == null || "null".equals(sessionId) || !sessionId.matches("[0-9a-f]{32}")) {
			return;
		}
		// Setting the expiry to zero removes the session key, so later lookups with this id return
		// null.
		redisService.expire(sessionId, 0L);
	}

	/**
	 * 鉴别客户端的身份
	 *
	 * @param request
	 */
	public void authenticate(ServletRequest request) {


	}

	private void cache(String key, long timeout, String value) {
		redisService.set(key, value, timeout);
	}

	private JSONObject getFromSession(String sessionId) {
		Object session = redisService.get(sessionId);
		if (session == null || StringUtils.isBlank(session.toString())) {
			return null;
		}
		return JSONObject.parseObject(session.toString());
	}

	private void securityCheck(HttpServletRequest request, String username, LoginLog log) {
		// With the defaults, a username that already has 5 failures is refused, since 5 >= 5. This
		// lasts until its counter key expires.
		int nameErrorCnt = this.getErrorCntByUsername(username);
		if (nameErrorCnt >= this.loginFailCountByUsername) {
			log.setUsername(username);
			log.setOtherInfo("错误次数超过限制");
			this.log(log);
			throw new AuthorizeException("错误次数超过限制,请" + banTimeOfByUsername + "秒后再试");
		}

		// The IP checks use getRemoteHost, which gives the host name or the address the container
		// reports for the client.
		String ip = request.getRemoteHost();
		logger.debug("remote ip:{}", ip);

		int ipErrorCnt = this.getErrorCntByIp(ip);
		if (ipErrorCnt >= loginFailCountByIp) {
			log.setUsername(username);
			log.setOtherInfo("来自IP的错误次数超过限制" + "," + "IP:" + ip);
			this.log(log);
			throw new AuthorizeException("当前电脑短时间内登录错误次数过多,系统判断可能为不安全行为,已阻止此次登录!");
		}
	}

	private int getCntByKey(String key) {
		String cnt = redisService.get(key);
		if (StringUtils.isBlank(cnt)) {
			return 0;
		}
		// Counters are stored as decimal strings, so the value is parsed back to an int.
		return Integer.valueOf(cnt);
	}

	/**
	 * 获取用户名的在单位时间内的错误次数
	 *
	 * @param username
	 * @return
	 */
	private int getErrorCntByUsername(String username) {
		return this.getCntByKey("LOGIN_FAIL_CNT_PREFIX_USERNAME_" + username);
	}

	/**
	 * 获取IP在单位时间内的错误次数
	 *
	 * @param ip
	 * @return
	 */
	private int getErrorCntByIp(String ip) {
		// Colons and dots become underscores, so "::1" gives the key LOGIN_FAIL_CNT_PREFIX_IP___1.
		return this.getCntByKey("LOGIN_FAIL_CNT_PREFIX_IP_" + ip.replace(":", "_").replace(".", "_"));
	}

	/** 增加错误次数 **/
	private void increaseErrorCnt(HttpServletRequest request) {
		// The host is normalized as getErrorCntByIp does, so both use the same key.
		String ip = request.getRemoteHost().replace(":", "_").replace(".", "_");
		// Redis counts up in one step, so failures that arrive together are all counted; the
		// counter then gets loginFailTimesByIp as its timeout.
		redisService.incr("LOGIN_FAIL_CNT_PREFIX_IP_" + ip);
		redisService.expire("LOGIN_FAIL_CNT_PREFIX_IP_" + ip, loginFailTimesByIp);
	}

	/** 增加错误次数 **/
	private void increaseErrorCnt(String username) {
		long count = redisService.incr("LOGIN_FAIL_CNT_PREFIX_USERNAME_" + username);
		// The new count gets loginFailTimesByUsername as its timeout, or banTimeOfByUsername once it
		// reaches the limit.
		redisService.expire("LOGIN_FAIL_CNT_PREFIX_USERNAME_" + username,
				count >= loginFailCountByUsername ? banTimeOfByUsername : loginFailTimesByUsername);
	}

	private void log(LoginLog loginLog) {
		// Attaches the log service to the shared DBLog instance before queuing, because that
		// instance was started before Spring beans existed.
		DBLog.getInstance().setLogService(loginLogService).offerQueue(loginLog);
	}
}
