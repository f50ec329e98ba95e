/*
 * Registers one StandInEngine in both roles before all tests, then calls each Qssitv job on small
 * hand-made byte arrays. Quality is the mean of the unsigned bytes scaled to 0 to 100. Match
 * scores count the bytes that are equal at the same index, over the longer length. Each expected
 * value can therefore be traced by hand.
 */
package in.gov.valberio.qssitv;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import in.gov.valberio.qssitv.model.BiometricError;
import in.gov.valberio.qssitv.model.BiometricPosition;
import in.gov.valberio.qssitv.model.BiometricTemplate;
import in.gov.valberio.qssitv.model.Compliance;
import in.gov.valberio.qssitv.model.FaceQSS;
import in.gov.valberio.qssitv.model.FaceQualityAttribute;
import in.gov.valberio.qssitv.model.FingerSegment;
import in.gov.valberio.qssitv.model.FingerprintQSS;
import in.gov.valberio.qssitv.model.FormatType;
import in.gov.valberio.qssitv.model.IrisQSS;
import in.gov.valberio.qssitv.model.LandMark;
import in.gov.valberio.qssitv.model.LandMarkType;
import in.gov.valberio.qssitv.spi.IITVEngine;
import in.gov.valberio.qssitv.spi.IQSSEngine;
import in.gov.valberio.qssitv.stubs.StandInEngine;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * One test a job, through Qssitv with one stand-in engine registered for every modality, as QSS
 * and as ITV engine. Each test enrols under its own ids and data.
 */
public class QssitvJobsTest {

	private static final Qssitv QSSITV = Qssitv.getInst();

	/**
	 * Runs once for the class; under JUnit's default per-method lifecycle a BeforeAll method must
	 * be static.
	 */
	@BeforeAll
	public static void registerEngine() {
		StandInEngine engine = new StandInEngine(true, true, true);
		QSSITV.register((IQSSEngine) engine);
		QSSITV.register((IITVEngine) engine);
	}

	/**
	 * Takes ints so that values above 127 can be written. The cast keeps the low 8 bits, so 255
	 * becomes -1, which StandInEngine reads back as 255 through its 0xFF mask.
	 */
	private static byte[] bytes(int... values) {
		byte[] data = new byte[values.length];
		for (int i = 0; i < values.length; i++) {
			data[i] = (byte) values[i];
		}
		return data;
	}

	@Test
	public void faceQuality() {
		LandMark eye = new LandMark();
		eye.setType(LandMarkType.LEFT_EYE);
		byte[] image = bytes(255, 255, 0, 255);
		FaceQSS qss = QSSITV.getQSSDataForFace(image, Collections.singletonList(eye));
		// (255 + 255 + 0 + 255) / (255 x 4) x 100 = 75, which is at least 50 and so OK.
		assertEquals(75.0, qss.getOverallScore(), 1e-9);
		assertEquals(Compliance.OK, qss.getOverallCompliance());
		assertEquals(FaceQualityAttribute.FACENESS, qss.getQualityFeedback().get(0).getQualityAttribute());
		assertArrayEquals(image, qss.getFullFrontalFace());
		assertEquals(Collections.singletonList(eye), qss.getLandMarkList());
	}

	@Test
	public void fingerprintQuality() {
		FingerprintQSS qss = QSSITV.getQSSDataForFingerprint(bytes(0, 255, 0, 0),
				Arrays.asList(BiometricPosition.RIGHT_THUMB, BiometricPosition.LEFT_LITTLE));
		// 255 / (255 x 4) x 100 = 25, which is below 50.
		assertEquals(25.0, qss.getOverallScore(), 1e-9);
		assertEquals(Compliance.BELOW_THRESHOLD, qss.getOverallCompliance());
		// StandInEngine adds a segment for each position from RIGHT_THUMB to LEFT_LITTLE, in enum
		// order, that was not asked for. Expecting 8 after two are excluded presumes 10 such
		// positions.
		assertEquals(8, qss.getFingerSegments().size());
		for (FingerSegment segment : qss.getFingerSegments()) {
			assertFalse(segment.getFingerPosition() == BiometricPosition.RIGHT_THUMB
					|| segment.getFingerPosition() == BiometricPosition.LEFT_LITTLE);
		}
	}

	@Test
	public void irisQuality() {
		List<IrisQSS> qss = QSSITV.getQSSDataForIris(bytes(255, 255));
		assertEquals(1, qss.size());
		assertEquals(100.0, qss.get(0).getOverallScore(), 1e-9);
	}

