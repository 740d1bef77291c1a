/*
 * Dialog with a TimePicker that reports a confirmed hour and minute back to the screen that opened
 * it. The picker is seeded with the starting time, and a change listener copies every change into
 * two fields. OK plays the button sound, passes those fields to the opener's
 * ReakcjaNaZamkniecieOknaDialogowego and closes the dialog.
 */
package TalleVan.TalleVan.oknaDialogowe;

import TalleVan.TalleVan.Activity.MotywatorActivity;
import TalleVan.TalleVan.Dzwieki.ZarzadcaDzwiekow;
import TalleVan.TalleVan.Ekrany.Ekran;
import TalleVan.TalleVan.R;
import TalleVan.TalleVan.komponentyGUI.przyciski.PrzyciskZatwierdzenieGodziny;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TimePicker;
import android.widget.TimePicker.OnTimeChangedListener;

public class WyborCzasu extends Dialog
	{
	/**
	 * Screen receiving the result; it is read only when OK is pressed, after the constructor has
	 * finished.
	 */
	private Ekran otwierajacyOkno;
	/**
	 * Hold the starting time until the picker reports a change, so OK without touching the wheels
	 * returns the starting values.
	 */
	int aktualneGodziny;
	int aktualneMinuty;
	
	public WyborCzasu(MotywatorActivity activity,Ekran otwierajacyOkno,int poczatkoweGodziny,int poczatkoweMinuty,final boolean czasWFormacie24h)
		{
		super(activity);
		this.aktualneGodziny = poczatkoweGodziny;
		this.aktualneMinuty = poczatkoweMinuty;
		this.getWindow();
		// Android requires window features to be requested before setContentView, otherwise it
		// throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.wybieranie_czasu);
		final TimePicker tp = (TimePicker)findViewById(R.id.timePicker);
		tp.setIs24HourView(czasWFormacie24h);
		tp.setCurrentHour(poczatkoweGodziny);
		tp.setCurrentMinute(poczatkoweMinuty);

		// Every picker change is mirrored here, so the values sent on OK are the last ones the
		// picker announced.
		tp.setOnTimeChangedListener(new OnTimeChangedListener()
			{
		    @Override
		    public void onTimeChanged (TimePicker view,int hourOfDay,int minute)
		    	{
		    	aktualneGodziny = hourOfDay;
		    	aktualneMinuty = minute;
		    	}
		    });
		
		PrzyciskZatwierdzenieGodziny ok = (PrzyciskZatwierdzenieGodziny)this.findViewById(R.id.time_pick_ok);
		ok.setOnClickListener(new View.OnClickListener()
			{
		    @Override
		    public void onClick(View v)
		    	{
				ZarzadcaDzwiekow.Graj(ZarzadcaDzwiekow.NazwaDzwieku.Przycisk);
		    	ReakcjaNaOK();
		    	// Dismissed after the callback, so the opener has the result before the dialog
		    	// closes.
		    	WyborCzasu.this.dismiss();
		    	}
			});
		this.otwierajacyOkno = otwierajacyOkno;
		}
	
	private void ReakcjaNaOK()
		{
		TimePicker tp = (TimePicker)findViewById(R.id.timePicker);
		// Focus is cleared before the fields are read so that a value still being typed into the
		// picker can be committed first.
		tp.clearFocus();
		// The empty day text and true mark a confirmed time; the hour is TimePicker's hourOfDay, 0
		// to 23 even in 12-hour view, or the starting value if unchanged.
		otwierajacyOkno.ReakcjaNaZamkniecieOknaDialogowego("",true,aktualneGodziny,aktualneMinuty);
		}
	}
