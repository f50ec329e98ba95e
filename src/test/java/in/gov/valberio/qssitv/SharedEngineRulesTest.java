/*
 * Registers one CountingEngine for finger and iris in both roles and another for face as ITV
 * engine only. It then checks how often each engine is asked when a job reaches every engine.
 */
package in.gov.valberio.qssitv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import in.gov.valberio.qssitv.model.FormatType;
import in.gov.valberio.qssitv.spi.IITVEngine;
import in.gov.valberio.qssitv.spi.IQSSEngine;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * One engine holding several slots is asked once: by convertISO, and by clearRecords.
 */
public class SharedEngineRulesTest {

	private static final Qssitv QSSITV = Qssitv.getInst();

	/** Finger and iris, as QSS and ITV engine. */
	private static final CountingEngine FINGER_IRIS = new CountingEngine(false, true, true);

	/** Face, as ITV engine. */
	private static final CountingEngine FACE = new CountingEngine(true, false, false);

	@BeforeAll
	public static void registerEngines() {
		QSSITV.register((IQSSEngine) FINGER_IRIS);
		QSSITV.register((IITVEngine) FINGER_IRIS);
		QSSITV.register((IITVEngine) FACE);
	}

	@BeforeEach
	public void forgetCalls() {
		FINGER_IRIS.asked.clear();
		FACE.asked.clear();
	}

	@Test
	public void convertIsoAsksSharedEngineOnce() {
		// These bytes are no image, so StandInEngine answers an empty array and the call is
		// expected to give null, having asked the shared engine only once.
		assertNull(QSSITV.convertISO(new byte[] { 1, 2, 3 }, FormatType.JPEG2));
		assertEquals(Arrays.asList("iso"), FINGER_IRIS.asked);
	}

	@Test
	public void clearRecordsClearsEachEngineOnce() {
		// FINGER_IRIS is registered twice, as QSS and ITV engine, but is expected to be cleared
		// only once.
		QSSITV.clearRecords();
		assertEquals(Arrays.asList("clear"), FINGER_IRIS.asked);
		assertEquals(Arrays.asList("clear"), FACE.asked);
	}
}
