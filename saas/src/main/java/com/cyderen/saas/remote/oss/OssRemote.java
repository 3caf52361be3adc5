/*
 * Declares a Feign client that sends a file upload as a multipart/form-data POST to /oss/upload on
 * the remote service named in @FeignClient, and returns the response body as a String. The nested
 * configuration supplies a form encoder that writes the MultipartFile as a form part and hands
 * other bodies to the wrapped SpringEncoder.
 */
package com.cyderen.saas.remote.oss;

import feign.codec.Encoder;
import feign.form.spring.SpringFormEncoder;

import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.support.SpringEncoder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

/**
 * oss服务上传文件
 */
@Service
@FeignClient(name = "aak-core-service", path = "/oss", configuration = OssRemote.MultipartSupportConfig.class)
public interface OssRemote {
    /**
     * fileName is optional and is sent as a query parameter. The file travels as the multipart
     * part named "file", so the consumes type must stay multipart for the form encoder to handle
     * it.
     */
    @PostMapping(value = "/upload", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    String upload(@RequestParam(value = "fileName", required = false) String fileName, @RequestPart(value = "file") MultipartFile file);

    @Configuration
    class MultipartSupportConfig {

        @Autowired
        private ObjectFactory<HttpMessageConverters> messageConverters;

        @Bean
        public Encoder feignFormEncoder() {
            // messageConverters is an ObjectFactory, so the converters are looked up lazily when
            // encoding happens, not when this bean is created.
            return new SpringFormEncoder(new SpringEncoder(messageConverters));
        }
    }
}
