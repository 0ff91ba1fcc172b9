/*
 * Empty type with no fields; HttpRequest creates one by default.
 */
package com.velvodor.xdty.entity;

public class HttpHead {
}
