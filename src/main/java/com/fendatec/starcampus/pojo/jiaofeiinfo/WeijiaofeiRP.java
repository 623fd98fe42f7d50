/*
 * Holds one name, read-only and filled by reflection.
 */
package com.fendatec.starcampus.pojo.jiaofeiinfo;

public class WeijiaofeiRP {
    private String name;

    public String getName() {
        return name;
    }
}
