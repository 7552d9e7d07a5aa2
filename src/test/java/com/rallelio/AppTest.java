package com.rallelio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bean.SessionBean;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Runs the app as a user does: from the launcher's StartPage, by clicks, following each started screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	static final String DB = "/data/data/com.rallelio/databases/questions";

	@Before
	public void freshSession() {
		// SessionBean's maps are static, so they outlive a test.
		for (HashMap map : new HashMap[] { SessionBean.roughPadImage, SessionBean.examDuration,
				SessionBean.noOfQuestions, SessionBean.clickedFlag, SessionBean.questionList,
				SessionBean.answerList, SessionBean.totalScore, SessionBean.candidateName,
				SessionBean.candidateScore }) {
			map.clear();
		}
		// On a device the helper's own database makes this folder; here that lies elsewhere.
		new File(DB).getParentFile().mkdirs();
		// The exam's database lives on in that folder, and with it the scores saved before.
		new File(DB).delete();
	}

	static StartPage launch() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.rallelio");
		return Robolectric.buildActivity(StartPage.class, launcher).setup().get();
	}

	static <T extends Activity> T follow(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		settle();
	}

	// Long enough for the slides and the delayed loads behind them.
	static void settle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static String dialogText() {
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		View view = dialog.getView();
		return view != null ? ((TextView) view).getText().toString() : dialog.getMessage().toString();
	}

	static void press(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		settle();
	}

	static void type(String name) {
		((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(name);
	}

	/** Settings: a level, the minutes, Done; it lands on a new start page. */
	static StartPage configure(StartPage home, int level, String minutes) {
		click(home, R.id.buttonSettings);
		Setting setting = follow(home, Setting.class);
		click(setting, level);
		((EditText) setting.findViewById(R.id.setDuration)).setText(minutes);
		click(setting, R.id.buttonDone);
		return follow(setting, StartPage.class);
	}

	static ShowQuestion startExam(int level, String minutes) {
		StartPage home = configure(launch(), level, minutes);
		click(home, R.id.buttonStart);
		press(DialogInterface.BUTTON_POSITIVE);
		return follow(home, ShowQuestion.class);
	}

	/** A column of the shown question's row in the bank that the exam copied. */
	static String bank(ShowQuestion exam, String column) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(DB, null, SQLiteDatabase.OPEN_READONLY);
		Cursor c = db.rawQuery("SELECT " + column + " FROM Maths WHERE question = ?",
				new String[] { text(exam, R.id.textQuestion) });
		c.moveToFirst();
		String value = c.getString(0);
		c.close();
		db.close();
		return value;
	}

	static String rightOption(ShowQuestion exam) {
		return bank(exam, "ans");
	}

	static String wrongOption(ShowQuestion exam) {
		return rightOption(exam).equals("1") ? "2" : "1";
	}

	/** Taps the option's row, then Next. */
	static void answer(ShowQuestion exam, String option) {
		click(exam, new int[] { R.id.row1, R.id.row2, R.id.row3, R.id.row4 }[Integer.parseInt(option) - 1]);
		click(exam, R.id.buttonNextQuestion);
	}
}
