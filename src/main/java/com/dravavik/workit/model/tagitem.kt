/*
 * Holds a name and tag text with two selection fields: a Boolean flag and an Int.
 */
package com.dravavik.workit.model

data class tagitem(
   var name: String,
   var tag: String,
   var isSelected: Boolean,
   var checked: Int
)
