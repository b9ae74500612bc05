/*
 * Plain mutable holder with no checks: every setter stores its argument as given, so name may be
 * null and id may be any int until a deck builder sets them.
 */
package com.belrevia.truthordare;

/**
 * One card of a deck: a truth or a dare, its position in the level's source array and its text.
 */
public class DataBean {

    private boolean truth;
    private int id;
    private String name;

    public boolean isTruth() {
        return truth;
    }

    public void setTruth(boolean truth) {
        this.truth = truth;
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
