/*
 * Pairs a gallery template and a probe template with their biometric position; it is the unit
 * passed to the insert, identify and verify calls.
 */
package in.gov.valberio.qssitv.model;

import java.io.Serializable;

public class BiometricTemplate implements Serializable{

	private byte[] galleryTemplate;
	private byte[] probeTemplate;
	private BiometricPosition position;
	
	public byte[] getGalleryTemplate() {
		return galleryTemplate;
	}
	public void setGalleryTemplate(byte[] galleryTemplate) {
		this.galleryTemplate = galleryTemplate;
	}
	public byte[] getProbeTemplate() {
		return probeTemplate;
	}
	public void setProbeTemplate(byte[] probeTemplate) {
		this.probeTemplate = probeTemplate;
	}
	public BiometricPosition getBiometricPosition() {
		return position;
	}
	public void setBiometricPosition(BiometricPosition position) {
		this.position = position;
	}
	
	/**
	 * Prints the array lengths, not their contents. Both arrays must be set first, because a null
	 * one makes this call throw NullPointerException.
	 */
	public String toString(){
		StringBuffer sb =  new StringBuffer();
		sb.append("BiometricPosition: ").append(position).append( " , GalleryTemplate: ").append(galleryTemplate.length).append(" , ProbeTemplate: ").append(probeTemplate.length);
		return sb.toString();
	}
}
