/*
 * Three public strings, schoolCode, classId and userName, set together by the constructor and
 * still assignable afterwards.
 */
package com.fendatec.starcampus.pojo.banjiPhone;

public class BanjiPhoneRQ {
    public String schoolCode;
    public String classId;
    public String userName;

    public BanjiPhoneRQ(String schoolCode, String classId, String userName) {
        this.schoolCode = schoolCode;
        this.classId = classId;
        this.userName = userName;
    }
}
