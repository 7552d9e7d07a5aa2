/*
 * Runs a timed multiple-choice quiz screen: onCreate reads the question count and duration from
 * SessionBean, copies and opens the bundled SQLite question file, loads a random question and
 * starts a countdown. Picking one of four rows sets the chosen option, and Next scores it (1
 * correct, 0 wrong) into scoreList, slides the panel and loads another random question, while
 * skipping records 2. queNo, checkedRow, pickedAnswer and answerText are shared state that each
 * load resets and each scoring step reads. Time running out, pressing Stop, or passing the last
 * question all score the current question, store the lists in SessionBean and open Result.
 */
package com.rallelio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import com.bean.QuestionsBean;
import com.bean.SessionBean;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

/**
 * One activity holds all exam state; the nested helper supplies question rows by id and the nested
 * timer drives the clock and progress bar.
 */
public class ShowQuestion extends Activity {

	private ViewGroup frameLayout;
	private TextView textQuestion;
	private TextView textQuestionNo;
	private TextView textClock;
	private TextView answer1;
	private TextView answer2;
	private TextView answer3;
	private TextView answer4;
	private ImageView image1;
	private ImageView image2;
	private ImageView image3;
	private ImageView image4;
	private ScrollView scrollView;
	private Button buttonNext;
	private Button buttonRoughPad;
	private Button buttonStop;
	private TableRow row1;
	private TableRow row2;
	private TableRow row3;
	private TableRow row4;
	private ProgressBar progressBar;
	private Random random;
	private ArrayList<QuestionsBean> questionsList;
	private ArrayList<String> questionList;
	private ArrayList<String> answerList;
	/**
	 * Number of the next question to load, so after question n is shown it holds n + 1.
	 */
	private int queNo = 1;
	private int totalQue = 0;
	private String displayQueNo = null;
	/**
	 * Which row (as "1" to "4") is currently checked, or null when nothing has been picked since
	 * the last load; used to uncheck the old box.
	 */
	private String checkedRow = null;
	private String answerText = null;
	/**
	 * The picked option as "1" to "4", compared with answerText when scoring and cleared once
	 * scored.
	 */
	private String pickedAnswer = null;
	private ArrayList<Integer> scoreList = null;
	private int maxValue = 0;
	private AptitudeDBHelper myDbHelper;
	private int number = 0;
	private long timeDuration;
	private MyCount counter = null;
	/**
	 * Set by applySlide before getRow so that the next load is posted through a Handler instead
	 * of running at once.
	 */
	protected boolean slideFlag = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
        setContentView(R.layout.showquestion);
        

		Display display = getWindowManager().getDefaultDisplay();
		final int width = display.getWidth();
		
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		scrollView.setMinimumWidth(width - 30);

		row1 = (TableRow) findViewById(R.id.row1);
		row2 = (TableRow) findViewById(R.id.row2);
		row3 = (TableRow) findViewById(R.id.row3);
		row4 = (TableRow) findViewById(R.id.row4);

		image1 = (ImageView) findViewById(R.id.answerImage1);
		image2 = (ImageView) findViewById(R.id.answerImage2);
		image3 = (ImageView) findViewById(R.id.answerImage3);
		image4 = (ImageView) findViewById(R.id.answerImage4);

		answer1 = (TextView) findViewById(R.id.answer1);
		answer2 = (TextView) findViewById(R.id.answer2);
		answer3 = (TextView) findViewById(R.id.answer3);
		answer4 = (TextView) findViewById(R.id.answer4);

		textQuestion = (TextView) findViewById(R.id.textQuestion);
		textClock = (TextView) findViewById(R.id.countdownClock);
		textQuestionNo = (TextView) findViewById(R.id.questionNumber);

		buttonNext = (Button) findViewById(R.id.buttonNextQuestion);
		buttonStop = (Button) findViewById(R.id.buttonStopExam);
		buttonRoughPad = (Button) findViewById(R.id.buttonRoughPad);

		progressBar = (ProgressBar) findViewById(R.id.progressBar);

		frameLayout = (ViewGroup) findViewById(R.id.frame_layout);
		frameLayout.setPersistentDrawingCache(ViewGroup.PERSISTENT_ANIMATION_CACHE);

