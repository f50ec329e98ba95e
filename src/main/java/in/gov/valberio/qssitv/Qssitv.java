/*
 * Routes quality-scoring (QSS) and template, enrolment and matching (ITV) calls to pluggable
 * engines, keeping one engine slot per modality: face, finger and iris. Engines are handed to the
 * single shared instance from getInst through the two register overloads, and each engine fills
 * every empty slot for a modality it reports support for. Most other methods forward to the engine
 * in the matching slot. When that slot is empty, they log at debug level and return null, or 0.0
 * for the verify methods. Engines must therefore be registered before the calls they are meant to
 * serve.
 */
package in.gov.valberio.qssitv;

import in.gov.valberio.qssitv.model.BiometricError;
import in.gov.valberio.qssitv.model.BiometricPosition;
import in.gov.valberio.qssitv.model.BiometricTemplate;
import in.gov.valberio.qssitv.model.FaceQSS;
import in.gov.valberio.qssitv.model.FingerprintQSS;
import in.gov.valberio.qssitv.model.FormatType;
import in.gov.valberio.qssitv.model.IrisQSS;
import in.gov.valberio.qssitv.model.LandMark;
import in.gov.valberio.qssitv.spi.IITVEngine;
import in.gov.valberio.qssitv.spi.IQSSEngine;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class Qssitv. This is the main class that clients of this package can invoke.
 * <p>
 * There are two sets of methods - one set for QSS and another for ITV
 * </p>
 */
public class Qssitv {

	private static final Log LOGGER = LogFactory.getLog(Qssitv.class);
	/**
	 * Created eagerly when the class loads; the private constructor keeps it the only instance.
	 */
	private static final Qssitv QSSITV = new Qssitv();
	/**
	 * A null slot means no engine for that modality; once filled, a slot keeps the first engine
	 * that claimed it.
	 */
	private IQSSEngine faceQss;
	private IQSSEngine fingerQss;
	private IQSSEngine irisQss;

	private IITVEngine faceItv;
	private IITVEngine fingerItv;
	private IITVEngine irisItv;

	public static Qssitv getInst() {
		return QSSITV;
	}

	private Qssitv() {
	}

	/**
	 * Checks each modality separately, so one engine may take several slots. A filled slot is
	 * never replaced, so a second face-capable engine is ignored for face but can still take an
	 * empty finger or iris slot. Synchronized so two registrations cannot both see the same slot
	 * as empty.
	 */
	public synchronized void register(IQSSEngine qssEngine) {
		LOGGER.debug("registering " + qssEngine.getClass().getName() + " as QSS engine");

		if ((faceQss == null) && qssEngine.supportsFace()) {
			LOGGER.debug(qssEngine.getClass().getName() + " supports face");
			faceQss = qssEngine;
		}
		if ((fingerQss == null) && qssEngine.supportsFinger()) {
			LOGGER.debug(qssEngine.getClass().getName() + " supports finger");
			fingerQss = qssEngine;
		}
		if ((irisQss == null) && qssEngine.supportsIris()) {
			LOGGER.debug(qssEngine.getClass().getName() + " supports iris");
			irisQss = qssEngine;
		}
	}

	/**
	 * Same first-come slot filling as the QSS overload, applied to the ITV slots.
	 */
	public synchronized void register(IITVEngine itvEngine) {
		LOGGER.debug("registering " + itvEngine.getClass().getName() + " as ITV engine");

		if ((faceItv == null) && itvEngine.supportsFace()) {
			LOGGER.debug(itvEngine.getClass().getName() + " supports face");
			faceItv = itvEngine;
		}
		if ((fingerItv == null) && itvEngine.supportsFinger()) {
			LOGGER.debug(itvEngine.getClass().getName() + " supports finger");
			fingerItv = itvEngine;
		}
		if ((irisItv == null) && itvEngine.supportsIris()) {
			LOGGER.debug(itvEngine.getClass().getName() + " supports iris");
			irisItv = itvEngine;
		}
	}

	public FaceQSS getQSSDataForFace(byte[] input, List<LandMark> vendorLandMarks) {
		if (faceQss != null) {
			return faceQss.getQSSDataForFace(input, vendorLandMarks);
		}
		LOGGER.debug("no QSS support for face");
		return null;
	}

	/**
	 * Returns null, not an empty result, when no finger QSS engine is registered; the face and
	 * iris variants behave the same way.
	 */
	public FingerprintQSS getQSSDataForFingerprint(byte[] isoTemplate, List<BiometricPosition> exception) {
		if (fingerQss != null) {
			return fingerQss.getQSSDataForFingerprint(isoTemplate, exception);
		}
		LOGGER.debug("no QSS support for finger");
		return null;
	}

	public List<IrisQSS> getQSSDataForIris(byte[] input) {
		if (irisQss != null) {
			return irisQss.getQSSDataForIris(input);
		}
		LOGGER.debug("no QSS support for iris");
		return null;
	}

