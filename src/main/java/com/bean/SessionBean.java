package com.bean;

import java.util.HashMap;

/** Responsible for storing all data.
 */
public class SessionBean {

	// A HashMap with a special Object i.e "roughPadImage" to store roughPadImages
	public static HashMap roughPadImage = new HashMap();

	/**
	 * @param key
	 *            can be of any type.
	 */
	public static void setRoughPadImage(Object key, Object value) {
		// Stores under any key. A later put with the same key replaces the earlier value, and a
		// null value is kept as a null entry.
		roughPadImage.put(key, value);
	}

	/**
	 * @param key
	 *            can be of any type.
	 */
	public static Object getRoughPadImage(Object key) {
		// Gives null both for an empty map and for a key never set. Every getter below follows
		// this rule.
		return roughPadImage.size() > 0 ? roughPadImage.get(key) : null;
	}

	// A HashMap with a special Object i.e "examDuration" to store the exam duration
	public static HashMap examDuration = new HashMap();

	/**
	 * @param key
	 *            can be of any type.
	 */
	public static void setExamDuration(Object key, Object value) {
		examDuration.put(key, value);
	}

	/**
	 * @param key
	 *            can be of any type.
	 */
	public static Object getExamDuration(Object key) {
		return examDuration.size() > 0 ? examDuration.get(key) : null;
	}

	// A HashMap with a special Object i.e "noOfQuestions" to store number of
	// questions paper asked
	public static HashMap noOfQuestions = new HashMap();

	/**
	 * @param key
	 *            can be of any type.
	 */
	public static void setNoOfQuestions(Object key, Object value) {
		noOfQuestions.put(key, value);
	}

	/**
	 * @param key
	 *            can be of any type.
	 */
	public static Object getNoOfQuestions(Object key) {
		return noOfQuestions.size() > 0 ? noOfQuestions.get(key) : null;
	}

	// A HashMap with a special Object i.e "clickedFlag" to store the chosen
	// difficulty level
	public static HashMap clickedFlag = new HashMap();

	/**
	 * @param key
	 *            can be of any type.
	 */
	public static void setClickedFlag(Object key, Object value) {
		clickedFlag.put(key, value);
	}

	/**
	 * @param key
	 *            can be of any type.
	 */
	public static Object getClickedFlag(Object key) {
		return clickedFlag.size() > 0 ? clickedFlag.get(key) : null;
	}

	// A HashMap with a special Object i.e "questionList" to store the exam
	// questions
	public static HashMap questionList = new HashMap();

	/**
	 * @param key
	 *            can be of any type.
	 */
	public static void setQuestionList(Object key, Object value) {
		questionList.put(key, value);
	}

	/**
	 * @param key
	 *            can be of any type.
	 */
	public static Object getQuestionList(Object key) {
		return questionList.size() > 0 ? questionList.get(key)
				: null;
	}

	// A HashMap with a special Object i.e "answerList" to store the exam
	// answers
	public static HashMap answerList = new HashMap();

	/**
	 * @param key
	 *            can be of any type.
	 */
	public static void setAnswerList(Object key, Object value) {
		answerList.put(key, value);
	}

	/**
	 * @param key
	 *            can be of any type.
	 */
	public static Object getAnswerList(Object key) {
		return answerList.size() > 0 ? answerList.get(key) : null;
	}

	// A HashMap with a special Object i.e "totalScore" to store particular
	// question's score
	public static HashMap totalScore = new HashMap();

	/**
	 * @param key
	 *            can be of any type.
	 */
	public static void setTotalScore(Object key, Object value) {
		totalScore.put(key, value);
	}

	/**
	 * @param key
	 *            can be of any type.
	 */
	public static Object getTotalScore(Object key) {
		return totalScore.size() > 0 ? totalScore.get(key) : null;
	}

	// A HashMap with a special Object i.e "candidateName" to store candidate
	// details
	public static HashMap candidateName = new HashMap();

	/**
	 * @param key
	 *            can be of any type.
	 */
	public static void setCandidateScore(Object key, Object value) {
		candidateScore.put(key, value);
	}

	/**
	 * @param key
	 *            can be of any type.
	 */
	public static Object getCandidateScore(Object key) {
		return candidateScore.size() > 0 ? candidateScore.get(key)
				: null;
	}

	// A HashMap with a special Object i.e "candidateScore" to store candidate
	// details
	public static HashMap candidateScore = new HashMap();

	/**
	 * @param key
	 *            can be of any type.
	 */
	public static void setCandidateName(Object key, Object value) {
		candidateName.put(key, value);
	}

	/**
	 * @param key
	 *            can be of any type.
	 */
	public static Object getCandidateName(Object key) {
		return candidateName.size() > 0 ? candidateName.get(key)
				: null;
	}

}
