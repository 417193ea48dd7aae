package com.fenbetia.chronosnba.data.remote.network.enumeration

import androidx.annotation.StringRes
import com.tissotwatches.smartwatch.solar.R

/**
 * Web pages the app opens, each with the string resource that holds its address.
 */
enum class WebSiteUrlType(@StringRes val stringRes: Int) {
    FENBETIA(R.string.Common_URL_Website),
    USER_MANUAL(R.string.Common_URL_UserManual),
    CONTACT(R.string.Common_URL_Contact),
    CARE_AND_SERVICING(R.string.Common_URL_CareAndServicing),
    CUSTOMER_CARE(R.string.Common_URL_CustomerCare)
}
