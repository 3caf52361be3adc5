/*
 * Decodes a device reply giving the upgrade packet payload length. The high and low bytes are
 * taken from content bytes 0 and 1 and stored separately.
 * DevUpgradeDataInfoAckRequest.getPackageLength joins them into one number.
 */
package com.cyderen.das.socket.parser;

import com.cyderen.das.socket.request.DevUpgradeDataInfoAckRequest;
import com.cyderen.das.socket.server.IntelligentMattressProtocol;

public class DevUpgradeDataInfoAckParser extends BaseRequestParser {

    @Override
    public DevUpgradeDataInfoAckRequest parse(IntelligentMattressProtocol intelligentMattressProtocol) {
        byte[] bytes = intelligentMattressProtocol.getContent();
        DevUpgradeDataInfoAckRequest devUpgradeDataInfoAckRequest = new DevUpgradeDataInfoAckRequest();
        super.parseCommon(intelligentMattressProtocol,devUpgradeDataInfoAckRequest);
        devUpgradeDataInfoAckRequest.setDataLengthH(bytes[0]);                    //每个包的有效负载，不包含包ID和校验字节
        devUpgradeDataInfoAckRequest.setDataLengthL(bytes[1]);                    //每个包的有效负载，不包含包ID和校验字节
        return devUpgradeDataInfoAckRequest;
    }
}
