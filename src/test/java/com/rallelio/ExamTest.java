/*
 * Drives a running exam through the shared helpers: each test configures a level and minutes,
 * starts the exam, and looks up the shown question's right option in the copied bank by its text.
 * It then taps rows and Next, Stop or Back, or lets the main looper's clock run. It checks the
 * counter, the dialogs and the per-question score list left in SessionBean, where 1 marks a right
 * answer, 0 a wrong one and 2 a skip. The last test uses native graphics so the rough pad's pixels
 * can be read back.
 */
package com.rallelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.bean.SessionBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

public class ExamTest extends AppTest {

	@Test
	public void takeTheExam() {
		ShowQuestion exam = startExam(R.id.buttonEasy, "10");
		assertEquals("1/20", text(exam, R.id.questionNumber));
		assertFalse(text(exam, R.id.textQuestion).isEmpty());
		for (int id : new int[] { R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4 }) {
			assertFalse(text(exam, id).isEmpty());
		}
		// Tapping row 2 after row 1 moves the check from box 1 to box 2, so only one option is
		// selected at a time.
		click(exam, R.id.row1);
		assertEquals(R.drawable.checkedcheckbox, box(exam, R.id.answerImage1));
		click(exam, R.id.row2);
		assertEquals(R.drawable.checkedcheckbox, box(exam, R.id.answerImage2));
		assertEquals(R.drawable.checkbox, box(exam, R.id.answerImage1));

		answer(exam, rightOption(exam));
		assertEquals("2/20", text(exam, R.id.questionNumber));
		answer(exam, wrongOption(exam));
		// Question 3 is left unanswered, so Next asks before skipping it.
		click(exam, R.id.buttonNextQuestion);
		assertEquals("Want to Skip?", dialogText());
		// No keeps the open question: the counter stays at 3/20.
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("3/20", text(exam, R.id.questionNumber));
		click(exam, R.id.buttonNextQuestion);
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals("4/20", text(exam, R.id.questionNumber));
		// Answers questions 4 to 20, 17 in all; after the twentieth the counter stays at 20/20 and
		// the finish dialog opens.
		for (int question = 4; question <= 20; question++) {
			answer(exam, rightOption(exam));
		}
		assertEquals("20/20", text(exam, R.id.questionNumber));
		assertEquals("Exam is Finished", dialogText());
		press(DialogInterface.BUTTON_POSITIVE);
		follow(exam, Result.class);
		// Expected list: 1 for the right first answer, 0 for the wrong second, 2 for the skipped
		// third, then 17 ones, 20 entries in total.
		ArrayList<Integer> scores = new ArrayList<Integer>(Arrays.asList(1, 0, 2));
		scores.addAll(Collections.nCopies(17, 1));
		assertEquals(scores, SessionBean.getTotalScore("Score"));
		assertEquals(20, ((ArrayList) SessionBean.getQuestionList("Questions")).size());
	}

	@Test
	public void stopAsksThenScoresTheOpenQuestion() {
		ShowQuestion exam = startExam(R.id.buttonEasy, "10");
		answer(exam, rightOption(exam));
		click(exam, R.id.row1);
		click(exam, R.id.buttonStopExam);
		assertEquals("\tAre you sure ?", dialogText());
		press(DialogInterface.BUTTON_NEGATIVE);
		// Declining Stop starts no screen, so the exam carries on.
		assertNull(shadowOf(exam).getNextStartedActivity());
		// The open second question has row 1 selected, so Stop scores it by that choice: 1 if
		// option 1 is right, else 0.
		int open = rightOption(exam).equals("1") ? 1 : 0;

		click(exam, R.id.buttonStopExam);
		press(DialogInterface.BUTTON_POSITIVE);
		follow(exam, Result.class);
		assertEquals(Arrays.asList(1, open), SessionBean.getTotalScore("Score"));
	}

	@Test
	public void timeUpEndsTheExam() {
		ShowQuestion exam = startExam(R.id.buttonEasy, "1");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		String clock = text(exam, R.id.countdownClock);
		// Halfway through one minute the clock shows 29 or 30 seconds left, which allows for where
		// a tick falls.
		assertTrue(clock, clock.matches("00 : 00 : (29|30)"));
		int progress = ((ProgressBar) exam.findViewById(R.id.progressBar)).getProgress();
		// The bar's progress is about 30 000, so it counts in milliseconds.
		assertTrue("" + progress, progress >= 29000 && progress <= 31000);

		// Another 31 seconds takes the run past the full 60.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
		assertEquals("Time is Finish..!!", dialogText());
		press(DialogInterface.BUTTON_POSITIVE);
		follow(exam, Result.class);
		// The only question was never answered, so it is scored 2, as a skip.
		assertEquals(Arrays.asList(2), SessionBean.getTotalScore("Score"));
	}

	@Test
	public void backLeavesTheExamAndItsTimer() {
		ShowQuestion exam = startExam(R.id.buttonEasy, "1");
		exam.onBackPressed();
		new Instrumentation().callActivityOnDestroy(exam);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		// 61 seconds pass after the screen is destroyed, yet no time-up dialog appears; the latest
		// dialog is still an earlier one.
		assertNotEquals("Time is Finish..!!", dialogText());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void roughPadKeepsTheDrawingUntilErased() {
		ShowQuestion exam = startExam(R.id.buttonEasy, "10");
		click(exam, R.id.buttonRoughPad);
		RoughPad pad = follow(exam, RoughPad.class);
		View view = pad(pad);
		// One stroke at y = 40 from x = 10 to x = 110, so the sampled point (60, 40) lies on it.
		touch(view, MotionEvent.ACTION_DOWN, 10);
		touch(view, MotionEvent.ACTION_MOVE, 60);
		touch(view, MotionEvent.ACTION_UP, 110);
		// A pixel of 0 is fully transparent, so a nonzero value means the stroke was drawn.
		assertNotEquals(0, pixel(view));
		pad.onBackPressed();
		assertTrue(pad.isFinishing());

		click(exam, R.id.buttonRoughPad);
		pad = follow(exam, RoughPad.class);
		view = pad(pad);
		// The reopened pad shows the drawing again without any new touch.
		assertNotEquals(0, pixel(view));
		click(pad, R.id.buttonErase);
		assertEquals(0, pixel(view));
	}

	static int box(ShowQuestion exam, int id) {
		// The resource id the view's background drawable was made from, which tells the checked
		// box from the empty one.
		return shadowOf(exam.findViewById(id).getBackground()).getCreatedFromResId();
	}

	static View pad(RoughPad pad) {
		// The drawing view is the first child that RoughPad adds to its frame.
		return ((ViewGroup) pad.findViewById(R.id.roughpad_frame)).getChildAt(0);
	}

	static void touch(View view, int action, float x) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now, and the meta state is 0.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 40, 0));
	}

	// What the pad shows on the stroke's line
	static int pixel(View view) {
		Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(shown));
		return shown.getPixel(60, 40);
	}
}
