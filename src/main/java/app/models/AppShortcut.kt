package app.models

import androidx.annotation.DrawableRes

/** One streaming app in the remote's app row: its name, the deep link the TV opens, its icon. */
data class AppShortcut(
    val name: String,
    val link: String,
    @DrawableRes val icon: Int
)
