/*
 * Carries the phone numbers that syncContacts sends for matching.
 */
package com.fenmetia.app.data.api

data class ContactSyncInput(val phoneNumbers: List<String>)
