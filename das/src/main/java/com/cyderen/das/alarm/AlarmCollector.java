/*
 * The alarm queue. Producers (heart and breath rate inserts, the mattress handler's
 * not-turned-over reading, bed and toilet events) call add; one consumer thread, started with the
 * context, takes each message, finds its rule (the elder's own first, then the tenant's), and when
 * the value breaks the rule stores the alarm, runs the message's callback and texts the tenant's
 * users.
 */
package com.cyderen.das.alarm;

import com.cyderen.common.alarm.AlarmRuleNameEnums;
import com.cyderen.common.alarm.validator.RuleValidator;
import com.cyderen.common.enums.AlarmType;
import com.cyderen.das.bean.Alarm;
import com.cyderen.das.bean.Oldman;
import com.cyderen.das.bean.User;
import com.cyderen.das.service.AlarmRuleService;
import com.cyderen.das.service.AlarmService;
import com.cyderen.das.service.AlarmSmsService;
import com.cyderen.das.service.OldmanAlarmRuleService;
import com.cyderen.das.service.OldmanService;
import com.cyderen.das.service.UserService;
import com.cyderen.das.util.SpringContextUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A single instance with a static unbounded queue, so add works before start; messages simply wait
 * until the consumer thread runs.
 */
public class AlarmCollector implements Runnable {

	private static final Logger log = LoggerFactory.getLogger(AlarmCollector.class);

	/** 未翻身时长的规则名(AlarmRuleNameEnums 中没有) */
	public static final String WFS_RULE_NAME = "wfsOverTime";

	/** 消息类型 -> 规则名 */
	private static final Map<Integer, String> RULE_NAMES = new HashMap<>();

	static {
		RULE_NAMES.put(AlarmType.HEART_BEAT_RATE.getType(), AlarmRuleNameEnums.HEARTRATE_RANGE.getName());
		RULE_NAMES.put(AlarmType.BREATH_RATE.getType(), AlarmRuleNameEnums.BREATHRATE_RANGE.getName());
		RULE_NAMES.put(AlarmType.WFS_OVER_TIME.getType(), WFS_RULE_NAME);
		//在床(白天)、离床(夜间)、如厕
		RULE_NAMES.put(21, AlarmRuleNameEnums.DAY_SLEEP.getName());
		RULE_NAMES.put(22, AlarmRuleNameEnums.SLEEP_TIME_RANGE.getName());
		RULE_NAMES.put(41, AlarmRuleNameEnums.TOILET_MAT_SIT_TIME_RANGE.getName());
	}

	private static final AlarmCollector instance = new AlarmCollector();

	/**
	 * Unbounded, so offer in add always succeeds and never blocks the producer.
	 */
	private static final BlockingQueue<DeviceMessage> queue = new LinkedBlockingQueue<>();

	private Thread thread;

	public static AlarmCollector getInstance() {
		return instance;
	}

	public static void add(DeviceMessage message) {
		queue.offer(message);
	}

	/**
	 * Synchronized with the null check, so repeated calls start only one thread. It is a daemon
	 * and does not keep the JVM running.
	 */
	public synchronized void start() {
		if (thread == null) {
			thread = new Thread(this, "alarm-collector");
			thread.setDaemon(true);
			thread.start();
		}
	}

	@Override
	public void run() {
		// Interruption ends the thread. Any other exception is logged and the loop goes on, so one
		// bad message does not stop alarm handling.
		while (true) {
			try {
				handle(queue.take());
			} catch (InterruptedException e) {
				return;
			} catch (Exception e) {
				log.error("处理告警消息失败", e);
			}
		}
	}

	/**
	 * 老人自己的规则优先，没有时用机构的规则；没有规则则不告警
	 */
	public RuleValidator findRule(DeviceMessage message) {
		String name = RULE_NAMES.get(message.getType());
		if (name == null) {
			return null;
		}
		RuleValidator validator = null;
		// The elder's own rule is looked up only when the message names an elder; if there is
		// none, the tenant's rule is used.
		if (message.getOldmanId() != null) {
			validator = SpringContextUtil.getBean(OldmanAlarmRuleService.class).getRuleValidatorByName(name, message.getOldmanId());
		}
		if (validator == null) {
			validator = SpringContextUtil.getBean(AlarmRuleService.class).getRuleValidatorByName(name, message.getTenantId());
		}
		return validator;
	}

	public void handle(DeviceMessage message) {
		RuleValidator validator = findRule(message);
		// validate returning true means the value keeps to the rule, so there is no alarm.
		if (validator == null || validator.validate(message.getValue())) {
			return;
		}
		Alarm alarm = message.toAlarm(validator);
		// The callback runs whether or not the alarm was stored. SMS go out only when add reports
		// it was stored.
		boolean added = SpringContextUtil.getBean(AlarmService.class).add(alarm);
		message.callback();
		if (added) {
			sendSms(alarm);
		}
	}

	private void sendSms(Alarm alarm) {
		// Without an elder row no SMS are sent; the tenant is taken from the elder, not from the
		// message.
		Oldman oldman = SpringContextUtil.getBean(OldmanService.class).selectById(alarm.getOldmanId());
		if (oldman == null) {
			return;
		}
		List<User> users = SpringContextUtil.getBean(UserService.class).selectbyTenant(oldman.getTenantId());
		AlarmSmsService smsService = SpringContextUtil.getBean(AlarmSmsService.class);
		// One SMS per user of the tenant that has a phone. This runs on the consumer thread, so
		// slow sends delay the queue.
		for (User user : users) {
			if (StringUtils.isNotEmpty(user.getPhone())) {
				smsService.sendAlarm(user.getPhone(), alarm, oldman);
			}
		}
	}
}
