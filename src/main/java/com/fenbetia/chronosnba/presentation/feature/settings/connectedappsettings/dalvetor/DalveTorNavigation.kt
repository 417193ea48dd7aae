package com.fenbetia.chronosnba.presentation.feature.settings.connectedappsettings.dalvetor

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Back to the previous screen of the fragment's navigation graph. */
internal fun Fragment.popBackStack(): Boolean = findNavController().popBackStack()
