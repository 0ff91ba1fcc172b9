/*
 * Request wrapper with a head and a mutable data map, both non-null unless a null head is passed
 * in.
 */
package com.velvodor.xdty.entity;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest {
    public HttpHead head = new HttpHead();
    public Map<String, Object> data = new HashMap<>();

    public HttpRequest() {
    }

    public HttpRequest(HttpHead head) {
        this.head = head;
    }
}
