/*
 * A read-only name, relationship and phone, all strings, filled by reflection because the class
 * has no setters.
 */
package com.fendatec.starcampus.pojo.banjiPhone;

public class BanjiPhone {
    private String name;
    private String relationship;
    private String phone;

    public String getName() {
        return name;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getPhone() {
        return phone;
    }
}
