package in.gov.valberio.qssitv.model;

/**
 * Iris image formats that IQSSEngine.convertIrisImageFormat converts from.
 */
public enum IrisImageFormat {
	/**
	 * Reordering these changes ordinal() and the order that values() lists them in.
	 */
	RAW,
	JPEG2000,
	PNG;
}
