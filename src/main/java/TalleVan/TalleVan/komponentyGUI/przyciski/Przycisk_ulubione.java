/*
 * Favourites button sharing the on/off touch pattern of the other switchable buttons. The flag is
 * read on every touch: active means pressed and released images plus Button's click handling.
 * Inactive means the touch is consumed with no image change and no click.
 */
package TalleVan.TalleVan.komponentyGUI.przyciski;

import TalleVan.TalleVan.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class Przycisk_ulubione extends Button
	{
	/**
	 * True by default, so the button reacts to taps as soon as it is inflated.
	 */
	private boolean czyAktywny = true;
	
	public Przycisk_ulubione(Context context)
		{
	    super(context);
	    this.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.ulubione_puszczony));
		}
	
	public Przycisk_ulubione(Context context,AttributeSet attrs)
		{
		super(context,attrs);
		this.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.ulubione_puszczony));
		}

	public boolean isAktywny()
		{
	    return czyAktywny;
		}
	/**
	 * Writing false shows the inactive image; writing true does not change the background itself.
	 */
	public void setCzyAktywny(boolean nowaWartosc)
		{
		this.czyAktywny = nowaWartosc;
		if (!nowaWartosc)this.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.ulubione_nieaktywny));
		}

	@Override
	public boolean onTouchEvent(MotionEvent event) 
		{
		// Only an active button forwards the event to Button, which is where the click listener
		// gets triggered on release.
		if (this.czyAktywny == true)
			{
			super.onTouchEvent(event);
			switch (event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
					this.setBackgroundDrawable(getResources().getDrawable(R.drawable.ulubione_wcisniety));
					break;
				case MotionEvent.ACTION_UP:
					this.setBackgroundDrawable(getResources().getDrawable(R.drawable.ulubione_puszczony));
					break;
				case MotionEvent.ACTION_CANCEL:
					this.setBackgroundDrawable(getResources().getDrawable(R.drawable.ulubione_puszczony));
					break;
				}
			}
		// Consumed in both states so the touch does not fall through to whatever lies behind.
		return true;
		}
	}
