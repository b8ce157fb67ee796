package com.quanetia.m;

/**
 * One choice of the company size or industry pickers; the picker shows the name.
 */
public class BusinessServiceBean {
    public int id;
    public String name;

    public BusinessServiceBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
