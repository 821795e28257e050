/*
 * Requests a user's photo by email address and size, and reads the picture data and the changed
 * flag into a UserPhoto. The size defaults to HR48x48. parseXString returns null when the response
 * element fails verify; otherwise it returns the filled UserPhoto.
 */
package com.obdanex.jwork.model.xml.request

import com.obdanex.jwork.model.local.email.entity.UserPhoto

import org.xmlpull.v1.XmlPullParser

class XGetUserPhoto constructor(val email: String, val size: String = "HR48x48") :
    Body<UserPhoto>() {
    override fun toXString(): String = "${header()}<soap:Body>\n<m:GetUserPhoto>\n" + " <m:Email>$email</m:Email>\n" + " <m:SizeRequested>$size</m:SizeRequested>\n" + "</m:GetUserPhoto>\n" + " </soap:Body>"

    override fun parseXString(xml: String): UserPhoto? {
        var pullParser: XmlPullParser
        pullParser = newPullParser(xml)
        var event = pullParser.eventType
        var photo = UserPhoto()
        loop@ while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_TAG -> {
                    // Names here are matched with no prefix, so prefixed element names would match
                    // no branch.
                    when (pullParser.name) {
                        "GetUserPhotoResponse" -> {
                            if (!verify(pullParser)) {
                                return null
                            }
                        }
                        "PictureData" -> {
                            photo.photo = pullParser.nextText()
                        }
                        "HasChanged" -> {
                            // The text is compared to true ignoring case, so True or TRUE sets the
                            // flag and any other text clears it.
                            photo.changed = pullParser.nextText().equals("true", true)
                        }

                    }
                }
                // Parsing stops once the response element closes. When no response element is
                // found, the UserPhoto is returned with its default values.
                XmlPullParser.END_TAG -> when (pullParser.name) {
                    "GetUserPhotoResponse" -> break@loop
                }
            }
            event = pullParser.next()
        }
        return photo
    }

}
