package com.rallelio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bean.SessionBean;

public class Setting extends Activity {
	// Globally declared the listed variables to use in all methods of this class
	private Button buttonDone;
	private Button buttonEasy;
	private Button buttonHard;
	private Button buttonMedium;
	private TextView textApplicantName;
	private EditText setDuration;
	private TextView textApplicantScore;
	private long timeDuration = 0;
	private String duration = null;
	
	/**
	 * 
	 * Called when activity is first created.
	 * @this method is used to visualize various customized buttons and criteria of examination paper such as setting duration of the exam and the difficulty level. the number of questions depends upon the difficulty level.
	 * @Uses SessionBean Class.
	 * 
	 *       @override
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.setting);
		
		buttonDone = (Button) this.findViewById(R.id.buttonDone);
		buttonEasy = (Button) this.findViewById(R.id.buttonEasy);
		buttonHard = (Button) this.findViewById(R.id.buttonHard);
		buttonMedium = (Button) this.findViewById(R.id.buttonMedium);
		textApplicantName = (TextView) this.findViewById(R.id.applicantName);
		textApplicantScore = (TextView)this.findViewById(R.id.applicantScore);
		setDuration = (EditText) this.findViewById(R.id.setDuration);

		// Each time this screen opens, the count is set from the level kept before: 20 for Easy,
		// 40 for Medium, 60 for Hard. A level button changes both.
		SessionBean.setNoOfQuestions("TotalQuestion", 20);
		
		// The first visit defaults the level to 1 (Easy). This guarantees that later readers, such
		// as Result, find a value.
		if (SessionBean.getClickedFlag("ClickedFlag") == null) {
			SessionBean.setClickedFlag("ClickedFlag", 1);
		}

		if (SessionBean.getClickedFlag("ClickedFlag") != null) {
			if(1==(Integer) SessionBean.getClickedFlag("ClickedFlag")){
				buttonEasy.setBackgroundResource(R.drawable.mainbuttonclick);
			}
			else if(2==(Integer) SessionBean.getClickedFlag("ClickedFlag")){
				buttonMedium.setBackgroundResource(R.drawable.mainbuttonclick);
				SessionBean.setNoOfQuestions("TotalQuestion", 40);
			}
			else if(3==(Integer) SessionBean.getClickedFlag("ClickedFlag")){
				buttonHard.setBackgroundResource(R.drawable.mainbuttonclick);
				SessionBean.setNoOfQuestions("TotalQuestion", 60);
			}
		}
		
		// The last saved name and score are shown only when both exist. Otherwise both fields are
		// blanked.
		if ((SessionBean.getCandidateName("CandidateName") != null)&&(SessionBean.getCandidateScore("CandidateScore") != null)) {
			textApplicantName.setText((String) SessionBean.getCandidateName("CandidateName"));
			float score = (Float) SessionBean.getCandidateScore("CandidateScore");
			textApplicantScore.setText(String.valueOf(score));
		} else {
			textApplicantName.setText("");
			textApplicantScore.setText("");
		}

		buttonDone.setOnClickListener(new OnClickListener() {
			// Saves the exam duration and returns to the start page
			public void onClick(View v) {
				duration=setDuration.getText().toString();
				// The duration is parsed as a whole number of the units the timer expects. An
				// empty field, or a number too long for a long, shows a toast and stays on this screen.
				if(duration.length()>0){ 
				try {
					timeDuration=Long.parseLong(duration);
				} catch (NumberFormatException e) {
					Toast.makeText(getApplicationContext(), "Set Exam Duration", Toast.LENGTH_SHORT).show();
					return;
				}
				SessionBean.setExamDuration("Duration", timeDuration);
				startActivity(new Intent(Setting.this, StartPage.class));
				}
				else if(duration.length()==0){
					Toast.makeText(getApplicationContext(), "Set Exam Duration", Toast.LENGTH_SHORT).show();
				}
			}
		});
	
		// Each level button sets the question count and the flag together: Easy gives 20 and 1,
		// Medium gives 40 and 2, Hard gives 60 and 3. It then highlights only the pressed button.
		buttonEasy.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				SessionBean.setNoOfQuestions("TotalQuestion", 20);
				SessionBean.setClickedFlag("ClickedFlag", 1);
				
				buttonEasy.setBackgroundResource(R.drawable.mainbuttonclick);
				buttonHard.setBackgroundResource(R.drawable.btnreplies);
				buttonMedium.setBackgroundResource(R.drawable.btnreplies);			
			}
		});
		
		buttonMedium.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				SessionBean.setNoOfQuestions("TotalQuestion", 40);
				SessionBean.setClickedFlag("ClickedFlag", 2);
				
				buttonMedium.setBackgroundResource(R.drawable.mainbuttonclick);
				buttonHard.setBackgroundResource(R.drawable.btnreplies);
				buttonEasy.setBackgroundResource(R.drawable.btnreplies);
			}
		});
		
		buttonHard.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				SessionBean.setNoOfQuestions("TotalQuestion", 60);
				SessionBean.setClickedFlag("ClickedFlag", 3);
							
				buttonHard.setBackgroundResource(R.drawable.mainbuttonclick);
				buttonEasy.setBackgroundResource(R.drawable.btnreplies);
				buttonMedium.setBackgroundResource(R.drawable.btnreplies);
			}
		});
		
	}
}
