/*
 * Generic body of a custom IM message. T is the payload type, so the same wrapper can carry a
 * medical record or any other data, told apart by type.
 */
package com.drarodor.ysz.nethospital.models;

/**
 * im自定义消息的消息体：挂号id、类型与数据
 */
public class ImBodyArgs<T> {
    private String registerId;//挂号id
    private int type;//自定义消息类型，10 为门诊病历
    private T data;//消息数据

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
