/*
 * Thin wrappers over fastjson. toJson serializes any object to a string, and toList parses a JSON
 * array string into a list of the given class.
 */
package com.cyderen.common.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class JSONUtil {
    public static <T> String toJson(Object object) {

        return JSONObject.toJSONString(object);
    }

    public static <T> List<T> toList(String jsonArrayStr,Class<T> clz) {
       List<T> list = JSONArray.parseArray(jsonArrayStr, clz);
       return list;
    }
    

}
