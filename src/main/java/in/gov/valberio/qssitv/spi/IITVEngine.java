/*
 * Declares, per modality, template extraction from raw bytes, gallery insertion, one-to-many
 * identification and one-to-one verification. The BiometricTemplate lists from the get methods are
 * what the insert, identify and verify methods take. Inserts store templates under a serial number
 * and report a BiometricError; identify methods take a threshold and return string-keyed double
 * scores; verify methods compare probe with gallery templates and return one double.
 */
package in.gov.valberio.qssitv.spi;

import in.gov.valberio.qssitv.model.BiometricError;
import in.gov.valberio.qssitv.model.BiometricPosition;
import in.gov.valberio.qssitv.model.BiometricTemplate;

import java.util.List;
import java.util.Map;

/**
 * 
 * This class represents the extraction , gallery , recognition capabilities of a modality.  
 * 
 */
public interface IITVEngine  extends IModalitySupport{
	 
	public List<BiometricTemplate> getFingerTemplate(byte[] rawData, List<BiometricPosition> biometricPositions, int required, boolean createStd);
	
	public List<BiometricTemplate> getFaceTemplate(byte[] rawData, boolean createStd);
	
	public List<BiometricTemplate> getIrisTemplate(byte[] rawData, boolean createStd);

	public BiometricError insertFingerRecord(String serialNumber, List<BiometricTemplate> templates);

	public BiometricError insertFaceRecord(String serialNumber, List<BiometricTemplate> templates);

	public BiometricError insertIrisRecord(String serialNumber, List<BiometricTemplate> templates);

	public void clearRecords();
	
	public Map<String, Double> identifyIris(List<BiometricTemplate> templates, double threshold);
	
	public Map<String, Double> identifyFace(List<BiometricTemplate> templates, double threshold);
	
	/**
	 * Only finger identification also takes a count of best matches to ask for.
	 */
	public Map<String, Double> identifyFinger(List<BiometricTemplate> templates, int noOfBestMatches, double threshold);
		
	public double verifyFinger(List<BiometricTemplate> probeTemplate, List<BiometricTemplate> galleryTemplate);
	
	public double verifyIris(List<BiometricTemplate> probeTemplate, List<BiometricTemplate> galleryTemplate);
	
	public double verifyFace(List<BiometricTemplate> probeTemplate, List<BiometricTemplate> galleryTemplate);

}
