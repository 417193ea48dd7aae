/*
 * Maps a byte code to an OnboardingStatus. It first filters one excluded entry out of
 * OnboardingStatus.getEntries, then returns the first remaining entry whose code equals the byte.
 */
package com.fenbetia.tissotble.worker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class OnboardingStatusLookup {
    // Finds the status with the given code, never matching ONBOARDING_LINKED_USER_ERROR
    public static OnboardingStatus fromCode(byte b) {
        Iterable step = OnboardingStatus.getEntries();
        ArrayList arrayList = new ArrayList();
        Iterator it = step.iterator();
        while (true) {
            boolean z = true;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((OnboardingStatus) next) == OnboardingStatus.ONBOARDING_LINKED_USER_ERROR) {
                z = false;
            }
            if (z) {
                arrayList.add(next);
            }
        }
        // Entries are checked in getEntries order, so when two statuses share a code the earlier
        // one is returned.
        Iterator it2 = arrayList.iterator();
        while (true) {
            if (!it2.hasNext()) {
                // Thrown when no remaining status has the code, which includes a code carried only
                // by the excluded status.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            Object next2 = it2.next();
            if (((OnboardingStatus) next2).getCode() == b) {
                return (OnboardingStatus) next2;
            }
        }
    }
}
