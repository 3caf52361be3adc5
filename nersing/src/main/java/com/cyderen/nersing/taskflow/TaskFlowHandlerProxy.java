package com.cyderen.nersing.taskflow;

import com.cyderen.common.exception.UnSupportedOptException;
import com.cyderen.nersing.bean.TaskFlow;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component
public class TaskFlowHandlerProxy {

    private static List<TaskFlowHandler> GENERATORS = new ArrayList<>();
    
    @Autowired
    private ApplicationContext applicationContext;
  
    @PostConstruct
    private void init() {
        // 从spring容器中获取各处理器
        List<String> list = new ArrayList<>();
        list.add("com.cyderen.nersing.taskflow.DrugsTaskFlowHandler");

        try {
            for (String generatorClass : list) {
                GENERATORS.add((TaskFlowHandler) applicationContext.getBean(Class.forName(generatorClass)));
            }
        } catch (BeansException | ClassNotFoundException e) {
            throw new UnSupportedOptException();
        }
    }   
    
    public static void finish(TaskFlow taskFlow) {
    	TaskFlowHandler handler = GENERATORS.get(taskFlow.getType());
    	handler.finish(taskFlow);
    }
    
}
