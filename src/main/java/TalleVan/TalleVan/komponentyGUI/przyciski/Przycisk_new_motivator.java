/*
 * Button for starting a new motivator that can be disabled. An enabled button swaps pressed and
 * released images around Button's normal touch handling. A disabled one shows the inactive image
 * and consumes touches silently, so no click is delivered.
 */
package TalleVan.TalleVan.komponentyGUI.przyciski;

import TalleVan.TalleVan.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class Przycisk_new_motivator extends Button
	{
	/**
	 * Default true: the button accepts taps until code calls setCzyAktywny(false).
	 */
	private boolean czyAktywny = true;
	
	public Przycisk_new_motivator(Context context)
		{
	    super(context);
	    this.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.new_motivator_puszczony));
		}
	
	public Przycisk_new_motivator(Context context,AttributeSet attrs)
		{
		super(context,attrs);
		this.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.new_motivator_puszczony));
		}

	public boolean isAktywny()
		{
	    return czyAktywny;
		}
	/**
	 * Disabling sets the inactive image at once; enabling leaves the current background and only
	 * lets touches through again.
	 */
	public void setCzyAktywny(boolean nowaWartosc)
		{
		this.czyAktywny = nowaWartosc;
		if (!nowaWartosc)this.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.new_motivator_nieaktywny));
		}

	@Override
	public boolean onTouchEvent(MotionEvent event) 
		{
		// Gate for the whole handler: when false neither Button's handler nor the image swaps run,
		// so taps produce no click.
		if (this.czyAktywny == true)
			{
			super.onTouchEvent(event);
			switch (event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
					this.setBackgroundDrawable(getResources().getDrawable(R.drawable.new_motivator_wcisniety));
					break;
				case MotionEvent.ACTION_UP:
					this.setBackgroundDrawable(getResources().getDrawable(R.drawable.new_motivator_puszczony));
					break;
				case MotionEvent.ACTION_CANCEL:
					this.setBackgroundDrawable(getResources().getDrawable(R.drawable.new_motivator_puszczony));
					break;
				}
			}
		// Returning true in every case marks the event as handled whether or not the button is
		// active.
		return true;
		}
	}
