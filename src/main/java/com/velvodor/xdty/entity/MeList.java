/*
 * Response with a generic list payload on top of HttpResponse's result fields.
 */
package com.velvodor.xdty.entity;

import java.util.List;

public class MeList<T> extends HttpResponse {
    public List<T> list;
}
