/*
 * Int constants 1 to 3 that tell list item kinds apart.
 */
package com.dravavik.workit.model;

public class Model_ItemType {
    public static final int ITEM_JOB = 1;
    public static final int ITEM_JOBTITLE = 2;
    public static final int ITEM_JOBTITLE_VIEWALL = 3;
}
