/*
 * Extends SysStatics with one Integer result. from copies the source's func, funcGroup, id, label,
 * order and other values into a new instance and leaves result null for the caller to set.
 */
package com.cyderen.common.statics;

import com.cyderen.common.bean.SysStatics;

public class SingleResultStatics extends SysStatics{
	
	private Integer result;
	
	public static SingleResultStatics from(SysStatics statics){
		SingleResultStatics singleResultStatics = new SingleResultStatics();
		 singleResultStatics.setFunc(statics.getFunc());
		 singleResultStatics.setFuncGroup(statics.getFuncGroup());
		 singleResultStatics.setId(statics.getId());
		 singleResultStatics.setLabel(statics.getLabel());
		 singleResultStatics.setOrder(statics.getOrder());
		 singleResultStatics.setOther(statics.getOther());
		 return singleResultStatics;
	 }

	public Integer getResult() {
		return result;
	}
	
	public void setResult(Integer result) {
		this.result = result;
	}
	
	
}
