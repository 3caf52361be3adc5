/*
 * Creates four-character captcha codes, stores each through redisService under a prefixed key, and
 * checks one answer against it. Both generate methods build a fresh DefaultKaptcha from fixed
 * properties, draw the text, cache it through cacheKaptcha, and return it with the same key, as an
 * image or as plain text. isValid reads the code through getCachedRealCode, which also expires the
 * entry. So a second check on the same key finds nothing and fails.
 */
package com.cyderen.common.kaptcha;

import com.cyderen.common.cache.IRedisService;
import com.google.code.kaptcha.impl.DefaultKaptcha;

import java.awt.image.BufferedImage;
import java.util.Properties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import org.apache.commons.lang3.StringUtils;

public class KaptchaManager {
    /**
     * Passed as the lifetime argument of redisService.set, so its unit is whatever that service
     * uses.
     */
    private final Integer CACHE_EXPIRE = 1000;
    private IRedisService redisService;
    public KaptchaManager(IRedisService redisService) {
        this.redisService = redisService;
    }

    /**
     * 生成验证码图片
     */
    public ImgKaptcha generateImgKaptcha(String key) {
        DefaultKaptcha kaptcha = getDefaultKaptcha();
        String realCode = kaptcha.createText();
        cacheKaptcha(key,realCode);
        // The image is drawn from the same realCode that was cached, so the stored answer matches
        // what the user sees.
        return new ImgKaptcha(key,kaptcha.createImage(realCode));
    }

    /**
     * 生成验证码文本
     */
    public TextKaptcha generateTextKaptcha(String key) {
        DefaultKaptcha kaptcha = getDefaultKaptcha();
        String realCode = kaptcha.createText();
        cacheKaptcha(key,realCode);
        return new TextKaptcha(key,realCode);
    }

    public boolean isValid(String key,String text){
        String realCode = getCachedRealCode(key);
        // Fails when no code is cached for the key, e.g. it was never generated, was already
        // checked, or has expired.
        if(StringUtils.isBlank(realCode)) return false;
        // Exact, case-sensitive match, so "AbCd" against a cached "abcd" fails, and so does a null
        // text.
        if(realCode.equals(text)) return true;
        return false;
    }

    /**
     * Builds a new producer on every call, so generators share no state between requests.
     */
    private DefaultKaptcha getDefaultKaptcha(){
        DefaultKaptcha defaultKaptcha = new DefaultKaptcha();
        com.google.code.kaptcha.util.Config config = new com.google.code.kaptcha.util.Config(getKaptchaProperties());
        defaultKaptcha.setConfig(config);
        return defaultKaptcha;
    }

    private Properties getKaptchaProperties(){
        Properties properties = new Properties();
        properties.setProperty("kaptcha.border","no");
        properties.setProperty("kaptcha.border.color","105,179,90");
        properties.setProperty("kaptcha.textproducer.font.color","blue");
        properties.setProperty("kaptcha.image.width","110");
        properties.setProperty("kaptcha.image.height","40");
        properties.setProperty("kaptcha.textproducer.font.size","30");
        properties.setProperty("kaptcha.session.key","code");
        // Four characters per code, drawn on a 110 by 40 image in blue text of size 30 with no
        // border.
        properties.setProperty("kaptcha.textproducer.char.length","4");
        properties.setProperty("kaptcha.textproducer.font.names","宋体,楷体,微软雅黑");
        return properties;
    }

    private void cacheKaptcha(String key,String realCode){
        // The prefix keeps captcha entries apart from other keys held by the same redisService.
        redisService.set("GOOGLE_KAPTCHA_"+key,realCode,CACHE_EXPIRE.intValue());
    }

    // 取出后立即失效，验证码只能校验一次
    private String getCachedRealCode(String key){
        String code = redisService.get("GOOGLE_KAPTCHA_"+key);
        // Expiring with 0 right after the read makes each code single-use, whether or not the
        // check that follows succeeds.
        redisService.expire("GOOGLE_KAPTCHA_"+key,0L);
        return code;
    }

    /**
     * A non-static inner class, so it can only be created through a KaptchaManager instance.
     */
    @Getter @Setter @AllArgsConstructor
    public class TextKaptcha{
        String key;
        String text;
    }

    /**
     * Also non-static, pairing the caller's key with the rendered image while the text stays only
     * in the cache.
     */
    @Getter @Setter @AllArgsConstructor
    public class ImgKaptcha{
        String key;
        BufferedImage img;
    }


}
