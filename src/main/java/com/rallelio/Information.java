/*
 * Shows the information layout in a window without a title bar; it reads and stores no session
 * data.
 */
package com.rallelio;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public class Information extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.information);

	}

}
