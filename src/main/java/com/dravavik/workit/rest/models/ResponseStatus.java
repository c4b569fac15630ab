/*
 * Holds a server reply's numeric success flag, its message and optional error text, set once
 * through a constructor and then only read.
 */
package com.dravavik.workit.rest.models;

public class ResponseStatus {
    int success;
    String message;
    String errors;

    /**
     * Leaves errors null, so getErrors returns null on objects built with this constructor.
     */
    public ResponseStatus(int success, String message) {
        this.success = success;
        this.message = message;
    }

    public ResponseStatus(int success, String message,String errors) {
        this.success = success;
        this.message = message;
        this.errors = errors;
    }

    public String getErrors() {
        return errors;
    }

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
