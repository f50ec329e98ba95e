package in.gov.valberio.qssitv.model;

import org.apache.commons.lang.WordUtils;

/**
 * Codes start at 1, unlike the fingerprint attributes, which start at 0; valueOf(int) depends on
 * them being unique.
 */
public enum FaceQualityAttribute {
	/** Gray values of the face */
	FACE_GRAY_VALUES(1),
	/** Faceness value */
	FACENESS(2),
	/** Eye Distance value */
	EYE_DISTANCE(3),
	/** Eye Distance ratio value */
	EYE_DISTANCE_RATIO(4),
	/** Roll Angle of the face detection */
	ROLL_ANGLE(5),
	/** Illumination quality */
	ILLUMINATION(6),
	/** Padding quality */
	PADDING(7),
	/** Scaling quality */
	SCALING(8),
	/** Shadow in face */
	FACIAL_AREA_SHADOW(9),
	/** Background texture */
	BACKGROUND_TEXTURE(10),
	/** Centered horizontally */
	HORIZONTALLY_CENTERED(11),
	/** Image aspect ratio */
	IMAGE_RATIO(12),
	/** Number of faces on the image */
	NUMBER_OF_FACES(13),
	/** Red eyes on the image */
	RED_EYES(14),
	/** Vertical head pose measurement */
	HEAD_POSITION_VERTICAL(15),
	/** Glasses, dark shades */
	GLASSES_SUNGLASSES(16),
	/** Reflecting glasses */
	GLASSES_REFLECTION(17),
	/** Glasses with heavy frame */
	GLASSES_HEAVY_FRAME(18),
	/** Pose Yaw estimation value */
	POSE_YAW(19);

	private int value;

	private FaceQualityAttribute(int value) {
		this.value = value;
	}

	public int getvalue() {
		return value;
	}

	/**
	 * Throws IllegalArgumentException for any code outside 1 to 19.
	 */
	public static FaceQualityAttribute valueOf(int value) {
		// looks up the constant by its numeric value
		for (FaceQualityAttribute m : FaceQualityAttribute.values()) {
			if (m.value == value)
				return m;
		}
		throw new IllegalArgumentException("No matching constant for " + value);
	}

	public String toString() {
		// Every name is reformatted, for example POSE_YAW becomes "Pose Yaw".
		String str = WordUtils.capitalizeFully(name(), new char[] { '_' });
		return str.replace('_', ' ');
	}
}
