/*
 * Bundles several unrelated orderings behind one Comparator, chosen by the kind passed to the
 * constructor: standings rows, layout nodes, integer pairs, byte arrays, files and timezones. The
 * compare method casts both arguments to the type its kind expects, so each comparator must only
 * receive elements of that type or it throws ClassCastException.
 */
package ag.sportradar.mobile.widgets.us.viewmodel.standings.ncaab;

import ag.sportradar.mobile.widgets.us.data.model.TableRow;

import app.alarm2.Timezone;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNode.Companion;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import kotlin.Pair;

import java.io.File;
import java.util.Comparator;

public final class MixedComparator implements Comparator {
    /**
     * Selects the ordering, fixed at construction: 0 standings rows, 1 layout nodes, 2 pairs, 3
     * byte arrays, 4 and 5 files, and any other value timezones.
     */
    public final int kind;

    public MixedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object t, Object t2) {
        boolean phone;
        boolean z;
        boolean phone2;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind != 5) {
                                // Timezone order, ascending: entries with neither flag come first,
                                // then custom-country entries, and phone-country entries come
                                // last; entries in the same group compare equal.
                                Timezone timezone = (Timezone) t;
                                Timezone timezone2 = (Timezone) t2;
                                phone = timezone.isPhoneCountry;
                                if (!phone) {
                                    phone2 = timezone2.isPhoneCountry;
                                    if (!phone2) {
                                        if (timezone.isCustomCountry && !phone2) {
                                            return timezone2.isCustomCountry ? 0 : 1;
                                        }
                                        if (!timezone2.isCustomCountry || phone) {
                                            return 0;
                                        }
                                    }
                                    return -1;
                                }
                                return timezone2.isPhoneCountry ? 0 : 1;
                            }
                            return CrashlyticsReportPersistence.a((File) t, (File) t2);
                        }
                        return CrashlyticsReportPersistence.c((File) t, (File) t2);
                    }
                    // Byte arrays are ordered by length first, then by the first differing signed
                    // byte; for example, {1, -1} against {1, 2} returns -1 - 2 = -3.
                    byte[] bArr = (byte[]) t;
                    byte[] bArr2 = (byte[]) t2;
                    if (bArr.length == bArr2.length) {
                        for (int i = 0; i < bArr.length; i++) {
                            byte b = bArr[i];
                            byte b2 = bArr2[i];
                            if (b != b2) {
                                return b - b2;
                            }
                        }
                        return 0;
                    }
                    return bArr.length - bArr2.length;
                }
                // Pairs are ordered by the span of second minus first: (3, 7) against (1, 9) gives
                // 4 - 8 = -4, so the narrower pair sorts first.
                Pair dayEntry = (Pair) t;
                Pair dayEntry2 = (Pair) t2;
                return (((Number) dayEntry.getSecond()).intValue() - ((Number) dayEntry.getFirst()).intValue()) - (((Number) dayEntry2.getSecond()).intValue() - ((Number) dayEntry2.getFirst()).intValue());
            }
            // Layout nodes are ordered by z-index, and nodes with an equal z-index fall back to
            // their place order.
            LayoutNode firstNode = (LayoutNode) t;
            LayoutNode secondNode = (LayoutNode) t2;
            Companion companion = LayoutNode.Companion;
            float firstZ = firstNode.getMeasurePassDelegate$ui_release().getZIndex$ui_release();
            float secondZ = secondNode.getMeasurePassDelegate$ui_release().getZIndex$ui_release();
            z = firstZ == secondZ;
            return z ? Intrinsics.compare(firstNode.getPlaceOrder$ui_release(), secondNode.getPlaceOrder$ui_release()) : Float.compare(firstZ, secondZ);
        }
        // Kind 0 delegates to NCAABStandingsHelper.compareRows, which puts the higher win
        // percentage first.
        return NCAABStandingsHelper.compareRows((TableRow) t, (TableRow) t2);
    }
}
