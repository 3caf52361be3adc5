/*
 * Bundles the filters for an oldman summary lookup: tenant, sign type, a date range and a name.
 * Instances come only from newInstance, which passes its five arguments in the same order to the
 * private constructor; the setters still let each filter change later.
 */
package com.cyderen.saas.remote.org.dto;

public class OldmanSummaryQuery {
	private Integer tenantId;
	private Integer signType;
	/**
	 * Begin and end dates stay plain strings that are never parsed or checked here, so their
	 * format and order are left to the reader of the query.
	 */
	private String beginDate;
	private String endDate;
	private String name;
	
	public static OldmanSummaryQuery newInstance(Integer tenantId,Integer signType,String beginDate,
			String endDate,String name){
		return new OldmanSummaryQuery(tenantId,signType,beginDate,endDate,name);
	}

	private OldmanSummaryQuery(final Integer tenantId, final Integer signType, final String beginDate,
			final String endDate, final String name) {
		super();
		this.tenantId = tenantId;
		this.signType = signType;
		this.beginDate = beginDate;
		this.endDate = endDate;
		this.name = name;
	}

	public Integer getTenantId() {
		return tenantId;
	}

	public Integer getSignType() {
		return signType;
	}

	public String getBeginDate() {
		return beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getName() {
		return name;
	}

	public void setTenantId(final Integer tenantId) {
		this.tenantId = tenantId;
	}

	public void setSignType(final Integer signType) {
		this.signType = signType;
	}

	public void setBeginDate(final String beginDate) {
		this.beginDate = beginDate;
	}

	public void setEndDate(final String endDate) {
		this.endDate = endDate;
	}

	public void setName(final String name) {
		this.name = name;
	}
	

	
}
