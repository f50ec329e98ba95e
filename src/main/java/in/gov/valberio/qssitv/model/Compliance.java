package in.gov.valberio.qssitv.model;

import org.apache.commons.lang.WordUtils;

/**
 * Numeric codes are fixed and looked up by valueOf(int); keep them unique.
 */
public enum Compliance {
	/** Compliant */
	OK(0),
	/** Non-compliant */
	ERROR(1),
	/** Optional */
	OPTIONAL(2),
	/** Algorithm not applied */
    NOT_APPLIED(3),
    /** Biometric is Below Threshold */
    BELOW_THRESHOLD(4);

	private int value;

	private Compliance(int value) {
		this.value = value;
	}

	public int getvalue() {
		return value;
	}

	/**
	 * Throws IllegalArgumentException for any code outside 0 to 4.
	 */
	public static Compliance valueOf(int value) {
		// looks up the constant by its numeric value
		for (Compliance m : Compliance.values()) {
			if (m.value == value)
				return m;
		}
		throw new IllegalArgumentException("No matching constant for " + value);
	}
	
	public String toString() {
		// Only multi-word names are reformatted: NOT_APPLIED becomes "Not Applied" while OK stays
		// "OK".
		if (name().indexOf('_') > 0) { 
			String str = WordUtils.capitalizeFully(name(),new char[]{'_'});
			return str.replace('_', ' ');
		}
		return name(); 
	}
}
