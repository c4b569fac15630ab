/*
 * Event object wrapping one boolean; the public field and getMessage return the same value.
 */
package com.dravavik.workit.model;

public class ValidationEvent {
    public boolean mMessage;
    public ValidationEvent(boolean message){
        mMessage=message;
    }
    public boolean getMessage(){
        return mMessage;
    }
}
