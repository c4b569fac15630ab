/*
 * Event object carrying one boolean, readable through the public field or through getMessage.
 */
package com.dravavik.workit.model;

public class SessionCancelEvent {
    public boolean mMessage;
    public SessionCancelEvent(boolean message){
        mMessage=message;
    }
    public boolean getMessage(){
        return mMessage;
    }
}
