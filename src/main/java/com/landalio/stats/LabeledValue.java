package com.landalio.stats;

/**
 * A string paired with an integer value.
 */
public class LabeledValue {

    /**
     * The text {@code label}.
     */
    public String label;

    /**
     * The integer {@code value}.
     */
    public int value;

    /**
     * Creates a new instance initializing all fields with the given values.
     *
     * @param label label for this value
     * @param value value represented
     */
    public LabeledValue(String label, int value) {
        // Stored as given with no checks; label may be null and both fields stay mutable.
        this.label = label;
        this.value = value;
    }
}
