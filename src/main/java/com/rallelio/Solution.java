package com.rallelio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bean.SessionBean;

import java.util.ArrayList;

public class Solution extends Activity {

	// Globally declared the listed variables to use in all methods of this class
	private ScrollView scrollView;
	private Button buttonNext;
	private Button buttonBack;
	private TextView textQuestion;
	private ArrayList<String> questionList = null;
	private TextView textSolution;
	private ArrayList<String> answerList = null;
	private TextView textQuestionNo;
	/**
	 * queNo is the index of the next solution to show. After showing one it is increased, so it
	 * also serves as the 1-based number on screen.
	 */
	private int queNo = 0;
	private ViewGroup frameLayout;
	private boolean slideFlag = false;
	
	
	
	/**
	 * 
	 * Called when activity is first created.
	 * @this method is used to initialize and show the solution of previously given exam.
	 * @Uses SessionBean Class.
	 * 
	 *       @override
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.solution);
		
		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		
		scrollView = (ScrollView) this.findViewById(R.id.scrollView);
		scrollView.setMinimumWidth(width-30);
		buttonNext = (Button) this.findViewById(R.id.buttonNextSolution);
		buttonBack = (Button) this.findViewById(R.id.buttonBack);
		textQuestion = (TextView) this.findViewById(R.id.textQuestion);
		textSolution = (TextView) this.findViewById(R.id.textAnswer);
		textQuestionNo = (TextView) this.findViewById(R.id.textquestionNo);
		frameLayout = (ViewGroup) findViewById(R.id.frame_layout);
		
		answerList = new ArrayList<String>();
		questionList = new ArrayList<String>();
		
		// These replace the empty lists made above. The questions and answers are expected to have
		// been stored by the exam screen, with matching lengths.
		questionList = (ArrayList<String>) SessionBean.getQuestionList("Questions");
		answerList = (ArrayList<String>) SessionBean.getAnswerList("Answers");
		
		Log.i("Size(Q)->", "::" + questionList.size());
		Log.i("Size(A)->", "::" + answerList.size());
		
		// The first solution is shown at once, with no animation, because slideFlag starts
		// false.
		showSolutions();
		
		buttonNext.setOnClickListener(new OnClickListener(){


			public void onClick(View v) {
				// Moves to the next solution only while unseen ones remain. Once queNo reaches the
				// list size, a toast is shown instead.
				if(queNo < questionList.size()){
					slideFlag= applySlide();
					if(slideFlag){
						showSolutions();
					}
				}				
				else if(queNo >= questionList.size()){
					Toast.makeText(getApplicationContext(), "No more solution", Toast.LENGTH_SHORT).show();
				}
			}

		});
		
		buttonBack.setOnClickListener(new OnClickListener(){

			public void onClick(View v) {
				startActivity(new Intent(Solution.this, StartPage.class));
			}
		});
	}

	
	/**
	 * 
	 *to show the correct answers to the candidate with explanation.
	 */
	private void showSolutions() {
		 // When animating, the text swap is delayed 500 ms so it happens after the 100 ms offset
		 // and 100 ms slide. The flag is then reset so the next call decides again.
		 if(slideFlag) {
	            final Handler newHandler = new Handler();
	            final Runnable myRunnable = new Runnable() {
	                // This piece of code is executed after the slide
	                public void run() {
	                	// A second quick tap on Next also passed the check before this ran.
	                	if (queNo >= questionList.size()) return;
	                	String questionText=questionList.get(queNo);
						String solutionText=answerList.get(queNo);
						// The number is increased before it is displayed, so index 0 shows as
						// "Question 1".
						queNo = queNo + 1;
						textQuestionNo.setText("Question " + queNo);				
						textQuestion.setText(questionText);
						textSolution.setText(solutionText);
	                }
	            };
	            // Initiates the previous piece of code to be run after 500ms.
	            newHandler.postDelayed(myRunnable, 500);
	            slideFlag=false;
	        } 
		 else if(!slideFlag){
			 String questionText=questionList.get(queNo);
				String solutionText=answerList.get(queNo);
				queNo = queNo + 1;
				textQuestionNo.setText("Question " + queNo);
				textQuestion.setText(questionText);
				textSolution.setText(solutionText);	
				
				
		 }
	}
	
	
	/**
	 * 
	 *@Object1 TranslateAnimation object to get TranslateAnimation animation
	 *@Object2 AnimationSet object to get the animationset
	 */
	private boolean applySlide() {
	
		// The frame slides in from one full width to the right back to its own place. Fill-after
		// keeps it at the end position.
		AnimationSet myAnimationSet=new AnimationSet(true);
	
		TranslateAnimation translateAnimation = new TranslateAnimation(
		            Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF,
		              0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		    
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
}
