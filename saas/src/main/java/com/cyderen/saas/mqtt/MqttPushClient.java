/*
 * 连接 MQTT 服务器 (Eclipse Paho); 启动时连接, 断线时由 PushCallback 调用 init 重连。
 */
package com.cyderen.saas.mqtt;

import java.util.Timer;
import java.util.TimerTask;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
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

    @Autowired
    private PushCallback pushCallback;

    private MqttClient client;

    /**
     * Daemon timer, so pending reconnect attempts never keep the JVM alive; destroy cancels it.
     */
    private final Timer retryTimer = new Timer("mqtt-reconnect", true);

    /**
     * 连接(或重连)服务器
     */
    @PostConstruct
    public synchronized void init() {
        try {
            // The client is built once and reused on every retry; if its constructor throws,
            // client stays null and the next attempt builds it again.
            if (client == null) {
                client = new MqttClient(host, clientId, new MemoryPersistence());
                client.setCallback(pushCallback);
            }
            // Returning early makes a repeated call harmless, such as a retry firing after a
            // reconnect has already succeeded.
            if (client.isConnected()) {
                return;
            }
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(true);
            client.connect(options);
            log.info("MQTT已连接: {}", host);
        } catch (MqttException e) {
            // The failure is logged, not thrown, so startup goes on without a server; each failed
            // attempt schedules one more, CONNECTION_TIMEOUT_DEFAULT seconds later (times 1000 for
            // the timer's milliseconds).
            log.error("MQTT连接失败: " + host, e);
            retryTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer thread; init being synchronized keeps it from overlapping
                    // a call from elsewhere.
                    init();
                }
            }, MqttConnectOptions.CONNECTION_TIMEOUT_DEFAULT * 1000L);
        }
    }

    @PreDestroy
    public void destroy() {
        retryTimer.cancel();
    }
}
