package com.velmevik.munaykywasi.di

/**
 * Marker interface for [androidx.fragment.app.Fragment]s and [android.app.Activity]s for automatically injecting their members
 */
interface Injectable {
}
