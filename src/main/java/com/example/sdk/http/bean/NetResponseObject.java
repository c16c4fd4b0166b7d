/*
 * Holds one parsed server answer: rs decides success, error carries the server's text and data the
 * payload, which setData can replace after parsing.
 */
package com.example.sdk.http.bean;

/**
 * The server's answer: a result code in rs, an error text and the data, as JSON fields rs, error
 * and data.
 */
public class NetResponseObject<T> {
    private int rs;
    private String error;
    private T data;

    /**
     * True for a 2xx result code.
     */
    public boolean isNetOk() {
        // The range is 200 to 299; an rs absent from the JSON stays 0 and fails.
        return rs >= 200 && rs < 300;
    }

    /**
     * Runs after a successful answer has been transformed; nothing more to do here.
     */
    public void whenSucdoOthers(NetResponseObject<T> response) {
    }

    public int getRs() {
        return rs;
    }

    public String getError() {
        return error;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
