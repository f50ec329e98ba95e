/*
 * Lists the iris quality checks, each tied to a fixed integer code from 0 to 7 that valueOf(int)
 * maps back to a constant.
 */
package in.gov.valberio.qssitv.model;

import org.apache.commons.lang.WordUtils;

public enum IrisQualityAttribute {
    IRISNESS(0),
    IRIS_FIDELITY(1),
    IRIS_CHARACTER(2),
    PUPIL_CONSTRICTION(3),
    HORIZONTAL_MARGIN(4),
    VERTICAL_MARGIN(5),
    IRIS_GAZE_ALIGNMENT(6),
    IRIS_MOTION(7);

    private int value;

    private IrisQualityAttribute(final int value) {
        this.value = value;
    }

    public int getvalue() {
        return this.value;
    }

    /**
     * Scans all constants; an unknown code such as 8 throws IllegalArgumentException instead of
     * returning null.
     */
    public static IrisQualityAttribute valueOf(final int value) {
        for (IrisQualityAttribute s : values()) {
            if (s.value == value) {
                return s;
            }
        }

        throw new IllegalArgumentException("No matching constant for " + value);
    }

    /**
     * IRIS_GAZE_ALIGNMENT becomes Iris_Gaze_Alignment, then Iris Gaze Alignment.
     */
    public String toString() {
        return WordUtils.capitalizeFully(this.name(), new char[]{'_'}).replace('_', ' ');
    }
}
