/*
 * A task flow together with the elder it concerns (as nersing's GradeTaskFlowVO).
 */
package com.cyderen.app.vo;

import com.cyderen.app.bean.Oldman;
import com.cyderen.app.bean.TaskFlow;

public class GradeTaskFlowVO extends TaskFlow {
	private Oldman oldman;

	public Oldman getOldman() {
		return oldman;
	}

	public void setOldman(Oldman oldman) {
		this.oldman = oldman;
	}
}
