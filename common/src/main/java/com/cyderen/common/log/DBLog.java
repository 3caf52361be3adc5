/*
 * The login-log writer: entries offered to its queue are handed, one at a time on its own thread,
 * to the log service it was last given. Each program holds one instance and starts it once.
 */
package com.cyderen.common.log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DBLog extends Thread {
	private static final Logger log = LoggerFactory.getLogger(DBLog.class);
	private static final DBLog instance = new DBLog();

	private final BlockingQueue<Object> queue = new LinkedBlockingQueue<Object>();
	private volatile ILogService logService;
	private boolean started;

	protected DBLog() {
		super("DBLog");
		setDaemon(true);
	}

	public static DBLog getInstance() {
		return instance;
	}

	@Override
	public synchronized void start() {
		if (!started) {
			started = true;
			super.start();
		}
	}

	public DBLog setLogService(ILogService<?> logService) {
		this.logService = logService;
		return this;
	}

	public void offerQueue(Object entry) {
		queue.offer(entry);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void run() {
		while (true) {
			Object entry;
			try {
				entry = queue.take();
			} catch (InterruptedException e) {
				return;
			}
			ILogService service = logService;
			if (service == null) {
				log.warn("日志服务未设置, 丢弃日志: {}", entry);
				continue;
			}
			try {
				service.saveLog(entry);
			} catch (Exception e) {
				log.error("保存日志失败", e);
			}
		}
	}
}
