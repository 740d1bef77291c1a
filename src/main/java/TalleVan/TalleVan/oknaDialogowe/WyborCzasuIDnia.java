/*
 * Dialog for picking a weekday and a time of day, returned together to the opening screen. A
 * spinner filled from the weekdays resource supplies the day, and a TimePicker supplies the hour
 * and minute, which its listener keeps copied into fields. The starting day is matched by name to
 * choose the first spinner row. OK sends day, true, hour and minute to the opener and dismisses
 * the dialog.
 */
package TalleVan.TalleVan.oknaDialogowe;

import TalleVan.TalleVan.Dzwieki.ZarzadcaDzwiekow;
import TalleVan.TalleVan.Ekrany.Ekran;
import TalleVan.TalleVan.R;
import TalleVan.TalleVan.komponentyGUI.przyciski.PrzyciskZatwierdzenieGodziny;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TimePicker;
import android.widget.TimePicker.OnTimeChangedListener;

public class WyborCzasuIDnia extends Dialog
	{
	private Ekran otwierajacyOkno;
	int aktualneGodziny;
	int aktualneMinuty;
	/**
	 * Needed as the Context for building the spinner adapter, so it is set before UtworzSpinner
	 * runs.
	 */
	private Activity activity;
	/**
	 * Null until the spinner reports a selection; afterwards it holds the label of the selected
	 * row, taken from the adapter rather than from dni.
	 */
	private String wybranyDzien = null;
	
	public WyborCzasuIDnia(Activity activity,Ekran otwierajacyOkno,String poczatkowyDzien,int poczatkoweGodziny,int poczatkoweMinuty,final boolean czasWFormacie24h)
		{
		super(activity);
		this.activity = activity;
		this.aktualneGodziny = poczatkoweGodziny;
		this.aktualneMinuty = poczatkoweMinuty;
		this.getWindow();
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.wybieranie_czasu_i_dnia);
		final TimePicker tp = (TimePicker)findViewById(R.id.timePicker_dateTimeDialog);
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
		
		// Used only to find the starting row; the rows shown come from the weekdays resource, so
		// each day's index here has to match its row there.
		final String[] dni = { "Monday","Tuesday","Wednesday","Thursday","Friday","Saturday","Sunday" };
		// The spinner is built after the content view is set, because its view is looked up in
		// that layout.
		UtworzSpinner(dni,poczatkowyDzien);
		
		PrzyciskZatwierdzenieGodziny ok = (PrzyciskZatwierdzenieGodziny)this.findViewById(R.id.time_pick_ok_dateTimeDialog);
		ok.setOnClickListener(new View.OnClickListener()
			{
		    @Override
		    public void onClick(View v)
		    	{
				ZarzadcaDzwiekow.Graj(ZarzadcaDzwiekow.NazwaDzwieku.Przycisk);
		    	ReakcjaNaOK();
		    	WyborCzasuIDnia.this.dismiss();
		    	}
			});
		this.otwierajacyOkno = otwierajacyOkno;
		}
	
	private void UtworzSpinner(String[] dni,String poczatkowyDzien)
		{
		Spinner spinner = (Spinner)findViewById(R.id.spinner_weekday);
		// Row labels come from the weekdays array resource, each drawn with the platform's simple
		// spinner item layout.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity,R.array.weekdays,android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		// The dropdown layout is set again and the adapter reattached, so the open list uses
		// element_dropdownlist rather than the platform dropdown layout.
		adapter.setDropDownViewResource(R.layout.element_dropdownlist);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(new OnItemSelectedListener()
			{
	        @Override
	        public void onItemSelected(AdapterView<?> parent,View view,int pos,long id)
	        	{
	        	// The stored day is whatever text the adapter holds at that position, for example
	        	// the label of row 2.
	        	wybranyDzien = parent.getItemAtPosition(pos).toString();
	        	}

	        @Override
	        public void onNothingSelected(AdapterView<?> parent) {}
			});
		//Ustawianie poczatkowego elementu ---------------------------------------------------------------------------
		int numerDnia = 0;
		// Linear search with case-sensitive equals; a null or unknown name leaves numerDnia at 0,
		// the first row. Example: "Wednesday" stops at i = 2.
		for (int i=0;i < dni.length;i++)
			{
			if (dni[i].equals(poczatkowyDzien))
				{
				numerDnia = i;
				break;
				}
			}
		// wybranyDzien is filled in by the listener when the spinner reports this selection, not
		// by this call.
		spinner.setSelection(numerDnia);
		}
	
	private void ReakcjaNaOK()
		{
		TimePicker tp = (TimePicker)findViewById(R.id.timePicker_dateTimeDialog);
		tp.clearFocus();
		// wybranyDzien can still be null here if the spinner has reported no selection yet.
		otwierajacyOkno.ReakcjaNaZamkniecieOknaDialogowego(wybranyDzien,true,aktualneGodziny,aktualneMinuty);
		}
	}
