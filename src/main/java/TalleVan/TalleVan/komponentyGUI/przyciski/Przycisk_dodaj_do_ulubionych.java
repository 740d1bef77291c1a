/*
 * Button with an on/off state whose flag decides both its image and whether touches do anything.
 * It starts inactive. setCzyAktywny switches between the released and inactive images, and touches
 * animate pressed/released only while active. An inactive button swallows touches without passing
 * them to Button, so no click is reported.
 */
package TalleVan.TalleVan.komponentyGUI.przyciski;

import TalleVan.TalleVan.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class Przycisk_dodaj_do_ulubionych extends Button
	{
	/**
	 * Starts false, so a new button looks inactive and ignores taps until setCzyAktywny(true) is
	 * called.
	 */
	private boolean czyAktywny = false;
	
	public Przycisk_dodaj_do_ulubionych(Context context)
		{
	    super(context);
	    this.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.przycisk_dodaj_do_ulubionych_nieaktywny));
		}
	public Przycisk_dodaj_do_ulubionych(Context context,AttributeSet attrs)
		{
		super(context,attrs);
		this.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.przycisk_dodaj_do_ulubionych_nieaktywny));
		}

	public boolean isAktywny()
		{
		return this.czyAktywny;
		}
	/**
	 * Keeps flag and image in step: true shows the released image and false the inactive one;
	 * setting the same value again only reloads the drawable.
	 */
	public void setCzyAktywny(boolean nowaWartosc)
		{
		this.czyAktywny = nowaWartosc;
		if (nowaWartosc == true)this.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.przycisk_dodaj_do_ulubionych_puszczony));
		else
			{
			this.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.przycisk_dodaj_do_ulubionych_nieaktywny));
			}
		}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) 
		{
		// When inactive, Button's handler is skipped, so no click listener fires and the image
		// does not change, yet true is still returned below.
		if (this.czyAktywny == true)
			{
			super.onTouchEvent(event);
			switch (event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
					this.setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_dodaj_do_ulubionych_wcisniety));
					break;
				case MotionEvent.ACTION_UP:
					if (czyAktywny == true)this.setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_dodaj_do_ulubionych_puszczony));
					else
						{
						this.setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_dodaj_do_ulubionych_nieaktywny));
						}
					break;
				// Cancel goes back to the released image, which matches the active state this
				// block runs in.
				case MotionEvent.ACTION_CANCEL:
					this.setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_dodaj_do_ulubionych_puszczony));
					break;
				}
			}
		return true;
		}
	}
