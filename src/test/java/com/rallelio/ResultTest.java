/*
 * Reaches the result screen through a Medium exam of three questions, answered right, answered
 * wrong and left open at Stop. It then checks the marks table and the total, saving a name into
 * table User, and paging through the solutions. The question and solution of the first question
 * are read from the bank before any answer, so the solution screen can be compared with them.
 * Table User is read straight from the database file.
 */
package com.rallelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.bean.SessionBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ResultTest extends AppTest {
	/**
	 * Text of the first question shown, kept for the solution screen's check.
	 */
	private String firstQuestion;
	/**
	 * The bank's solution column for that first question.
	 */
	private String firstSolution;

	/** Medium: one right answer, one wrong, then Stop with the third open, a skip. */
	private Result result() {
		ShowQuestion exam = startExam(R.id.buttonMedium, "10");
		firstQuestion = text(exam, R.id.textQuestion);
		firstSolution = bank(exam, "solution");
		answer(exam, rightOption(exam));
		answer(exam, wrongOption(exam));
		click(exam, R.id.buttonStopExam);
		press(DialogInterface.BUTTON_POSITIVE);
		return follow(exam, Result.class);
	}

	@Test
	public void resultMarksEachQuestionAndTotalsWithThePenalty() {
		Result result = result();
		TableLayout rows = (TableLayout) result.findViewById(R.id.displayResult);
		assertEquals(3, rows.getChildCount());
		// Per-row points: 1 for right, -0.5 for wrong and Skip for the open question, so the total
		// is 1 - 0.5 + 0 = 0.5.
		String[] points = { "1", "-0.5", "Skip" };
		// A skipped question gets the same cross as a wrong one.
		int[] marks = { R.drawable.correctsmall, R.drawable.wrongsmall, R.drawable.wrongsmall };
		for (int i = 0; i < 3; i++) {
			TableRow row = (TableRow) rows.getChildAt(i);
			assertEquals("" + (i + 1), ((TextView) row.getChildAt(0)).getText());
			assertEquals(marks[i], shadowOf(((ImageView) row.getChildAt(1)).getDrawable()).getCreatedFromResId());
			// Trimmed, since the points cell may carry padding.
			assertEquals(points[i], ((TextView) row.getChildAt(2)).getText().toString().trim());
		}
		assertEquals("Total Score : 0.5", text(result, R.id.textExamResult));

		// A restarted process has an empty SessionBean when it brings the screen back.
		freshSession();
		// The rebuilt screen gets the same intent but shows 0.0, so the total comes from
		// SessionBean, not from the intent.
		result = Robolectric.buildActivity(Result.class, result.getIntent()).setup().get();
		assertEquals("Total Score : 0.0", text(result, R.id.textExamResult));
	}

	@Test
	public void saveStoresTheScoreAndHomeClearsTheExam() {
		Result result = result();
		click(result, R.id.buttonHome);
		assertEquals("Save your Score", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		press(DialogInterface.BUTTON_POSITIVE);
		// With no name typed, Save only shows a toast and stores no row.
		assertEquals("Name must not be empty", ShadowToast.getTextOfLatestToast());
		click(result, R.id.buttonHome);
		type("Asha");
		press(DialogInterface.BUTTON_NEGATIVE);
		// Cancel leaves the screen open and writes nothing to User.
		assertNull(shadowOf(result).getNextStartedActivity());
		assertEquals("", users());

		click(result, R.id.buttonHome);
		type("Asha");
		press(DialogInterface.BUTTON_POSITIVE);
		// The saved row holds the typed name and the 0.5 total.
		assertEquals("Asha 0.5;", users());
		StartPage home = follow(result, StartPage.class);
		// Going home clears the question list and the duration from SessionBean.
		assertNull(SessionBean.getQuestionList("Questions"));
		assertNull(SessionBean.getExamDuration("Duration"));

		// The next exam keeps the saved score.
		startExam(R.id.buttonEasy, "10");
		// Starting a new exam copies the bank again but leaves table User as it was.
		assertEquals("Asha 0.5;", users());

		click(home, R.id.buttonSettings);
		Setting setting = follow(home, Setting.class);
		// Settings shows the saved name and score.
		assertEquals("Asha", text(setting, R.id.applicantName));
		assertEquals("0.5", text(setting, R.id.applicantScore));
	}

	@Test
	public void solutionsFollowTheExam() {
		Result result = result();
		click(result, R.id.buttonSolution);
		type("Ravi");
		press(DialogInterface.BUTTON_POSITIVE);
		Solution solution = follow(result, Solution.class);
		// The first solution page matches the exam's first question and the bank's solution for
		// it.
		assertEquals("Question 1", text(solution, R.id.textquestionNo));
		assertEquals(firstQuestion, text(solution, R.id.textQuestion));
		assertEquals(firstSolution, text(solution, R.id.textAnswer));

		click(solution, R.id.buttonNextSolution);
		assertEquals("Question 2", text(solution, R.id.textquestionNo));
		// Two quick taps with one solution left show it once.
		solution.findViewById(R.id.buttonNextSolution).performClick();
		// The earlier tap is not settled, so both taps land before the page loads; the page still
		// moves only one step, to Question 3.
		click(solution, R.id.buttonNextSolution);
		assertEquals("Question 3", text(solution, R.id.textquestionNo));
		click(solution, R.id.buttonNextSolution);
		// Past the third and last question, Next only shows a toast.
		assertEquals("No more solution", ShadowToast.getTextOfLatestToast());
		click(solution, R.id.buttonBack);
		// Back returns to the start page.
		follow(solution, StartPage.class);
	}

	/** The rows of table User, "name score;" each. */
	private static String users() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(DB, null, SQLiteDatabase.OPEN_READONLY);
		Cursor c = db.rawQuery("SELECT uname, score FROM User", null);
		String rows = "";
		while (c.moveToNext()) {
			// getFloat gives 0.5 as "0.5", and each row ends with a semicolon, so no rows give "".
			rows += c.getString(0) + " " + c.getFloat(1) + ";";
		}
		c.close();
		db.close();
		return rows;
	}
}
