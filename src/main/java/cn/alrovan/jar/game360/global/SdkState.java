/*
 * Mutable holder of nineteen String fields, each with a plain getter and setter, plus getAccount,
 * which has no field of its own. Fields start null and a setter overwrites whatever an earlier
 * server answer stored, so the object holds only the latest values. InitialActExample reads level,
 * alg, hash, zip, the order fields, tranResult and resultInfo from InitialAct's sdkState after
 * loading ends.
 */
package cn.alrovan.jar.game360.global;

/**
 * What the payment server has answered so far: the last tranresult and resultinfo, the session
 * (SN, level, lists, CRL, algorithms) and the order's details.
 */
public class SdkState {

	private String tranResult;
	/**
	 * ResultHandler puts this text in its alert for every failure code other than -10, -11 and
	 * -12, so it shows whatever was last stored here.
	 */
	private String resultInfo;
	private String sn;
	private String bankNoList;
	private String smsNumList;
	private String level;
	private String crl;
	private String alg;
	private String hash;
	private String zip;
	/**
	 * Held apart from the static AppConfig.orderNo, which CleanupThread nulls; clearing that
	 * leaves this copy unchanged.
	 */
	private String orderNo;
	private String merName;
	private String orderDesc;
	private String tranType;
	private String payObject;
	private String payTime;
	private String payAmt;
	private String curCode;
	private String userId;

	public String getTranResult() {
		return tranResult;
	}

	public void setTranResult(String tranResult) {
		this.tranResult = tranResult;
	}

	public String getResultInfo() {
		return resultInfo;
	}

	public void setResultInfo(String resultInfo) {
		this.resultInfo = resultInfo;
	}

	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public String getBankNoList() {
		return bankNoList;
	}

	public void setBankNoList(String bankNoList) {
		this.bankNoList = bankNoList;
	}

	public String getSmsNumList() {
		return smsNumList;
	}

	public void setSmsNumList(String smsNumList) {
		this.smsNumList = smsNumList;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getCrl() {
		return crl;
	}

	public void setCrl(String crl) {
		this.crl = crl;
	}

	public String getAlg() {
		return alg;
	}

	public void setAlg(String alg) {
		this.alg = alg;
	}

	public String getHash() {
		return hash;
	}

	public void setHash(String hash) {
		this.hash = hash;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getMerName() {
		return merName;
	}

	public void setMerName(String merName) {
		this.merName = merName;
	}

	public String getOrderDesc() {
		return orderDesc;
	}

	public void setOrderDesc(String orderDesc) {
		this.orderDesc = orderDesc;
	}

	public String getTranType() {
		return tranType;
	}

	public void setTranType(String tranType) {
		this.tranType = tranType;
	}

	public String getPayObject() {
		return payObject;
	}

	public void setPayObject(String payObject) {
		this.payObject = payObject;
	}

	public String getPayTime() {
		return payTime;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public String getPayAmt() {
		return payAmt;
	}

	public void setPayAmt(String payAmt) {
		this.payAmt = payAmt;
	}

	public String getCurCode() {
		return curCode;
	}

	public void setCurCode(String curCode) {
		this.curCode = curCode;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * The stored account: the phone that arrived in bundle_phone, or "" when none did.
	 */
	public String getAccount() {
		// Reads the static AppConfig.phone, so every instance shares it: 13800138000 while that
		// phone is stored, and "" once CleanupThread has set phone to null.
		return AppConfig.phone == null ? "" : AppConfig.phone;
	}
}
