package in.gov.valberio.qssitv.stubs;

import in.gov.valberio.qssitv.model.BiometricError;
import in.gov.valberio.qssitv.model.BiometricPosition;
import in.gov.valberio.qssitv.model.BiometricTemplate;
import in.gov.valberio.qssitv.model.Compliance;
import in.gov.valberio.qssitv.model.FaceQSS;
import in.gov.valberio.qssitv.model.FaceQualityAttribute;
import in.gov.valberio.qssitv.model.FaceQualityFeedback;
import in.gov.valberio.qssitv.model.FingerSegment;
import in.gov.valberio.qssitv.model.FingerprintQSS;
import in.gov.valberio.qssitv.model.FingerprintQualityAttribute;
import in.gov.valberio.qssitv.model.FingerprintQualityFeedback;
import in.gov.valberio.qssitv.model.FormatType;
import in.gov.valberio.qssitv.model.IrisImageFormat;
import in.gov.valberio.qssitv.model.IrisQSS;
import in.gov.valberio.qssitv.model.IrisQualityAttribute;
import in.gov.valberio.qssitv.model.IrisQualityFeedback;
import in.gov.valberio.qssitv.model.LandMark;
import in.gov.valberio.qssitv.spi.IITVEngine;
import in.gov.valberio.qssitv.spi.IQSSEngine;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.apache.commons.lang.StringUtils;

/**
 * A plain stand-in for a vendor's biometric SDK, which can't be had here; it is not one. Every
 * answer is computed from its input: quality from the mean byte value, templates as copies of the
 * input, scores from the bytes two templates share at the same index, and ISO conversion as the
 * 8-bit grey pixels of an image that javax.imageio can read.
 */
public class StandInEngine implements IQSSEngine, IITVEngine {

	private final boolean face;
	private final boolean finger;
	private final boolean iris;

	private final Map<String, List<BiometricTemplate>> faceRecords = new HashMap<String, List<BiometricTemplate>>();
	private final Map<String, List<BiometricTemplate>> fingerRecords = new HashMap<String, List<BiometricTemplate>>();
	private final Map<String, List<BiometricTemplate>> irisRecords = new HashMap<String, List<BiometricTemplate>>();

	public StandInEngine(boolean face, boolean finger, boolean iris) {
		this.face = face;
		this.finger = finger;
		this.iris = iris;
	}

	public boolean supportsFace() {
		return face;
	}

	public boolean supportsFinger() {
		return finger;
	}

	public boolean supportsIris() {
		return iris;
	}

	/**
	 * The mean of the input's unsigned bytes, scaled to 0 to 100.
	 */
	private static double quality(byte[] data) {
		if (data == null || data.length == 0) {
			return 0;
		}
		long sum = 0;
		for (byte b : data) {
			sum += b & 0xFF;
		}
		return 100.0 * sum / (255.0 * data.length);
	}

	private static Compliance compliance(double score) {
		return score >= 50 ? Compliance.OK : Compliance.BELOW_THRESHOLD;
	}

	public FaceQSS getQSSDataForFace(byte[] data, List<LandMark> landmarks) {
		double score = quality(data);
		FaceQSS qss = new FaceQSS();
		qss.setFullFrontalFace(data);
		qss.setOverallScore(score);
		qss.setOverallCompliance(compliance(score));
		FaceQualityFeedback feedback = new FaceQualityFeedback();
		feedback.setQualityAttribute(FaceQualityAttribute.FACENESS);
		feedback.setScore(score);
		feedback.setCompliance(compliance(score));
		qss.getQualityFeedback().add(feedback);
		if (landmarks != null) {
			for (LandMark landMark : landmarks) {
				qss.addLandMark(landMark);
			}
		}
		return qss;
	}

	public FingerprintQSS getQSSDataForFingerprint(byte[] imageData, List<BiometricPosition> positions) {
		double score = quality(imageData);
		FingerprintQSS qss = new FingerprintQSS();
		qss.setOverallScore(score);
		qss.setOverallCompliance(compliance(score));
		FingerprintQualityFeedback feedback = new FingerprintQualityFeedback();
		feedback.setQualityAttribute(FingerprintQualityAttribute.FINGER_PROPREIETARY_QUALITY);
		feedback.setScore(score);
		feedback.setCompliance(compliance(score));
		qss.getQualityFeedback().add(feedback);
		for (BiometricPosition position : BiometricPosition.values()) {
			boolean isFinger = position.compareTo(BiometricPosition.RIGHT_THUMB) >= 0
					&& position.compareTo(BiometricPosition.LEFT_LITTLE) <= 0;
			if (isFinger && (positions == null || !positions.contains(position))) {
				FingerSegment segment = new FingerSegment();
				segment.setFingerPosition(position);
				segment.setQuality(score);
				qss.getFingerSegments().add(segment);
			}
		}
		return qss;
	}

	public List<IrisQSS> getQSSDataForIris(byte[] data) {
		double score = quality(data);
		IrisQSS qss = new IrisQSS();
		qss.setOverallScore(score);
		qss.setOverallCompliance(compliance(score));
		IrisQualityFeedback feedback = new IrisQualityFeedback();
		feedback.setQualityAttribute(IrisQualityAttribute.IRISNESS);
		feedback.setScore(score);
		feedback.setCompliance(compliance(score));
		qss.getQualityFeedback().add(feedback);
		List<IrisQSS> result = new ArrayList<IrisQSS>();
		result.add(qss);
		return result;
	}