		questionsList = new ArrayList<QuestionsBean>();
		questionList = new ArrayList<String>();
		answerList = new ArrayList<String>();
		scoreList = new ArrayList<Integer>();

		// The casts require SessionBean to hold an Integer and a Long under these keys.
		totalQue = (Integer) SessionBean.getNoOfQuestions("TotalQuestion");
		displayQueNo  = queNo+"/"+totalQue;
		textQuestionNo.setText(displayQueNo);

		timeDuration = (Long) SessionBean.getExamDuration("Duration");
		// Minutes to milliseconds: a 30 minute exam gives 1,800,000 ms, which also becomes the
		// progress bar maximum so progress can be counted in milliseconds elapsed.
		timeDuration = timeDuration * 60000;
		maxValue = (int) timeDuration;
		progressBar.setMax(maxValue);

		myDbHelper = new AptitudeDBHelper(getApplicationContext());
		// createDataBase must run before openDataBase, since openDataBase opens the file that the
		// copy writes; failures here are only logged.
		try {
			myDbHelper.createDataBase();
		} catch (Exception ioe) {
			Log.i("Error", ioe.toString());
		}
		try {
			myDbHelper.openDataBase();
		} catch (Exception sqle) {
			Log.i("Error", sqle.toString());
		}

		try {
			// slideFlag is still false here, so the first question loads synchronously and
			// queNo becomes 2.
			getRow();
		} catch (Exception se) {
			se.printStackTrace();
		}

		// Ticks every 1000 ms until timeDuration has passed, then onFinish shows the time-up
		// alert.
		counter = new MyCount(timeDuration, 1000);
		counter.start();
		
		buttonNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A null checkedRow means no option was picked for the shown question, which leads
				// to the skip prompt instead of scoring.
				if(checkedRow != null) {
					// With totalQue = 10, after the tenth question loads queNo is 11, so this Next
					// press falls through to the finishing alert, which scores that last answer.
					if (queNo <= totalQue) {
						// Scores 1 only when the picked digit string equals the ans column text
						// exactly; any other pick scores 0.
						if (pickedAnswer.equals(answerText)) {
							Log.i("Result->", "::1");
							pickedAnswer = null;
							scoreList.add(1);
						} else if (!pickedAnswer.equals(answerText)) {
							Log.i("Result->", "::0");
							pickedAnswer = null;
							scoreList.add(0);
						}
						
						Log.i("Total->", "::" + scoreList.size());
						pickedAnswer = null;
						// applySlide always returns true, so the slide starts and getRow then
						// takes its delayed path.
						slideFlag = applySlide();
						if(slideFlag) {
							getRow();
						}
					} else if (queNo > totalQue) {
						showFinishingAlert();
					}
				} else if(checkedRow == null) {
					if (queNo <= totalQue){
						showAlert();
					} else if (queNo > totalQue) {
						showFinishingAlert();
					}
				}
			}
		});

		buttonStop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				stopExam();
			}
		});

		buttonRoughPad.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(ShowQuestion.this, RoughPad.class));
			}
		});

		// Each row listener checks its own box and unchecks only the box recorded in checkedRow;
		// tapping the same row again leaves its box checked.
		row1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				image1.setBackgroundResource(R.drawable.checkedcheckbox);
				if(checkedRow != null) {
					if (checkedRow.equals("2")) {
						image2.setBackgroundResource(R.drawable.checkbox);
					} else if (checkedRow.equals("3")) {
						image3.setBackgroundResource(R.drawable.checkbox);
					} else if (checkedRow.equals("4")) {
						image4.setBackgroundResource(R.drawable.checkbox);
					}
				}
				checkedRow = "1";
				pickedAnswer = "1";
			}
		});

		row2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				image2.setBackgroundResource(R.drawable.checkedcheckbox);
				if(checkedRow != null) {
					if (checkedRow.equals("1")) {
						image1.setBackgroundResource(R.drawable.checkbox);
					} else if (checkedRow.equals("3")) {
						image3.setBackgroundResource(R.drawable.checkbox);
					} else if (checkedRow.equals("4")) {
						image4.setBackgroundResource(R.drawable.checkbox);
					}
				}
				checkedRow = "2";
				pickedAnswer = "2";
			}
		});

		row3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				image3.setBackgroundResource(R.drawable.checkedcheckbox);
				if(checkedRow != null) {
					if (checkedRow.equals("1")) {
						image1.setBackgroundResource(R.drawable.checkbox);
					} else if (checkedRow.equals("2")) {
						image2.setBackgroundResource(R.drawable.checkbox);
					} else if (checkedRow.equals("4")) {
						image4.setBackgroundResource(R.drawable.checkbox);
					}
				}
				checkedRow = "3";
				pickedAnswer = "3";
			}
		});

		row4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				image4.setBackgroundResource(R.drawable.checkedcheckbox);
				if(checkedRow != null){
					if (checkedRow.equals("2")) {
						image2.setBackgroundResource(R.drawable.checkbox);
					} else if (checkedRow.equals("3")) {
						image3.setBackgroundResource(R.drawable.checkbox);
					} else if (checkedRow.equals("1")) {
						image1.setBackgroundResource(R.drawable.checkbox);
					}
				}
				checkedRow = "4";
				pickedAnswer = "4";
			}
		});
	}
	
	/**
	 * Loads a random question into the views, records its question and solution text, and advances
	 * queNo; when slideFlag is set the work is posted 10 ms later and the flag is cleared at
	 * once.
	 */
	protected void getRow() {
		if(slideFlag) {
			// The Handler is created on the UI thread, so the Runnable also runs there and can
			// touch the views.
			Handler newHandler=new Handler();
			Runnable myRunnable = new Runnable() {
				public void run() {
					image1.setBackgroundResource(R.drawable.checkbox);
					image2.setBackgroundResource(R.drawable.checkbox);
					image3.setBackgroundResource(R.drawable.checkbox);
					image4.setBackgroundResource(R.drawable.checkbox);
					
					random = new Random();
					// nextInt(100) gives 0 to 99, so the id passed to the helper is 1 to 100; the
					// same id can come up more than once in one exam.
					number = random.nextInt(100);
					number = number + 1;
					Log.i("RNumber->",  "::"+ number);
					checkedRow = null;
					
					questionsList = myDbHelper.getTableData(number);
					// get(0) requires that getTableData found a row for this id.
					QuestionsBean questionsBean = questionsList.get(0);
					
					textQuestion.setText(questionsBean.getQuestionText());
					answer1.setText(questionsBean.getOption1());
					answer2.setText(questionsBean.getOption2());
					answer3.setText(questionsBean.getOption3());
					answer4.setText(questionsBean.getOption4());
					
					// Shown before the increment, so the label reads e.g. "3/10" while queNo
					// becomes 4.
					textQuestionNo.setText("" + queNo + "/" + totalQue);
					answerText = questionsBean.getAnswerText();
					queNo ++;
					String que = questionsBean.getQuestionText();
					String answer = questionsBean.getSolutionText();
					
					// questionList and answerList grow in step, one entry per loaded question, and
					// are passed on to Result.
					questionList.add(que);
					answerList.add(answer);
				}
			};
			// The flag is cleared right after posting, before the Runnable runs, so the next
			// call without a slide loads synchronously.
			newHandler.postDelayed(myRunnable,10);
			slideFlag = false;
		} else if(!slideFlag) {
			random = new Random();
			number = random.nextInt(100);
			number = number + 1;
			Log.i("RNumber->",  "::"+ number);
			checkedRow = null;

			questionsList = myDbHelper.getTableData(number);
			QuestionsBean questionsBean = questionsList.get(0);

			textQuestion.setText(questionsBean.getQuestionText());
			answer1.setText(questionsBean.getOption1());
			answer2.setText(questionsBean.getOption2());
			answer3.setText(questionsBean.getOption3());
			answer4.setText(questionsBean.getOption4());
			textQuestionNo.setText("" + queNo + "/" + totalQue);
			answerText = questionsBean.getAnswerText();
			queNo ++;
			String que = questionsBean.getQuestionText();
			String answer = questionsBean.getSolutionText();

			questionList.add(que);
			answerList.add(answer);

			Log.i("Answer->",   "::"+  answerText);
		}
	}

	/**
	 * Leaving the exam any other way, such as Back, ends its timer and closes its databases.
	 */
	@Override
	protected void onDestroy() {
		counter.cancel();
		myDbHelper.close();
		super.onDestroy();
	}

	/**
	 * Slides frameLayout in from one full width to its right to its place over 100 ms after a 100
	 * ms offset; fill-after keeps it at the final position.
	 */
	private boolean applySlide() {

		AnimationSet myAnimationSet = new AnimationSet(true);

		TranslateAnimation translateAnimation = new TranslateAnimation(
		Animation.RELATIVE_TO_SELF, 1.0f, 
		Animation.RELATIVE_TO_SELF, 0.0f,
		Animation.RELATIVE_TO_SELF, 0.0f,
		Animation.RELATIVE_TO_SELF, 0.0f);
		translateAnimation.setDuration(100);
		translateAnimation.setFillEnabled(true);
		translateAnimation.setFillAfter(true);
		translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
		translateAnimation.setStartTime(100);
		translateAnimation.setStartOffset(100);
		translateAnimation.setRepeatMode(Animation.RESTART);
		myAnimationSet.addAnimation(translateAnimation);
		frameLayout.startAnimation(myAnimationSet);
		return true;
		}
	
	/**
	 * Shown by the timer's onFinish; OK hands off to loadPage, which scores the open question and
	 * leaves for Result.
	 */
	private void showTimeUpAlert() {
		String message = "Time is Finish..!!";
		TextView textView = new TextView(this);
		textView.setBackgroundColor(Color.TRANSPARENT);
		textView.setTextColor(Color.WHITE);
		textView.setText(message);
		textView.setTextSize(15);
		textView.setGravity(Gravity.CENTER_HORIZONTAL);

		AlertDialog.Builder showDialog = new AlertDialog.Builder(ShowQuestion.this);
		showDialog.setTitle("\tWarning");
		showDialog.setView(textView);
		showDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					loadPage();
				}
			});
		showDialog.show();
	}

	/**
	 * Scores the question on screen: 1 if the pick matches, 0 if not, 2 if nothing was picked;
	 * then stops the timer, stores the lists in SessionBean and replaces this screen with Result.
	 */
	private void loadPage() {
		if (questionList != null && answerList != null) {
			SessionBean.setQuestionList("Questions", questionList);
			SessionBean.setAnswerList("Answers", answerList);
			if (pickedAnswer != null) {
				if (pickedAnswer.equals(answerText)) {
					scoreList.add(1);
				} else if (!pickedAnswer.equals(answerText)) {
					scoreList.add(0);
				}
			} else if (pickedAnswer == null) {
				scoreList.add(2);
			}
			// Cancelling before leaving keeps the finished timer from firing its alert again on
			// this activity.
			counter.cancel();
			SessionBean.setTotalScore("Score", scoreList);
			startActivity(new Intent(ShowQuestion.this, Result.class));
			finish();
		}
	}

	/**
	 * Confirms skipping when Next is pressed with no option picked; Skip records 2 and loads the
	 * next question, No just closes the dialog.
	 */
	private void showAlert() {
		String message = "Want to Skip?";
		TextView textView = new TextView(this);
		textView.setBackgroundColor(Color.TRANSPARENT);
		textView.setTextColor(Color.WHITE);
		textView.setText(message);
		textView.setTextSize(15);
		textView.setGravity(Gravity.CENTER_HORIZONTAL);

		AlertDialog.Builder showDialog = new AlertDialog.Builder(ShowQuestion.this);
		showDialog.setTitle("\tAlert");
		showDialog.setView(textView);
		showDialog.setPositiveButton("Skip", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					scoreList.add(2);
					slideFlag = applySlide();
					if(slideFlag) {
						getRow();
					}
				}
			});
		showDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				}
			});
		showDialog.show();
	}

	/**
	 * Counts down from the exam length, updating the clock text and progress bar once per second.
	 */
	class MyCount extends CountDownTimer {
		public MyCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}
		@Override
		public void onFinish() {
			showTimeUpAlert();
		}
		@Override
		public void onTick(long millisUntilFinished) {
			String outputFormat = formatTime(millisUntilFinished);
			textClock.setText(outputFormat);
			// Progress is elapsed time: with a maximum of 1,800,000 and 1,799,000 ms left, the bar
			// shows 1,000.
			int increment = (int) millisUntilFinished;
			increment = maxValue - increment;
			progressBar.setProgress(increment);
		}
	}

	/**
	 * Splits milliseconds into two-digit fields: 3,725,000 ms gives 3725 s, 62 min, 1 h, then 5 s,
	 * 2 min after the remainders, so "01 : 02 : 05".
	 */
	public String formatTime(long millis) {
		long seconds = millis / 1000;
		long minutes = seconds / 60;
		long hour = minutes / 60;
		seconds = seconds % 60;
		minutes = minutes % 60;
		hour = hour % 60;
		String sec = String.valueOf(seconds);
		String min = String.valueOf(minutes);
		String hrs = String.valueOf(hour);
		if (seconds < 10)
			sec = "0" + seconds;
		if (minutes < 10)
			min = "0" + minutes;
		if (hour < 10)
			hrs = "0" + hour;
		String output = hrs + " : " + min + " : " + sec;
		return output;
	}

	/**
	 * Asks for confirmation; Stop scores the open question the same way as loadPage (1, 0 or 2),
	 * stores results, cancels the timer and opens Result.
	 */
	private void stopExam() {
		AlertDialog.Builder showDialog = new AlertDialog.Builder(ShowQuestion.this);
		showDialog.setTitle("\tWarning");
		showDialog.setMessage("\tAre you sure ?");
		showDialog.setPositiveButton("Stop", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					if (questionList != null && answerList != null) {
						SessionBean.setQuestionList("Questions", questionList);
						SessionBean.setAnswerList("Answers", answerList);
						if (pickedAnswer != null) {
							if (pickedAnswer.equals(answerText)) {
								scoreList.add(1);
							} else if (!pickedAnswer.equals(answerText)) {
								scoreList.add(0);
							}else{
								pickedAnswer = null;
								scoreList.add(2);
							}
						} else if (pickedAnswer == null) {
							scoreList.add(2);
						}
						SessionBean.setTotalScore("Score", scoreList);
						counter.cancel();
						startActivity(new Intent(ShowQuestion.this, Result.class));
						finish();
					}
				}
			});
		showDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
				}
			});
		AlertDialog dialog = showDialog.create();
		dialog.show();
	}
	
	/**
	 * Shown once queNo has passed totalQue; OK scores the last question, stores results and opens
	 * Result, No leaves the user on this screen.
	 */
	private void showFinishingAlert() {
		String message = "Exam is Finished";
		TextView textView = new TextView(this);
		textView.setBackgroundColor(Color.TRANSPARENT);
		textView.setTextColor(Color.WHITE);
		textView.setText(message);
		textView.setTextSize(15);
		textView.setGravity(Gravity.CENTER_HORIZONTAL);

		AlertDialog.Builder showDialog = new AlertDialog.Builder(ShowQuestion.this);
		showDialog.setTitle("\tWarning");
		showDialog.setView(textView);
		showDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					if (questionList != null && answerList != null) {
						SessionBean.setQuestionList("Questions", questionList);
						SessionBean.setAnswerList("Answers", answerList);
						if (pickedAnswer != null) {
							if (pickedAnswer.equals(answerText)) {
								scoreList.add(1);
							} else if (!pickedAnswer.equals(answerText)) {
								scoreList.add(0);
							}else{
								pickedAnswer = null;
								scoreList.add(2);
							}
						} else if (pickedAnswer == null) {
							scoreList.add(2);
						}
						SessionBean.setTotalScore("Score", scoreList);
						counter.cancel();
						startActivity(new Intent(ShowQuestion.this, Result.class));
						finish();
					}
				}
			});
		showDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
				}
			});
		showDialog.show();
	}

	/**
	 * Reads questions from a SQLite file copied out of the app's assets; only myDataBase, opened
	 * read-only, is used for queries.
	 */
	public class AptitudeDBHelper extends SQLiteOpenHelper {
		private static final String DB_PATH = "/data/data/com.rallelio/databases/";
		private static final String DB_NAME = "quiz.sqlite";
		private static final String APTITUDE_DB = "questions";
		private SQLiteDatabase myDataBase = null;
		private Context myContext = null;

		public AptitudeDBHelper(Context context) {
			super(context, DB_NAME, null, 1);
			this.myContext = context;
		}

		/**
		 * getReadableDatabase makes the helper create its own database file first; copyDataBase
		 * then writes the question file from the asset, once, so the scores saved in it stay.
		 */
		public void createDataBase() throws IOException {
			/* Creates the empty database in the default system path,
			so that it can be overwritten with the bundled one. */
			this.getReadableDatabase();
			try {
				if (!checkDataBase()) {
					copyDataBase();
				}
			} catch (IOException e) {
				throw new Error("Error copying database");
			}
		}

		/**
		 * Reports whether the question file at DB_PATH + APTITUDE_DB can be opened read-only,
		 * closing it straight away.
		 */
		private boolean checkDataBase() {
			SQLiteDatabase checkDB = null;
			try {
				String myPath = DB_PATH + APTITUDE_DB;
				checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
			} catch (SQLiteException e) {
				/* Database does not exist */
			}
			if (checkDB != null) {
				checkDB.close();
			}
			return checkDB != null;
		}

		/**
		 * Copies the asset named DB_NAME byte for byte into DB_PATH + APTITUDE_DB, replacing any
		 * earlier copy.
		 */
		private void copyDataBase() throws IOException {
			/* Open local db as the input stream */
			InputStream myInput = myContext.getAssets().open(DB_NAME);
			System.out.println("Database opened successfully from Assets");
			/* Path to the just created empty db */
			String outFileName = DB_PATH + APTITUDE_DB;
			/* Open the empty db as the output stream */
			OutputStream myOutput = new FileOutputStream(outFileName);
			System.out.println("OutputStream object for the empty database that was just created");
			/* transfer bytes from the input file to the output file */
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at end of stream, so the loop stops there; each pass writes only the
			// bytes just read, up to 1024.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}
			/* Close the streams */
			myOutput.flush();
			myOutput.close();
			myInput.close();
			System.out.println("Copying Database");
		}

		/**
		 * Opens the copied file rather than the helper-managed one, so createDataBase must already
		 * have run.
		 */
		public void openDataBase() throws SQLException {
			/*Open the database*/
			String myPath = DB_PATH + APTITUDE_DB;
			myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
		}

		/**
		 * Closes the directly opened question database as well as the helper's own.
		 */
		@Override
		public synchronized void close() {
			if (myDataBase != null)
				myDataBase.close();
			super.close();
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}

		/**
		 * Returns a list with at most one bean, built from the Maths row whose _id equals index;
		 * it is empty when no row matches.
		 */
		public ArrayList<QuestionsBean> getTableData(int index) {
			ArrayList<QuestionsBean> questionsArray = new ArrayList<QuestionsBean>();
			Cursor c = null;
			String[] column = { "question", "q1", "q2", "q3", "q4", "ans","solution" };
			String tableName = "Maths";
			// index is an int, so the where clause is always a plain numeric comparison.
			String where = "_id=" + index;
			c = myDataBase.query(tableName, column, where, null, null, null, null);
			// Columns are read by position, so their order must match the column array: question,
			// four options, ans, solution.
			if (c.moveToNext()) {
				QuestionsBean questionsBean = new QuestionsBean();
				questionsBean.setQuestionText(c.getString(0));
				questionsBean.setOption1(c.getString(1));
				questionsBean.setOption2(c.getString(2));
				questionsBean.setOption3(c.getString(3));
				questionsBean.setOption4(c.getString(4));
				questionsBean.setAnswerText(c.getString(5));
				questionsBean.setSolutionText(c.getString(6));	
				questionsArray.add(questionsBean);
			}
			c.close();
			return questionsArray;
		}
	}
}
