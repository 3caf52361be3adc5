package com.cyderen.das.common;

public interface Constants extends com.cyderen.common.data.Constants{
	
	/** 心跳扫描间隔，10秒*/
	long HEARTBEAT_SCAN_INTERVAL = 10;

	/** 心跳超时时长 */
	long HEARTBEAT_EXPIRE_SECONDS = 60;

	/** 通用redis缓存过期时间 1天*/
	long GENERAL_REDIS_EXPIRE = 3600 * 24;

	/**设备数据（心率呼吸等）缓存20秒*/
	long DEVICE_DATA_REDIS_EXPIRE = 20;
	
	/**升级包 redis中缓存时长， 180 天*/
	long UPGRADE_PACKAGE_REDIS_EXPIRE = 3600 * 24 * 180;
	
	/**设备升级时的数据在redis中的缓存时长， 30 分钟*/
	long DEVICE_UPGRADE_DATA_REDIS_EXPIRE = 30 * 60;
	
	/**lx 报警分割时长，1小时*/
	long DEVICE_LX_ALARM_SPLIT_SECONDS = 60 * 60;
	
	/** 老人在床状态缓存key */
	String OLDMAN_BED_STATUS_KEY = "oldman_bed_status_%s_%s";
	
	/**Store key*/
	String OLDMAN_SLEEP_STORE_KEY = "oldman_sleep_store_key_%s";
	
	/**设备信息存储在缓存中的KEY值*/
	String CACHE_DEVICE_INFO_KEY = "device_sn_%s";
	
	/** 进入浅睡的时段 */
	int TO_LIGHT_SLEEP_PERIOD = 4 * 60;
	
	/** 进入深睡的时段 */
	int TO_DEEP_SLEEP_PERIOD = 5 * 60;
	
	/** 浅睡->清醒状态 走动分数 */
	int LIGHT_SLEEP_TO_AWAKE_MOVE_SCORE = 5;
	
	/** 深睡->浅睡状态 走动分数 */
	int DEEP_SLEEP_TO_LIGHT_SCORE = 1;

	/** WIFI设备升级时升级包每一包的长度 1024 */
	int DEVICE_UPGRADE_WIFI_PACKAGE_LENGTH = 1024;
	
	/** 移动网络设备升级时升级包每一包的长度 384 */
	int DEVICE_UPGRADE_MOBILE_PACKAGE_LENGTH = 384;
}
