/*
 * Serves as the app's start screen, with three buttons. Settings and Info each open their own
 * activity. Start reads the question count, duration and penalty flag from SessionBean, shows an
 * instructions dialog, and opens ShowQuestion only when the user presses OK.
 */
package com.rallelio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.bean.SessionBean;

public class StartPage extends Activity {
	private Button buttonSetting;
	private Button buttonStart;
	private Button buttonInfo;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView, so this call
		// must stay ahead of it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main_page);

		buttonSetting = (Button) findViewById(R.id.buttonSettings);
		buttonStart = (Button) findViewById(R.id.buttonStart);
		buttonInfo = (Button) findViewById(R.id.buttonInfo);

		buttonSetting.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(StartPage.this, Setting.class));
			}
		});
		buttonStart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both the question count and the exam duration must already be set in the
				// session; if either is missing, a toast asks the user to set them instead.
				if ((SessionBean.getNoOfQuestions("TotalQuestion") != null)
						&& (SessionBean.getExamDuration("Duration") != null)) {

					showAlert();
					// The dialog is non-blocking, so the stored score is cleared as soon as it
					// appears, before the user presses OK.
					SessionBean.setTotalScore("Score", null);
				} else {
					Toast.makeText(getApplicationContext(),
							"Please, Set Exam Duration and Question",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		buttonInfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(StartPage.this, Information.class));
			}
		});

	}

	private void showAlert() {
		// The casts expect the session to hold a Long duration and an Integer count; the null
		// check in the Start handler runs before this.
		long duration = (Long) SessionBean.getExamDuration("Duration");
		int totalQue = (Integer) SessionBean
				.getNoOfQuestions("TotalQuestion");
		String penalty = "";
		// Flag values 1, 2 and 3 map to penalty texts; any other value leaves the penalty text
		// empty.
		if (SessionBean.getClickedFlag("ClickedFlag").equals(2))
			penalty = "-0.5";
		else if (SessionBean.getClickedFlag("ClickedFlag").equals(3))
			penalty = "-1";
		else if (SessionBean.getClickedFlag("ClickedFlag").equals(1))
			penalty = "No Negative";
		String instructions = "  1. There are " + totalQue + " Questions\n"
				+ "  2. Time Duration is " + duration + " Minutes \n"
				+ "  3. There is +1 for right Answer and \n   " + penalty
				+ " for wrong Answer\n" + "\t\t\t\tBest Luck !!";

		TextView text = new TextView(this);
		text.setBackgroundColor(Color.rgb(0, 128, 0));
		text.setTextColor(Color.WHITE);
		text.setText(instructions);
		AlertDialog.Builder showDialog = new AlertDialog.Builder(this);
		showDialog.setTitle("\t\tInstructions");
		showDialog.setView(text);
		showDialog.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// In this class, pressing OK is the only route to loadPage and the
						// question screen.
						loadPage();
					}
				});
		showDialog.show();

	}

	private void loadPage() {
		startActivity(new Intent(StartPage.this, ShowQuestion.class));

	}

}
