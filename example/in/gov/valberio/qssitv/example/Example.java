/*
 * Runs every job of the Qssitv entry point on the files named on the command line and prints each
 * answer. It first calls three face jobs before any engine is registered. It then registers one
 * StandInEngine for all three modalities, as QSS and as ITV engine. For each file it prints face,
 * finger and iris quality, extracts templates and enrols them under the file name, keeping the
 * templates by argument position. The first file is then identified and verified against the
 * second and converted to ISO, after which the records are cleared and face identification runs
 * once more.
 */
package in.gov.valberio.qssitv.example;

import in.gov.valberio.qssitv.Qssitv;
import in.gov.valberio.qssitv.model.BiometricPosition;
import in.gov.valberio.qssitv.model.BiometricTemplate;
import in.gov.valberio.qssitv.model.FaceQSS;
import in.gov.valberio.qssitv.model.FaceQualityFeedback;
import in.gov.valberio.qssitv.model.FingerprintQSS;
import in.gov.valberio.qssitv.model.FingerprintQualityFeedback;
import in.gov.valberio.qssitv.model.FormatType;
import in.gov.valberio.qssitv.model.IrisQSS;
import in.gov.valberio.qssitv.model.IrisQualityFeedback;
import in.gov.valberio.qssitv.spi.IITVEngine;
import in.gov.valberio.qssitv.spi.IQSSEngine;
import in.gov.valberio.qssitv.stubs.StandInEngine;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * A caller of the library: registers the stand-in engine and runs every job on two or more image
 * files (JPEG, PNG or BMP).
 */
public class Example {

	/**
	 * Scores from StandInEngine run from 0 to 100, and identify keeps only records scoring at
	 * least this value.
	 */
	private static final double THRESHOLD = 50;

	public static void main(String[] args) throws Exception {
		// Two files are needed because verification later reads the templates at index 0 and 1.
		if (args.length < 2) {
			System.err.println("usage: Example IMAGE IMAGE [IMAGE...]");
			System.exit(1);
		}
		Qssitv qssitv = Qssitv.getInst();
		byte[] first = Files.readAllBytes(new File(args[0]).toPath());

		System.out.println("before registering: face quality " + qssitv.getQSSDataForFace(first, null)
				+ ", face identify " + qssitv.identifyFace(null, THRESHOLD)
				+ ", face verify " + qssitv.verifyFace(null, null));

		StandInEngine engine = new StandInEngine(true, true, true);
		// Each cast picks which register overload receives the engine, so one object implementing
		// both interfaces is registered once for each role.
		qssitv.register((IQSSEngine) engine);
		qssitv.register((IITVEngine) engine);

		List<BiometricPosition> fingers = Arrays.asList(BiometricPosition.RIGHT_THUMB, BiometricPosition.RIGHT_INDEX);
		List<List<BiometricTemplate>> fingerTemplates = new ArrayList<List<BiometricTemplate>>();
		List<List<BiometricTemplate>> faceTemplates = new ArrayList<List<BiometricTemplate>>();
		List<List<BiometricTemplate>> irisTemplates = new ArrayList<List<BiometricTemplate>>();
		// args[0] is read again here, so its templates land at index 0 of each list and those of
		// args[1] at index 1.
		for (String path : args) {
			File file = new File(path);
			byte[] data = Files.readAllBytes(file.toPath());
			System.out.println(file.getName() + ":");

			FaceQSS face = qssitv.getQSSDataForFace(data, null);
			System.out.print("  face quality " + face.getOverallScore() + " " + face.getOverallCompliance());
			for (FaceQualityFeedback feedback : face.getQualityFeedback()) {
				System.out.print(", " + feedback.getQualityAttribute() + " " + feedback.getCompliance());
			}
			FingerprintQSS finger = qssitv.getQSSDataForFingerprint(data, null);
			System.out.print("\n  finger quality " + finger.getOverallScore() + " " + finger.getOverallCompliance());
			for (FingerprintQualityFeedback feedback : finger.getQualityFeedback()) {
				System.out.print(", " + feedback.getQualityAttribute() + " " + feedback.getCompliance());
			}
			System.out.print(", " + finger.getFingerSegments().size() + " finger segments");
			for (IrisQSS iris : qssitv.getQSSDataForIris(data)) {
				System.out.print("\n  iris quality " + iris.getOverallScore() + " " + iris.getOverallCompliance());
				for (IrisQualityFeedback feedback : iris.getQualityFeedback()) {
					System.out.print(", " + feedback.getQualityAttribute() + " " + feedback.getCompliance());
				}
			}
			System.out.println();

			// StandInEngine returns one template per listed finger, each a copy of the whole file,
			// and reads neither the required count nor the createStd flag.
			List<BiometricTemplate> fingerTemplate = qssitv.getFingerTemplate(data, fingers, 0, false);
			List<BiometricTemplate> faceTemplate = qssitv.getFaceTemplate(data, false);
			List<BiometricTemplate> irisTemplate = qssitv.getIrisTemplate(data, false);
			System.out.println("  templates " + fingerTemplate + " " + faceTemplate + " " + irisTemplate);
			// StandInEngine sets a message only when it refuses an insert, so a successful
			// enrolment prints null. Two files with the same name enrol under one id, and the
			// later one replaces the earlier.
			System.out.println("  enrolled as " + file.getName() + ", errors: "
					+ qssitv.insertFingerRecord(file.getName(), fingerTemplate).getErrorMessage() + " "
					+ qssitv.insertFaceRecord(file.getName(), faceTemplate).getErrorMessage() + " "
					+ qssitv.insertIrisRecord(file.getName(), irisTemplate).getErrorMessage());
			fingerTemplates.add(fingerTemplate);
			faceTemplates.add(faceTemplate);
			irisTemplates.add(irisTemplate);
		}

		System.out.println("identify " + args[0] + " (threshold " + THRESHOLD + "): finger "
				+ qssitv.identifyFinger(fingerTemplates.get(0), 5, THRESHOLD)
				+ ", face " + qssitv.identifyFace(faceTemplates.get(0), THRESHOLD)
				+ ", iris " + qssitv.identifyIris(irisTemplates.get(0), THRESHOLD));
		System.out.println("verify " + args[0] + " against " + args[1]
				+ ": finger " + qssitv.verifyFinger(fingerTemplates.get(0), fingerTemplates.get(1))
				+ ", face " + qssitv.verifyFace(faceTemplates.get(0), faceTemplates.get(1))
				+ ", iris " + qssitv.verifyIris(irisTemplates.get(0), irisTemplates.get(1)));

		// The format comes from the first file's extension, so photo.jpg gives JPG and then JPEG.
		// An extension that names no FormatType constant, or no extension at all, makes valueOf
		// throw IllegalArgumentException.
		FormatType format = FormatType.valueOf(StringUtils.substringAfterLast(args[0], ".").toUpperCase().replace("JPG", "JPEG"));
		byte[] iso = qssitv.convertISO(first, format);
		System.out.println("convertISO " + args[0] + ": " + (iso == null ? null : iso.length + " bytes"));

		qssitv.clearRecords();
		// clearRecords has emptied StandInEngine's records, so this identify is expected to find
		// nothing.
		System.out.println("after clearRecords, face identify: " + qssitv.identifyFace(faceTemplates.get(0), THRESHOLD));
	}
}
