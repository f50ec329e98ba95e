/*
 * Image formats that convertISO can target, each with a fixed int code.
 */
package in.gov.valberio.qssitv.model;

public enum FormatType {
	
	JPEG(0),	
	JPEG2(1),
	PNG(2),
	BMP(3),
	WSQ(4);

	private int value;

	private FormatType(int value) {
		this.value = value;
	}

	public int getvalue() {
		return value;
	}

	/**
	 * Finds the constant by its code, e.g. 4 gives WSQ; an unknown code such as 5 throws
	 * IllegalArgumentException.
	 */
	public static FormatType valueOf(int value) {
		for (FormatType m : FormatType.values()) {
			if (m.value == value)
				return m;
		}
		throw new IllegalArgumentException("No matching constant for " + value);
	}

}