	@Test
	public void convertIso() throws Exception {
		// Only the pixel at x 1, y 0 is white. The grey raster runs row by row, so index 1 is 255
		// and the other five bytes of the 3 x 2 image are 0.
		BufferedImage image = new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB);
		image.setRGB(1, 0, 0xFFFFFF);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		byte[] grey = QSSITV.convertISO(png.toByteArray(), FormatType.PNG);
		assertArrayEquals(bytes(0, 255, 0, 0, 0, 0), grey);
	}

	@Test
	public void templateExtraction() {
		List<BiometricTemplate> fingers = QSSITV.getFingerTemplate(bytes(1, 2),
				Arrays.asList(BiometricPosition.RIGHT_INDEX, BiometricPosition.LEFT_INDEX), 0, false);
		assertEquals(2, fingers.size());
		assertEquals(BiometricPosition.LEFT_INDEX, fingers.get(1).getBiometricPosition());
		assertArrayEquals(bytes(1, 2), fingers.get(1).getGalleryTemplate());
		assertEquals(BiometricPosition.FACE, QSSITV.getFaceTemplate(bytes(1), false).get(0).getBiometricPosition());
		assertEquals(BiometricPosition.BOTH_IRIS, QSSITV.getIrisTemplate(bytes(1), false).get(0).getBiometricPosition());
	}

	@Test
	public void enrolRecords() {
		List<BiometricTemplate> face = QSSITV.getFaceTemplate(bytes(7, 7, 7), false);
		BiometricError error = QSSITV.insertFaceRecord("enrolled", face);
		assertNull(error.getErrorMessage());
		// A template matched against itself scores 100, and the threshold test is "at least", so a
		// threshold of 100 still passes.
		assertEquals(100.0, QSSITV.identifyFace(face, 100).get("enrolled"), 1e-9);
		// An empty id is refused with a message before the templates are looked at.
		assertTrue(QSSITV.insertIrisRecord("", QSSITV.getIrisTemplate(bytes(7), false)).getErrorMessage() != null);
	}

	@Test
	public void identify() {
		List<BiometricTemplate> probe = QSSITV.getIrisTemplate(bytes(9, 8, 7, 6), false);
		QSSITV.insertIrisRecord("same", probe);
		QSSITV.insertIrisRecord("half", QSSITV.getIrisTemplate(bytes(9, 8, 0, 0), false));
		QSSITV.insertIrisRecord("other", QSSITV.getIrisTemplate(bytes(1, 1, 1, 1), false));
		// Against 9, 8, 7, 6, same shares 4 of 4 bytes (100) and half shares 2 of 4 (50, kept
		// since 50 is not below the threshold). other shares none (0) and is dropped.
		Map<String, Double> found = QSSITV.identifyIris(probe, 50);
		assertEquals(100.0, found.get("same"), 1e-9);
		assertEquals(50.0, found.get("half"), 1e-9);
		assertFalse(found.containsKey("other"));

		List<BiometricTemplate> finger = QSSITV.getFingerTemplate(bytes(4, 4), Arrays.asList(BiometricPosition.RIGHT_RING), 0, false);
		QSSITV.insertFingerRecord("ring", finger);
		QSSITV.insertFingerRecord("ring-half", QSSITV.getFingerTemplate(bytes(4, 0), Arrays.asList(BiometricPosition.RIGHT_RING), 0, false));
		// Threshold 0 admits ring-half at 50 as well, but a count of 1 keeps only the best, ring
		// at 100.
		assertEquals(Collections.singletonMap("ring", 100.0), QSSITV.identifyFinger(finger, 1, 0));
	}

	@Test
	public void verify() {
		List<BiometricTemplate> first = QSSITV.getFaceTemplate(bytes(1, 2, 3, 4), false);
		List<BiometricTemplate> second = QSSITV.getFaceTemplate(bytes(1, 2, 3), false);
		// Three equal bytes over the longer length of 4 give 75.
		assertEquals(75.0, QSSITV.verifyFace(first, second), 1e-9);
		// Face templates work for finger verification here because StandInEngine's score ignores
		// the position.
		assertEquals(100.0, QSSITV.verifyFinger(first, first), 1e-9);
		assertEquals(0.0, QSSITV.verifyIris(first, QSSITV.getIrisTemplate(bytes(0, 0, 0, 0), false)), 1e-9);
	}

	@Test
	public void clearRecords() {
		List<BiometricTemplate> face = QSSITV.getFaceTemplate(bytes(5, 5), false);
		QSSITV.insertFaceRecord("cleared", face);
		QSSITV.clearRecords();
		// Every score is at least 0, so an empty result at threshold 0 shows that no record is
		// left.
		assertTrue(QSSITV.identifyFace(face, 0).isEmpty());
	}
}
