package com.dravavik.workit.model;

import java.util.ArrayList;

/**
 * Gson model of the notification list reply: success is 1 when notifications holds the list,
 * otherwise message tells why.
 */
public class NotificationListingModel {

    private int success;
    private String message;
    private ArrayList<NotificationDataModel> notifications;

    public int getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<NotificationDataModel> getNotifications() {
        return notifications;
    }
}
