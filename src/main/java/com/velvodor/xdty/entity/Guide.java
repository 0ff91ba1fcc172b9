/*
 * Holds one string field, where, and has no behaviour.
 */
package com.velvodor.xdty.entity;

public class Guide {
    public String where;
}
