/*
 * Drives the screen for creating a motivator, from typing its name to saving its alarms and
 * scheduling the next one. A non-empty name reveals the category spinner, either the frequency
 * seek bar or the song chooser, seven date-time rows and two save buttons. The category and the
 * seek bar position decide how many rows show, whether they carry weekday labels and which default
 * hours they get. Clicking a row opens a time dialog whose close callback updates the remembered
 * row. Saving turns the visible active rows into alarms, adds the motivator to the list read from
 * XML, writes the list back and schedules the nearest alarm.
 */
package TalleVan.TalleVan.Ekrany;

import TalleVan.TalleVan.Activity.MotywatorActivity;
import TalleVan.TalleVan.Dzwieki.ZarzadcaDzwiekow;
import TalleVan.TalleVan.Dzwieki.ZarzadcaMuzyki;
import TalleVan.TalleVan.ObiektyTransferowe.Alarm;
import TalleVan.TalleVan.ObiektyTransferowe.Motywator;
import TalleVan.TalleVan.R;
import TalleVan.TalleVan.ZarzadcaAlarmow;
import TalleVan.TalleVan.ZarzadcaKomunikatow;
import TalleVan.TalleVan.Zarzadca_xml;
import TalleVan.TalleVan.komponentyGUI.Zegar;
import TalleVan.TalleVan.komponentyGUI.przyciski.PrzyciskZatwierdzMotywator;
import TalleVan.TalleVan.komponentyGUI.przyciski.PrzyciskZatwierdzMotywatorLosowyAlarm;
import TalleVan.TalleVan.oknaDialogowe.WyborCzasu;
import TalleVan.TalleVan.oknaDialogowe.WyborCzasuIDnia;
import TalleVan.TalleVan.oknaDialogowe.WyborCzasu_wakeUpCall;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

public class TworzenieMotywatora extends Ekran
{
private boolean			czasWFormacie24h;

/**
 * The seven rows in layout order; each holds a day TextView at child 0 and a Zegar clock at child
 * 1, which is what ZwrocTextView and ZwrocZegar read.
 */
private ArrayList <LinearLayout> dateTimeLayouts;
private String[]						czestotliwosci;
private String       				wybranaKategoriaMotywatora = null;
/**
 * Row whose dialog is open, kept so ReakcjaNaZamkniecieOknaDialogowego knows which clock to
 * update.
 */
private LinearLayout 				kliknietyLayout = null;
/**
 * True while the name-dependent controls are shown; the text watcher uses it to react only when
 * the name switches between empty and non-empty.
 */
private boolean 					czyKomponentyWidoczne = false;


/**
 * Static so AktualizujWyswietlanaNazwePiosenki can change the shown song name without an instance;
 * both stay null until the song spinner is built.
 */
private static ArrayList <String>   piosenki;
private static ArrayAdapter<String> adapterPiosenek;

	public TworzenieMotywatora (MotywatorActivity activity, boolean czasWFormacie24h)
	{
		super(activity, "TworzenieMotywatora", R.layout.tworzenie_motywatora);	
		this.czasWFormacie24h = czasWFormacie24h;
		// Iterates dateTimeLayouts, which in this class only PobierzKomponentyDateTimeLayoutow
		// fills, so that list must already exist when the constructor body runs.
		UstalFormatCzasuZegarow (czasWFormacie24h);
	}



	/**
	 * Replaces the song spinner's single entry with the given name; does nothing before the
	 * spinner and its adapter are created.
	 */
	public static void AktualizujWyswietlanaNazwePiosenki (String nazwaPiosenki)
	{
		if ((piosenki != null) && (adapterPiosenek != null))
		{
			piosenki.clear();
			piosenki.add(nazwaPiosenki);
			adapterPiosenek.notifyDataSetChanged();
		}
	}
	
	
	  /**
	   * Picks the frequency list before building the seek bar, because UtworzSeekBar sizes the bar
	   * from czestotliwosci and the seek bar listener indexes into it.
	   */
	  @Override
	  public void  PrzypiszZdarzenia()
	  { 
		 final String[] czestotliwosciDlaStandardowego_i_DuzegoEkranu = {"once a week", "twice a week", "3 times a week", "4 times a week", "5 times a week", "6 times a week", "every day", "once a day", "twice a day", "3 times a day", "4 times a day", "5 times a day", "6 times a day", "7 times a day"};
		 final String[] czestotliwosciDlaMalegoEkranu                                                                              									     = {"once a week", "twice a week", "3 times a week", "4 times a week",                         "once a day", "twice a day", "3 times a day", "4 times a day"};
		 
		 // Screens under 480 pixels high get eight frequencies, so the tall-screen index 6 ("every
		 // day") and the small-screen index 3 ("4 times a week") name different choices.
		 if (activity.getScreenHeight() < 480)
			 czestotliwosci =  czestotliwosciDlaMalegoEkranu;
		 else
			 czestotliwosci =  czestotliwosciDlaStandardowego_i_DuzegoEkranu;
			 
		 // Rows come first, since the text watcher, spinner and seek bar handlers all walk
		 // dateTimeLayouts.
		 PobierzKomponentyDateTimeLayoutow();
		 UtworzTextEdit();
		 UtworzSeekBar();
		 UtworzSpinnery();
		 UtworzPrzyciski();
	  } 	

