/*
 * Steps of the reset flow, in the order the view model advances them.
 */
package com.fenmetia.app.ui.auth

enum class ForgotPasswordStep { RequestCode, ResetPassword, Done }
