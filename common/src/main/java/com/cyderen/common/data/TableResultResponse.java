/*
 * A BaseResponse for one page of rows: its data holds the total count, the rows and the page
 * count.
 */
package com.cyderen.common.data;

import java.util.List;

public class TableResultResponse<T> extends BaseResponse {

	/**
	 * This field shadows the parent's data; getData returns it, while BaseResponse's own data
	 * stays null.
	 */
	private TableData<T> data;

	public TableResultResponse() {
		super("success");
		// The empty page has total 0, null rows and 0 pages.
		this.data = new TableData<T>();
	}

	/**
	 * pages is taken as given, not worked out from total; for 25 rows shown 10 to a page, the
	 * caller passes 3.
	 */
	public TableResultResponse(long total, List<T> rows, int pages) {
		super("success");
		this.data = new TableData<T>(total, rows, pages);
	}

	@Override
	public TableData<T> getData() {
		return data;
	}

	public void setData(TableData<T> data) {
		this.data = data;
	}

	public static class TableData<T> {
		private long total;
		private List<T> rows;
		private int pages;

		public TableData() {
		}

		public TableData(long total, List<T> rows, int pages) {
			this.total = total;
			this.rows = rows;
			this.pages = pages;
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

		public int getPages() {
			return pages;
		}

		public void setPages(int pages) {
			this.pages = pages;
		}
	}
}
