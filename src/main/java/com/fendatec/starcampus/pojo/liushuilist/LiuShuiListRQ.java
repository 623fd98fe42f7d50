/*
 * A query filter with seven public string fields, offset included, all set together by the
 * constructor. toString prints each field in quotes, so a null field shows as 'null'.
 */
package com.fendatec.starcampus.pojo.liushuilist;

public class LiuShuiListRQ {
    public String offset;
    public String gradeId;
    public String classesName;
    public String beginTime;
    public String endTime;
    public String studentName;
    public String status;

    /**
     * Every parameter is a String, so the compiler cannot catch two swapped arguments. Pass them
     * in this order: offset, gradeId, classesName, beginTime, endTime, studentName, status.
     */
    public LiuShuiListRQ(String offset, String gradeId, String classesName, String beginTime, String endTime, String studentName, String status) {
        this.offset = offset;
        this.gradeId = gradeId;
        this.classesName = classesName;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.studentName = studentName;
        this.status = status;
    }

    @Override
    public String toString() {
        return "LiuShuiListRQ{" +
                "offset='" + offset + '\'' +
                ", gradeId='" + gradeId + '\'' +
                ", classesName='" + classesName + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", studentName='" + studentName + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
