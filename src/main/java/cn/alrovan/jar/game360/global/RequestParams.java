/*
 * Holds eleven String fields with one getter and one setter each and no other logic. Every field
 * starts null, setters store the value as given with no check or trimming, and getters return the
 * last value stored, so an empty string, null or repeated set passes through unchanged. Nothing
 * here fills, sends or encodes the fields; a caller sets each one before building a request.
 */
package cn.alrovan.jar.game360.global;

/**
 * The values that the plug-in's requests to the payment server carry.
 */
public class RequestParams {

	private String opcode;
	private String version;
	private String imei;
	private String imsi;
	private String deviceName;
	private String deviceType;
	/**
	 * Separate from AppConfig.merchantId and AppConfig.subMerId; nothing here copies those static
	 * values in.
	 */
	private String merchantId;
	private String subMerId;
	private String systemCode;
	private String sn;
	private String account;

	public String getOpcode() {
		return opcode;
	}

	public void setOpcode(String opcode) {
		this.opcode = opcode;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public String getImsi() {
		return imsi;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getSubMerId() {
		return subMerId;
	}

	public void setSubMerId(String subMerId) {
		this.subMerId = subMerId;
	}

	public String getSystemCode() {
		return systemCode;
	}

	public void setSystemCode(String systemCode) {
		this.systemCode = systemCode;
	}

	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}
}
