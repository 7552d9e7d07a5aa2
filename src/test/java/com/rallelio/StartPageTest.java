/*
 * Covers the start page and the two screens it opens. One test reads the labels of a fresh launch,
 * another opens Info and looks for its text. Settings is driven level by level and its Done button
 * is fed an empty, an oversized and a valid number. Its level and minutes land in SessionBean, and
 * the test reads them back from there and from the button backgrounds. Start is checked both
 * before and after settings exist.
 */
package com.rallelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bean.SessionBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class StartPageTest extends AppTest {

	@Test
	public void launcherOpensTheStartPage() {
		StartPage home = launch();
		assertEquals("Settings", text(home, R.id.buttonSettings));
		assertEquals("Start", text(home, R.id.buttonStart));
		assertEquals("Info", text(home, R.id.buttonInfo));
	}

	@Test
	public void infoShowsTheInformation() {
		StartPage home = launch();
		click(home, R.id.buttonInfo);
		Information info = follow(home, Information.class);
		ViewGroup content = (ViewGroup) info.findViewById(android.R.id.content);
		// The about text is the first child of the first view in the screen's content frame.
		TextView about = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertTrue(about.getText().toString().contains("Press Start"));
	}

	@Test
	public void settingsSetTheLevelAndStoreTheMinutes() {
		StartPage home = launch();
		click(home, R.id.buttonSettings);
		Setting setting = follow(home, Setting.class);
		// On the first visit Easy is already highlighted.
		assertEquals(R.drawable.mainbuttonclick, background(setting, R.id.buttonEasy));

		click(setting, R.id.buttonHard);
		// Hard sets 60 questions and level flag 3, and Medium later sets 40 and flag 2; each press
		// moves the highlight off the last level.
		assertEquals(60, SessionBean.getNoOfQuestions("TotalQuestion"));
		assertEquals(3, SessionBean.getClickedFlag("ClickedFlag"));
		assertEquals(R.drawable.mainbuttonclick, background(setting, R.id.buttonHard));
		assertEquals(R.drawable.btnreplies, background(setting, R.id.buttonEasy));
		click(setting, R.id.buttonMedium);
		assertEquals(40, SessionBean.getNoOfQuestions("TotalQuestion"));
		assertEquals(2, SessionBean.getClickedFlag("ClickedFlag"));
		assertEquals(R.drawable.mainbuttonclick, background(setting, R.id.buttonMedium));
		assertEquals(R.drawable.btnreplies, background(setting, R.id.buttonHard));

		click(setting, R.id.buttonDone);
		assertEquals("Set Exam Duration", ShadowToast.getTextOfLatestToast());
		// Done with no minutes shows a toast and stays on the screen.
		assertNull(shadowOf(setting).getNextStartedActivity());

		((EditText) setting.findViewById(R.id.setDuration)).setText("99999999999999999999");
		click(setting, R.id.buttonDone);
		// Twenty digits are more than a long can hold, so Done does not leave.
		assertNull(shadowOf(setting).getNextStartedActivity());

		((EditText) setting.findViewById(R.id.setDuration)).setText("25");
		click(setting, R.id.buttonDone);
		StartPage back = follow(setting, StartPage.class);
		// The minutes are stored as a Long, 25.
		assertEquals(25L, SessionBean.getExamDuration("Duration"));

		// Reopened, the screen keeps Medium, and with it 40 questions.
		click(back, R.id.buttonSettings);
		setting = follow(back, Setting.class);
		assertEquals(R.drawable.mainbuttonclick, background(setting, R.id.buttonMedium));
		assertEquals(40, SessionBean.getNoOfQuestions("TotalQuestion"));
	}

	@Test
	public void startNeedsTheSettingsThenGivesTheInstructions() {
		StartPage home = launch();
		click(home, R.id.buttonStart);
		assertEquals("Please, Set Exam Duration and Question", ShadowToast.getTextOfLatestToast());
		// Without settings, Start only shows a toast and opens no dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		home = configure(home, R.id.buttonMedium, "30");
		click(home, R.id.buttonStart);
		String instructions = dialogText();
		assertTrue(instructions, instructions.contains("There are 40 Questions"));
		assertTrue(instructions, instructions.contains("Time Duration is 30 Minutes"));
		// The instructions state the question count, the minutes and the -0.5 penalty for a wrong
		// answer.
		assertTrue(instructions, instructions.contains("-0.5 for wrong Answer"));
		press(DialogInterface.BUTTON_POSITIVE);
		follow(home, ShowQuestion.class);
	}

	static int background(Setting setting, int id) {
		// The resource id behind the button's background, mainbuttonclick for the selected level
		// and btnreplies for the others.
		return shadowOf(setting.findViewById(id).getBackground()).getCreatedFromResId();
	}
}
