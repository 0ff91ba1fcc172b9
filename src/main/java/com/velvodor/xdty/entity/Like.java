/*
 * Serializable record linking a phone to a Chang by changId, with that Chang embedded.
 */
package com.velvodor.xdty.entity;

import java.io.Serializable;
import java.util.Date;

public class Like implements Serializable {
    public static final long serialVersionUID = 1L;

    public Integer id;
    public Integer changId;
    public Chang chang;
    public String phone;
    public Date createTime;


}
