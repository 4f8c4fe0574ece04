// Stand-in for the 360 game SDK (a sign-in and billing service, not served): the screen that the
// SDK's intents name. It shows nothing; Matrix answers in its place.
package com.qihoopay.insdk.activity;

import android.app.Activity;

public class ContainerActivity extends Activity {
}
