package com.cyderen.nersing.taskflow;

import com.cyderen.nersing.bean.TaskFlow;

public interface TaskFlowHandler {

	/**
	 * 完成
	  * @Title: finish
	  * @param @param taskFlow
	  * @return void
	 */
	void finish(TaskFlow taskFlow);
	
}
