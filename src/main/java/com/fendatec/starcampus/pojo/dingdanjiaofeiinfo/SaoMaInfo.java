/*
 * Details of one scan payment, read-only through getters and filled by reflection. Every field,
 * amount included, is a string, so a missing key reads as null.
 */
package com.fendatec.starcampus.pojo.dingdanjiaofeiinfo;

public class SaoMaInfo {
    /**
     * JiaoFeiPingZActivity shows this as the voucher heading and payTypeDesc as the pay type.
     */
    private String chargeTypeDesc;
    private String createTime;
    private String studentName;
    private String studentIdNo;
    private String phone;
    private String chargeId;
    private String payChargeId;
    private String payTypeDesc;
    private String amount;
    private String remark;

    public String getChargeTypeDesc() {
        return chargeTypeDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentIdNo() {
        return studentIdNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getChargeId() {
        return chargeId;
    }

    public String getPayChargeId() {
        return payChargeId;
    }

    public String getPayTypeDesc() {
        return payTypeDesc;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemark() {
        return remark;
    }
}
