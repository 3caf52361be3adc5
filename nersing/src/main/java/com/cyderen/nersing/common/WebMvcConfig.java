/*
 * 注册登录拦截器: 除 /error 外的所有请求都先经 LoginInterceptor 检查会话。
 */
package com.cyderen.nersing.common;

import com.cyderen.nersing.interceptor.LoginInterceptor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class WebMvcConfig implements WebMvcConfigurer {

    /**
     * The interceptor is injected rather than built with new, so it is the Spring bean whose own
     * SecurityManager field has been filled in.
     */
    @Autowired
    private LoginInterceptor loginInterceptor;

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // Excluding /error lets Spring's error dispatch write an error body without needing a
        // SESSION_ID header.
        registry.addInterceptor(loginInterceptor).addPathPatterns("/**").excludePathPatterns("/error");
    }
}
