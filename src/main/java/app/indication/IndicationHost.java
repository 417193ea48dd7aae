package app.indication;

/** A view that draws indications (ripples) for the instances assigned to it. */
public interface IndicationHost {
}
