package na;

// Merged holder. S0 hands on to dagger.internal.Preconditions.checkNotNullFromProvides (the check
// generated Dagger code runs on each value a @Provides method returns); its other members belong
// to other families.

public final class a_2 {

    private a_2() {
    }

    /** The value itself; throws NullPointerException when a provider handed out null. */
    public static <T> T S0(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }
}
