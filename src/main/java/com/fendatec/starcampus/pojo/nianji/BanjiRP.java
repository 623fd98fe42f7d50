/*
 * A read-only classesId and classesName pair, filled by reflection.
 */
package com.fendatec.starcampus.pojo.nianji;

public class BanjiRP {
    private String classesId;
    private String classesName;

    public String getClassesId() {
        return classesId;
    }

    public String getClassesName() {
        return classesName;
    }
}
