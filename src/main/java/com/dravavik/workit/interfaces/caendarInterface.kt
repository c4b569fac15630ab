/*
 * Declares one callback that passes a button name string to its implementer.
 */
package com.dravavik.workit.interfaces

interface caendarInterface {

    fun getValue(btnName: String )

}
