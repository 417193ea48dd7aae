package ag.sportradar.mobile.widgets.us.domain.models.football

/**
 * Sealed, so all subclasses sit in this module and package. Each must supply props.
 */
sealed class PitchEvent(val props: PropsGetterType) {
    /** The same value as [props], as each subclass declares it. */
    abstract val propsType: PropsGetterType
}
