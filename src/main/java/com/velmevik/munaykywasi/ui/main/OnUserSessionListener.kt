/*
 * Callback contract with one hook for admin login and one for logout.
 */
package com.velmevik.munaykywasi.ui.main

interface OnUserSessionListener {
    fun onAdminLogin()
    fun onLogout()
}
