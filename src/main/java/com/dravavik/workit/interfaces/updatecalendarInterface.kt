/*
 * Declares a single update callback that receives a button name string.
 */
package com.dravavik.workit.interfaces

interface updatecalendarInterface {

    fun update(btnName: String)

}
