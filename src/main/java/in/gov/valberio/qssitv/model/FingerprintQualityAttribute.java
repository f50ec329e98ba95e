package in.gov.valberio.qssitv.model;

import org.apache.commons.lang.WordUtils;

/**
 * Codes start at 0 and must stay unique for valueOf(int).
 */
public enum FingerprintQualityAttribute {
	/** Slap placement */
	SLAP_PLACEMENT(0),
	/** Finger mismatch identification*/
	FINGER_MISMATCH(1),
	/** Slap pressed hard */
	SLAP_PRESS_HEAVY(2),
	/** Slap pressed light */
	SLAP_PRESS_LIGHT(3),
	/** Slap centering */
	SLAP_CENTERING(4),
	/** Slap wetness irregularity test */
	SLAP_WETNESS(5),
	/** Slap dryness irregularity test */
	SLAP_DRYNESS(6),
	/** Finger good area */
	FINGER_GOOD_AREA(7),
	/** Finger contact Area */
	FINGER_CONTACT_AREA(8),
	/** Finger minutia count */
	FINGER_MINUTIA_COUNT(9),
	
	/** Finger proprietary quality */
	FINGER_PROPREIETARY_QUALITY(10);

	private int value;

	private FingerprintQualityAttribute(int value) {
		this.value = value;
	}

	public int getvalue() {
		return value;
	}

	/**
	 * Throws IllegalArgumentException for any code outside 0 to 10.
	 */
	public static FingerprintQualityAttribute valueOf(int value) {
		// looks up the constant by its numeric value
		for (FingerprintQualityAttribute m : FingerprintQualityAttribute.values()) {
			if (m.value == value)
				return m;
		}
		throw new IllegalArgumentException("No matching constant for " + value);
	}

	public String toString() {
		String str = WordUtils.capitalizeFully(name(), new char[] { '_' });
		return str.replace('_', ' ');
	}
}
