/*
 * Plain holder for an image and a URL, with no behaviour.
 */
package com.velvodor.xdty.entity;

public class Banner {
    public String img;
    public String url;
}
