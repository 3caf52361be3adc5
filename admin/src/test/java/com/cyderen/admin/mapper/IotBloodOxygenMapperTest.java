/*
 * Starts the full Spring Boot application context and calls init with 100 on the injected
 * TenantMapper. The test asserts nothing, so it passes unless startup or init throws.
 */
package com.cyderen.admin.mapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest
public class IotBloodOxygenMapperTest {

    @Autowired
    private IotBloodOxygenMapper iotBloodOxygenMapper;

    @Autowired
    private TenantMapper tenantMapper;



    @Test
    public void test(){
        tenantMapper.init(100);
    }
}
