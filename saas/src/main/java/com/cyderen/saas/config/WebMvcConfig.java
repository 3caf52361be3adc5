/*
 * Registers LoginInterceptor for the program's /api endpoints.
 */
package com.cyderen.saas.config;

import com.cyderen.saas.interceptor.LoginInterceptor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class WebMvcConfig implements WebMvcConfigurer {

    /**
     * The interceptor is injected rather than created here, so the registered instance is the
     * Spring bean with its own dependencies in place.
     */
    @Autowired
    private LoginInterceptor loginInterceptor;

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // The pattern matches paths under /api at any depth; requests on other paths skip
        // LoginInterceptor.
        registry.addInterceptor(loginInterceptor).addPathPatterns("/api/**");
    }
}
