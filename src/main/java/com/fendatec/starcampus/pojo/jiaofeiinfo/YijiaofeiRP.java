/*
 * A read-only id, name and pay time, all strings filled by reflection because there are no
 * setters.
 */
package com.fendatec.starcampus.pojo.jiaofeiinfo;

public class YijiaofeiRP {
    private String id;
    private String name;
    private String payTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPayTime() {
        return payTime;
    }
}
