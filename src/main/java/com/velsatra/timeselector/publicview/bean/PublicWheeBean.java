/*
 * Holds one wheel option, built empty or with id and name, and optionally with type. type has no
 * getter or setter, so it is read and written only through the public field.
 */
package com.velsatra.timeselector.publicview.bean;

/**
 * One wheel option: id is what is submitted, name what is shown; type carries an extra code.
 */
public class PublicWheeBean {
    public int id;
    public String name;
    public String type;

    public PublicWheeBean() {
    }

    public PublicWheeBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public PublicWheeBean(int id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
