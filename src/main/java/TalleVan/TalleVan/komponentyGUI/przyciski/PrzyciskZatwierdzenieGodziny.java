/*
 * Confirm button for time dialogs that shows the pressed drawable from touch down until the finger
 * lifts or the gesture is cancelled, then the released one again. It lets Button handle the event
 * first, so click listeners set by the dialogs still run.
 */
package TalleVan.TalleVan.komponentyGUI.przyciski;

import TalleVan.TalleVan.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class PrzyciskZatwierdzenieGodziny extends Button
	{
	public PrzyciskZatwierdzenieGodziny(Context context)
		{
	    super(context);
	    this.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.przycisk_zatwierdz_godzine_puszczony));
		}
	
	public PrzyciskZatwierdzenieGodziny(Context context,AttributeSet attrs)
		{
		super(context,attrs);
		this.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.przycisk_zatwierdz_godzine_puszczony));
		}

	@Override
	public boolean onTouchEvent(MotionEvent event) 
		{
		// Called before the image swap so that Button's click detection on ACTION_UP happens as
		// usual.
		super.onTouchEvent(event);
		switch (event.getAction())
			{
			case MotionEvent.ACTION_DOWN:
				this.setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_zatwierdz_godzine_wcisniety));
				break;
			case MotionEvent.ACTION_UP:
				this.setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_zatwierdz_godzine_puszczony));
				break;
			case MotionEvent.ACTION_CANCEL:
				this.setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_zatwierdz_godzine_puszczony));
				break;
			}
		// Every event is reported as consumed, including moves and other actions that the switch
		// ignores.
		return true;
		}
	}