	/**
	 * The source's pixels as 8-bit grey bytes; an empty array for what ImageIO cannot read.
	 */
	public byte[] convertISO(byte[] source, FormatType sourceFormatType) {
		try {
			BufferedImage image = ImageIO.read(new ByteArrayInputStream(source));
			if (image == null) {
				return new byte[0];
			}
			BufferedImage grey = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_BYTE_GRAY);
			grey.getGraphics().drawImage(image, 0, 0, null);
			return ((DataBufferByte) grey.getRaster().getDataBuffer()).getData();
		} catch (IOException e) {
			return new byte[0];
		}
	}

	/**
	 * No job calls this; the stand-in does not convert iris formats.
	 */
	public byte[] convertIrisImageFormat(byte[] imageData, IrisImageFormat sourceFormat, int compression) {
		return null;
	}

	private static BiometricTemplate template(byte[] rawData, BiometricPosition position) {
		BiometricTemplate template = new BiometricTemplate();
		template.setBiometricPosition(position);
		template.setGalleryTemplate(rawData.clone());
		template.setProbeTemplate(rawData.clone());
		return template;
	}

	public List<BiometricTemplate> getFingerTemplate(byte[] rawData, List<BiometricPosition> biometricPositions, int required, boolean createStd) {
		List<BiometricTemplate> templates = new ArrayList<BiometricTemplate>();
		for (BiometricPosition position : biometricPositions) {
			templates.add(template(rawData, position));
		}
		return templates;
	}

	public List<BiometricTemplate> getFaceTemplate(byte[] rawData, boolean createStd) {
		return Collections.singletonList(template(rawData, BiometricPosition.FACE));
	}

	public List<BiometricTemplate> getIrisTemplate(byte[] rawData, boolean createStd) {
		return Collections.singletonList(template(rawData, BiometricPosition.BOTH_IRIS));
	}

	private static BiometricError insert(Map<String, List<BiometricTemplate>> records, String serialNumber, List<BiometricTemplate> templates) {
		BiometricError error = new BiometricError();
		if (StringUtils.isEmpty(serialNumber)) {
			error.setErrorMessage("no serial number");
		} else if (templates == null || templates.isEmpty()) {
			error.setErrorMessage("no templates for " + serialNumber);
		} else {
			records.put(serialNumber, templates);
		}
		return error;
	}

	public BiometricError insertFingerRecord(String serialNumber, List<BiometricTemplate> templates) {
		return insert(fingerRecords, serialNumber, templates);
	}

	public BiometricError insertFaceRecord(String serialNumber, List<BiometricTemplate> templates) {
		return insert(faceRecords, serialNumber, templates);
	}

	public BiometricError insertIrisRecord(String serialNumber, List<BiometricTemplate> templates) {
		return insert(irisRecords, serialNumber, templates);
	}

	public void clearRecords() {
		faceRecords.clear();
		fingerRecords.clear();
		irisRecords.clear();
	}

	/**
	 * The best, over every probe template of the first list and gallery template of the second, of
	 * 100 x (bytes equal at the same index) / (the longer length).
	 */
	private static double score(List<BiometricTemplate> probeTemplate, List<BiometricTemplate> galleryTemplate) {
		double best = 0;
		for (BiometricTemplate probe : probeTemplate) {
			for (BiometricTemplate gallery : galleryTemplate) {
				byte[] p = probe.getProbeTemplate();
				byte[] g = gallery.getGalleryTemplate();
				int longer = Math.max(p.length, g.length);
				int equal = 0;
				for (int i = 0; i < Math.min(p.length, g.length); i++) {
					if (p[i] == g[i]) {
						equal++;
					}
				}
				if (longer > 0) {
					best = Math.max(best, 100.0 * equal / longer);
				}
			}
		}
		return best;
	}

	/**
	 * Each record scoring at least the threshold, best first, at most the given count.
	 */
	private static Map<String, Double> identify(Map<String, List<BiometricTemplate>> records, List<BiometricTemplate> templates, int count, double threshold) {
		List<Map.Entry<String, Double>> hits = new ArrayList<Map.Entry<String, Double>>();
		for (Map.Entry<String, List<BiometricTemplate>> record : records.entrySet()) {
			double score = score(templates, record.getValue());
			if (score >= threshold) {
				hits.add(new AbstractMap.SimpleEntry<String, Double>(record.getKey(), score));
			}
		}
		hits.sort(Map.Entry.<String, Double>comparingByValue().reversed());
		Map<String, Double> result = new LinkedHashMap<String, Double>();
		for (Map.Entry<String, Double> hit : hits.subList(0, Math.min(count, hits.size()))) {
			result.put(hit.getKey(), hit.getValue());
		}
		return result;
	}

	public Map<String, Double> identifyIris(List<BiometricTemplate> templates, double threshold) {
		return identify(irisRecords, templates, Integer.MAX_VALUE, threshold);
	}

	public Map<String, Double> identifyFace(List<BiometricTemplate> templates, double threshold) {
		return identify(faceRecords, templates, Integer.MAX_VALUE, threshold);
	}

	public Map<String, Double> identifyFinger(List<BiometricTemplate> templates, int noOfBestMatches, double threshold) {
		return identify(fingerRecords, templates, noOfBestMatches, threshold);
	}

	public double verifyFinger(List<BiometricTemplate> probeTemplate, List<BiometricTemplate> galleryTemplate) {
		return score(probeTemplate, galleryTemplate);
	}

	public double verifyIris(List<BiometricTemplate> probeTemplate, List<BiometricTemplate> galleryTemplate) {
		return score(probeTemplate, galleryTemplate);
	}

	public double verifyFace(List<BiometricTemplate> probeTemplate, List<BiometricTemplate> galleryTemplate) {
		return score(probeTemplate, galleryTemplate);
	}
}
