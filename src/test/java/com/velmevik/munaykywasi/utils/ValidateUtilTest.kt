/*
 * Checks under Robolectric that ValidateUtil accepts latitudes and longitudes, as numbers or
 * strings, only inside their inclusive ranges, and tells valid URLs and email addresses from
 * malformed or missing ones.
 */
package com.velmevik.munaykywasi.utils

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric starts a plain Application here, not the one the manifest names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidateUtilTest {

    @Test
    fun coordinatesMustLieInTheirRanges() {
        assertTrue(ValidateUtil.isValidLat(-90.0) && ValidateUtil.isValidLat(90.0))
        // Both bounds pass, while 90.5 is just past the top of the latitude range.
        assertFalse(ValidateUtil.isValidLat(90.5))
        assertTrue(ValidateUtil.isValidLon(-180.0) && ValidateUtil.isValidLon(180.0))
        assertFalse(ValidateUtil.isValidLon(-180.1))
        assertTrue(ValidateUtil.isValidLat("-12.04") && ValidateUtil.isValidLng("-77.04"))
        // Null, text that is no number, and a longitude of 200 must all fail.
        assertFalse(ValidateUtil.isValidLat(null) || ValidateUtil.isValidLat("norte") || ValidateUtil.isValidLng("200"))
    }

    @Test
    fun urlsAndEmailsAreChecked() {
        assertTrue(ValidateUtil.isValidUrl("https://www.youtube.com/watch?v=dQw4w9WgXcQ"))
        assertFalse(ValidateUtil.isValidUrl("no es un enlace"))
        assertTrue(ValidateUtil.isValidEmail("ana@example.com"))
        // An address with nothing after @, null and an empty string must all be rejected.
        assertFalse(ValidateUtil.isValidEmail("ana@") || ValidateUtil.isValidEmail(null) || ValidateUtil.isValidEmail(""))
    }
}
