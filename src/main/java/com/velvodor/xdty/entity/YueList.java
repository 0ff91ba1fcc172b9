/*
 * Response that carries a list of Yue on top of HttpResponse's fields.
 */
package com.velvodor.xdty.entity;

import java.util.List;

public class YueList extends HttpResponse {

    public List<Yue> yues;
}
