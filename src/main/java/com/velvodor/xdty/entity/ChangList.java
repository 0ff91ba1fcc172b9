/*
 * Pairs a list of Chang records with a list of Banner records.
 */
package com.velvodor.xdty.entity;

import java.util.List;

public class ChangList {
    public List<Chang> changs;
    public List<Banner> banners;
}
