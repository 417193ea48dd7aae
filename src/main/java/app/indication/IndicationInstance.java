package app.indication;

/** One indication (ripple) drawn for a component, assigned to a host while it is shown. */
public interface IndicationInstance {
}
