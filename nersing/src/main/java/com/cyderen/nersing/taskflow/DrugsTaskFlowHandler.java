/*
 * Registered as a Spring component so TaskFlowHandlerProxy can fetch it by class for drug-type
 * tasks.
 */
package com.cyderen.nersing.taskflow;

import com.cyderen.nersing.bean.TaskFlow;

import org.springframework.stereotype.Component;

@Component
public class DrugsTaskFlowHandler implements TaskFlowHandler {

	@Override
	public void finish(TaskFlow taskFlow) {
		//暂不处理 TODO
	}

}
