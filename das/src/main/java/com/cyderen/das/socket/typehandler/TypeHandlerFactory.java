/*
 * Maps a device type code to a shared TypeHandler instance. On the first call, every class in the
 * static code-to-class table is created by reflection under the class lock, and later calls only
 * do a lookup. A code with no entry returns null, so callers must check for it.
 */
package com.cyderen.das.socket.typehandler;

import com.cyderen.common.exception.UnSupportedOptException;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TypeHandlerFactory {

    private static final Logger log = LoggerFactory.getLogger(TypeHandlerFactory.class);

    private static Map<String,String> INIT_HANDLER_CLASS_MAP = new HashMap<>();

    private static Map<String, TypeHandler> HANDLER_MAP = new HashMap<>();

    static{
        INIT_HANDLER_CLASS_MAP.put("01","com.cyderen.das.socket.typehandler.MattressTypeHandler");
        INIT_HANDLER_CLASS_MAP.put("04","com.cyderen.das.socket.typehandler.ToiletMatTypeHandler");
    }

    public static synchronized TypeHandler getHandler(String type){
        // The map counts as ready as soon as it has any entry, so a failure partway through leaves
        // earlier handlers in place and later calls never create the rest.
        if(HANDLER_MAP.size()==0){
            for(Map.Entry<String, String> entry : INIT_HANDLER_CLASS_MAP.entrySet()) {
                try {
                    // Each instance is reused across all requests and threads, so handlers must
                    // not hold per-request state.
                    HANDLER_MAP.put(entry.getKey(),(TypeHandler) Class.forName(entry.getValue()).newInstance());
                } catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
                    log.error("Type Handler Error.",e);
                    throw new UnSupportedOptException();
                }
            }
        }
        return HANDLER_MAP.get(type);
    }
}
