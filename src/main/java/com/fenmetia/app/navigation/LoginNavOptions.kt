package com.fenmetia.app.navigation

import androidx.navigation.NavOptionsBuilder

// Clears the whole back stack before showing the login screen.
object LoginNavOptions : (NavOptionsBuilder) -> Unit {

    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(0, PopUpToInclusive)
    }
}
