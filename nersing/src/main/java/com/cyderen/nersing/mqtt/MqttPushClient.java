/*
 * 连接 MQTT 服务器 (Eclipse Paho) 并向主题发布消息; 启动时连接, 断线时由 PushCallback 调用 init 重连。
 */
package com.cyderen.nersing.mqtt;

import javax.annotation.PostConstruct;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class MqttPushClient {

    private static final Logger log = LoggerFactory.getLogger(MqttPushClient.class);

    @Value("${mqtt.host}")
    private String host;
    @Value("${mqtt.client-id}")
    private String clientId;
    /**
     * Both default to empty; an empty username means connecting without credentials.
     */
    @Value("${mqtt.username:}")
    private String username;
    @Value("${mqtt.password:}")
    private String password;
    /**
     * Paho reads the connection timeout and the keep-alive interval in seconds, so the defaults
     * are 10 s and 20 s.
     */
    @Value("${mqtt.timeout:10}")
    private int timeout;
    @Value("${mqtt.keepalive:20}")
    private int keepalive;

    @Autowired
    private PushCallback pushCallback;

    /**
     * Created on the first init and reused afterwards; later calls only redo its connection.
     */
    private MqttClient client;

    /**
     * 连接(或重连)服务器
     */
    @PostConstruct
    public synchronized void init() {
        // init is synchronized so that a startup call, a reconnect from PushCallback and a publish
        // cannot race to build two clients or connect twice.
        try {
            if (client == null) {
                client = new MqttClient(host, clientId, new MemoryPersistence());
                // The callback is attached before connect, so a lost connection reaches
                // PushCallback from the first session on.
                client.setCallback(pushCallback);
            }
            if (client.isConnected()) {
                return;
            }
            MqttConnectOptions options = new MqttConnectOptions();
            // A clean session makes the broker keep no subscriptions or queued messages for this
            // client id between connections.
            options.setCleanSession(true);
            if (!username.isEmpty()) {
                options.setUserName(username);
                options.setPassword(password.toCharArray());
            }
            options.setConnectionTimeout(timeout);
            options.setKeepAliveInterval(keepalive);
            client.connect(options);
            log.info("MQTT已连接: {}", host);
        } catch (MqttException e) {
            log.error("MQTT连接失败: " + host, e);
        }
    }

    /**
     * 发布消息
     */
    public void publish(String topic, MqttMessage message) {
        try {
            if (client == null || !client.isConnected()) {
                init();
            }
            client.publish(topic, message);
        } catch (MqttException e) {
            // Publish errors are logged and swallowed, so callers cannot tell whether the message
            // went out.
            log.error("MQTT发布失败, 主题: " + topic, e);
        }
    }
}
