/*
 * Tracks devices, pushes commands to them over their Netty channels, and runs firmware upgrades
 * with Redis as shared state. A device counts as online while its key "org_device_heartbeat_<sn>"
 * exists; each heartbeat resets the key's 60-second expiry, and statusCheck marks a device offline
 * once the key has lapsed. An upgrade goes in this order: upgrade caches the firmware bytes per
 * version and stores a 30-minute task entry per SN. savePackageLength records the packet size the
 * device chose. sendPackage serves each packet the device asks for by id, and endUpgrade stores
 * the final status.
 */
package com.cyderen.das.service;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.oss.common.utils.IOUtils;
import com.cyderen.common.cache.IRedisService;
import com.cyderen.common.data.BaseResponse;
import com.cyderen.common.enums.UpgradeTaskStatus;
import com.cyderen.common.exception.InvalidRequestException;
import com.cyderen.common.service.BaseService;
import com.cyderen.common.util.ByteUtils;
import com.cyderen.common.util.FileUtil;
import com.cyderen.common.util.StringUtils;
import com.cyderen.das.bean.Device;
import com.cyderen.das.bean.DeviceEvent;
import com.cyderen.das.bean.DeviceUpgradeRecord;
import com.cyderen.das.bean.DeviceVersion;
import com.cyderen.das.dto.DeviceUploadingInfo;
import com.cyderen.das.dto.HeartBeat;
import com.cyderen.das.enums.DeviceOnLineStatus;
import com.cyderen.das.enums.EventDeviceType;
import com.cyderen.das.enums.EventType;
import com.cyderen.das.mapper.DeviceMapper;
import com.cyderen.das.socket.channel.ChannelMap;
import com.cyderen.das.socket.request.DevModeSetRequest;
import com.cyderen.das.socket.request.DevSocketIpSetRequest;
import com.cyderen.das.socket.request.DevUpgradeAckRequest;
import com.cyderen.das.socket.request.SerUpgradeData;
import com.cyderen.das.socket.request.SerUpgradeRequest;
import com.cyderen.das.socket.request.ServerRequest;
import com.cyderen.das.socket.server.IntelligentMattressProtocol;

