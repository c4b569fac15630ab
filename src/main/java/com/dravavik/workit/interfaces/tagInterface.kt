/*
 * Declares four callbacks that pass a list of tags, a list of tags with a count, a single tag id,
 * or a list of tagView items.
 */
package com.dravavik.workit.interfaces

import com.dravavik.workit.model.tagView

interface tagInterface {

    fun sentags(tags: ArrayList<String>)

    fun sentagsnew(tags: ArrayList<String>,count : Int)

    fun redirectTag(tagid: String)

    fun getTagedetails(mNotificationList: List<tagView>);

}
