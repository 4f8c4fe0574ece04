/*
 * An activity for a payment flow. On first creation it shows a blank white screen and copies the
 * order number and phone from the intent extras into AppConfig. It then fills requestParams with
 * device identifiers and merchant settings and starts a loading dialog with a background thread.
 * The package-visible step methods (loadSession, queryCrl, fetchAlgorithms, queryOrder) each send
 * one JSON request through tools and copy the reply fields into the shared sdkState. Each returns
 * 0 on tranresult "000000", -10 on an empty or failed reply, -11 on a parse error, and a negative
 * code otherwise. The flags dialogShown, resumePending and destroyed decide whether onResume
 * restarts the loading flow.
 */
package cn.alrovan.jar.game360;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.ViewGroup.LayoutParams;
import android.widget.RelativeLayout;

import cn.alrovan.jar.game360.channel.ChannelEngine;
import cn.alrovan.jar.game360.global.AppConfig;
import cn.alrovan.jar.game360.global.RequestParams;
import cn.alrovan.jar.game360.global.SdkState;
import cn.alrovan.jar.game360.global.Tools;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/** 初始化:获取密钥SN、用户级别、crl、算法参数,尝试自动登录,查询订单
 *  
 *  sn,level,banknolist,smsnumlist,crl
 *  alg,hash,zip
 *  mername,orderdesc,trantype,payobject,paytime,payamt,curcode,userid
 *
 */

public class InitialAct extends Activity {
	/**
	 * Set true whenever the loading flow starts or resumes, and cleared when onDestroy dismisses a
	 * showing loading dialog; onResume restarts loading only while it is true.
	 */
	boolean dialogShown = false;
	/**
	 * onResume clears this before calling resumeLoading, so one pending resume restarts loading at
	 * most once.
	 */
	boolean resumePending = false;
	AlertDialog alertDialog;
	Dialog loadingDialog;
	
	public SdkState sdkState;
	RequestParams requestParams;
	/**
	 * Kept as the fallback when the package lookup fails; loadSession compares it with the stored
	 * "version" preference.
	 */
	private String appVersion = "1.0";
	/**
	 * Set true in onDestroy or restored from saved state; once true, onResume never restarts
	 * loading.
	 */
	private boolean destroyed=false;
	/**
	 * Holds the last request text; every step method overwrites it.
	 */
	private String requestJson;
	ArrayList items;
	ChannelEngine engine;
	Tools tools;
	
	
	/**
	 * With no super call, the back key does not close this activity.
	 */
	@Override
	public void onBackPressed(){
	}
	
