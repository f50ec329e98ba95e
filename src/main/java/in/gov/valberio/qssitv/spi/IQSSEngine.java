/*
 * Declares quality scoring for face, fingerprint and iris data, plus conversion of ISO records and
 * of iris image formats; the inherited supports methods tell which modalities an engine handles.
 */
package in.gov.valberio.qssitv.spi;

import in.gov.valberio.qssitv.model.BiometricPosition;
import in.gov.valberio.qssitv.model.FaceQSS;
import in.gov.valberio.qssitv.model.FingerprintQSS;
import in.gov.valberio.qssitv.model.FormatType;
import in.gov.valberio.qssitv.model.IrisImageFormat;
import in.gov.valberio.qssitv.model.IrisQSS;
import in.gov.valberio.qssitv.model.LandMark;

import java.util.List;

/**
 * 
 * This class represents the Quality Assessment capabilities of the biometric modalities
 * 
 */
public interface IQSSEngine  extends IModalitySupport{
	
	public FaceQSS getQSSDataForFace(byte[] data, List<LandMark> landmarks);
	
	public FingerprintQSS getQSSDataForFingerprint(byte[] imageData,
			List<BiometricPosition> positions);
	
	/**
	 * Iris returns a list of IrisQSS, while face and fingerprint each return one result object.
	 */
	public List<IrisQSS> getQSSDataForIris(byte[] data);
	
	public byte[] convertISO(byte[] source, FormatType sourceFormatType);
	
	public byte[] convertIrisImageFormat(byte[] imageData,
			IrisImageFormat sourceFormat, int compression);
}
