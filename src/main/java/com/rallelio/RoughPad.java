package com.rallelio;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.bean.SessionBean;

/**
 * A pad to work on with a finger during the exam. The drawing lives in SessionBean's
 * roughPadImage, so it is there again when the pad reopens; Back returns to the running exam.
 */
public class RoughPad extends Activity {
	private Button buttonErase;
	private PadView padView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.roughpad);

		padView = new PadView(this);
		((ViewGroup) findViewById(R.id.roughpad_frame)).addView(padView);
		buttonErase = (Button) findViewById(R.id.buttonErase);

		buttonErase.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				padView.erase();
			}
		});
	}

	/**
	 * Draws each stroke onto the bitmap kept under "RoughPadImage"; the stroke in progress is
	 * drawn over it until the finger lifts.
	 */
	class PadView extends View {
		private Bitmap bitmap;
		private Canvas canvas;
		private Path path = new Path();
		private Paint paint = new Paint();

		public PadView(Context context) {
			super(context);
			paint.setColor(Color.BLACK);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(4);
			paint.setAntiAlias(true);
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			// A new bitmap of the pad's size, with the kept drawing copied in.
			Bitmap saved = (Bitmap) SessionBean.getRoughPadImage("RoughPadImage");
			bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			canvas = new Canvas(bitmap);
			if (saved != null) {
				canvas.drawBitmap(saved, 0, 0, null);
			}
			SessionBean.setRoughPadImage("RoughPadImage", bitmap);
		}

		@Override
		protected void onDraw(Canvas c) {
			c.drawBitmap(bitmap, 0, 0, null);
			c.drawPath(path, paint);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			float x = event.getX();
			float y = event.getY();
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				path.moveTo(x, y);
			} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
				path.lineTo(x, y);
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				path.lineTo(x, y);
				canvas.drawPath(path, paint);
				path.reset();
			}
			invalidate();
			return true;
		}

		void erase() {
			bitmap.eraseColor(Color.TRANSPARENT);
			path.reset();
			invalidate();
		}
	}
}
