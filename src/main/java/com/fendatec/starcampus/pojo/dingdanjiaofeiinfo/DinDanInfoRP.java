/*
 * Details of one paid order: single values plus two item lists. Only title and payType are public
 * and have no getters; the rest are private and read through getters. Nothing in the class sets
 * the private fields, so they are filled by reflection, as with the Gson converter, and keys
 * missing from the JSON leave them null.
 */
package com.fendatec.starcampus.pojo.dingdanjiaofeiinfo;

import java.util.List;

public class DinDanInfoRP {
    /**
     * JiaoFeiPingZActivity reads these two fields directly and uses title as the voucher heading.
     */
    public String title;
    public String payType;
    private String schoolDesc;
    private String payTime;
    private String studentName;
    private String payName;
    private String chargeId;
    private String payChargeId;
    private String amount;
    private List<CheckListBean> checkList;
    private List<MultiListBean> multiList;

    public String getSchoolDesc() {
        return schoolDesc;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getPayName() {
        return payName;
    }

    public String getChargeId() {
        return chargeId;
    }

    public String getPayChargeId() {
        return payChargeId;
    }

    public String getAmount() {
        return amount;
    }

    public List<CheckListBean> getCheckList() {
        return checkList;
    }

    public List<MultiListBean> getMultiList() {
        return multiList;
    }

    public static class CheckListBean {
        private String checkDesc;
        private String amount;

        /**
         * Unlike MultiListBean, CheckListBean can also be built in code from a description and an
         * amount.
         */
        public CheckListBean(String checkDesc, String amount) {
            this.checkDesc = checkDesc;
            this.amount = amount;
        }

        public String getCheckDesc() {
            return checkDesc;
        }

        public String getAmount() {
            return amount;
        }
    }

    public static class MultiListBean {
        private String bigCheckDesc;
        private String checkDesc;
        private String amount;

        public String getBigCheckDesc() {
            return bigCheckDesc;
        }

        public String getCheckDesc() {
            return checkDesc;
        }

        public String getAmount() {
            return amount;
        }
    }
}
