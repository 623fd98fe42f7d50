/*
 * A filter built through setters. The empty constructor leaves offset at 0 and the three strings
 * null until they are set, and the public fields can also be assigned directly.
 */
package com.fendatec.starcampus.pojo.baobiao;

public class RibaoRQ {
    public int offset;
    public String schoolCode;
    public String beginTime;
    public String endTime;

    public RibaoRQ() {
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
