package com.ps2.eather.sx2.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One guide of the content API: its row (title, image), the images and texts of steps 1 to 3, and
 * the URL of the file that step 3 downloads.
 */
data class Content(
    val title: String?,
    val image: String?,
    val imgs: List<String>,
    val mainDescription: String?,
    val description1: String?,
    val description2: String?,
    val fileUrl: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeStringList(imgs)
        parcel.writeString(mainDescription)
        parcel.writeString(description1)
        parcel.writeString(description2)
        parcel.writeString(fileUrl)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel) = Content(parcel)

        override fun newArray(size: Int) = arrayOfNulls<Content>(size)
    }
}
