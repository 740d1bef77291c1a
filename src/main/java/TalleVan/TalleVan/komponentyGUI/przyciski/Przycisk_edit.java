/*
 * Edit button that can be switched off. While active it shows pressed and released images during a
 * touch and lets Button report clicks. While inactive it consumes touches without reacting, so the
 * click listener never runs.
 */
package TalleVan.TalleVan.komponentyGUI.przyciski;

import TalleVan.TalleVan.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class Przycisk_edit extends Button
	{
	/**
	 * Starts true, so the button works from creation without a call to setCzyAktywny.
	 */
	private boolean czyAktywny = true;
	
	public Przycisk_edit(Context context)
		{
	    super(context);
	    this.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.edit_puszczony));
		}
	
	public Przycisk_edit(Context context,AttributeSet attrs)
		{
		super(context,attrs);
		this.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.edit_puszczony));
		}

	public boolean isAktywny()
		{
	    return czyAktywny;
		}
	/**
	 * Only false changes the background, to the inactive image; with true just the flag changes
	 * and touches are handled again from then on.
	 */
	public void setCzyAktywny(boolean nowaWartosc)
		{
		this.czyAktywny = nowaWartosc;
		if (!nowaWartosc)this.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.edit_nieaktywny));
		}

	@Override
	public boolean onTouchEvent(MotionEvent event) 
		{
		// Skipping super when inactive is what blocks the click: Button's click comes from its own
		// onTouchEvent, which is not reached here.
		if (this.czyAktywny == true)
			{
			super.onTouchEvent(event);
			switch (event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
					this.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_wcisniety));
					break;
				case MotionEvent.ACTION_UP:
					this.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_puszczony));
					break;
				case MotionEvent.ACTION_CANCEL:
					this.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_puszczony));
					break;
				}
			}
		// True is returned in both states, so an inactive button still takes the touch from views
		// beneath it.
		return true;
		}
	}
