package com.fenbetia.tissotlogger.enumeration

/**
 * Privacy class of a log entry: N (no personal data), A (anonymised), P (personal) and S (secret,
 * never stored). TogLogger keeps N, A and P entries and drops S ones.
 */
enum class TogPrivacy {
    N,
    A,
    P,
    S,
}
