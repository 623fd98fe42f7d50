/*
 * A read-only id and name pair, filled by reflection.
 */
package com.fendatec.starcampus.pojo.nianji;

public class NianjiRP {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
