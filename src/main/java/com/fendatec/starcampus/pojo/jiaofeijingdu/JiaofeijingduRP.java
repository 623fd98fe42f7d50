/*
 * A read-only record of ids, labels, an end time and three int counts, filled by reflection.
 * Because it is Serializable it can travel in an Intent extra or a Bundle, which works because
 * every field is a String or an int.
 */
package com.fendatec.starcampus.pojo.jiaofeijingdu;

import java.io.Serializable;

public class JiaofeijingduRP implements Serializable {
    private String id;
    private String classId;
    private String title;
    private String schoolName;
    private String className;
    private String endTime;
    private int payCount;
    private int allCount;
    private int noPayCount;

    public String getId() {
        return id;
    }

    public String getClassId() {
        return classId;
    }

    public String getTitle() {
        return title;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getClassName() {
        return className;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getPayCount() {
        return payCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public int getNoPayCount() {
        return noPayCount;
    }
}