	/**
	 * When recreated from saved state, only the destroyed flag is restored and the activity
	 * finishes. No layout, tools, requestParams or sdkState is built, and the loading flow is not
	 * started.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			destroyed=savedInstanceState.getBoolean("isDestroy", false);
			finish();
		} else {
			RelativeLayout contentView = new RelativeLayout(this);
			contentView.setBackgroundColor(Color.WHITE);
			setContentView(contentView);// 总布局
			// Forces the window to fill the screen instead of wrapping the empty layout.
			getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			tools = new Tools();
			engine=new ChannelEngine();

			Bundle bundle = this.getIntent().getExtras();
			if (bundle != null) {
				// These may be null if the extras lack the keys; queryOrder later formats
				// AppConfig.orderNo into its request, where a null renders as "null".
				AppConfig.orderNo = bundle.getString("bundle_orders");
				AppConfig.phone = bundle.getString("bundle_phone");
			}
			
			// Built before the loading dialog so that onResume and onDestroy always find a
			// non-null alertDialog on this path.
			initDialog();

			try {
				PackageManager pm = this.getPackageManager();
				PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
				appVersion = packageInfo.versionName;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			requestParams = new RequestParams();
			sdkState = new SdkState();
			items = new ArrayList();
			requestParams.setVersion(appVersion);
			requestParams.setImei(tools.getImei(this));
			requestParams.setImsi(tools.getImsi(this));
			requestParams.setDeviceName(Build.MANUFACTURER + " " + Build.MODEL);
			requestParams.setDeviceType(tools.getDeviceType(this));
			requestParams.setMerchantId(AppConfig.merchantId);
			requestParams.setSubMerId(AppConfig.subMerId);
			// The system code deliberately carries the same value as the merchant id.
			requestParams.setSystemCode(AppConfig.merchantId);
			       
			showLoadingDialog(this, Tools.getResourceId(this, "zsht_loading_process_dialog_anim", 2));
	   }
	}
	
	

	@SuppressWarnings("deprecation")
	private void runCleanup() {
		// Cleanup runs on its own thread, after both dialogs have been dismissed in onDestroy.
		new CleanupThread(this).start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissing showing dialogs here keeps their windows from outliving the destroyed
		// activity.
		if (loadingDialog != null) {
			if (loadingDialog.isShowing()){
				loadingDialog.dismiss();
				dialogShown = false;
				}
		}
		destroyed = true;
		if (this.alertDialog != null) {
  			    if (this.alertDialog.isShowing()){
  			    this.alertDialog.dismiss();
  			    }
  	    		}
		runCleanup();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// All three conditions are needed: for example, resumePending true and dialogShown true
		// but destroyed true skips the restart.
		if (resumePending && dialogShown && !destroyed) {
			if (this.alertDialog != null) {
	  			    if (this.alertDialog.isShowing()){
	  			    this.alertDialog.dismiss();
	  			    }
	  	    			}
			resumePending = false;
			resumeLoading();
		}
	}
	
	
	/**
	 * Returns 0 only when both the SN step and the 530004 step succeed; -10 means no usable reply,
	 * -11 bad JSON, -2 a non-success tranresult.
	 */
	final int loadSession() {
		/*获取密钥SN,若获取为空，就请求密钥SN及可使用短信号码，即接口520004。否则设置为得到的SN*/
		SharedPreferences insdata = getSharedPreferences("app_plugin_PluginSetting", MODE_PRIVATE);
		String savedVersion = insdata.getString("version", "");
		// A stored version that differs from the running one wipes all settings. For example,
		// saved "1.0" with running "1.1" clears PluginSn, which forces a fresh 520004 request.
		if (!savedVersion.equals("") && !appVersion.equals(savedVersion)) {
			SharedPreferences.Editor editor=insdata.edit();			 
			editor.clear();
			editor.commit();
		}
		String pluginSn = insdata.getString("PluginSn", "");
		
		if (pluginSn.equals("")) {
			requestParams.setOpcode("520004");
			requestJson = String.format("{'opcode':'%s','version':'%s','imei':'%s','imsi':'%s','devicename':'%s','devicetype':'%s','merchantid':'%s','systemcode':'%s','submerid':'%s'}",
									requestParams.getOpcode(), requestParams.getVersion(), requestParams.getImei(), requestParams.getImsi(),requestParams.getDeviceName(), requestParams.getDeviceType(),
									requestParams.getMerchantId(), requestParams.getSystemCode(), requestParams.getSubMerId());//520004
			String returnValidate = tools.sendRequest(this, requestJson);
			// Both the empty string and the fixed failure text are treated as no reply and checked
			// before any JSON parsing.
			if (returnValidate.equals("") || returnValidate.equals("请求失败!")) {
				return -10;
			}

			try {
				JSONObject jsonObject = new JSONObject(returnValidate);
				sdkState.setTranResult(jsonObject.getString("tranresult"));
				sdkState.setResultInfo(jsonObject.getString("resultinfo"));				
				// On failure no SN is stored, so the next call requests one again.
				if (!sdkState.getTranResult().equals("000000")) {
					return -2;
				} else {
					sdkState.setSn(jsonObject.getString("sn"));				
					sdkState.setBankNoList(jsonObject.getString("banknolist"));
					sdkState.setSmsNumList(jsonObject.getString("smsnumlist"));
					
					// The SN and version are saved together so the version check above can later
					// invalidate this SN.
					SharedPreferences.Editor editor = insdata.edit();
                    editor.putString("PluginSn", sdkState.getSn());
                    editor.putString("version", appVersion);
                    editor.commit();                 
                    
                    requestParams.setSn(sdkState.getSn());
				}
			} catch (JSONException e) {
				e.printStackTrace();
				return -11;
			}
		} else {
			// A cached SN skips 520004 entirely and goes straight to 530004.
			requestParams.setSn(pluginSn);
		}

		/*  提交SN及IMEI至服务端，获取用户级别、银行卡号列表及短信号码列表。 */
		requestParams.setOpcode("530004");
		// Runs for both a fresh and a cached SN; on success it overwrites banknolist and
		// smsnumlist set by 520004.
		requestJson = String.format("{'opcode':'%s','version':'%s','imei':'%s','imsi':'%s','sn':'%s'}", 
						requestParams.getOpcode(), requestParams.getVersion(), requestParams.getImei(), requestParams.getImsi(), requestParams.getSn());//530004
		String returnValidate = tools.sendRequest(this, requestJson);
		if (returnValidate.equals("") || returnValidate.equals("请求失败!")) {
			return -10;
		}

		try {
			JSONObject jsonObject = new JSONObject(returnValidate);
			sdkState.setTranResult(jsonObject.getString("tranresult"));
			sdkState.setResultInfo(jsonObject.getString("resultinfo"));			
			if (sdkState.getTranResult().equals("000000")) {				
				sdkState.setLevel(jsonObject.getString("level"));
				sdkState.setBankNoList(jsonObject.getString("banknolist"));
				sdkState.setSmsNumList(jsonObject.getString("smsnumlist"));
				return 0;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return -11;
		}

		// Reached when the reply parsed but tranresult was not "000000".
		return -2;
	}

	
	/*获取crl*/
	final int queryCrl() {
		requestParams.setOpcode("540004");
		// The CRL request sends only the opcode, with no device or SN fields.
		requestJson = String.format("{'opcode':'%s'}", requestParams.getOpcode());
		String returnValidate = tools.sendRequest(this, requestJson);
		if (returnValidate.equals("") || returnValidate.equals("请求失败!")) {
			return -10;
		}

		try {
			JSONObject jsonObject = new JSONObject(returnValidate);
			sdkState.setTranResult(jsonObject.getString("tranresult"));
			sdkState.setResultInfo(jsonObject.getString("resultinfo"));
			if (sdkState.getTranResult().equals("000000")) {
				sdkState.setCrl(jsonObject.getString("crl"));
				return 0;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return -11;
		}

		return -2;
	}
	
	/*获取算法参数(alg、hash、zip)*/
	final int fetchAlgorithms() {
		// A failed environment check returns -12 before any network request is made.
		if (!tools.checkEnvironment(this)) {
			return -12;
		}
		
		// The algorithm parameters are stored globally before the request, even if the request
		// then fails.
		AppConfig.algorithmParams = tools.getAlgorithmParams();
		String returnValidate = tools.requestAlgorithms();
		if (returnValidate.equals("") || returnValidate.equals("请求失败!")) {
			return -10;
		}

		try {
			JSONObject jsonObject = new JSONObject(returnValidate);
			sdkState.setTranResult(jsonObject.getString("tranresult"));
			sdkState.setResultInfo(jsonObject.getString("resultinfo"));
			if (sdkState.getTranResult().equals("000000")) {
				sdkState.setAlg(jsonObject.getString("alg"));
				sdkState.setHash(jsonObject.getString("hash"));
				sdkState.setZip(jsonObject.getString("zip"));
				return 0;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			return -11;
		}

		return -2;
	}
	
	
   /**
    * Unlike the other steps, a non-success tranresult here yields -3 rather than -2.
    */
   final int queryOrder() {
	    // Takes the order number captured in onCreate; nothing here checks that it is present.
	    sdkState.setOrderNo(AppConfig.orderNo);
	    
		/*根据订单号查询订单详情*/
		requestParams.setOpcode("260004");
		requestJson = String.format("{'opcode':'%s','orderno':'%s'}", requestParams.getOpcode(), sdkState.getOrderNo());
		
		String returnValidate = tools.sendRequest(this, requestJson);
		if (returnValidate.equals("") || returnValidate.equals("请求失败!")) {
			return -10;
		}
		try {
			JSONObject jsonObject = new JSONObject(returnValidate);
			sdkState.setTranResult(jsonObject.getString("tranresult"));
			sdkState.setResultInfo(jsonObject.getString("resultinfo"));		
			if (sdkState.getTranResult().equals("000000")) {
            	sdkState.setMerName(jsonObject.getString("mername"));
            	sdkState.setOrderDesc(jsonObject.getString("orderdesc"));
            	sdkState.setTranType(jsonObject.getString("trantype"));
            	sdkState.setPayObject(jsonObject.getString("payobject"));
            	sdkState.setPayTime(jsonObject.getString("paytime"));
            	sdkState.setPayAmt(jsonObject.getString("payamt"));
            	sdkState.setCurCode(jsonObject.getString("curcode"));
            	sdkState.setUserId(jsonObject.getString("userid"));
            	return 0;
            }
		} catch (JSONException e) {
			e.printStackTrace();
			return -11;
		}
		
		return -3;
	}
   
	/**
	 * Chains the steps and stops at the first nonzero code. For example, if queryOrder returns
	 * -10, that value is returned and checkLocalAccount is skipped. The outcome of
	 * checkLocalAccount never changes the returned code.
	 */
	final int runInitSteps() {
		int result = getDefaultStatus();
		if (result == 0) {
			result = queryOrder();
			if (result == 0) {
				checkLocalAccount();
			}
		}
		return result;
	}
	
	
	/**
	 * The entry status for runInitSteps; any nonzero value would skip every later step.
	 */
	final int getDefaultStatus(){
		return 0;
	}
	
	@SuppressWarnings("deprecation")
	final void initDialog(){
		// Taps outside and the cancel path cannot close this dialog; key events go to
		// AlertKeyListener instead.
		alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setCancelable(false);
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.setOnKeyListener(new AlertKeyListener(this));
	}
   
	final void checkLocalAccount() {
		// Expects a non-null account. An empty account does nothing. A failed validate, a nonzero
		// login result or tranresult "2P3002" all leave requestParams with an empty account; only
		// a successful login keeps it.
		if (!sdkState.getAccount().equals("")) {
			if (tools.validate(sdkState.getAccount(), 1) != 0) {
				requestParams.setAccount("");
			} else {
				requestParams.setAccount(sdkState.getAccount());
				if (tools.login(this, requestParams, sdkState) == 0) {
					if (sdkState.getTranResult().equals("2P3002")) {
						requestParams.setAccount("");
					}
				} else {
					requestParams.setAccount("");
				}
			}
		}
	}
	
	/**
	 * The dialog is built here but not shown by this method. context is used only for the builder,
	 * while the listeners and the thread receive this activity and loadingType.
	 */
	public void showLoadingDialog(final Context context, int loadingType) {
		loadingDialog = new AlertDialog.Builder(context).create();

		loadingDialog.setOnKeyListener(new LoadingKeyListener(this));
		loadingDialog.setCancelable(false);
		loadingDialog.setOnDismissListener(new LoadingDismissListener(this));
		loadingDialog.setOnShowListener(new LoadingShowListener(this));
		
		dialogShown = true;
		new LoadingThread(this, loadingType).start();
	}
	
	/**
	 * Requires showLoadingDialog to have run first, since it reuses loadingDialog.
	 */
	private void resumeLoading() {
		dialogShown = true;
		loadingDialog.show();
		new ResumeThread(this).start();
	}
	
	/**
	 * Both handlers are created during field initialization, on the thread that constructs the
	 * activity.
	 */
	Handler progressHandler = new ProgressHandler(this);
	
	Handler resultHandler = new ResultHandler(this);

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Always true, so any recreation from saved state takes the finishing branch of onCreate.
		outState.putBoolean("isDestroy", true);
	}
	
	
	/**
	 * Only result codes 1 and -2 are forwarded with their data. The activity finishes in every
	 * case, including when data is null or carries no extras.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data != null) {
			Bundle bundle = data.getExtras();
			if (bundle != null) {
				// Puts the intent's own extras back into the same intent before it is forwarded.
				data.putExtras(bundle);
			}

			// For any other result code, no result is set here before finishing.
			switch (resultCode) {
			case 1:
				this.setResult(1, data);
				break;
			case -2:
				this.setResult(-2, data);
				break;
			}

		}
		finish();
	}
}
