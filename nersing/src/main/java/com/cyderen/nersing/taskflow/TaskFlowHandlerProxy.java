/*
 * Dispatches task-flow completion to a handler chosen by the task's type. At startup, init
 * resolves each handler class by name, fetches its bean from the Spring context and stores it in a
 * static type-to-handler map. The static finish method then looks up the handler, so it works only
 * after this bean has been initialized.
 */
package com.cyderen.nersing.taskflow;

import com.cyderen.common.enums.TaskFlowType;
import com.cyderen.common.exception.UnSupportedOptException;
import com.cyderen.nersing.bean.TaskFlow;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component
public class TaskFlowHandlerProxy {

    /**
     * Static so the static finish can reach it; it is filled once by init.
     */
    private static Map<Integer, TaskFlowHandler> GENERATORS = new HashMap<>();
    
    @Autowired
    private ApplicationContext applicationContext;
  
    @PostConstruct
    private void init() {
        // 从spring容器中获取各处理器
        Map<Integer, String> handlerClassNames = new HashMap<>();
        handlerClassNames.put(TaskFlowType.DRUGS.getType(), "com.cyderen.nersing.taskflow.DrugsTaskFlowHandler");

        try {
            for (Map.Entry<Integer, String> entry : handlerClassNames.entrySet()) {
                GENERATORS.put(entry.getKey(), (TaskFlowHandler) applicationContext.getBean(Class.forName(entry.getValue())));
            }
        } catch (BeansException | ClassNotFoundException e) {
            // A missing class or bean makes init throw, which fails creation of this bean during
            // startup.
            throw new UnSupportedOptException();
        }
    }   
    
    public static void finish(TaskFlow taskFlow) {
    	TaskFlowHandler handler = GENERATORS.get(taskFlow.getType());
    	// Types with no registered handler are skipped, so TaskFlowService still writes the status
    	// change.
    	if (handler != null) {
    		handler.finish(taskFlow);
    	}
    }
    
}