	  /**
	   * The first back press only clears the keyboard flag; the next one, with the flag false,
	   * returns to the main menu.
	   */
	  @Override
	  public void ReakcjaNaPrzyciskBack() 
	  {
		if (activity.getCzyKlawiaturaProgramowaWidoczna())
		{
			activity.setCzyKlawiaturaProgramowaWidoczna(false);
		}
		else
		{
			activity.OtworzEkran ("MenuGlowne");
		}
	  } 		
	  
	  

	  private void UtworzTextEdit()
	  {
		  EditText nazwa=(EditText)activity.findViewById(R.id.name);
		  
		  nazwa.setOnTouchListener
		  (
			new View.OnTouchListener()
			{
			
				@Override
				public boolean onTouch(View v, MotionEvent event)
				{
					// Marks the keyboard as shown so the back button clears that flag before
					// leaving the screen.
					activity.setCzyKlawiaturaProgramowaWidoczna(true);
					// Returning false leaves the touch to the EditText itself, so it still takes
					// focus and places the cursor.
					return false;
				}
			}
		  );			  

		nazwa.addTextChangedListener
		(
				new TextWatcher() 
				{
					@Override  public void afterTextChanged(Editable ed) {}
					@Override  public void beforeTextChanged( CharSequence s, int start,int count, int after) {}					
					
					@Override
				    public void onTextChanged(CharSequence s, int start, int before, int count) 
				    {
						// Acts only on transitions: emptying the name hides the controls, and
						// typing the first character shows them; further keystrokes change
						// nothing.
						if ((s.length() == 0) && (czyKomponentyWidoczne))
							ReakcjaNaWpisanieNazwyMotywatora (true);
						else if
							((s.length() != 0) && (!czyKomponentyWidoczne))
							ReakcjaNaWpisanieNazwyMotywatora (false);
				    }
				}
		);
		
		
		// Caps the name length at the limit the activity supplies.
		setMaxIloscZnakow(activity.getMaxIloscZnakowWNazwieMotywatora(), nazwa);
	}

	  
	  
	  /**
	   * Category spinner; selecting a category rebuilds the visible controls only once a name has
	   * been typed, otherwise ReakcjaNaWpisanieNazwyMotywatora does it later.
	   */
	  private void UtworzSpinnery()
	  {
		 Spinner spinner = (Spinner)activity.findViewById(R.id.spinner_type);
		 
		 ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity, R.array.motivation_categories,  android.R.layout.simple_spinner_item);
		 adapter.setDropDownViewResource(R.layout.element_dropdownlist);
		 spinner.setAdapter(adapter); 
		 UtworzSpinnerWyboruPiosenki();
		 
