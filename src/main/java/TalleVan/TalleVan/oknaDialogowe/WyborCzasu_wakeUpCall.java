/*
 * Time dialog for one weekday with OK and Cancel buttons, both reporting to the opening screen.
 * The weekday is shown as plain text, not chosen. The picker starts at the given time, and its
 * listener mirrors changes into two fields. OK sends true with those fields, Cancel sends false
 * with zeros, and each plays the button sound and then dismisses.
 */
package TalleVan.TalleVan.oknaDialogowe;

import TalleVan.TalleVan.Activity.MotywatorActivity;
import TalleVan.TalleVan.Dzwieki.ZarzadcaDzwiekow;
import TalleVan.TalleVan.Ekrany.Ekran;
import TalleVan.TalleVan.R;
import TalleVan.TalleVan.komponentyGUI.przyciski.PrzyciskAnulowanie;
import TalleVan.TalleVan.komponentyGUI.przyciski.PrzyciskZatwierdzenieGodziny;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.TimePicker.OnTimeChangedListener;

public class WyborCzasu_wakeUpCall extends Dialog
	{
	private Ekran otwierajacyOkno;
	int aktualneGodziny;
	int aktualneMinuty;
	
	public WyborCzasu_wakeUpCall(MotywatorActivity activity,Ekran otwierajacyOkno,String dzienTygodnia,int poczatkoweGodziny,int poczatkoweMinuty,final boolean czasWFormacie24h)
		{
		super(activity);
		this.aktualneGodziny = poczatkoweGodziny;
		this.aktualneMinuty = poczatkoweMinuty;
		this.getWindow();
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Set before any findViewById, since the weekday label, picker and both buttons live in
		// this layout.
		this.setContentView(R.layout.wybieranie_czasu_wake_up_call);
		//Ustawianie dnia tygodnia---------------------------------------------------------------------------------------
		((TextView)this.findViewById(R.id.textview_weekday)).setText(dzienTygodnia);
		// The picker and OK button share their ids with WyborCzasu, but they are looked up in this
		// dialog's own layout.
		final TimePicker tp = (TimePicker)findViewById(R.id.timePicker);
		tp.setIs24HourView(czasWFormacie24h);
		tp.setCurrentHour(poczatkoweGodziny);
		tp.setCurrentMinute(poczatkoweMinuty);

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
		    	// Callback before dismiss, so the opener receives the time while the dialog is
		    	// still up.
		    	ReakcjaNaOK();
		    	WyborCzasu_wakeUpCall.this.dismiss();
		    	}
			});

		// The cast requires the layout to declare time_pick_cancel as PrzyciskAnulowanie, or a
		// ClassCastException is thrown here.
		PrzyciskAnulowanie cancel = (PrzyciskAnulowanie)this.findViewById(R.id.time_pick_cancel);
		cancel.setOnClickListener(new View.OnClickListener()
			{
			@Override
			public void onClick(View v)
				{
				ZarzadcaDzwiekow.Graj(ZarzadcaDzwiekow.NazwaDzwieku.Przycisk);
				// Cancel also goes through the opener's callback, so the screen hears about both
				// ways of closing rather than only OK.
				ReakcjaNaCancel();
				WyborCzasu_wakeUpCall.this.dismiss();
				}
			});
		this.otwierajacyOkno = otwierajacyOkno;
		}
	
	private void ReakcjaNaOK()
		{
		TimePicker tp = (TimePicker)findViewById(R.id.timePicker);
		tp.clearFocus();
		// Same result shape as WyborCzasu: empty day, true, and the hour and minute last reported
		// or the starting values.
		otwierajacyOkno.ReakcjaNaZamkniecieOknaDialogowego("",true,aktualneGodziny,aktualneMinuty);
		}

  private void ReakcjaNaCancel()
    {
    TimePicker tp = (TimePicker)findViewById(R.id.timePicker);
    tp.clearFocus();
    // False marks a cancel, and 0 and 0 are sent as hour and minute; the opening screen should
    // test the flag before using the time.
    otwierajacyOkno.ReakcjaNaZamkniecieOknaDialogowego("",false,0,0);
    }
  }
