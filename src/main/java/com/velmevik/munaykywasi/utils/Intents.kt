package com.velmevik.munaykywasi.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Opens the dialer with the number filled in; nothing happens without a number.
 */
fun intentCallPhone(activity: Activity, phone: String?) {
    if (phone.isNullOrEmpty()) return
    activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
}

/**
 * Opens a chat with the number, a nine-digit local mobile number behind the country code 51.
 */
fun intentSubmitWhatsApp(activity: Activity, phone: String?) {
    if (phone.isNullOrEmpty()) return
    activity.intentOpenWebsite("https://wa.me/51${phone.replace(" ", "")}")
}

fun intentShareText(fragment: Fragment, text: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    fragment.startActivity(Intent.createChooser(intent, null))
}

fun intentOpenUrl(fragment: Fragment, url: String?) {
    if (url.isNullOrEmpty()) return
    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun intentOpenWebsite(activity: Activity, url: String) = activity.intentOpenWebsite(url)

fun Context.intentOpenWebsite(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
