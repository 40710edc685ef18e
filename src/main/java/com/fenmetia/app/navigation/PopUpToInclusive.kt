/*
 * Sets inclusive so popUpTo also removes its target; LoginNavOptions applies it.
 */
package com.fenmetia.app.navigation

import androidx.navigation.PopUpToBuilder

object PopUpToInclusive : (PopUpToBuilder) -> Unit {

    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
