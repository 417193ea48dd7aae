/*
 * Holds fixed soccer constants: a list of match ids, one season id and one start value, each read
 * through a static getter. The class only stores and returns these values and does no filtering
 * itself. The only work at run time is building the list when the class initializes.
 */
package ag.sportradar.mobile.widgets.us.domain.usecases.schedule.helpers.canceled.matches;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SoccerCanceledMatchesKt {
    /**
     * Built once when the class initializes, by Kotlin's listOf wrapping the Long array in a
     * fixed-size list. The ids are not in numeric order (20746949 comes before 20746947), so a
     * lookup must scan the list or use contains rather than a binary search.
     */
    private static final List<Long> SOCCER_CANCELED_MATCHES = CollectionsKt.listOf(
            new Long[]{
                    20746945L, 20746949L, 20746947L, 20746951L, 22439273L, 22439305L, 20746953L,
                    20746955L, 20746957L, 20746961L, 20746959L, 20746963L, 20746967L, 20746965L,
                    20746969L, 20746973L, 20746971L, 20746975L, 20746977L, 22439283L, 22439289L,
                    22439315L, 20746979L, 20746981L, 20746983L, 20746985L, 20746991L, 20746987L,
                    20746989L, 20746993L, 20746995L, 20746997L, 20746999L, 20747001L, 20747003L,
                    20747005L, 22439295L, 22439301L, 22439327L, 20747007L, 20747009L, 20747011L,
                    20747013L, 20747015L, 20747017L, 20747025L, 20747023L, 20747019L, 20747021L,
                    20747027L, 20747029L, 20747031L, 20747033L, 20747035L, 20747037L, 20747039L,
                    20747043L, 20747041L, 20747049L, 20747047L, 20747045L, 20747051L, 20747055L,
                    20747053L, 20747057L, 20747059L, 20747061L, 20747063L, 20747065L, 20747067L,
                    20747069L, 20747071L, 20747073L, 20747075L, 20747077L, 20747079L, 20747081L,
                    20747083L, 20747085L, 20747087L, 20747089L, 20747091L, 20747093L, 20747097L,
                    20747095L, 20747099L, 20747103L, 20747105L, 20747101L, 20747107L, 20747109L,
                    20747111L, 20747113L, 20747115L, 20747117L, 20747119L, 20747121L, 20747123L,
                    20747125L, 20747127L, 20747129L, 20747133L, 20747131L, 20747137L, 20747135L,
                    20747323L, 20747139L, 20747141L, 20747143L, 20747145L, 20747147L, 20747149L,
                    20747151L, 20747153L, 20747155L, 20747157L, 20747159L, 20747161L, 20747163L,
                    20747165L, 20747167L, 20747169L, 20747171L, 20747173L, 20747175L, 20747177L,
                    20747179L, 20747181L, 20747183L, 20747185L, 20747187L, 20747189L, 20747191L,
                    20747199L, 20747197L, 20747193L, 20747195L, 20747201L, 20747203L, 20747205L,
                    20747207L, 20747209L, 20747211L, 20747213L, 20747215L, 20747217L, 20747219L,
                    20747221L, 20747223L, 20747225L, 20747227L, 20747229L, 20747231L, 20747233L,
                    20747235L, 20747237L, 20747239L, 20747241L, 20747243L, 20747245L, 20747247L,
                    20747249L, 20747253L, 20747251L, 20747255L, 20747257L, 20747259L, 20747261L,
                    20747263L, 20747265L, 20747267L, 20747269L, 20747271L, 20747273L, 20747297L,
                    20747295L, 20747293L, 20747291L, 20747289L, 20747287L, 20747285L, 20747283L,
                    20747281L, 20747279L, 20747277L, 20747275L
            });

    /**
     * A single season id that sits beside the match list. It is a primitive long, so its getter
     * returns it without boxing.
     */
    private static final long SOCCER_CANCELED_SEASONID = 73181L;

    /**
     * A constant start value that its getter returns unchanged; this class applies no unit or
     * time-zone conversion to it.
     */
    private static final long SOCCER_CANCELED_START_UTS = 1594251000L;

    /**
     * Returns the shared list instance rather than a copy, so every caller gets the same object.
     */
    public static final List<Long> getSOCCER_CANCELED_MATCHES() {
        return SOCCER_CANCELED_MATCHES;
    }

    public static final long getSOCCER_CANCELED_SEASONID() {
        return SOCCER_CANCELED_SEASONID;
    }

    public static final long getSOCCER_CANCELED_START_UTS() {
        return SOCCER_CANCELED_START_UTS;
    }
}
