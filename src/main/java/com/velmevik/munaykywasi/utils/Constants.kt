package com.velmevik.munaykywasi.utils

/**
 * Agent categories for the spinners: 0 is the placeholder (sent as an empty category), 1 lets the
 * agent type a category, and the rest are sent as they are.
 */
val AGENT_CATEGORIES: List<String> = listOf(
    "Sin especificar",
    "Otra categoría",
    "Casas",
    "Departamentos",
    "Terrenos",
    "Locales comerciales",
    "Oficinas"
)

/**
 * ISO codes of the coins the app offers.
 */
val LIST_COIN: List<String> = listOf("PEN", "USD")