	/*
	 * Converts the input to the given format, trying the finger engine first and
	 * then the iris engine if it is a different one
	 */
	public byte[] convertISO(byte[] input, FormatType format) {
		byte[] data = null;
		// The finger engine is asked first; a null or zero-length result counts as a failure and
		// falls through to the iris engine.
		if (fingerQss != null) {
			data = fingerQss.convertISO(input, format);
			if (data != null && data.length > 0) {
				return data;
			}
		}

		// The identity check skips the iris engine when the same object holds both slots, so that
		// engine is not asked twice for the same conversion.
		if (irisQss != null && irisQss != fingerQss) {
			data = irisQss.convertISO(input, format);
			if (data != null && data.length > 0) {
				return data;
			}
		}

		// Reached when neither engine gave non-empty bytes, including when neither is registered.
		return null;
	}

	/**
	 * Passes all four arguments through unchanged; how sdkType and isLFDRequired are read is up to
	 * the engine.
	 */
	public List<BiometricTemplate> getFingerTemplate(byte[] isoFingerPrintImage, List<BiometricPosition> missingfingers, int sdkType,boolean isLFDRequired) {
		if (fingerItv != null) {
			return fingerItv.getFingerTemplate(isoFingerPrintImage, missingfingers, sdkType,isLFDRequired);
		} else {
			LOGGER.debug("no ITV support for finger");
			return null;
		}
	}

	public List<BiometricTemplate> getFaceTemplate(byte[] jpegFaceImage, boolean isLFDRequired) {
		if (faceItv != null) {
			return faceItv.getFaceTemplate(jpegFaceImage,isLFDRequired);
		}
		LOGGER.debug("no ITV support for face");
		return null;
	}

	public List<BiometricTemplate> getIrisTemplate(byte[] jpeg2000Image, boolean isLFDRequired) {
		if (irisItv != null) {
			return irisItv.getIrisTemplate(jpeg2000Image,isLFDRequired);
		}
		LOGGER.debug("no ITV support for iris");
		return null;
	}

	/**
	 * A null result also comes back when no finger ITV engine is registered.
	 */
	public BiometricError insertFingerRecord(String probeId, List<BiometricTemplate> probe) {
		if (fingerItv != null) {
			return fingerItv.insertFingerRecord(probeId, probe);
		} else {
			LOGGER.debug("no ITV support for finger");
			return null;
		}
	}

	public BiometricError insertIrisRecord(String probeId, List<BiometricTemplate> probe) {
		if (irisItv != null) {
			return irisItv.insertIrisRecord(probeId, probe);
		} else {
			LOGGER.debug("no ITV support for iris");
			return null;
		}
	}

	public BiometricError insertFaceRecord(String probeId, List<BiometricTemplate> probe) {
		if (faceItv != null) {
			return faceItv.insertFaceRecord(probeId, probe);
		} else {
			LOGGER.debug("no ITV support for face");
			return null;
		}
	}

	public Map<String, Double> identifyIris(List<BiometricTemplate> templates, double threshold) {
		if (irisItv != null) {
			return irisItv.identifyIris(templates, threshold);
		} else {
			LOGGER.debug("no ITV support for iris");
			return null;
		}
	}

	public Map<String, Double> identifyFace(List<BiometricTemplate> templates, double threshold) {
		if (faceItv != null) {
			return faceItv.identifyFace(templates, threshold);
		} else {
			LOGGER.debug("no ITV support for face");
			return null;
		}
	}

	public Map<String, Double> identifyFinger(List<BiometricTemplate> templates, int noOfBestMatches, double threshold) {
		if (fingerItv != null) {
			return fingerItv.identifyFinger(templates, noOfBestMatches, threshold);
		} else {
			LOGGER.debug("no ITV support for finger");
			return null;
		}
	}

	/**
	 * Unlike the other forwarding methods, the verify methods return 0.0 rather than null when no
	 * engine is registered, so a caller cannot tell a missing engine from a zero score by the
	 * value alone.
	 */
	public Double verifyFinger(List<BiometricTemplate> probeTemplate, List<BiometricTemplate> galleryTemplate) {
		if (fingerItv != null) {
			return fingerItv.verifyFinger(probeTemplate, galleryTemplate);
		} else {
			LOGGER.debug("no ITV support for finger");
			return 0.0;
		}
	}

	public Double verifyIris(List<BiometricTemplate> probeTemplate, List<BiometricTemplate> galleryTemplate) {
		if (irisItv != null) {
			return irisItv.verifyIris(probeTemplate, galleryTemplate);
		} else {
			LOGGER.debug("no ITV support for iris");
			return 0.0;
		}
	}

	public Double verifyFace(List<BiometricTemplate> probeTemplate, List<BiometricTemplate> galleryTemplate) {
		if (faceItv != null) {
			return faceItv.verifyFace(probeTemplate, galleryTemplate);
		} else {
			LOGGER.debug("no ITV support for face");
			return 0.0;
		}
	}

	/**
	 * Clears each distinct registered ITV engine once. Finger is skipped if it equals the face
	 * engine, and iris is skipped if it equals either of them, so one engine holding all three
	 * slots is cleared only once. The comparison uses equals, not the identity check used in
	 * convertISO.
	 */
	public void clearRecords() {
		if (faceItv != null) {
			faceItv.clearRecords();
		}
		if (fingerItv != null && !fingerItv.equals(faceItv)) {
			fingerItv.clearRecords();
		}
		if (irisItv != null && !irisItv.equals(faceItv) && !irisItv.equals(fingerItv)) {
			irisItv.clearRecords();
		}
	}

}
