/*
 * Plain mutable holder: each of its seven string fields has a getter that returns the field as
 * stored and a setter that replaces it, with no checks, so null or any text may be set.
 */
package com.bean;

/** Holds one question of the bank: its text, four options, the right option and the solution.
 */
public class QuestionsBean {

	private String questionText;
	private String option1;
	private String option2;
	private String option3;
	private String option4;
	// The number of the right option, "1" to "4"
	private String answerText;
	/**
	 * The worked solution for the question; like the other fields it stays null until its setter
	 * is called.
	 */
	private String solutionText;

	public String getQuestionText() {
		return questionText;
	}

	public void setQuestionText(String questionText) {
		this.questionText = questionText;
	}

	public String getOption1() {
		return option1;
	}

	public void setOption1(String option1) {
		this.option1 = option1;
	}

	public String getOption2() {
		return option2;
	}

	public void setOption2(String option2) {
		this.option2 = option2;
	}

	public String getOption3() {
		return option3;
	}

	public void setOption3(String option3) {
		this.option3 = option3;
	}

	public String getOption4() {
		return option4;
	}

	public void setOption4(String option4) {
		this.option4 = option4;
	}

	public String getAnswerText() {
		return answerText;
	}

	public void setAnswerText(String answerText) {
		this.answerText = answerText;
	}

	public String getSolutionText() {
		return solutionText;
	}

	public void setSolutionText(String solutionText) {
		this.solutionText = solutionText;
	}

}
