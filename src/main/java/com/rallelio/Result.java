/*
 * Builds the end-of-exam score table from the per-question outcomes kept in SessionBean, then
 * saves the candidate's name and score. onCreate reads the difficulty flag and the outcome list,
 * adds one table row per question, and totals correct answers minus penalties for wrong ones. The
 * Home and Solution buttons open the same name dialog. Saving inserts a row into the local SQLite
 * database and stores the name and score in SessionBean for the settings screen. It then opens
 * either the start page, after clearing the exam data, or the solutions screen, which still reads
 * that data.
 */
package com.rallelio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.bean.SessionBean;

import java.util.ArrayList;

public class Result extends Activity {
	
	// Globally declared the listed variables to use in all methods of this class 
	private TableLayout displayResult;
	private TextView displayScore;
	private Button buttonHome;
	private Button buttonSolution;
	private ArrayList<Integer> totalScore = null;
	/**
	 * Count of outcomes equal to 1; each adds one point.
	 */
	private float positive = 0;
	/**
	 * Sum of penalties for outcomes equal to 0: nothing, 0.5 or 1 each, depending on clickFlag.
	 */
	private float negative = 0;
	private float finalScore = 0;
	/**
	 * Set to 1 by the Home listener or 2 by the Solution listener just before showAlert; the Save
	 * handler reads it.
	 */
	private int clickedButton;
	private int clickFlag = 0;
	private LayoutInflater factory;
	private SQLiteDatabase myDataBase;
	/**
	 * Joined with APTITUDE_DB into the path of the database the Save handler opens read-write.
	 */
	final String DB_PATH = "/data/data/com.rallelio/databases/";
	final String APTITUDE_DB = "questions";
	/**
	 * Reused for every save; each put overwrites the same two keys, so each insert carries only
	 * the latest name and score.
	 */
	private ContentValues newValues;
	
	
	
