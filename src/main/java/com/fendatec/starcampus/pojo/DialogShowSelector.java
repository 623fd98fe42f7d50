/*
 * Holds an id, a type and a name, all set in the constructor; nothing in the class changes them
 * later.
 */
package com.fendatec.starcampus.pojo;

public class DialogShowSelector {
    private String id;
    private String type;
    private String name;

    public DialogShowSelector(String id, String type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
