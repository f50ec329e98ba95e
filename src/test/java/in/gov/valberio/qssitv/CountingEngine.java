/*
 * Extends StandInEngine so that each overridden job appends its name to asked and then delegates,
 * which leaves every answer as StandInEngine computes it. Tests read asked to see which registered
 * engine Qssitv routed a job to, and how many times.
 */
package in.gov.valberio.qssitv;

import in.gov.valberio.qssitv.model.BiometricPosition;
import in.gov.valberio.qssitv.model.FaceQSS;
import in.gov.valberio.qssitv.model.FingerprintQSS;
import in.gov.valberio.qssitv.model.FormatType;
import in.gov.valberio.qssitv.model.IrisQSS;
import in.gov.valberio.qssitv.model.LandMark;
import in.gov.valberio.qssitv.stubs.StandInEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * A stand-in engine that notes each call Qssitv routes to it, so tests can see which engine holds
 * a modality.
 */
class CountingEngine extends StandInEngine {

	/**
	 * Holds the names in call order. Template, insert, identify and verify calls add nothing, and
	 * tests empty the list before each test.
	 */
	final List<String> asked = new ArrayList<String>();

	CountingEngine(boolean face, boolean finger, boolean iris) {
		super(face, finger, iris);
	}

	@Override
	public FaceQSS getQSSDataForFace(byte[] data, List<LandMark> landmarks) {
		asked.add("face");
		return super.getQSSDataForFace(data, landmarks);
	}

	@Override
	public FingerprintQSS getQSSDataForFingerprint(byte[] imageData, List<BiometricPosition> positions) {
		asked.add("finger");
		return super.getQSSDataForFingerprint(imageData, positions);
	}

	@Override
	public List<IrisQSS> getQSSDataForIris(byte[] data) {
		asked.add("iris");
		return super.getQSSDataForIris(data);
	}

	@Override
	public byte[] convertISO(byte[] source, FormatType sourceFormatType) {
		asked.add("iso");
		return super.convertISO(source, sourceFormatType);
	}

	@Override
	public void clearRecords() {
		asked.add("clear");
		super.clearRecords();
	}
}
