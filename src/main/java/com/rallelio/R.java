package com.rallelio;

/**
 * Stores resource IDs: drawables, views, layouts and strings.
 * 
 */
public final class R {
	public static final class anim {
		public static final int push_left_out = 0x7f040000;
	}

	public static final class attr {
	}

	public static final class drawable {
		public static final int acceptbutton = 0x7f020000;
		public static final int acceptclick = 0x7f020001;
		public static final int acceptxml = 0x7f020002;
		public static final int back = 0x7f020003;
		public static final int backbutton = 0x7f020004;
		public static final int backclick = 0x7f020005;
		public static final int backxml = 0x7f020006;
		public static final int btnreplies = 0x7f020007;
		public static final int buttonhome = 0x7f020008;
		public static final int buttonsave = 0x7f020009;
		public static final int buttonsolutions = 0x7f02000a;
		public static final int checkbox = 0x7f02000b;
		public static final int checkedcheckbox = 0x7f02000c;
		public static final int closebutton = 0x7f02000d;
		public static final int closeclick = 0x7f02000e;
		public static final int correctsmall = 0x7f02000f;
		public static final int donebutton = 0x7f020010;
		public static final int erasebutton = 0x7f020011;
		public static final int homebg = 0x7f020012;
		public static final int homestartbutton = 0x7f020013;
		public static final int icon = 0x7f020014;
		public static final int infobutton = 0x7f020015;
		public static final int inner2bg = 0x7f020016;
		public static final int innerbg = 0x7f020017;
		public static final int mainbg = 0x7f020018;
		public static final int mainbutton = 0x7f020019;
		public static final int mainbuttonclick = 0x7f02001a;
		public static final int next = 0x7f02001b;
		public static final int nextbutton = 0x7f02001c;
		public static final int nextclick = 0x7f02001d;
		public static final int nextxml = 0x7f02001e;
		public static final int roughpadbutton = 0x7f02001f;
		public static final int rowbg = 0x7f020020;
		public static final int setting = 0x7f020021;
		public static final int setting1 = 0x7f020022;
		public static final int settingbgimage = 0x7f020023;
		public static final int stopbutton = 0x7f020024;
		public static final int stopexamxml = 0x7f020025;
		public static final int stopicon = 0x7f020026;
		public static final int ticked = 0x7f020027;
		public static final int unticked = 0x7f020028;
		public static final int update = 0x7f020029;
		public static final int wrongsmall = 0x7f02002a;
	}

	public static final class id {
		public static final int answer1 = 0x7f060019;
		public static final int answer2 = 0x7f06001c;
		public static final int answer3 = 0x7f06001f;
		public static final int answer4 = 0x7f060022;
		public static final int answerImage1 = 0x7f060018;
		public static final int answerImage2 = 0x7f06001b;
		public static final int answerImage3 = 0x7f06001e;
		public static final int answerImage4 = 0x7f060021;
		public static final int applicantName = 0x7f06000e;
		public static final int applicantScore = 0x7f06000f;
		public static final int buttonBack = 0x7f060028;
		public static final int buttonDone = 0x7f060010;
		public static final int buttonEasy = 0x7f06000a;
		public static final int buttonErase = 0x7f060009;
		public static final int buttonHard = 0x7f06000c;
		public static final int buttonHome = 0x7f060006;
		public static final int buttonInfo = 0x7f060002;
		public static final int buttonMedium = 0x7f06000b;
		public static final int buttonNextQuestion = 0x7f060025;
		public static final int buttonNextSolution = 0x7f060029;
		public static final int buttonRoughPad = 0x7f060024;
		public static final int buttonSettings = 0x7f060000;
		public static final int buttonSolution = 0x7f060007;
		public static final int buttonStart = 0x7f060001;
		public static final int buttonStopExam = 0x7f060023;
		public static final int countdownClock = 0x7f060013;
		public static final int displayResult = 0x7f060004;
		public static final int frame_layout = 0x7f060011;
		public static final int progressBar = 0x7f060012;
		public static final int questionNumber = 0x7f060014;
		public static final int roughpad_frame = 0x7f060008;
		public static final int row1 = 0x7f060017;
		public static final int row2 = 0x7f06001a;
		public static final int row3 = 0x7f06001d;
		public static final int row4 = 0x7f060020;
		public static final int scrollView = 0x7f060015;
		public static final int setDuration = 0x7f06000d;
		public static final int tableLayout = 0x7f060003;
		public static final int textAnswer = 0x7f060027;
		public static final int textExamResult = 0x7f060005;
		public static final int textQuestion = 0x7f060016;
		public static final int textquestionNo = 0x7f060026;
	}

	public static final class layout {
		public static final int information = 0x7f030000;
		public static final int main = 0x7f030001;
		public static final int main_page = 0x7f030002;
		public static final int result = 0x7f030003;
		public static final int roughpad = 0x7f030004;
		public static final int setting = 0x7f030005;
		public static final int showquestion = 0x7f030006;
		public static final int solution = 0x7f030007;
	}

	public static final class string {
		public static final int app_name = 0x7f050001;
		public static final int hello = 0x7f050000;
	}
}
