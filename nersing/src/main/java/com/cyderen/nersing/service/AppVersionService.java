/*
 * App release records through BaseService, plus one mapper query for the latest version of a given
 * app type.
 */
package com.cyderen.nersing.service;

import com.cyderen.common.service.BaseService;
import com.cyderen.nersing.bean.AppVersion;
import com.cyderen.nersing.mapper.AppVersionMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppVersionService extends BaseService<AppVersionMapper, AppVersion> {
    @Autowired
    private AppVersionMapper appVersionMapper;
    
    /**
     * appType is a primitive int, so a null type cannot reach the mapper.
     */
    public AppVersion selectLastVersion(int appType) {
    		return appVersionMapper.selectLastVersion(appType);
    }
    
}
