/*
 * Pairs a string flag with a payload of any type.
 */
package com.velvodor.xdty.entity;

public class MessageEvent<T> {
    public String flag;
    public T object;

    public MessageEvent(String flag, T object) {
        this.flag = flag;
        this.object = object;
    }


}