	public Result(){
		 clickedButton = 0;
	}
	/**
	 * 
	 * Called when activity is first created.
	 * @this method is used to initialize activity and load candidate user scores.
	 * @Uses SessionBean Class.
	 * 
	 *       @override
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.result);
		buttonHome = (Button) this.findViewById(R.id.buttonHome);
		buttonSolution = (Button) this.findViewById(R.id.buttonSolution);
		displayScore = (TextView) this.findViewById(R.id.textExamResult);
		displayResult = (TableLayout) this.findViewById(R.id.displayResult);

		this.totalScore = new ArrayList<Integer>();
		
		// Setting puts 1 here on its first visit. A restarted process brings this screen back
		// with an empty map, and then clickFlag stays 0, as there are no stored outcomes either.
		if (SessionBean.getClickedFlag("ClickedFlag") != null) {
			this.clickFlag = (Integer) SessionBean.getClickedFlag("ClickedFlag");
		}
		// Each entry is one question's outcome, in order: 1 correct, 0 wrong, any other Integer
		// shown as skipped with no points. A null list leaves the table empty and the score at
		// 0.0.
		this.totalScore = (ArrayList) SessionBean.getTotalScore("Score");
		
		this.newValues = new ContentValues();
		
		if (this.totalScore != null) {
			for (int i = 0; i < totalScore.size(); i++) {
				
				TableRow tableRow = new TableRow(this);
				TextView questionNo = new TextView(this);
				ImageView statusImage = new ImageView(this);
				TextView point = new TextView(this);

				// Integer equals compares values, so boxed outcomes from the list match the
				// literal 1 regardless of instance.
				if (totalScore.get(i).equals(1)) {
					this.positive = this.positive + 1;
					questionNo.setText("" + (i + 1));
					questionNo.setTextColor(Color.WHITE);
					questionNo.setTextSize(15);
					questionNo.setPadding(50, 2, 0, 0);

					statusImage.setImageResource(R.drawable.correctsmall);
					statusImage.setMaxHeight(15);
					statusImage.setMaxWidth(20);
					statusImage.setPadding(60, 2, 0, 0);

					point.setText("1       ");
					point.setTextColor(Color.WHITE);
					point.setTextSize(15);
					point.setPadding(35, 2, 0, 0);

					tableRow.addView(questionNo);
					tableRow.addView(statusImage);
					tableRow.addView(point);
					displayResult.addView(tableRow);
				} else if (totalScore.get(i).equals(0)) {
					this.finalScore = this.finalScore + 1;
					questionNo.setText("" + (i + 1));
					questionNo.setTextColor(Color.WHITE);
					questionNo.setTextSize(15);
					questionNo.setPadding(50, 2, 0, 0);

					statusImage.setImageResource(R.drawable.wrongsmall);
					statusImage.setMaxHeight(15);
					statusImage.setMaxWidth(20);
					statusImage.setPadding(60, 2, 0, 0);
					
					// With clickFlag 0 no branch matches, so the points cell stays blank and no
					// penalty is added.
					if(clickFlag==1){
						point.setText("0      ");
					}
					else if(clickFlag==2){
						point.setText("-0.5    ");
						negative = (float) (negative + 0.5);
					}
					else if(clickFlag==3){
						point.setText("-1     ");
						negative = negative + 1;
					}
					point.setTextColor(Color.WHITE);
					point.setTextSize(15);
					point.setPadding(35, 2, 0, 0);

					tableRow.addView(questionNo);
					tableRow.addView(statusImage);
					tableRow.addView(point);
					displayResult.addView(tableRow);

				} else {
					questionNo.setText("" + (i + 1));
					questionNo.setTextColor(Color.WHITE);
					questionNo.setTextSize(15);
					questionNo.setPadding(50, 2, 0, 0);

					statusImage.setImageResource(R.drawable.wrongsmall);
					statusImage.setMaxHeight(15);
					statusImage.setMaxWidth(20);
					statusImage.setPadding(60, 2, 0, 0);

					point.setText("Skip");
					point.setTextColor(Color.WHITE);
					point.setTextSize(15);
					point.setPadding(35, 2, 0, 0);

					tableRow.addView(questionNo);
					tableRow.addView(statusImage);
					tableRow.addView(point);
					displayResult.addView(tableRow);
				}
			}
		}

		// Only this difference is shown and saved; the count added in the wrong-answer branch is
		// overwritten here. Example with clickFlag 2 and outcomes 1, 1, 0, 0, 5: positive is 2,
		// negative is 1.0, and 1.0 is shown.
		this.finalScore = positive - negative;

		displayScore.setText("Total Score : " + finalScore);

		buttonHome.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// clickedButton records which button opened the dialog. The Save handler uses it to
				// pick where to go next.
				clickedButton = 1;
				showAlert();
			}
		});
		
		buttonSolution.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				clickedButton = 2;
				showAlert();
			}
		});
	}

	
	/**
	 * 
	 * alertDialog box shown to accept the candidate's name and save it
	 * together with the score.
	 */
	private void showAlert() {
		Builder showDialog = new AlertDialog.Builder(this);
		showDialog.setTitle("Save your Score");
		final EditText user = new EditText(this);
		user.setHint("Name");
		user.setHintTextColor(Color.WHITE);
		user.setTextColor(Color.WHITE);
		user.setRawInputType(InputType.TYPE_CLASS_TEXT);
		user.setBackgroundColor(Color.TRANSPARENT);
		showDialog.setView(user);

		showDialog.setPositiveButton("Save", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				final String uname = user.getText().toString();
				
				if(uname.length()>0){
				// Opened for each save and closed right after the insert; the row goes to table
				// User with columns score and uname.
				myDataBase = SQLiteDatabase.openDatabase(DB_PATH + APTITUDE_DB, null, SQLiteDatabase.OPEN_READWRITE);
				newValues.put("score", finalScore);
				newValues.put("uname", uname);
				myDataBase.insert("User", null, newValues);
				myDataBase.close();
				
				// Setting reads these two keys to show the last candidate, casting the score back
				// to Float.
				SessionBean.setCandidateName("CandidateName", uname);
				SessionBean.setCandidateScore("CandidateScore", finalScore);
				
				if(clickedButton==1){
					// Going home ends the exam, so its questions, answers, duration and count are
					// cleared; the Solution path keeps them because that screen reads Questions
					// and Answers.
					SessionBean.setQuestionList("Questions", null);
					SessionBean.setAnswerList("Answers", null);
					SessionBean.setExamDuration("Duration", null);
					SessionBean.setNoOfQuestions("TotalQuestion", null);
					startActivity(new Intent(Result.this, StartPage.class));
					// finish removes this screen from the back stack, so Back does not return to
					// an already saved result.
					finish();
				}
				else if(clickedButton==2){
					startActivity(new Intent(Result.this, Solution.class));
					finish();
				}
			  }
				else if(uname.length()==0){
						// Nothing is saved, and the dialog closes after the button press, so the
						// user must tap Home or Solution again to retry.
						Toast.makeText(getApplicationContext(), "Name must not be empty", Toast.LENGTH_SHORT).show();	
					}
		}
		});
		showDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		showDialog.show();
	}
}
