/*
 * Wraps a page of rows of any type T in a BaseResponse and adds a total count, a page count and a
 * RoomStateStatics tally. All of it lives in the inner TableData object that getData returns, so
 * callers read everything through it.
 */
package com.cyderen.saas.remote.org.dto;

import com.cyderen.common.data.BaseResponse;

import java.util.List;

public class RoomStateTableResultResponse<T> extends BaseResponse {
	/**
	 * A non-static inner class with its own type parameter; the outer constructors fill it with
	 * the outer T.
	 */
	class TableData<T>{
        long total;
        List<T> rows;
        int pages;
        
        RoomStateStatics statics;
        
		public int getPages() {
			return pages;
		}

		public void setPages(int pages) {
			this.pages = pages;
		}

		public TableData(long total, List<T> rows,int pages,RoomStateStatics statics) {
			super();
			this.total = total;
			this.rows = rows;
			this.pages = pages;
			this.statics = statics;
		}

		public TableData() {
			super();
		}

		public long getTotal() {
			return total;
		}
		public void setTotal(long total) {
			this.total = total;
		}
		public List<T> getRows() {
			return rows;
		}
		public void setRows(List<T> rows) {
			this.rows = rows;
		}

		public RoomStateStatics getStatics() {
			return statics;
		}

		public void setStatics(RoomStateStatics statics) {
			this.statics = statics;
		}
	}

	TableData<T> data;

    public RoomStateTableResultResponse(long total, List<T> rows,int pages,RoomStateStatics statics) {
        this.data = new TableData<>(total,rows,pages,statics);
    }

    /**
     * Starts with an empty TableData so the package-private total methods can write into it at
     * once.
     */
    public RoomStateTableResultResponse() {
		this.data = new TableData<>();
	}
    
    RoomStateTableResultResponse<T> total(int total){
    	this.data.setTotal(total);
    	return this;
    }
    
    /**
     * This overload stores rows; both overloads return this so calls can be chained.
     */
    RoomStateTableResultResponse<T> total(List<T> rows){
    	this.data.setRows(rows);
    	return this;
    }

	@Override
	public TableData<T> getData() {
		return data;
	}

	public void setData(TableData<T> data) {
		this.data = data;
	}

	
}
