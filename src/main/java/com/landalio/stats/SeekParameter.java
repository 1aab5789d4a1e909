package com.landalio.stats;

public class SeekParameter {

    public String name;
    public String seek_value ;

    public SeekParameter(String name, String seekValue) {
        this.name = name;
        this.seek_value = seekValue;
    }
}