		 spinner.setOnItemSelectedListener
		 (
				 new AdapterView.OnItemSelectedListener() 
				 {

			            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
			            {
			            	wybranaKategoriaMotywatora = parent.getItemAtPosition(pos).toString();
				    			
			            	if (czyKomponentyWidoczne)
			            	{
			            		Spinner 			spinner 								= (Spinner)   activity.findViewById(R.id.spinner_type);
			            		SeekBar 			seekBar 								= (SeekBar)   activity.findViewById(R.id.SeekBar01);
			            		LinearLayout 	frequencyLayout 			= (LinearLayout) activity.findViewById(R.id.frequency_layout);
			            		LinearLayout 	layoutWyboruPiosenki    = (LinearLayout) activity.findViewById(R.id.wybor_piosenki_layout);
			            		
			            		
			            		
			            		spinner.setVisibility(View.VISIBLE); 
			            		
			            		// "Wake up call" swaps the frequency bar for the song chooser,
			            		// drops the music manager instance and resets the song list to
			            		// "Select song" before showing fixed weekday rows.
			            		if (wybranaKategoriaMotywatora.equalsIgnoreCase("Wake up call"))
			            		{
			            				frequencyLayout.setVisibility (View.INVISIBLE);
			            				ZarzadcaMuzyki.UsunInstancje();
			            				UaktualnijSpinnerWyboruPiosenki();
			            				layoutWyboruPiosenki.setVisibility (View.VISIBLE);
			            				// The index is a frequency position. On the tall-screen
			            				// array, 6 is "every day", so seven rows appear with
			            				// weekday labels. On the small-screen array, 3 is "4 times
			            				// a week", so four rows appear with weekday labels.
			            				if (activity.getScreenHeight() >= 480)
			            					UaktualnijDateTimeLayouty (6);
			            				else
			            					UaktualnijDateTimeLayouty (3);
			            		}
			            		else
			            		{
				            		frequencyLayout.setVisibility (View.VISIBLE);
				            		layoutWyboruPiosenki.setVisibility (View.INVISIBLE);
			            			// Other categories reuse the frequency the seek bar already
			            			// holds, so switching category keeps the chosen frequency.
			            			UaktualnijDateTimeLayouty(seekBar.getProgress());
			            		}
			            	}
			            }
	
			            @Override
			            public void onNothingSelected(AdapterView<?> arg0) {}
				 }
		 );
	  }

	  
	  
	  /**
	   * Builds the song spinner with one placeholder entry; the static list and adapter it creates
	   * are the ones AktualizujWyswietlanaNazwePiosenki later edits.
	   */
	  private void UtworzSpinnerWyboruPiosenki()
	  {
		  Spinner wyborPiosenki = (Spinner)activity.findViewById(R.id.spinner_piosenka);

		wyborPiosenki.setOnItemSelectedListener
		 (
				 new AdapterView.OnItemSelectedListener() 
				 {

			            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
			            {

			            }
	
			            @Override
			            public void onNothingSelected(AdapterView<?> arg0) {}
				 }
		 ); 

		// Touching the song spinner opens the song chooser; the pick comes back through
		// MotywatorActivity.onActivityResult.
		wyborPiosenki.setOnTouchListener
		(
			new View.OnTouchListener()
			{
				@Override
				public boolean onTouch(View v, MotionEvent event)
				{
					if (event.getAction() == MotionEvent.ACTION_UP)
						ZarzadcaMuzyki.getInstancja(activity).WybierzPiosenke();
					// Returning true consumes every touch, so the spinner's own list does not
					// open; only the finger lift starts the chooser.
					return true;
				}
			}
		);
		
		  // A one-item list; each later pick clears it and adds the chosen name, so the spinner
		  // never holds more than one entry.
		  piosenki =  new ArrayList <String> ();
		  piosenki.add ("Select song");
		    adapterPiosenek = new ArrayAdapter<String>
		    (
		    	activity,
		        android.R.layout.simple_spinner_item,
		        piosenki
		    );
		    wyborPiosenki.setAdapter (adapterPiosenek);
	  }	  
	  
	  
	  
	  /**
	   * Called when "Wake up call" is chosen; it gives the spinner a fresh placeholder list and
	   * adapter and points the static fields at them, so an earlier song name is no longer shown.
	   */
	  private void UaktualnijSpinnerWyboruPiosenki()
	  {
		  Spinner wyborPiosenki = (Spinner)activity.findViewById(R.id.spinner_piosenka);

		wyborPiosenki.setOnItemSelectedListener
		 (
				 new AdapterView.OnItemSelectedListener() 
				 {

			            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
			            {
			            }
	
			            @Override
			            public void onNothingSelected(AdapterView<?> arg0) {}
				 }
		 ); 

		 if (wybranaKategoriaMotywatora.equalsIgnoreCase("Wake up call"))
		 {
			piosenki =  new ArrayList <String> ();
			piosenki.add ("Select song");
		    adapterPiosenek = new ArrayAdapter<String>
		    (
		    	activity,
		        android.R.layout.simple_spinner_item,
		        piosenki
		    );
		    wyborPiosenki.setAdapter (adapterPiosenek);		 
		 }
	  }	  

	  
	  private void UtworzSeekBar()
	  {
		SeekBar seekBar = (SeekBar)activity.findViewById(R.id.SeekBar01); 
		// The bar runs from 0 to the last frequency index: 0–13 on tall screens and 0–7 on small
		// ones, so each progress value indexes czestotliwosci directly.
		seekBar.setMax (czestotliwosci.length - 1);
		
		seekBar.setOnSeekBarChangeListener
		(
			new SeekBar.OnSeekBarChangeListener()
			{
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {}

				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser)
				{
					ZmienCzestotliwosc (progress, czestotliwosci);
				}
			}
		);				
	  }
	  
	  
	  /**
	   * Both buttons require at least one visible active clock; the second one also randomizes the
	   * clock times before saving.
	   */
	  private void UtworzPrzyciski()
	  {
		  PrzyciskZatwierdzMotywator zatwierdz = (PrzyciskZatwierdzMotywator)activity.findViewById (R.id.approve_motivator);
		  zatwierdz.setOnClickListener
		  (
				  new View.OnClickListener()
				  {
	                  public void onClick(View v) 
	                  {
	                	  // Counts the active clocks of the rows shown, the ones that are saved.
	                	  if (ZwrocLiczbeAktywnychZegarow() > 0)
	                	  {
	      					  ZapiszMotywator();
	                		  ZarzadcaDzwiekow.Graj (ZarzadcaDzwiekow.NazwaDzwieku.StworzenieMotywatora);
	    					  activity.OtworzEkran ("MenuGlowne");
	    					  ZarzadcaKomunikatow.getInstancja().WyswietlToast (activity, "Motivator saved", Toast.LENGTH_SHORT);
	    					  
	            	
	                	  }
	                	  else
	    				     ZarzadcaKomunikatow.getInstancja().WyswietlToast (activity, "You have to set at least one alarm", Toast.LENGTH_SHORT);
	                  }
				  }
		  );   
		  
		  
		  PrzyciskZatwierdzMotywatorLosowyAlarm zatwierdzLosoweGodziny = (PrzyciskZatwierdzMotywatorLosowyAlarm)activity.findViewById (R.id.approve_motivator_randorm_alarm);
					  zatwierdzLosoweGodziny.setOnClickListener
					  (
							  new View.OnClickListener()
							  {
				                  public void onClick(View v) 
				                  {
				                	  if (ZwrocLiczbeAktywnychZegarow() > 0)
				                	  {
				                		  // Random times fall in 8–22 by default and in 6–9 for
				                		  // wake-up calls; UstalLosoweGodziny narrows these
				                		  // further, as its helpers show.
				                		  int min = 8, max = 22;
				                		  
				                		  if (wybranaKategoriaMotywatora.equalsIgnoreCase("Wake up call"))
				                		  {
				                			  min = 6;
				                			  max = 9;
				                		  }
				                		  
										  UstalLosoweGodziny (min, max);
				                		  ZapiszMotywator();
				                		  ZarzadcaDzwiekow.Graj (ZarzadcaDzwiekow.NazwaDzwieku.StworzenieMotywatora);
										  activity.OtworzEkran ("MenuGlowne");
										  ZarzadcaKomunikatow.getInstancja().WyswietlToast (activity, "Motivations set at random hours", Toast.LENGTH_SHORT);
				            	
				                	  }
				                	  else
				    				     ZarzadcaKomunikatow.getInstancja().WyswietlToast (activity, "You have to set at least one alarm", Toast.LENGTH_SHORT);  
				                  }
							  }
					  ); 
					  
	  }
	  
	  
	  /**
	   * A row counts only if its clock is active and the row itself is visible, so clocks left
	   * over from a higher frequency are ignored.
	   */
	  private int ZwrocLiczbeAktywnychZegarow()
	  {
		  int ret = 0;
		  
		  for (LinearLayout l : dateTimeLayouts)
			  if (ZwrocZegar(l).czyAktywny() && l.getVisibility() == View.VISIBLE)
				  ret++;
		  
		  return ret;
	  }

	  
	  private void UstalFormatCzasuZegarow (boolean czasWFormacie24h)
	  {
		  for (LinearLayout l : dateTimeLayouts)
			  ZwrocZegar(l).setFormatCzasu (czasWFormacie24h);
	  }
	  
	  
	  /**
	   * Collects the seven rows in order, gives the first clock 12:00 and routes every row click
	   * to the dialog handler.
	   */
	  private void PobierzKomponentyDateTimeLayoutow()
	  {
		  dateTimeLayouts =  new ArrayList <LinearLayout> ();
		  
		  dateTimeLayouts.add ((LinearLayout)activity.findViewById(R.id.datetime_layout1));
		  dateTimeLayouts.add ((LinearLayout)activity.findViewById(R.id.datetime_layout2));
		  dateTimeLayouts.add ((LinearLayout)activity.findViewById(R.id.datetime_layout3));
		  dateTimeLayouts.add ((LinearLayout)activity.findViewById(R.id.datetime_layout4));
		  dateTimeLayouts.add ((LinearLayout)activity.findViewById(R.id.datetime_layout5));
		  dateTimeLayouts.add ((LinearLayout)activity.findViewById(R.id.datetime_layout6));
		  dateTimeLayouts.add ((LinearLayout)activity.findViewById(R.id.datetime_layout7));
		  
		  ZwrocZegar(dateTimeLayouts.get(0)).setCzas(12, 0);
		  
		  for (LinearLayout l : dateTimeLayouts)
			  l.setOnClickListener 
			  (
		        	new View.OnClickListener()
		        	{
		        		public void onClick (View v)
		        		{
		        			ReakcjaNaKlikniecieDateTimeLayoutu((LinearLayout)v);
		        		}
		        		
		        	}
		        );
	  }
	  
	  
	  
	  /**
	   * czyNazwaPusta true hides the spinner, frequency bar, song chooser, rows and buttons; false
	   * shows them according to the category the spinner currently displays.
	   */
	  private void ReakcjaNaWpisanieNazwyMotywatora (boolean czyNazwaPusta)
	  {
		Spinner 			spinner 				= (Spinner)   activity.findViewById(R.id.spinner_type);
		SeekBar 			seekBar 				= (SeekBar)   activity.findViewById(R.id.SeekBar01);
		LinearLayout 	frequencyLayout 		= (LinearLayout) activity.findViewById(R.id.frequency_layout);
		LinearLayout 	layoutWyboruPiosenki 	= (LinearLayout) activity.findViewById(R.id.wybor_piosenki_layout);
		LinearLayout 	przyciski 				= (LinearLayout) activity.findViewById(R.id.datetime_layout_approve_buttns);
		
		if (czyNazwaPusta)
		{
			spinner.setVisibility 					    (View.INVISIBLE);
			frequencyLayout.setVisibility       		(View.INVISIBLE);
			layoutWyboruPiosenki.setVisibility      (View.INVISIBLE);
			
			for (LinearLayout l : dateTimeLayouts)
				l.setVisibility (View.INVISIBLE);
			
			przyciski.setVisibility (View.INVISIBLE);
			czyKomponentyWidoczne = false;

		}
		else
		{
    		// The category is the one the spinner shows, also when the name is typed again.
    		wybranaKategoriaMotywatora = (String) spinner.getSelectedItem();
    		spinner.setVisibility 	    (View.VISIBLE); 
    		
    		// Same branching as the category listener: fixed weekday rows for wake-up calls,
    		// seek-bar frequency for the rest.
    		if (wybranaKategoriaMotywatora.equalsIgnoreCase("Wake up call"))
    		{
    				frequencyLayout.setVisibility (View.INVISIBLE);
    				layoutWyboruPiosenki.setVisibility (View.VISIBLE);
    				if (activity.getScreenHeight() >= 480)
    					UaktualnijDateTimeLayouty (6);
    				else
    					UaktualnijDateTimeLayouty (3);
    		}
    		else
    		{
        		frequencyLayout.setVisibility (View.VISIBLE);
        		layoutWyboruPiosenki.setVisibility (View.INVISIBLE);
    			UaktualnijDateTimeLayouty(seekBar.getProgress());
    		}    	
			
			
			
			// The save buttons appear only together with the rows, so a save always has a name and
			// a category.
			przyciski.setVisibility    (View.VISIBLE);
			czyKomponentyWidoczne = true;
		}
	  }
	  
	 
	 /**
	  * Shows the frequency label for the new progress value and lays out the rows for it; the
	  * index must be within czestotliwosci.
	  */
	 private void ZmienCzestotliwosc(int numerNowejCzestotliwosci, String[] nazwyCzestotliwosci)
	 {
		TextView czest = (TextView)activity.findViewById(R.id.FrequencyTextView);		 
		czest.setText(nazwyCzestotliwosci[numerNowejCzestotliwosci]);
		UaktualnijDateTimeLayouty(numerNowejCzestotliwosci);
	}

	 
	 /**
	  * Hides all seven rows, then lights the first N of them for the frequency at the given index.
	  * Weekly choices show weekday labels and use the default hour, 7 for wake-up calls and 12
	  * otherwise; daily choices hide the labels and spread fixed hours between 8 and 20. For
	  * example "3 times a day" shows rows one to three at 8:00, 14:00 and 20:00. Needs
	  * wybranaKategoriaMotywatora to be set.
	  */
	 private void UaktualnijDateTimeLayouty(int numerNowejCzestotliwosci)
	 {
		final int domyslnaGodzina = wybranaKategoriaMotywatora.equalsIgnoreCase("Wake up call") ? 7 : 12;
		
		// Hiding every row first means a lower frequency leaves no extra rows visible from an
		// earlier, higher one.
		for (LinearLayout l : dateTimeLayouts)
			l.setVisibility (View.INVISIBLE);
				
		String nazwaCzestotliwosci = czestotliwosci[numerNowejCzestotliwosci];
		
		if (nazwaCzestotliwosci.equalsIgnoreCase("once a week"))
			ZapalDateTimeLayouty(new int[]{domyslnaGodzina}, true);
		
		else if (nazwaCzestotliwosci.equalsIgnoreCase("twice a week"))
			ZapalDateTimeLayouty(new int[]{domyslnaGodzina, domyslnaGodzina}, true);
		
		else if (nazwaCzestotliwosci.equalsIgnoreCase("3 times a week"))
			ZapalDateTimeLayouty(new int[]{domyslnaGodzina, domyslnaGodzina, domyslnaGodzina}, true);
		
		else if (nazwaCzestotliwosci.equalsIgnoreCase("4 times a week"))
			ZapalDateTimeLayouty(new int[]{domyslnaGodzina, domyslnaGodzina, domyslnaGodzina, domyslnaGodzina}, true);
		
		else if (nazwaCzestotliwosci.equalsIgnoreCase("5 times a week"))
			ZapalDateTimeLayouty(new int[]{domyslnaGodzina, domyslnaGodzina, domyslnaGodzina, domyslnaGodzina, domyslnaGodzina}, true);
		
		else if (nazwaCzestotliwosci.equalsIgnoreCase("6 times a week"))
			ZapalDateTimeLayouty(new int[]{domyslnaGodzina, domyslnaGodzina, domyslnaGodzina, domyslnaGodzina, domyslnaGodzina, domyslnaGodzina}, true);
		
		else if (nazwaCzestotliwosci.equalsIgnoreCase("every day"))
			ZapalDateTimeLayouty(new int[]{domyslnaGodzina, domyslnaGodzina, domyslnaGodzina, domyslnaGodzina, domyslnaGodzina, domyslnaGodzina, domyslnaGodzina}, true);
		
		else if(nazwaCzestotliwosci.equalsIgnoreCase("once a day"))
			ZapalDateTimeLayouty(new int[]{domyslnaGodzina}, false);
		
		else if (nazwaCzestotliwosci.equalsIgnoreCase("twice a day"))
			ZapalDateTimeLayouty(new int[]{8,20}, false);
		
		else if (nazwaCzestotliwosci.equalsIgnoreCase("3 times a day"))
			ZapalDateTimeLayouty(new int[]{8,14,20}, false);
			
		else if (nazwaCzestotliwosci.equalsIgnoreCase("4 times a day"))
			ZapalDateTimeLayouty(new int[]{8,12,16,20}, false);
		
		else if (nazwaCzestotliwosci.equalsIgnoreCase("5 times a day"))
			ZapalDateTimeLayouty(new int[]{8,10,14,18,20}, false);
		
		else if (nazwaCzestotliwosci.equalsIgnoreCase("6 times a day"))
			ZapalDateTimeLayouty(new int[]{8,10,12,15,18,20}, false);
		
		else if (nazwaCzestotliwosci.equalsIgnoreCase("7 times a day"))
			ZapalDateTimeLayouty(new int[]{8,10,12,14,16,18,20}, false);
		
	}
	 
	 /**
	  * Shows the first godziny.length rows, sets each clock to its hour at minute 0 and labels
	  * them Monday onward when day names are wanted; at most seven hours fit, one per row and day
	  * name.
	  */
	 private void ZapalDateTimeLayouty (int[] godziny, boolean czyWyswietlacNazwyDni)
	 {
		String[] dni = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
		
		for (int i = 0; i < godziny.length; i++)
		{
			dateTimeLayouts.get(i).setVisibility (View.VISIBLE);
			ZwrocZegar(dateTimeLayouts.get(i)).setCzas(godziny[i], 0);
			TextView dzien = ZwrocTextView(dateTimeLayouts.get(i));
			
			if (czyWyswietlacNazwyDni)
			{
				dzien.setVisibility (View.VISIBLE);				
				dzien.setText(dni[i]);
			}
			else
				dzien.setVisibility (View.INVISIBLE);
		}		 
		 
	 }
	 
	 
	 /**
	  * Remembers the row, reads its current time and opens the dialog matching the row: the
	  * wake-up dialog for wake-up calls, a time-and-day dialog when the day label shows, otherwise
	  * a time-only dialog.
	  */
	 private void ReakcjaNaKlikniecieDateTimeLayoutu (LinearLayout kliknietyLayout)
	 {
		this.kliknietyLayout = kliknietyLayout;
		Zegar   z 		= (Zegar)kliknietyLayout.getChildAt(1);
		int[]   czas 	= z.getCzas();
		TextView dzien 	= (TextView)kliknietyLayout.getChildAt(0);
		
		if (wybranaKategoriaMotywatora.equalsIgnoreCase("Wake up call"))
			new WyborCzasu_wakeUpCall (activity, this, (String)dzien.getText(), czas[0], czas[1], czasWFormacie24h).show();
		else
		{
			if (dzien.getVisibility() == View.VISIBLE)
				new WyborCzasuIDnia (activity, this, (String)dzien.getText(), czas[0], czas[1], czasWFormacie24h).show();
			else
				new WyborCzasu (activity, this, czas[0], czas[1], czasWFormacie24h).show();
		}
	 }
	 
	 
	 
	 /**
	  * The first row's day label decides the mode: with weekday labels every clock gets a fresh
	  * random time; without them each visible clock is shifted by a random amount.
	  */
	 private void UstalLosoweGodziny (int min, int max)
	 {
		 if (ZwrocTextView(dateTimeLayouts.get(0)).getVisibility() == View.VISIBLE)
			 UstalLosoweGodzinyMotywatorowZWidocznymDniem (min, max);
		 else
			 UstalLosoweGodzinyMotywatorowBezWidocznegoDnia (min, max, 180);
	 }
	 
	 
	 
	 /**
	  * Walks all seven rows, hidden ones included. The hour is min plus nextInt(max - min), so
	  * with 8 and 22 it lies in 8–21, and with 6 and 9 in 6–8; the minute lies in 0–58.
	  */
	 private void UstalLosoweGodzinyMotywatorowZWidocznymDniem (int min, int max)
	 {
		Random random = new Random();
		
		for (LinearLayout l : dateTimeLayouts)
		{
			int godzina = random.nextInt(max - min); godzina += min;
			int minuta  = random.nextInt(59);
			
			if (godzina > max)
				godzina = max;
			else if (godzina < min)
				godzina = min;
			
			Zegar zegar = ZwrocZegar(l);
			zegar.setCzas(godzina, minuta);
		}
	 }
	 
	 /**
	  * Keeps the daily pattern but jitters it: gestosc minutes are shared among the visible rows,
	  * and each clock moves forward by up to its share.
	  */
	 private void UstalLosoweGodzinyMotywatorowBezWidocznegoDnia (int min, int max, int gestosc)
	 {
		 ArrayList <LinearLayout> widoczneLayouty = new ArrayList <LinearLayout> ();
		 
		 // Collects the leading run of visible rows; visible rows always start at the first one,
		 // so stopping at the first hidden row finds them all.
		 for (LinearLayout l : dateTimeLayouts)
		 {
			 if (l.getVisibility() == View.VISIBLE)
				 widoczneLayouty.add(l);
			 else
				 break;
		 }
		 
		 // With 180 minutes and three visible rows, zakres is 60, so each clock moves by 0–59
		 // minutes; with seven rows it is 25.
		 int zakres = gestosc / widoczneLayouty.size();
		 Random random = new Random();

		 for (LinearLayout l : widoczneLayouty)
		 {
			 Zegar z = ZwrocZegar(l);
			 int[]  czas = z.getCzas();
			 DodajMinuty (czas, random.nextInt(zakres));
			 
			 // The hour is then held between min + 1 and max - 1: with 8 and 22, a shifted 20:50
			 // stays 20:50, and anything past 21 becomes hour 21.
			 if (czas[0] < min + 1)
				 czas[0] = min + 1;
			 else if (czas[0] > max - 1)
				 czas[0] = max - 1;
			 
			 z.setCzas(czas[0], czas[1]);
		 }		 
	 }
	 
	 
	 /**
	  * Adds minutes to an {hour, minute} array in place and returns the same array. For 20:45 plus
	  * 100 minutes: one hour gives 21, minutes become 85, the carry makes 22:25.
	  */
	 private int[] DodajMinuty (int[] poczatkowaGodzina, int deltaWMinutach)
	 {
		int deltaWGodzinach = deltaWMinutach / 60;
		poczatkowaGodzina[0] += deltaWGodzinach;
		poczatkowaGodzina[1] += deltaWMinutach - deltaWGodzinach * 60;
		
		if (poczatkowaGodzina[1] > 59)
		{
			poczatkowaGodzina[1] -= 60;
			poczatkowaGodzina[0]++;
		}
		
		// Hours past 23 wrap once by 24, so 23:30 plus 45 minutes gives 0:15.
		if (poczatkowaGodzina[0] > 23)
			poczatkowaGodzina[0] -= 24;

			return poczatkowaGodzina;		 
	 }
	
	
	 /**
	  * Builds the alarms, reads the saved motivators, resolves a name clash, appends the new
	  * motivator, writes the whole list back, updates the activity's counters and schedules the
	  * nearest alarm over all motivators.
	  */
	 private void ZapiszMotywator()
	 {
		EditText nazwa = (EditText)activity.findViewById(R.id.name);
		String nazwaMotywatora = nazwa.getText().toString();
		
		ArrayList<Alarm> alarmy = ZwrocListeAlarmow (nazwaMotywatora);
		
		ArrayList<Motywator> motywatory_XML = Zarzadca_xml.OdczytajMotywatoryZPliku();
		           
		if (!CzyNazwaTworzonegoMotywatoraUnikalna(nazwaMotywatora, motywatory_XML))
		{
			// A taken name gets "(2)" appended; if that name is also taken, the older "(2)" entry
			// is removed so the new one replaces it.
			nazwaMotywatora += "(2)";
			
			// Alarms were built with the typed name, so they are renamed to match the final
			// motivator name.
			if (!CzyNazwaTworzonegoMotywatoraUnikalna(nazwaMotywatora, motywatory_XML))
				UsunMotywatorZListy(nazwaMotywatora, motywatory_XML);
			
			for (Alarm a : alarmy)
				a.setNazwaMotywatora(nazwaMotywatora);
		}
		  
		 
		 // Wake-up motivators store the chosen song's URI; all others use the default sound name.
		 String dzwiek = "domyslny";
		 
		 if (wybranaKategoriaMotywatora.equalsIgnoreCase("Wake up call"))
			 dzwiek = ZarzadcaMuzyki.getInstancja(activity).ZwrocUriDoPiosenki();
		 
		 motywatory_XML.add (new Motywator(nazwaMotywatora, wybranaKategoriaMotywatora, dzwiek, alarmy));
		 Zarzadca_xml.ZapiszAlarmy(motywatory_XML);
		 
		 activity.setCzyJestZapisanyChocJedenMotywator(true);
		 activity.setAktualnaLiczbaMotywatorow(motywatory_XML.size());
		
		 ZarzadcaAlarmow.UstawAlarm(activity, Zarzadca_xml.Zwroc_najblizszy_alarm());
	 }
	 
	 
	 /**
	  * Turns rows into alarms in row order, stopping at the first hidden row. Inactive clocks are
	  * skipped before the visibility check, so they neither add an alarm nor end the walk. A row
	  * with its day label hidden is stored as a daily alarm named "codziennie".
	  */
	 private ArrayList<Alarm> ZwrocListeAlarmow (String nazwaMotywatora)
	 {
		ArrayList<Alarm> alarmy = new ArrayList<Alarm> ();
		
		for (LinearLayout l : dateTimeLayouts)
		{
			 Zegar zegar = ZwrocZegar(l);
			 
			 if (!zegar.czyAktywny())
				 continue;
			 
			 TextView 		dzien 	  = ZwrocTextView(l);			 
			 String 		nazwaDnia 		= (String)dzien.getText();
			 
			 if (dzien.getVisibility() == View.INVISIBLE)
			 	 nazwaDnia = "codziennie";
			 
			 String dzwiek = "domyslny";
			 
			 if (wybranaKategoriaMotywatora.equalsIgnoreCase("Wake up call"))
				 dzwiek = ZarzadcaMuzyki.getInstancja(activity).ZwrocUriDoPiosenki();
			 
			 if (l.getVisibility() == View.VISIBLE)
	   			alarmy.add(new Alarm(wybranaKategoriaMotywatora, nazwaMotywatora, dzwiek, nazwaDnia, zegar.getCzas()[0], zegar.getCzas()[1]));
			 else
				 break;
		}
			 
		return alarmy;
	 }
	 
	 
	 /**
	  * Exact, case-sensitive comparison against every saved motivator name; an empty list makes
	  * any name unique.
	  */
	 private boolean CzyNazwaTworzonegoMotywatoraUnikalna(String nazwaMotywatora, ArrayList<Motywator> motywatoryZapisaneWXML)
	 {
	     boolean ret = true;
	               
	     for(Motywator m : motywatoryZapisaneWXML)
	     {
	         if (m.getNazwa().equals(nazwaMotywatora))
	         {
	        	 ret = false;
	        	 break;
	         }
	     }
	               
		return ret;
	 }
	 
	 
	 /**
	  * Removes the last entry whose name matches; the caller calls it only after a match was
	  * found, so poz ends at that entry's index.
	  */
	 private void UsunMotywatorZListy (String nazwa, ArrayList<Motywator> motywatoryZapisaneWXML)
	 {
	   int poz = 0;
	   
	   for (int i = 0; i < motywatoryZapisaneWXML.size() ; i++)
	   {
		   Motywator m = motywatoryZapisaneWXML.get(i);
		   
		   if (m != null)
		     if (m.getNazwa().equals(nazwa))
		         poz = i;
	   }
	   
		 motywatoryZapisaneWXML.remove (poz);
	 }
	 
	 
	 /**
	  * Callback from the time dialogs for kliknietyLayout: a confirmed choice sets the clock and,
	  * when a day came back, the row's day label; a cancelled one deactivates the clock, so that
	  * row is left out of the count and of the saved alarms.
	  */
	 @Override
	 public void ReakcjaNaZamkniecieOknaDialogowego (String wybranyDzien, boolean czyUstawionoAlarm, int wybraneGodziny, int wybraneMinuty)
	 {
		Zegar zegar = ZwrocZegar(kliknietyLayout);

		if (czyUstawionoAlarm)
		{
			zegar.setCzas(wybraneGodziny, wybraneMinuty);

			if (wybranyDzien != "")
			{
				TextView dzien = ZwrocTextView(kliknietyLayout);
				dzien.setText(wybranyDzien);
			}
		}
		else
			zegar.Dezaktywuj();
	 }
	 
	 
	 
	 
	 /**
	  * Child 0 of each row is its day label, the text the weekday rows show and the dialogs
	  * receive.
	  */
	 private TextView ZwrocTextView (LinearLayout dateTimelayout)
	 {
		 TextView tw = (TextView) dateTimelayout.getChildAt(0);
		 return tw;
	 }

	 
	 /**
	  * Child 1 of each row is its clock; every time read or set on a row goes through it.
	  */
	 private Zegar ZwrocZegar (LinearLayout dateTimelayout)
	 {
		Zegar ret = (Zegar) dateTimelayout.getChildAt(1);
		return ret;
	 }
}
