/*
 * A list of report rows plus a count. total and rows are filled independently from the response,
 * so total need not equal rows.size(), and rows is null rather than empty when the key is missing.
 * There are no setters, so values arrive only by reflection, as with the Gson converter.
 */
package com.fendatec.starcampus.pojo.baobiao;

import java.util.List;

public class RibaoRP {
    private int total;
    private List<RowBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowBean> getRows() {
        return rows;
    }

    @Override
    public String toString() {
        return "RibaoRP{" +
                "total=" + total +
                ", rows=" + rows +
                '}';
    }

    /**
     * Amounts stay strings exactly as received, while the two counts are ints that read 0 when
     * absent. Summing amounts therefore requires parsing them first.
     */
    public static class RowBean {
        private String recordTime;
        private String schoolAbbreviation;
        private String accountName;
        private String successAmount;
        private int successNumber;
        private String refundAmount;
        private int refundNumber;
        private String finalSuccessAmount;
        private String serviceFee;
        private String netAmount;

        public String getRecordTime() {
            return recordTime;
        }

        public String getSchoolAbbreviation() {
            return schoolAbbreviation;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getSuccessAmount() {
            return successAmount;
        }

        public int getSuccessNumber() {
            return successNumber;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public int getRefundNumber() {
            return refundNumber;
        }

        public String getFinalSuccessAmount() {
            return finalSuccessAmount;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public String getNetAmount() {
            return netAmount;
        }
    }
}
