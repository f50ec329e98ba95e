package in.gov.valberio.qssitv.spi;

/**
 * 
 * Represents which biometric modalities are supported
 * 
 */
public interface IModalitySupport {	
	
	/**
	 * Callers can check these before calling a modality's methods on an engine.
	 */
	public boolean supportsFace();
	 
	public boolean supportsFinger();
	 
	public boolean supportsIris();
}
