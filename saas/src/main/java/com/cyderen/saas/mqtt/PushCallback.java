/*
 * Receives MQTT client events from the Paho library: a lost connection triggers a fresh init on
 * the injected MqttPushClient, and completed deliveries are logged at debug level.
 */
package com.cyderen.saas.mqtt;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PushCallback implements MqttCallback {

    private static final Logger log = LoggerFactory.getLogger(PushCallback.class);
    @Autowired
    private MqttPushClient client;

    public void connectionLost(Throwable cause) {
        // 连接丢失后，一般在这里面进行重连
        log.debug("连接断开，进行重连");
        // Recovery rests entirely on init(); nothing here retries, backs off or catches a failure
        // from it.
        client.init();
    }

    public void deliveryComplete(IMqttDeliveryToken token) {
        log.debug("deliveryComplete---------" + token.isComplete());
    }

    public void messageArrived(String topic, MqttMessage message) {
    }
}
