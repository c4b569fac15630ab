/*
 * Declares one callback that reports a selected position as an integer.
 */
package com.dravavik.workit.interfaces

interface NotificationInterface {

    fun itemSelected(postion: Int)

}
