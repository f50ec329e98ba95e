/*
 * Calls jobs on the instance that getInst returns and checks the empty answer each gives where no
 * engine holds its modality. The expectations hold only while nothing has been registered on that
 * instance.
 */
package in.gov.valberio.qssitv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import in.gov.valberio.qssitv.model.FormatType;

import org.junit.jupiter.api.Test;

/**
 * Where no engine holds a modality: null, and 0 from verify. Nothing is registered here.
 */
public class NoEngineTest {

	private static final Qssitv QSSITV = Qssitv.getInst();

	@Test
	public void qssCallsAnswerNull() {
		assertNull(QSSITV.getQSSDataForFace(new byte[] { 1 }, null));
		assertNull(QSSITV.getQSSDataForFingerprint(new byte[] { 1 }, null));
		assertNull(QSSITV.getQSSDataForIris(new byte[] { 1 }));
		assertNull(QSSITV.convertISO(new byte[] { 1 }, FormatType.PNG));
	}

	@Test
	public void itvCallsAnswerNullAndVerifyZero() {
		assertNull(QSSITV.getFingerTemplate(new byte[] { 1 }, null, 0, false));
		assertNull(QSSITV.insertFaceRecord("id", null));
		assertNull(QSSITV.identifyIris(null, 0));
		assertEquals(0.0, QSSITV.verifyFinger(null, null));
		assertEquals(0.0, QSSITV.verifyFace(null, null));
		assertEquals(0.0, QSSITV.verifyIris(null, null));
		// clearRecords returns nothing, so this checks only that it does not throw with no engine.
		QSSITV.clearRecords();
	}
}
