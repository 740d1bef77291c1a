/*
 * Button whose background follows the finger, showing the pressed drawable while touched and the
 * released drawable otherwise. Both constructors start it released, and onTouchEvent swaps images
 * after Button has done its own press and click handling.
 */
package TalleVan.TalleVan.komponentyGUI.przyciski;

import TalleVan.TalleVan.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class PrzyciskZatwierdzMotywatorLosowyAlarm extends Button
	{
	public PrzyciskZatwierdzMotywatorLosowyAlarm(Context context)
		{
	    super(context);
	    this.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.przycisk_zatwierdz_motywator_losowyalarm_puszczony));
		}
	
	public PrzyciskZatwierdzMotywatorLosowyAlarm(Context context,AttributeSet attrs)
		{
		super(context,attrs);
		this.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.przycisk_zatwierdz_motywator_losowyalarm_puszczony));
		}

	@Override
	public boolean onTouchEvent(MotionEvent event) 
		{
		// Button's handler runs first so a click listener still fires on release; its return value
		// is ignored.
		super.onTouchEvent(event);
		switch (event.getAction())
			{
			case MotionEvent.ACTION_DOWN:
				this.setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_zatwierdz_motywator_losowyalarm_wcisniety));
				break;
			case MotionEvent.ACTION_UP:
				this.setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_zatwierdz_motywator_losowyalarm_puszczony));
				break;
			// A cancelled gesture, for example when a parent view takes over the touch, also
			// restores the released image, otherwise the button would stay drawn as pressed.
			case MotionEvent.ACTION_CANCEL:
				this.setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_zatwierdz_motywator_losowyalarm_puszczony));
				break;
			}
		// Returning true claims the whole gesture, so later MOVE, UP and CANCEL events keep
		// arriving here.
		return true;
		}
	}
