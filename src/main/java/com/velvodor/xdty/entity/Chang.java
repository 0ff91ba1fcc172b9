/*
 * Serializable record, so it can be put into Intent extras or Bundles; Gson's SerializedName maps
 * the snake_case keys score_str, sub_title and open_time to camel-case fields.
 */
package com.velvodor.xdty.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class Chang implements Serializable {

    public Integer id;
    public String title;
    public String type;
    public String price;
    public String address;
    public String tel;
    public String img;
    public String imgs;
    public String keyword;
    @SerializedName("score_str")
    public String scoreStr;
    public String score;
    @SerializedName("sub_title")
    public String subTitle;
    @SerializedName("open_time")
    public String openTime;
    public Date createTime;


}
