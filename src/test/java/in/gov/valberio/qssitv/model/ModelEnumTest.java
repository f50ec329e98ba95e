/*
 * Checks, for the model enums, that valueOf(int) maps each code to its constant and throws on a
 * code with none, and that toString gives display text.
 */
package in.gov.valberio.qssitv.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/**
 * The enum rules that every result is read through: codes mapped back, and display forms.
 */
public class ModelEnumTest {

	@Test
	public void valueOfMapsEachCodeBack() {
		// getvalue and valueOf(int) must stay inverse for every Compliance constant.
		for (Compliance c : Compliance.values()) {
			assertEquals(c, Compliance.valueOf(c.getvalue()));
		}
		assertEquals(FaceQualityAttribute.FACENESS, FaceQualityAttribute.valueOf(2));
		assertEquals(FingerprintQualityAttribute.SLAP_PLACEMENT, FingerprintQualityAttribute.valueOf(0));
		assertEquals(IrisQualityAttribute.IRIS_MOTION, IrisQualityAttribute.valueOf(7));
		assertEquals(FormatType.WSQ, FormatType.valueOf(4));
	}

	@Test
	public void valueOfRejectsUnknownCode() {
		// These are overloads taking an int; the implicit valueOf(String) of an enum matches
		// constant names only.
		assertThrows(IllegalArgumentException.class, () -> Compliance.valueOf(5));
		assertThrows(IllegalArgumentException.class, () -> FaceQualityAttribute.valueOf(0));
		assertThrows(IllegalArgumentException.class, () -> FingerprintQualityAttribute.valueOf(11));
		assertThrows(IllegalArgumentException.class, () -> IrisQualityAttribute.valueOf(-1));
		assertThrows(IllegalArgumentException.class, () -> FormatType.valueOf(5));
	}

	@Test
	public void toStringGivesDisplayForms() {
		// The display forms differ from the constant names, with spaces or camel case, so they
		// cannot stand in for name().
		assertEquals("OK", Compliance.OK.toString());
		assertEquals("Not Applied", Compliance.NOT_APPLIED.toString());
		assertEquals("RightThumb", BiometricPosition.RIGHT_THUMB.toString());
		assertEquals("Pose Yaw", FaceQualityAttribute.POSE_YAW.toString());
		assertEquals("Finger Propreietary Quality", FingerprintQualityAttribute.FINGER_PROPREIETARY_QUALITY.toString());
		assertEquals("Iris Gaze Alignment", IrisQualityAttribute.IRIS_GAZE_ALIGNMENT.toString());
		assertEquals("IrisCenter", LandMarkType.IRIS_CENTER.toString());
	}
}
