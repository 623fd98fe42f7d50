/*
 * Holds a grade id and a school code, set together by the constructor or one at a time by setters,
 * with a toString that lists both.
 */
package com.fendatec.starcampus.pojo.nianji;

public class BanjiRQ {
    public String gradeId;


    public String schoolCode;

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }



    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    /**
     * There is no no-argument constructor, so both values must be given when the object is
     * created, though either may be null.
     */
    public BanjiRQ(String gradeId, String schoolCode) {
        this.gradeId = gradeId;

        this.schoolCode = schoolCode;
    }

    @Override
    public String toString() {
        return "BanjiRQ{" +
                "gradeId='" + gradeId + '\'' +

                ", schoolCode='" + schoolCode + '\'' +
                '}';
    }
}