import io.netty.channel.Channel;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CachePut;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DeviceService extends BaseService<DeviceMapper, Device> {
	
	private static final Logger log = LoggerFactory.getLogger(DeviceService.class);
	
	/**
	 * DEV_UPGRADE_PREFIX + sn holds the JSON task entry; DEV_UPGRADE_DATA_PREFIX + version holds
	 * the raw firmware bytes, e.g. "dev_upgrade_data_105".
	 */
	public final static String DEV_UPGRADE_PREFIX = "dev_upgrade_";
	public final static String DEV_UPGRADE_DATA_PREFIX = DEV_UPGRADE_PREFIX + "data_";
	
	@Autowired
	private DeviceMapper deviceMapper;
	
	@Autowired 
	IRedisService redisService;
	
	@Autowired
	DeviceEventService deviceEventService;
	
	@Autowired
	private DeviceVersionService deviceVersionService;
	
	@Autowired
	private DeviceUpgradeRecordService upgradeRecordService;

	public Device selectByMac(String mac) {
		return deviceMapper.selectByMac(mac);
	}
	
	/**
	 * Shares the "device_sn_" key space in saasCache with cache(), so a device put there is what
	 * later lookups by SN return.
	 */
	@Cacheable(key = "'device_sn_'+#sn",value = "saasCache")
	public Device selectBySN(String sn) {
		return deviceMapper.selectBySN(sn);
	}

	@Override
	public void updateSelectiveById(Device entity) {
		deviceMapper.updateByPrimaryKeySelective(entity);
	}
	
	public List<Device> selectByStatus(int status) {
		return deviceMapper.selectByStatus(status);
	}
	
	/**
	 * Synchronized so that two first heartbeats reaching this instance together cannot both find
	 * the key absent and both log an online event.
	 */
	synchronized public void onOffLine(HeartBeat heartBeat) {
		String sn = heartBeat.getTitle();
		String key = String.format("org_device_heartbeat_%s", sn);
		// A missing key means the device was offline or its key expired. That path writes an
		// online event, sets the status and stores the heartbeat; otherwise only the stored
		// heartbeat's effective time is refreshed and its 60-second expiry reset.
		if (StringUtils.isEmpty(redisService.get(key))) {
			Device device = selectBySN(sn);
			if (device == null) {
				// Nothing is written to Redis for an unknown SN, so every heartbeat from it
				// repeats the lookup and throws again.
				throw new InvalidRequestException();
			}
			
			DeviceEvent deviceEvent = new DeviceEvent();
			deviceEvent.setDeviceId(device.getId().longValue());
			deviceEvent.setDeviceName(device.getName());
			deviceEvent.setEventTime(new Date());
			deviceEvent.setEventType(EventType.NORMAL.getType());
			deviceEvent.setTenantId(device.getTenantId());
			deviceEvent.setDeviceType(EventDeviceType.DEVICE.getType());
			deviceEvent.setContent(String.format("设备[%s]上线了", device.getSerialNumber()));
			deviceEventService.insert(deviceEvent);
			
			// Only the id and status are set, so the selective update changes just the status
			// column.
			Device dbDevice = new Device();
			dbDevice.setId(device.getId());
			dbDevice.setStatus(DeviceOnLineStatus.ON_LINE.getStatus());
			this.updateSelectiveById(dbDevice);
			redisService.set(key, JSONObject.toJSONString(heartBeat), 60L);
		} else {
			HeartBeat hb = JSONObject.parseObject(redisService.get(key),HeartBeat.class);
			hb.setEffectiveTime(new Date());
			redisService.set(key, JSONObject.toJSONString(hb), 60L);
		}
		
	}
	
	/**
	 * Rolls back the record updates of the whole batch if an exception escapes; commands already
	 * written to device channels are not undone.
	 */
	@Transactional(rollbackFor = Exception.class)
	public void upgrade(String batchNo) {
		if (StringUtils.isEmpty(batchNo)) {
			return;
		}
		List<DeviceUpgradeRecord> records = upgradeRecordService.selectByBatchNo(batchNo);
		if (CollectionUtils.isEmpty(records)) {
			return;
		}
		for (DeviceUpgradeRecord deviceUpgradeRecord : records) {
			upgrade(deviceUpgradeRecord);
		}
	}
	
	public void upgrade(DeviceUpgradeRecord deviceUpgradeRecord) {
		// The record is marked upgrading before the package lookup, so a missing package still
		// moves it on to failed by SN.
		upgradeRecordService.updateUpgrading(deviceUpgradeRecord);
		DeviceVersion deviceVersion = deviceVersionService.loadById(deviceUpgradeRecord.getPackageId());
		if (deviceVersion == null) {
			log.error("升级包不存在，请重新选择.");
			upgradeRecordService.updateFail(deviceUpgradeRecord.getDeviceSn(), "升级包异常，请联系服务商.");
			return;
		}
		upgrade(deviceUpgradeRecord.getDeviceSn(), deviceVersion);
	}
	
	
	
	private void upgrade(String deviceSn, DeviceVersion deviceVersion) {
		
		log.debug("升级单个设备...");
		
		InputStream in = null;
		
		try {
			Channel channel = ChannelMap.getChannelBySn(deviceSn);
			if (channel == null) {
				log.error("设备[{}]与服务器网络断开，请在设备在线后重试.", deviceSn);
				upgradeRecordService.updateFail(deviceSn, "设备与服务器网络断开，请在设备在线后重试.");
				return;
			}
			// Firmware bytes are cached by version for 180 days (15,552,000 s). Only the first
			// upgrade of a version reads the file at getDownloadUrl; later ones, and sendPackage,
			// read from Redis.
			String dataStr = redisService.get(DEV_UPGRADE_DATA_PREFIX + deviceVersion.getVersion());
			byte[] data = null;
			if (StringUtils.isEmpty(dataStr)) {
				log.debug("开始读取升级包文件...");
				in = new FileInputStream(deviceVersion.getDownloadUrl());
				data = FileUtil.toByteArray(in);
				log.debug("读取升级包文件完毕...");
				redisService.set(DEV_UPGRADE_DATA_PREFIX + deviceVersion.getVersion(), data,180L * 24 * 3600);
			} else {
				data = redisService.getBytes(DEV_UPGRADE_DATA_PREFIX + deviceVersion.getVersion());
			}
			SerUpgradeRequest request = new SerUpgradeRequest();
			request.setSn(deviceSn);
			request.setFwLength(data.length);
			request.setFwTypte(deviceVersion.getType().byteValue());
			// The version string must be a plain decimal integer, e.g. "105" becomes 105; anything
			// else throws NumberFormatException, which the IOException handler does not catch.
			request.setVersion(Integer.parseInt(deviceVersion.getVersion()));
			// Check value computed by ByteUtils.getXor over the whole firmware starting at offset
			// 0.
			request.setBCCcheck(ByteUtils.getXor(data, 0));
			
			log.debug("将升级包内容缓存至redis中...");
			// Despite the log text, this stores the task entry (version plus an unset packet
			// size), not the firmware. It expires after 30 minutes, and statusCheck treats its
			// absence as a timed-out upgrade.
			redisService.set(DEV_UPGRADE_PREFIX + deviceSn, JSONObject.toJSONString(new DeviceUploadingInfo(deviceVersion.getVersion(), null)), 30L * 60);
			
			log.debug("开始向设备[{}]发送升级指令...", deviceSn);
			IntelligentMattressProtocol pro = new IntelligentMattressProtocol(request);
			// Only the upgrade announcement is sent here; packet data goes out later through
			// sendPackage.
			channel.writeAndFlush(pro.toSerReqBytes());
			log.debug("向设备发送升级指令完毕..");
			
		} catch (IOException e) {
			log.error(String.format("设备[%s]升级过程中，找不到升级包或升级包读取异常，升级包路径为[%s]", deviceSn,deviceVersion.getDownloadUrl()), e);
			// A missing or unreadable file marks the record failed; the finally block closes the
			// stream, which stays null when the bytes came from Redis.
			upgradeRecordService.updateFail(deviceSn, "升级包异常，请联系服务商.");
		} finally {
			IOUtils.safeClose(in);
		}
	}

	public void sendPackage(DevUpgradeAckRequest request) {
		
		log.debug("开始向设备[{}]发送数据包.", request.getSn());
		
		String deviceSn = request.getSn();
		// Requires the task entry stored by upgrade; an expired or absent entry ends the request
		// with only a log line.
		String deviceVersionStr = redisService.get(DEV_UPGRADE_PREFIX + deviceSn);
		if (StringUtils.isEmpty(deviceVersionStr)) {
			log.error("设备[{}]不存在升级任务.", deviceSn);
			return ;
		}
		DeviceUploadingInfo deviceVersion = JSONObject.parseObject(deviceVersionStr, DeviceUploadingInfo.class);
		
		byte[] bytes = redisService.getBytes(DEV_UPGRADE_DATA_PREFIX + deviceVersion.getVersion());
		byte[] willSend = null;
		int totalLength = bytes.length;
		// The packet id is zero-based and selects the byte range the device wants next.
		short index = request.getPacketId();
		
		log.debug("数据包序号："+index);

		// Falls back to 1024 bytes when the device never reported a size through
		// savePackageLength.
		Integer pageSize = deviceVersion.getPackageSize();
		if (pageSize == null) {
			pageSize = 1024;
		}
		if (pageSize <= 0 || index < 0) {
			log.error("设备[{}]数据包参数异常，包长度[{}]，序号[{}].", deviceSn, pageSize, index);
			return ;
		}
		// Ceiling division. With 2500 bytes and size 1024: 2500 / 1024 = 2, the remainder is 452,
		// so there are 3 packets. Ids 0 and 1 send 1024 bytes from offsets 0 and 1024; id 2 is the
		// last and sends 452 bytes from offset 2048.
		int totalPage =  totalLength / pageSize;
		totalPage = totalLength % pageSize == 0 ? totalPage : totalPage + 1;
		int pageNo = index + 1;
		if (totalPage == pageNo) {
			int lastLength = totalLength - index * pageSize;
			if (lastLength > 0) {
				willSend = new byte[lastLength];
				System.arraycopy(bytes, index * pageSize, willSend, 0, lastLength);
			}
		} else if (totalPage > pageNo){
			willSend = new byte[pageSize];
			System.arraycopy(bytes, index * pageSize, willSend, 0, pageSize);
		}
		SerUpgradeData serUpgradeData = new SerUpgradeData();
		serUpgradeData.setData(willSend);
		serUpgradeData.setPacketID(index);
		serUpgradeData.setSn(deviceSn);	
		// Each packet is written to whatever channel is currently registered for the SN.
		Channel channel = ChannelMap.getChannelBySn(deviceSn);
		IntelligentMattressProtocol pro = new IntelligentMattressProtocol(serUpgradeData);
		channel.writeAndFlush(pro.toSerReqBytes());
		
	}

	public void endUpgrade(DevUpgradeAckRequest request) {
		int status = request.getStatus();
		String sn = request.getSn();
		// Passes the status the device reported straight to the record service to close the
		// upgrade.
		upgradeRecordService.updateEndUpgrade(sn, status);
	}

	//同步设备信息，协议0x81
	public BaseResponse syncDeviceInfoReq(String sn) {
		return this.syncDeviceReq(sn, (byte) 0x81, new byte[]{});
	}
	//设备状态同步请求 0x82
	public BaseResponse syncDeviceStatusReq(String sn) {
		return this.syncDeviceReq(sn, (byte) 0x82, new byte[]{});
	}
	//设备时间同步请求 0x83，数据为8字节，高4字节补0，低4字节为秒级时间戳
	public BaseResponse syncDeviceTimeReq(String sn) {
		// Takes whole seconds since the epoch, turns them into a hex string, then into bytes. For
		// example, 1A2B3C4D becomes bytes 1A 2B 3C 4D, which the copy places at positions 4 to 7.
		Long time = new Date().getTime()/1000 ;
		String str = Long.toHexString(time);
		byte[] allTimeBytes = new byte[8];
		(allTimeBytes)[0] = 0;
		(allTimeBytes)[1] = 0;
		(allTimeBytes)[2] = 0;
		(allTimeBytes)[3] = 0;
		byte[] timeBytes = ByteUtils.hexStringToByte(str);
		System.arraycopy(timeBytes, 0, allTimeBytes, 4, timeBytes.length);
		return this.syncDeviceReq(sn, (byte) 0x83, allTimeBytes);
	}

	//心率呼吸床校准命令 0x85
	public BaseResponse syncDeviceCalibrationReq(String sn) {
		return this.syncDeviceReq(sn, (byte) 0x85, new byte[]{});
	}

	//模式设置下发命令
	public BaseResponse syncDeviceModeSetReq(String sn,DevModeSetRequest devModeSetRequest) {
		return this.syncDeviceReq(sn,devModeSetRequest);
	}
	//Socket IP设置命令
	public BaseResponse syncDeviceSocketIpSetReq(String sn,DevSocketIpSetRequest devSocketIpSetRequest) {
		return this.syncDeviceReq(sn,devSocketIpSetRequest);
	}
	
	//离线数据上报命令 0X8A;
	public BaseResponse syncDeviceOffLineDataUploadReq(String sn) {
		return this.syncDeviceReq(sn, (byte) 0x8A, new byte[]{});
	}

    /**
     * Used for requests that carry their own payload object; the SN is set on the protocol
     * separately before encoding.
     */
    private <T extends ServerRequest> BaseResponse syncDeviceReq(String sn, T params) {
        // The SN must be exactly 10 characters; otherwise a 400 is returned and nothing is encoded
        // or sent.
        if (sn == null || sn.length() != 10)
            return new BaseResponse(400, "sn 参数长度不正确", null);
        IntelligentMattressProtocol intelligentMattressProtocol = new IntelligentMattressProtocol(params);
        intelligentMattressProtocol.setSn(sn);
        Channel channel = ChannelMap.getChannelBySn(sn);
        byte[] deviceInfoCmdBytes = intelligentMattressProtocol.toSerReqBytes();
        // A null channel means no live connection is registered for the SN, reported as a 400
        // rather than thrown.
        if (channel != null) {
            channel.writeAndFlush(deviceInfoCmdBytes);
            return new BaseResponse("success");
        }
        return new BaseResponse(400,"设备号不存在或设备已离线", null);
    }

	/**
	 * Same checks and results as the overload above, but the frame is built from a raw command
	 * byte and payload bytes.
	 */
	private BaseResponse syncDeviceReq(String sn, byte reqType, byte[] params) {
		if(sn==null||sn.length()!=10)
			return new BaseResponse(400,"sn 参数长度不正确", null);
		IntelligentMattressProtocol intelligentMattressProtocol = new IntelligentMattressProtocol(sn,reqType, params);
		Channel channel = ChannelMap.getChannelBySn(sn);
		byte[] deviceInfoCmdBytes = intelligentMattressProtocol.toSerReqBytes();
		if(channel!=null) {
			channel.writeAndFlush(deviceInfoCmdBytes);
			return new BaseResponse("success");
		}
		return new BaseResponse(400,"设备号不存在或设备已离线", null);
	}

	public void getClientInfo(String sn) {
	}

	/**
	 * Returns its argument unchanged so that Spring overwrites the cache entry keyed by the
	 * device's serialNumber with it.
	 */
	@CachePut(key = "'device_sn_'+#device.serialNumber",value = "saasCache")
	public Device cache(Device device) {
		return device;
	}

	/**
	 * Stores the packet size the device asked for in the task entry, which also restarts its
	 * 30-minute expiry. A zero or negative value is later rejected by sendPackage.
	 */
	public void savePackageLength(String sn, short length) {
		String deviceVersionStr = redisService.get(DEV_UPGRADE_PREFIX + sn);
		if (StringUtils.isEmpty(deviceVersionStr)) {
			log.error("设备[{}]不存在升级任务.", sn);
			return ;
		}
		DeviceUploadingInfo deviceVersion = JSONObject.parseObject(deviceVersionStr, DeviceUploadingInfo.class);
		deviceVersion.setPackageSize((int)length);
		redisService.set(DEV_UPGRADE_PREFIX + sn , JSONObject.toJSONString(deviceVersion), 30L * 60);
	}

	/**
	 * Reconciles every device the database lists as online with Redis. An expired heartbeat key
	 * yields an offline event and status; an upgrade still at BEGIN whose task entry has expired
	 * is marked failed with a timeout message.
	 */
	public void statusCheck() {
		List<Device> devices = selectByStatus(DeviceOnLineStatus.ON_LINE.getStatus());
		if (CollectionUtils.isEmpty(devices)) {
			return ;
		}
		devices.forEach(device -> {
			Device dbDevice = new Device();
			String key = String.format("org_device_heartbeat_%s", device.getSerialNumber());
			if (StringUtils.isEmpty(redisService.get(key))) {
				DeviceEvent deviceEvent = new DeviceEvent();
				deviceEvent.setDeviceId(device.getId().longValue());
				deviceEvent.setDeviceName(device.getName());
				deviceEvent.setEventTime(new Date());
				deviceEvent.setEventType(EventType.NORMAL.getType());
				deviceEvent.setTenantId(device.getTenantId());
				deviceEvent.setDeviceType(EventDeviceType.DEVICE.getType());
				deviceEvent.setContent(String.format("设备[%s]下线了", device.getSerialNumber()));
				deviceEventService.insert(deviceEvent);
				dbDevice.setId(device.getId());
				dbDevice.setStatus(DeviceOnLineStatus.OFF_LINE.getStatus());
			} else {
				dbDevice.setId(device.getId());
				dbDevice.setStatus(DeviceOnLineStatus.ON_LINE.getStatus());
			}
			if (device.getUpgradeStatus() != null && device.getUpgradeStatus() == UpgradeTaskStatus.BEGIN.getStatus()) {
				String deviceVersionStr = redisService.get(DEV_UPGRADE_PREFIX + device.getSerialNumber());
				if (StringUtils.isEmpty(deviceVersionStr)) {
					upgradeRecordService.updateFail(device.getSerialNumber(),"升级任务超时");
				}
			}
			// The update runs for every device checked, rewriting the online status even when
			// nothing changed.
			this.updateSelectiveById(dbDevice);
		});

	}
}
