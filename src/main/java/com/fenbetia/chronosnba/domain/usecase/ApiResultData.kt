package com.fenbetia.chronosnba.domain.usecase

import app.network.ApiResult
import app.network.SuccessResult
import okhttp3.ResponseBody

/** The body a successful firmware download carried (the archive); null for a failed call. */
internal val ApiResult<*>.data: ResponseBody?
    get() = (this as? SuccessResult<*>)?.value as? ResponseBody
