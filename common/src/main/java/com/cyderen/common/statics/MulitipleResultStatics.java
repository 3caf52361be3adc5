/*
 * Extends SysStatics with a list of MulitipleResult values. from builds a new instance carrying a
 * source SysStatics's func, funcGroup, id, label, order and other values.
 */
package com.cyderen.common.statics;

import com.cyderen.common.bean.SysStatics;

import java.util.List;

public class MulitipleResultStatics extends SysStatics{
	
	 private List<MulitipleResult> results;
	 
	 /**
	  * results is not copied or set here, so it stays null until setResults is called.
	  */
	 public static MulitipleResultStatics from(SysStatics statics){
		 MulitipleResultStatics resultStatics = new MulitipleResultStatics();
		 resultStatics.setFunc(statics.getFunc());
		 resultStatics.setFuncGroup(statics.getFuncGroup());
		 resultStatics.setId(statics.getId());
		 resultStatics.setLabel(statics.getLabel());
		 resultStatics.setOrder(statics.getOrder());
		 resultStatics.setOther(statics.getOther());
		 return resultStatics;
	 }

	public List<MulitipleResult> getResults() {
		return results;
	}

	public void setResults(List<MulitipleResult> results) {
		this.results = results;
	}
}
