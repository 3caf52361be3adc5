/*
 * MQTT callback registered as a Spring component. When the connection is lost, it asks the
 * injected MqttPushClient to initialise again. It does nothing with incoming messages and logs
 * when a published message's delivery completes.
 */
package com.cyderen.nersing.mqtt;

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

    @Override
    public void connectionLost(Throwable cause) {
        //连接丢失后，一般在这里面进行重连
        log.debug("连接断开，进行重连");
        // Reconnection is left entirely to init(); this callback adds no retry loop or delay of
        // its own.
        client.init();
    }


    @Override
    public void messageArrived(String topic, MqttMessage message) {

    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        log.debug("deliveryComplete---------" + token.isComplete());
    }
}
