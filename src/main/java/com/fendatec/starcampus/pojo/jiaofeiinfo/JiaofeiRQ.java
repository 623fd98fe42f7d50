/*
 * Two public strings, id and classId, set together by the constructor. toString quotes both and
 * prints 'null' for a missing one.
 */
package com.fendatec.starcampus.pojo.jiaofeiinfo;

public class JiaofeiRQ {
    public String id;
    public String classId;

    public JiaofeiRQ(String id, String classId) {
        this.id = id;
        this.classId = classId;
    }

    @Override
    public String toString() {
        return "JiaofeiRQ{" +
                "id='" + id + '\'' +
                ", classId='" + classId + '\'' +
                '}';
    }
}
