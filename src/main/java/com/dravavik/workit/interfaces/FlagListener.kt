/*
 * Declares one callback that passes a rating id together with a position.
 */
package com.dravavik.workit.interfaces

interface FlagListener {

    fun ratingClicked(ratingID: Int,positon :Int)

}
