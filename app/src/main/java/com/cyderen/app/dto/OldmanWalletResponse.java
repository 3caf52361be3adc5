/*
 * Response body for one page of cost records that also carries a balance. The constructor packs
 * total, rows, pages and balance into a nested TableData. getData overrides the BaseResponse
 * getter to return that typed table.
 */
package com.cyderen.app.dto;

import com.cyderen.app.vo.OldmanCostRecordVO;
import com.cyderen.common.data.BaseResponse;

import java.util.List;

public class OldmanWalletResponse extends BaseResponse{

    /**
     * Set only by the constructor or by setData; getData returns it as is.
     */
    TableData<OldmanCostRecordVO> data;


    public OldmanWalletResponse(long total, List<OldmanCostRecordVO> rows, int pages, String balance) {
        data = new TableData<>(total, rows, pages, balance);
    }


    @Override
    public TableData<OldmanCostRecordVO> getData() {
        return data;
    }

    public void setData(
            TableData<OldmanCostRecordVO> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so a TableData can only be created through an enclosing
     * OldmanWalletResponse, as the constructor does.
     */
    class TableData<T> {
        long total;
        List<T> rows;
        int pages;
        /**
         * Kept as a String exactly as the caller supplied it; nothing here parses or formats it.
         */
        String balance;

        public long getTotal() {
            return total;
        }

        public List<T> getRows() {
            return rows;
        }

        public int getPages() {
            return pages;
        }

        public String getBalance() {
            return balance;
        }

        public void setTotal(long total) {
            this.total = total;
        }

        public void setRows(List<T> rows) {
            this.rows = rows;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public TableData(long total, List<T> rows, int pages, String balance) {
            this.total = total;
            this.rows = rows;
            this.pages = pages;
            this.balance = balance;
        }
    }
}
