/*
 * A count plus a list of RowsBean entries, each a read-only set of ids, labels, a student name, an
 * amount and a creation time, all strings. total and rows are filled independently, so total need
 * not equal rows.size().
 */
package com.fendatec.starcampus.pojo.liushuilist;

import java.util.List;

public class LiuShuiListRP {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    @Override
    public String toString() {
        // RowsBean has no toString of its own, so the rows print as class name and hash code
        // rather than their fields.
        return "LiuShuiListRP{" +
                "total=" + total +
                ", rows=" + rows +
                '}';
    }

    public static class RowsBean {
        private String id;
        private String billId;
        private String chargeType;
        private String chargeTypeDesc;
        private String schoolName;
        private String studentName;
        private String amount;
        private String createTime;

        public String getId() {
            return id;
        }

        public String getBillId() {
            return billId;
        }

        public String getChargeType() {
            return chargeType;
        }

        public String getChargeTypeDesc() {
            return chargeTypeDesc;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
