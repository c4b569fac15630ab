/*
 * A notification entry as a Kotlin data class that can cross an Intent through a Parcel. The
 * parcel constructor and writeToParcel read and write the ten fields in one fixed order, and
 * CREATOR rebuilds instances from a parcel.
 */
package com.dravavik.workit.model

import android.os.Parcel
import android.os.Parcelable

/**
 * All ten fields are non-null Strings, including read_status, and equality compares every one of
 * them. Parcelable so a tapped notification can travel in an Intent to HomeActivity.
 */
data class NotificationDataModel(

    var id: String,
    var type: String,
    var subject: String,
    var message: String,
    var read_status: String,
    var created_at: String,
    var action_id: String,
    var sub_action_id: String,
    var extra_data: String,
    var notificationTime: String,
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes; orEmpty maps a null string to "" so the
     * non-null properties accept it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty(),
        parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty(),
        parcel.readString().orEmpty(), parcel.readString().orEmpty(), parcel.readString().orEmpty(),
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        for (value in arrayOf(id, type, subject, message, read_status, created_at, action_id, sub_action_id, extra_data, notificationTime)) {
            parcel.writeString(value)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR, so the companion is exposed as the static CREATOR field that Android's Parcel
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<NotificationDataModel> {
        override fun createFromParcel(parcel: Parcel): NotificationDataModel = NotificationDataModel(parcel)

        override fun newArray(size: Int): Array<NotificationDataModel?> = arrayOfNulls(size)
    }
}
