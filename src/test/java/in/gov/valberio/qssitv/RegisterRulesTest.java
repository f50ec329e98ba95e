/*
 * Registers four CountingEngine objects in a fixed order: three as QSS engines covering different
 * modalities and one as ITV engine. The tests then read their asked lists to see where Qssitv sent
 * each job. They expect three things: the first engine registered for a modality answers it; QSS
 * and ITV registrations fill separate slots; convertISO moves on to the iris engine when the
 * finger engine answers with an empty array.
 */
package in.gov.valberio.qssitv;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import in.gov.valberio.qssitv.model.BiometricPosition;
import in.gov.valberio.qssitv.model.BiometricTemplate;
import in.gov.valberio.qssitv.model.FormatType;
import in.gov.valberio.qssitv.spi.IITVEngine;
import in.gov.valberio.qssitv.spi.IQSSEngine;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Which registered engine holds each modality, and how convertISO moves from the finger engine to
 * a different iris engine.
 */
public class RegisterRulesTest {

	private static final Qssitv QSSITV = Qssitv.getInst();

	/** Face only, registered first as QSS engine. */
	private static final CountingEngine FACE_QSS = new CountingEngine(true, false, false);

	/** Face and finger, registered second as QSS engine; it converts nothing. */
	private static final CountingEngine FACE_FINGER_QSS = new CountingEngine(true, true, false) {
		// Answers an empty array without calling super, so it notes one iso per call and never
		// converts.
		@Override
		public byte[] convertISO(byte[] source, FormatType sourceFormatType) {
			asked.add("iso");
			return new byte[0];
		}
	};

	/** Iris only, registered third as QSS engine. */
	private static final CountingEngine IRIS_QSS = new CountingEngine(false, false, true);

	/** Finger and iris, registered as ITV engine only. */
	private static final CountingEngine FINGER_IRIS_ITV = new CountingEngine(false, true, true);

	/**
	 * This order decides which engine the tests expect to hold face and finger.
	 */
	@BeforeAll
	public static void registerEngines() {
		QSSITV.register((IQSSEngine) FACE_QSS);
		QSSITV.register((IQSSEngine) FACE_FINGER_QSS);
		QSSITV.register((IQSSEngine) IRIS_QSS);
		QSSITV.register((IITVEngine) FINGER_IRIS_ITV);
	}

	/**
	 * The engines are static and shared by all tests, so their logs are emptied to hold only the
	 * current test's calls.
	 */
	@BeforeEach
	public void forgetCalls() {
		for (CountingEngine engine : Arrays.asList(FACE_QSS, FACE_FINGER_QSS, IRIS_QSS, FINGER_IRIS_ITV)) {
			engine.asked.clear();
		}
	}

	@Test
	public void firstRegisteredEngineHoldsModality() {
		QSSITV.getQSSDataForFace(new byte[] { 1 }, null);
		QSSITV.getQSSDataForFingerprint(new byte[] { 1 }, null);
		// Face goes to FACE_QSS, registered first, and finger goes to FACE_FINGER_QSS even though
		// it also holds face.
		assertEquals(Arrays.asList("face"), FACE_QSS.asked);
		assertEquals(Arrays.asList("finger"), FACE_FINGER_QSS.asked);
	}

	@Test
	public void oneEngineFillsSeveralModalities() {
		List<BiometricTemplate> finger = QSSITV.getFingerTemplate(new byte[] { 3 }, Arrays.asList(BiometricPosition.RIGHT_THUMB), 0, false);
		List<BiometricTemplate> iris = QSSITV.getIrisTemplate(new byte[] { 3 }, false);
		QSSITV.insertFingerRecord("finger", finger);
		QSSITV.insertIrisRecord("iris", iris);
		// These calls go to the engine directly, bypassing Qssitv, so a hit shows that the insert
		// reached this engine's own records.
		assertEquals(Collections.singletonMap("finger", 100.0), FINGER_IRIS_ITV.identifyFinger(finger, 1, 0));
		assertEquals(Collections.singletonMap("iris", 100.0), FINGER_IRIS_ITV.identifyIris(iris, 0));
	}

	@Test
	public void qssAndItvSlotsAreApart() {
		// No engine is registered as ITV engine for face, and FACE_QSS, registered only as a QSS
		// engine, is expected not to fill that slot.
		assertNull(QSSITV.getFaceTemplate(new byte[] { 1 }, false));
		QSSITV.getQSSDataForIris(new byte[] { 1 });
		assertEquals(Arrays.asList("iris"), IRIS_QSS.asked);
		assertTrue(FINGER_IRIS_ITV.asked.isEmpty());
	}

	@Test
	public void convertIsoFallsThroughToDifferentIrisEngine() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_BYTE_GRAY), "png", png);
		// An all-black 2 x 2 grey PNG converts to four zero bytes, which only IRIS_QSS can give.
		assertArrayEquals(new byte[4], QSSITV.convertISO(png.toByteArray(), FormatType.PNG));
		// Bytes that ImageIO cannot read give an empty array from both engines, and the call is
		// expected to answer null.
		assertNull(QSSITV.convertISO(new byte[] { 1, 2, 3 }, FormatType.WSQ));
		assertEquals(Arrays.asList("iso", "iso"), FACE_FINGER_QSS.asked);
		assertEquals(Arrays.asList("iso", "iso"), IRIS_QSS.asked);
	}
}
