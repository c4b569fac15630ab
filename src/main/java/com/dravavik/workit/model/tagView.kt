/*
 * Holds a code and a name; not a data class, so instances compare by reference.
 */
package com.dravavik.workit.model

class tagView {
    internal var code: String = ""
    internal var name: String = ""
}
