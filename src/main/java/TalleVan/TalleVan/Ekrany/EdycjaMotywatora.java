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
import TalleVan.TalleVan.oknaDialogowe.WyborCzasu;
import TalleVan.TalleVan.oknaDialogowe.WyborCzasuIDnia;
import TalleVan.TalleVan.oknaDialogowe.WyborCzasu_wakeUpCall;

import android.net.Uri;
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

/*
 * Klasa reprezentuje ekran s³u¿¹cy do dodawania lub edytowania motywatora.
 */
public class EdycjaMotywatora extends Ekran 
{
	// W³aœnie edytowany Motywator.
	private static Motywator edytowanyMotywator = null;
	
	// Aktualna kategoria motywatora.
	private String wybranaKategoriaMotywatora = null;
	// Layout aktualnie edytowanego alarmu.
	private LinearLayout kliknietyLayout = null;
	// Flaga wskazujaca, czy komponenty ekranu sa widoczne.
	private boolean czyKomponentyWidoczne = true;
	// Flaga wskazuj¹ca czy czas ma byæ prezentowany w formacie 24h, czy 12h.
	private boolean czasWFormacie24h;
	
	// Flaga oznacza przy zmianie layoutu, ¿e aby zainicjalizowac layout nie powinnismy wyœwietlaæ jeszcze piosenek do wakeUp calla.
	private boolean pierwszaAktualizacjaLayoutu;
	
	// Czêstotliwoœci.
	private String[] czestotliwosci;
	// Komponenty layoutów datetime.
	private ArrayList<LinearLayout> dateTimeLayouts;
	//pola wyboru piosenki do wakeup calla
	//lista dwyœwietlanych w spinnerze piosenek do wyboru do wake up call
	private static ArrayList<String> piosenki;
	//wykorzystuje tu ArrayAdapter, aby móœc szybko i w ³atwy sposób aktualizowaæ treœæ spinnera z listê piosenek...
	private static ArrayAdapter<String> adapterPiosenek;

	/*
	 * Konstruktor.
	 */
	public EdycjaMotywatora(MotywatorActivity activity, boolean czasWFormacie24h)
	{
		super(activity, "EdycjaMotywatora", R.layout.edycja_motywatora);
		
		this.czasWFormacie24h = czasWFormacie24h;
		// The clocks are reached through dateTimeLayouts, so that list must already be filled by
		// PobierzKomponentyDateTimeLayoutow when this runs.
		UstalFormatCzasuZegarow(czasWFormacie24h);
	}

	/**
	 * @param doEdycji the edytowanyMotywator to set
	 */
	public static void setEdytowanyMotywator(Motywator doEdycji) 
	{
		edytowanyMotywator = doEdycji;
	}
	
	/*
	 * Aktualizuje nazwê piosenki wyœwietlanej na liœcie.
	 */
	public static void AktualizujWyswietlanaNazwePiosenki(String nazwaPiosenki)
	{
		// Does nothing until a wake-up song spinner has been built. The list is cleared first, so
		// the spinner always shows exactly one name.
		if(piosenki != null && adapterPiosenek != null)
		{
			piosenki.clear();
			piosenki.add(nazwaPiosenki);
			adapterPiosenek.notifyDataSetChanged();
		}
	}

	@Override
	public void PrzypiszZdarzenia() 
	{
		String[] kategorieMotywatorow = {"Motivational quotes", "Wake up call", "Exercises", "Diet", "Quit smoking", "Study / Personal development"};
		
		String[] czestotliwosci = {"once a week", "twice a week", "3 times a week", "4 times a week", "5 times a week", "6 times a week", "every day",
				"once a day", "twice a day", "3 times a day", "4 times a day", "5 times a day", "6 times a day", "7 times a day"};

		String[] czestotliwosciDlaMalegoEkranu = {"once a week", "twice a week", "3 times a week", "4 times a week",
				"once a day", "twice a day", "3 times a day", "4 times a day"};
		
		pierwszaAktualizacjaLayoutu = true;
		// Screens shorter than 480 use the 8-entry list; both lists keep weekly entries in their
		// first half and daily ones in the second, which the progress calculation relies on.
		if(activity.getScreenHeight() < 480)
			this.czestotliwosci = czestotliwosciDlaMalegoEkranu;
		else
			this.czestotliwosci = czestotliwosci;
		
		// edytowanyMotywator is static and must be set through setEdytowanyMotywator before events
		// are assigned; its name, category and alarms are read throughout the screen.
		this.wybranaKategoriaMotywatora = edytowanyMotywator.getKategoria();
		
		PobierzKomponentyDateTimeLayoutow();
		UtworzTextEdit();
		UtworzSpinnery(kategorieMotywatorow);
		UtworzSeekBar(this.czestotliwosci);
		InicjalizujNazwyDniIZegary();
		UtworzPrzyciski();
	}

	/**
	 * The first Back press only hides the soft keyboard; the next one returns to ListaMotywatorow.
	 */
	@Override
	public void ReakcjaNaPrzyciskBack() 
	{
		// Je¿eli PTW jest widoczna to chowamy klawiaturê programow¹.
		if(activity.getCzyKlawiaturaProgramowaWidoczna() == true)
			activity.setCzyKlawiaturaProgramowaWidoczna(false);
		// Je¿eli PTW nie jest widoczna to otwieramy ListaMotywatorow.
		else
			activity.OtworzEkran("ListaMotywatorow");
	}

	/*
	 * Tworzy oraz inicjalizuje EditText nazwy tworzonego motywatora.
	 */
	private void UtworzTextEdit()
	{
		EditText nazwa = (EditText)activity.findViewById(R.id.name);
		nazwa.setText(edytowanyMotywator.getNazwa());
		
		nazwa.setOnTouchListener(new View.OnTouchListener() 
		{
			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				activity.setCzyKlawiaturaProgramowaWidoczna(true);
				
				// Returning false leaves the touch unconsumed, so the EditText still takes focus
				// and places the cursor.
				return false;
			}
		});
		
		nazwa.addTextChangedListener(new TextWatcher() 
		{
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) 
			{
				// Reacts only when the text crosses between empty and non-empty, tracked by
				// czyKomponentyWidoczne, so typing does not rebuild the layouts on every
				// keystroke.
				if(s.length() == 0 && czyKomponentyWidoczne == true)
					ReakcjaNaWpisanieNazwyMotywatora(true);
				
				else if(s.length() != 0 && czyKomponentyWidoczne == false)
					ReakcjaNaWpisanieNazwyMotywatora(false);
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
			
			@Override
			public void afterTextChanged(Editable s) { }
		});
		
		setMaxIloscZnakow(activity.getMaxIloscZnakowWNazwieMotywatora(), nazwa);
	}
	
	/*
	 * Tworzy oraz inicjalizuje Spinnery.
	 */
	private void UtworzSpinnery(String[] kategorieMotywatorow)
	{
		Spinner spinner = (Spinner)activity.findViewById(R.id.spinner_type);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				activity, R.array.motivation_categories, android.R.layout.simple_spinner_item);
		
		adapter.setDropDownViewResource(R.layout.element_dropdownlist);
		spinner.setAdapter(adapter);		
		
		// Ustawiamy odpowiedni¹ kategoriê na spinnerze.
		UstawKategorieNaSpinnerze(edytowanyMotywator.getKategoria(), kategorieMotywatorow);
		
		//tworzy spinner piosenki
		if(pierwszaAktualizacjaLayoutu) UtworzSpinnerWyboruPiosenki();
		
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) 
			{
				// The category is the display text from R.array.motivation_categories, and every
				// check compares it with "Wake up call", so that resource must contain exactly
				// that text.
				wybranaKategoriaMotywatora = parent.getItemAtPosition(pos).toString();
				
				// Skorzystaj z tego, by dostosowaæ interfejs u¿ytkonika do kategorii alarmu.
				if(pierwszaAktualizacjaLayoutu == false && czyKomponentyWidoczne == true)
				{
					Spinner spinner = (Spinner)activity.findViewById(R.id.spinner_type);
					SeekBar seekBar = (SeekBar)activity.findViewById(R.id.SeekBar01);
					LinearLayout frequencyLayout = (LinearLayout)activity.findViewById(R.id.frequency_layout);
					LinearLayout layoutWyboruPiosenki = (LinearLayout)activity.findViewById(R.id.wybor_piosenki_layout);
					
					spinner.setVisibility(View.VISIBLE);
					
					// Dla wake up call nie wyœwietlamy paska wyboru czêstotliwoœci.
					if(wybranaKategoriaMotywatora.equalsIgnoreCase("Wake up call"))
					{
						frequencyLayout.setVisibility(View.INVISIBLE);
						
						//wyrzuca plik z piosenk¹ gdziekolwiek by siê ta³êsa³ wy¿ej w pamiêci
						ZarzadcaMuzyki.UsunInstancje();
						// Replaces piosenki and the adapter with new ones holding only "Select
						// song"; later calls to AktualizujWyswietlanaNazwePiosenki write into
						// these.
						UaktualnijSpinnerWyboruPiosenki();
						// Dodajemy eleent wyboru piosenki, bo kategoria to wake up call.
						layoutWyboruPiosenki.setVisibility(View.VISIBLE);
						
						// 6 is the index of "every day" in the full list, which shows all seven
						// weekday layouts, each at 7:00; 3 is "4 times a week" in the small list.
						if(activity.getScreenHeight() >= 480)
						{
							// Wake up call mo¿e wystêpowaæ tylko co tydzieñ.
							UaktualnijDateTimeLayouty(6);
						}
						else
						{
							// Wake up call mo¿e wystêpowaæ tylko co tydzieñ.
							UaktualnijDateTimeLayouty(3);
						}
					}
					// Dla ka¿dej pozosta³ej kategorii wyœwietlamy pasek wyboru czêstotliwoœci.
					else
					{
						frequencyLayout.setVisibility(View.VISIBLE);
						
						//ukrywa wybór piosenki do wake upcalla
						layoutWyboruPiosenki.setVisibility(View.INVISIBLE);
						
						// Uaktualniamy Layouty daty/godziny tak by by³y adekwatne do ustawienia paska czêstotliwoœci.
						UaktualnijDateTimeLayouty(seekBar.getProgress());
					}
				}
				
				// The first selection event after the adapter and selection are set only records
				// the category, so the layouts InicjalizujNazwyDniIZegary filled from the saved
				// alarms are not replaced with defaults. Later events rebuild them.
				pierwszaAktualizacjaLayoutu = false;
			}
	
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {	}
		
		});		
	}
	
	/*
	 * Tworzy spinner wybrania piosenki do wake up calla
	 */
	private void UtworzSpinnerWyboruPiosenki()
	{
		Spinner wyborPiosenki = (Spinner)activity.findViewById(R.id.spinner_piosenka);
		wyborPiosenki.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) { }

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {	}
		
		});
		
		// Touching the song spinner opens the song chooser; the pick comes back through
		// MotywatorActivity.onActivityResult.
		wyborPiosenki.setOnTouchListener(new View.OnTouchListener() 
		{
			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				if(event.getAction() == MotionEvent.ACTION_UP)
					ZarzadcaMuzyki.getInstancja(activity).WybierzPiosenke();
				return true;
			}
		});
		
		//jeœli edytuje wake up calla
		if(edytowanyMotywator.getKategoria().equalsIgnoreCase("Wake up call"))
		{
			//zachowuje uri ostatnio wybranej piosenki (tzn w³aœnie wybran¹)
			ZarzadcaMuzyki.getInstancja(activity).ZapamietajUriDoWybranejPiosenki(Uri.parse(edytowanyMotywator.getDzwiek()));
		
			// Kept static so the public static AktualizujWyswietlanaNazwePiosenki can reach this
			// spinner's content.
			piosenki = new ArrayList<String>();
			adapterPiosenek = new ArrayAdapter<String>(activity,	android.R.layout.simple_spinner_item,piosenki);
			
			wyborPiosenki.setAdapter(adapterPiosenek);		
			
			//wyœwietla nazwê piosenki
			AktualizujWyswietlanaNazwePiosenki(ZarzadcaMuzyki.getInstancja(activity).ZwrocNazwePiosenki());
		}
	}
	
	/*
	 * Uaktuanlia spinner piosenki do wake up calla,
	 */
	private void UaktualnijSpinnerWyboruPiosenki()
	{
		Spinner wyborPiosenki = (Spinner)activity.findViewById(R.id.spinner_piosenka);
		wyborPiosenki.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) { }

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {	}
		
		});
		
		//jeœli edytuje wake up calla
		if(wybranaKategoriaMotywatora.equalsIgnoreCase("Wake up call"))
		{
			piosenki = new ArrayList<String>();
			//wype³Ÿnia treœæ listy startowymi wartoœciami
			piosenki.add("Select song");
			adapterPiosenek = new ArrayAdapter<String>(activity,	android.R.layout.simple_spinner_item,piosenki);
			
			wyborPiosenki.setAdapter(adapterPiosenek);
		}
	}
	
	/*
	 * Metoda ustawia odpowiednie kategorie motywatora na spinnerze.
	 */
	private void UstawKategorieNaSpinnerze(String kategoriaDoUstawienia, String[] kategorieMotywatorow)
	{
		Spinner spinner = (Spinner)activity.findViewById(R.id.spinner_type);
		int numerKategorii = 0;
		
		for(int i = 0; i < kategorieMotywatorow.length; i++)
		{
			if(kategorieMotywatorow[i].equalsIgnoreCase(kategoriaDoUstawienia) == true)
			{
				numerKategorii = i;
				break;
			}
		}

		// The index comes from kategorieMotywatorow but is applied to the adapter built from
		// R.array.motivation_categories, so both must list categories in the same order. An
		// unknown category selects index 0.
		spinner.setSelection(numerKategorii);
	}
	
	/*
	 * Tworzy oraz inicjalizuje SeekBara czêstotliwoœci motywatora.
	 */
	private void UtworzSeekBar(String[] _czestotliwosci)
	{
		final String[] czestotliwosci = _czestotliwosci; // Metoda narzuca nam ten zabieg.

		SeekBar seekBar = (SeekBar)activity.findViewById(R.id.SeekBar01);
		// Progress indexes czestotliwosci, where the first half holds weekly options and the
		// second half daily ones, in both arrays. The edited motivator's alarm count minus one
		// picks the entry, plus half the array length when its alarms are daily. Example: 3 daily
		// alarms in the 14-entry list give 2 + 7 = 9, "3 times a day"; in the 8-entry list 2 daily
		// alarms give 1 + 4 = 5, "twice a day". getAlarmy() must hold at least one alarm, since
		// element 0 decides weekly or daily.
		seekBar.setMax(czestotliwosci.length - 1);
		
		// Ustawiamy progress na podstawie kategori i czêstotliwoœci.
		int numerCzestotliwosci = edytowanyMotywator.getAlarmy().size() - 1;
		
		// Je¿eli alarmy edytowanego motywatora maj¹ powtarzalnoœæ dzienn¹.
		if(edytowanyMotywator.getAlarmy().get(0).getDzien().equals("codziennie"))
			numerCzestotliwosci += czestotliwosci.length / 2;
		
		seekBar.setProgress(numerCzestotliwosci);
		ZmienCzestotliwosc(numerCzestotliwosci, czestotliwosci);

		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() 
		{
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) 
			{
				ZmienCzestotliwosc(progress, czestotliwosci);
			}
		});		
	}
	
	/*
	 * Tworzy przyciski.
	 */
	private void UtworzPrzyciski()
	{
		// Inicjalizacja przycisku "ZATWIERDŒ".
		PrzyciskZatwierdzMotywator zatwierdz = (PrzyciskZatwierdzMotywator)activity.findViewById(R.id.approve_motivator_edit);
		zatwierdz.setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{		
				// Saving needs at least one active clock; otherwise only a toast is shown and the
				// screen stays open.
				if(ZwrocLiczbeAktywnychZegarow() > 0)
				{
					ZapiszMotywator();
					
					ZarzadcaDzwiekow.Graj(ZarzadcaDzwiekow.NazwaDzwieku.StworzenieMotywatora);
									
					activity.OtworzEkran("ListaMotywatorow");
					
					ZarzadcaKomunikatow.getInstancja().WyswietlToast(activity, "Motivator saved", Toast.LENGTH_SHORT);
				}
				else
					ZarzadcaKomunikatow.getInstancja().WyswietlToast(activity, "You have to set at least one alarm", Toast.LENGTH_SHORT);
			}
		});
	}
	
	/*
	 * Zwraca iloœæ aktywnych Zegarów.
	 */
	private int ZwrocLiczbeAktywnychZegarow()
	{
		int ret = 0;
		
		for(LinearLayout l:dateTimeLayouts)
		{
			if((ZwrocZegar(l)).czyAktywny() == true && l.getVisibility() == View.VISIBLE)
				++ret;
		}
		
		return ret;
	}
	
	
	/*
	 * Metoda ustala wszystkim Zegarom czy maj¹ wyœwietlaæ czas w formacie 24h, czy 12h.
	 */
	private void UstalFormatCzasuZegarow(boolean czasWFormacie24h)
	{
		for(LinearLayout l : dateTimeLayouts)
			ZwrocZegar(l).setFormatCzasu(czasWFormacie24h);
	}
	
	
	/*
	 * Pobiera odwo³ania do komponentów DateTime layoutów.  
	 */
	private void PobierzKomponentyDateTimeLayoutow()
	{
		dateTimeLayouts = new ArrayList<LinearLayout>();
		
		// Layouts are added in Monday-to-Sunday order, which ZwrocNumerDateTimeLayoutu and the dni
		// array index into. Each layout must hold the day TextView as child 0 and the Zegar as
		// child 1.
		dateTimeLayouts.add((LinearLayout)activity.findViewById(R.id.datetime_layout1));
		dateTimeLayouts.add((LinearLayout)activity.findViewById(R.id.datetime_layout2));
		dateTimeLayouts.add((LinearLayout)activity.findViewById(R.id.datetime_layout3));
		dateTimeLayouts.add((LinearLayout)activity.findViewById(R.id.datetime_layout4));
		dateTimeLayouts.add((LinearLayout)activity.findViewById(R.id.datetime_layout5));
		dateTimeLayouts.add((LinearLayout)activity.findViewById(R.id.datetime_layout6));
		dateTimeLayouts.add((LinearLayout)activity.findViewById(R.id.datetime_layout7));
		
		// Inicjalne godziny dla alarmu co tydzieñ.
		ZwrocZegar(dateTimeLayouts.get(0)).setCzas(12, 0);
		
		for(LinearLayout l : dateTimeLayouts)
		{
			l.setOnClickListener(new View.OnClickListener() 
			{				
				@Override
				public void onClick(View v) 
				{
					ReakcjaNaKlikniecieDateTimeLayoutu((LinearLayout)v);
				}
			});
		}
	}
	
	/*
	 * Metoda aktualizuje interfejs u¿ytkownika w zale¿noœi czy jakaœ nazwa dla motywatora zosta³a wpisana, czy nie.
	 */
	private void ReakcjaNaWpisanieNazwyMotywatora(boolean czyNazwaPusta)
	{
		Spinner spinner = (Spinner)activity.findViewById(R.id.spinner_type);
		SeekBar seekBar = (SeekBar)activity.findViewById(R.id.SeekBar01);
		LinearLayout frequencyLayout = (LinearLayout)activity.findViewById(R.id.frequency_layout);
		LinearLayout layoutWyboruPiosenki = (LinearLayout)activity.findViewById(R.id.wybor_piosenki_layout);
		LinearLayout przyciski = (LinearLayout)activity.findViewById(R.id.datetime_layout_approve_buttns);
		
		// Jeœli user wpisa³ jakiœ tekst w polu nazwy motywatora.
		if(czyNazwaPusta == false)
		{
			spinner.setVisibility(View.VISIBLE);
			
			// Dla wake up call nie wyœwietlamy paska wyboru czêstotliwoœci.
			if(wybranaKategoriaMotywatora.equalsIgnoreCase("Wake up call"))
			{
				frequencyLayout.setVisibility(View.INVISIBLE);
				
				// Dodajemy eleent wyboru piosenki, bo kategoria to wake up call.
				layoutWyboruPiosenki.setVisibility(View.VISIBLE);		
				
				if(activity.getScreenHeight() >= 480)
				{
					// Wake up call mo¿e wystêpowaæ tylko co tydzieñ.
					UaktualnijDateTimeLayouty(6);
				}
				else
				{
					// Wake up call mo¿e wystêpowaæ tylko co tydzieñ.
					UaktualnijDateTimeLayouty(3);
				}
			}
			// Dla ka¿dej pozosta³ej kategorii wyœwietlamy pasek wyboru czêstotliwoœci.
			else
			{
				frequencyLayout.setVisibility(View.VISIBLE);
				
				//ukrywa wybór piosenki do wake upcalla
				layoutWyboruPiosenki.setVisibility(View.INVISIBLE);
				
				// Uaktualniamy Layouty daty/godziny tak by by³y adekwatne do ustawienia paska czêstotliwoœci.
				UaktualnijDateTimeLayouty(seekBar.getProgress());
			}
			
			przyciski.setVisibility(View.VISIBLE);
			this.czyKomponentyWidoczne = true;
		}
		else
		{
			spinner.setVisibility(View.INVISIBLE);
			frequencyLayout.setVisibility(View.INVISIBLE);
			
			//ukrywa wybór piosenki do wake up calla
			layoutWyboruPiosenki.setVisibility(View.INVISIBLE);
			
			for(LinearLayout l : dateTimeLayouts)
				l.setVisibility(View.INVISIBLE);
			
			przyciski.setVisibility(View.INVISIBLE);
			this.czyKomponentyWidoczne = false;
		}
	}
	
	/*
	 *  Inicjalizuje nazwy dni, oraz ustawia w ka¿dym ZegarzeDnia domyœlny czas dla alarmu.
	 */
	private void InicjalizujNazwyDniIZegary()
	{
		ArrayList<Alarm> alarmyEdytowanegoMotywatora = edytowanyMotywator.getAlarmy();
		LinearLayout frequencyLayout = (LinearLayout)activity.findViewById(R.id.frequency_layout);
		LinearLayout layoutWyboruPiosenki = (LinearLayout)activity.findViewById(R.id.wybor_piosenki_layout);
		
		if(edytowanyMotywator.getKategoria().equalsIgnoreCase("Wake up call"))
		{
			frequencyLayout.setVisibility(View.INVISIBLE);
			
			// Dodajemy eleent wyboru piosenki, bo kategoria to wake up call.
			layoutWyboruPiosenki.setVisibility(View.VISIBLE);
			
			// Kazdy z layoutow jest widoczny, a jego Zegar zdezaktywowany.
			for(LinearLayout l : dateTimeLayouts)
			{
				l.setVisibility(View.VISIBLE);
				ZwrocZegar(l).Dezaktywuj();
			}			
		}
		else
		{
			frequencyLayout.setVisibility(View.VISIBLE);
			
			//ukrywa wybór piosenki do wake up calla
			layoutWyboruPiosenki.setVisibility(View.INVISIBLE);
		}
		
		LinearLayout dateTimeLayout;
		
		// Wake-up alarms go to the layout of their weekday, leaving the other days visible but
		// deactivated; other categories fill layouts from index 0 in alarm order. At most seven
		// alarms fit.
		for(int i = 0; i < alarmyEdytowanegoMotywatora.size(); i++)
		{
			Alarm alarm = alarmyEdytowanegoMotywatora.get(i);
			
			if(edytowanyMotywator.getKategoria().equalsIgnoreCase("Wake up call"))
				dateTimeLayout = dateTimeLayouts.get(ZwrocNumerDateTimeLayoutu(alarm.getDzien()));
			else
				dateTimeLayout = dateTimeLayouts.get(i);
			
			// DateTimeLayout w trakcie edycji nie mog¹ byæ dezaktywowane, dlatego teraz mamy zawsze widoczn¹ informacjê czasow¹.
			dateTimeLayout.setVisibility(View.VISIBLE);
			
			// Ustawiamy Zegar.
			ZwrocZegar(dateTimeLayout).setCzas((alarm.getGodziny()), (alarm.getMinuty()));
			
			String dzienAlarmu = alarm.getDzien();
			
			// Widocznoœæ pola "nazwa dnia".
			if(dzienAlarmu.equals("codziennie"))
			{
				ZwrocTextView(dateTimeLayout).setVisibility(View.INVISIBLE);
			}
			else
			{
				ZwrocTextView(dateTimeLayout).setText(dzienAlarmu);
			}
		}	
	}
	
	/*
	 * Metoda zwraca numer indeksu danego dateTimeLayouta.
	 */
	private int ZwrocNumerDateTimeLayoutu(String dzien)
	{
		int ret = 0;
		
		if(dzien.equals("Monday"))
		{
			ret = 0;
		}
		else if(dzien.equals("Tuesday"))
		{
			ret = 1;
		}
		else if(dzien.equals("Wednesday"))
		{
			ret = 2;
		}
		else if(dzien.equals("Thursday"))
		{
			ret = 3;
		}
		else if(dzien.equals("Friday"))
		{
			ret = 4;
		}
		else if(dzien.equals("Saturday"))
		{
			ret = 5;
		}
		else if(dzien.equals("Sunday"))
		{
			ret = 6;
		}
			
		// Any unrecognised day name maps to 0, the Monday layout.
		return ret;
	}
	
	/*
	 * Metoda dostosowuje czêstotliwoœæ oraz odpowiednio ustawia layouty daty/godziny.
	 */
	private void ZmienCzestotliwosc(int numerNowejCzestotliwosci, String[] nazwyCzestotliwosci)
	{
		TextView czest = (TextView)activity.findViewById(R.id.FrequencyTextView);
		czest.setText(nazwyCzestotliwosci[numerNowejCzestotliwosci]);
		
		UaktualnijDateTimeLayouty(numerNowejCzestotliwosci);
	}
	
	/*
	 * Uaktualnia layouty daty/godziny i ich zawartoœæ.
	 */
	private void UaktualnijDateTimeLayouty(int numerNowejCzestotliwosci)
	{
		final int DOMYSLNA_GODZINA = 12;
		
		int domyslnaGodzina = DOMYSLNA_GODZINA;
		
		// Wake-up defaults to 7:00 and other weekly alarms to 12:00; the daily options use the
		// fixed hours below regardless of category.
		if(wybranaKategoriaMotywatora.equalsIgnoreCase("Wake up call"))
			domyslnaGodzina = 7;
		
		// All seven layouts are hidden first, and ZapalDateTimeLayouty then shows only the first
		// godziny.length of them, so no earlier choice stays visible.
		for(LinearLayout l:dateTimeLayouts)
			l.setVisibility(View.INVISIBLE);
		
		// Layouts are chosen by matching this name against the literals below, so the frequency
		// arrays and these branches must use identical text; a name with no branch leaves every
		// layout hidden. The index must lie within czestotliwosci.
		String nazwaCzestotliwosci = czestotliwosci[numerNowejCzestotliwosci];
		
		if(nazwaCzestotliwosci.equalsIgnoreCase("once a week"))
			ZapalDateTimeLayouty(new int[] {domyslnaGodzina}, true);
		
		else if(nazwaCzestotliwosci.equalsIgnoreCase("twice a week"))
			ZapalDateTimeLayouty(new int[] {domyslnaGodzina, domyslnaGodzina}, true);
		
		else if(nazwaCzestotliwosci.equalsIgnoreCase("3 times a week"))
			ZapalDateTimeLayouty(new int[] {domyslnaGodzina, domyslnaGodzina, domyslnaGodzina}, true);
		
		else if(nazwaCzestotliwosci.equalsIgnoreCase("4 times a week"))
			ZapalDateTimeLayouty(new int[] {domyslnaGodzina, domyslnaGodzina, domyslnaGodzina, domyslnaGodzina}, true);
		
		else if(nazwaCzestotliwosci.equalsIgnoreCase("5 times a week"))
			ZapalDateTimeLayouty(new int[] {domyslnaGodzina, domyslnaGodzina, domyslnaGodzina, domyslnaGodzina, domyslnaGodzina}, true);
		
		else if(nazwaCzestotliwosci.equalsIgnoreCase("6 times a week"))
			ZapalDateTimeLayouty(new int[] {domyslnaGodzina, domyslnaGodzina, domyslnaGodzina, domyslnaGodzina, domyslnaGodzina, domyslnaGodzina}, true);
		
		else if(nazwaCzestotliwosci.equalsIgnoreCase("every day"))
			ZapalDateTimeLayouty(new int[] {domyslnaGodzina, domyslnaGodzina, domyslnaGodzina, domyslnaGodzina, domyslnaGodzina, domyslnaGodzina, domyslnaGodzina}, true);	
		
		else if(nazwaCzestotliwosci.equalsIgnoreCase("once a day"))
			ZapalDateTimeLayouty(new int[] {domyslnaGodzina}, false);
		
		else if(nazwaCzestotliwosci.equalsIgnoreCase("twice a day"))
			ZapalDateTimeLayouty(new int[] {8, 20}, false);
		
		else if(nazwaCzestotliwosci.equalsIgnoreCase("3 times a day"))
			ZapalDateTimeLayouty(new int[] {8, 14, 20}, false);
		
		else if(nazwaCzestotliwosci.equalsIgnoreCase("4 times a day"))
			ZapalDateTimeLayouty(new int[] {8, 12, 16, 20}, false);
		
		else if(nazwaCzestotliwosci.equalsIgnoreCase("5 times a day"))
			ZapalDateTimeLayouty(new int[] {8, 10, 14, 18, 20}, false);
		
		else if(nazwaCzestotliwosci.equalsIgnoreCase("6 times a day"))
			ZapalDateTimeLayouty(new int[] {8, 10, 12, 15, 18, 20}, false);
		
		else if(nazwaCzestotliwosci.equalsIgnoreCase("7 times a day"))
			ZapalDateTimeLayouty(new int[] {8, 10, 12, 14, 16, 18, 20}, false);
	}
	
	/*
	 * Metoda aktywuje okreœlon¹ liczbê layoutów daty/czasu.
	 */
	private void ZapalDateTimeLayouty(int[] godziny, boolean czyWyswietlacNazwyDni)
	{
		// Weekly layouts get day names by position: layout i is always dni[i], the same
		// Monday-to-Sunday order ZwrocNumerDateTimeLayoutu uses. godziny may hold at most seven
		// entries, the size of both dateTimeLayouts and dni.
		String[] dni = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
		// Przypisz ka¿demu aktwnemu alarmowi odpowiedni¹ nazwê dnia (jeœli jest taka potrzeba) i ustaw czas na "godzina:00".
		for(int i = 0; i < godziny.length; i++)
		{
			dateTimeLayouts.get(i).setVisibility(View.VISIBLE);
			
			ZwrocZegar(dateTimeLayouts.get(i)).setCzas(godziny[i], 0);
			
			TextView dzien = ZwrocTextView(dateTimeLayouts.get(i));
			
			if(czyWyswietlacNazwyDni == true)
			{
				dzien.setVisibility(View.VISIBLE);
				dzien.setText(dni[i]);
			}
			else
				dzien.setVisibility(View.INVISIBLE);
		}
	}
	
	/*
	 * Metoda rozpoczyna procedurê zmiany czasu Zegara.
	 */
	private void ReakcjaNaKlikniecieDateTimeLayoutu(LinearLayout kliknietyLayout)
	{
		// Remembered so ReakcjaNaZamkniecieOknaDialogowego updates the layout whose dialog was
		// opened.
		this.kliknietyLayout = kliknietyLayout;
		
		// Pobieramy wyœwietlony czas na klikniêtym LinearLayoucie.
		Zegar z = (Zegar)kliknietyLayout.getChildAt(1);
		int[] czas = z.getCzas();
		
		// Ps, dzien jest typu TextView.
		TextView dzien = (TextView)kliknietyLayout.getChildAt(0);
		
		if(wybranaKategoriaMotywatora.equalsIgnoreCase("Wake up call"))
			new WyborCzasu_wakeUpCall(activity, this, (String)dzien.getText(), czas[0], czas[1], czasWFormacie24h).show();
		else
		{
			// Jeœli widoczna jest nazwa dnia, to uruchamiamy okno dialogowe z wyborem czasu i dnia.
			if(dzien.getVisibility() == View.VISIBLE)
				new WyborCzasuIDnia(activity, this, (String)dzien.getText(), czas[0], czas[1], czasWFormacie24h).show();
			// Inaczej uruchamiamy okno dialogowe z wyborem czasu.
			else
				new WyborCzasu(activity, this, czas[0], czas[1], czasWFormacie24h).show();
		}
	}
	
	/*
	 * Zapisuje tworzony Motywator.
	 */
	private void ZapiszMotywator()
	{
		// Zdobywamy tre¿æ TextEdita.
		EditText nazwa = (EditText)activity.findViewById(R.id.name);
		String nazwaMotywatora = nazwa.getText().toString(); 	
		
		// Alarms are built with the typed name; if it gets the "(2)" suffix below, every alarm is
		// renamed to match.
		ArrayList<Alarm> alarmy = ZwrocListeAlarmow(nazwaMotywatora);
		
		// Pobieramy ju¿ zapisane Motywatory z pliku XML.
		ArrayList<Motywator> motywatory_XML = Zarzadca_xml.OdczytajMotywatoryZPliku();
		
		// Usuwamy z motywatory_XML motywator, który teraz przechowuje edytowanyMotywator.
		UsunMotywator(edytowanyMotywator.getNazwa(), motywatory_XML);	
		
		// Sprawdzamy, czy nowa nazwa motywatora jest unikalna. Jeœli nie, dopisujemy do niej "(2)".
		if(CzyNazwaTworzonegoMotywatoraUnikalna(nazwaMotywatora, motywatory_XML) == false)
		{
			// The suffix is added only once. Example: renaming to "Walk" while "Walk" exists saves
			// "Walk(2)", and an existing "Walk(2)" is dropped and replaced by this one.
			nazwaMotywatora += "(2)";
			
			// Jeœli istnieje ju¿ motywator o nazwie z dopiskiem "(2)", to usuwamy go z listy.
			if(CzyNazwaTworzonegoMotywatoraUnikalna(nazwaMotywatora, motywatory_XML) == false)
				UsunMotywatorZListy(nazwaMotywatora, motywatory_XML);
			
			// Ustawiamy wszystkim alarmom nowy identyfikator (nazwê motywatora).
			for(Alarm alarm : alarmy)
				alarm.setNazwaMotywatora(nazwaMotywatora);
		}
		
		/*
		 * Teraz w zmiennej "motywatory_XML" bêdzie kopia ArrayListy, która zawarta jest w pliku XML.
		 * Przy czym ze zmiennej "motywatory_XML" usuniêty zosta³ motywator, który w³aœnie edytujemy (identyfikacja po starym imieniu).
		 * Dodajemy zatem zmodyfikowany przez usera motywator i zapisujemy ca³¹ listê do pliku XML.
		 */	
		
		String dzwiek = "domyslny";
		// Non-wake-up motivators always store "domyslny"; wake-up ones store the song URI, the
		// same value written into each alarm.
		if(wybranaKategoriaMotywatora.equalsIgnoreCase("Wake up call"))
			dzwiek = ZarzadcaMuzyki.getInstancja(activity).ZwrocUriDoPiosenki();
		
		// Wrzuc do pliku XML dane utworzonego alarmu.
		motywatory_XML.add(new Motywator(nazwaMotywatora, wybranaKategoriaMotywatora, dzwiek, alarmy));
		Zarzadca_xml.ZapiszAlarmy(motywatory_XML);
		
		ZarzadcaAlarmow.UstawAlarm(activity, Zarzadca_xml.Zwroc_najblizszy_alarm());
	}
	
	/*
	 * Zwraca listê aktywnych alarmów.
	 */
	private ArrayList<Alarm> ZwrocListeAlarmow(String nazwaMotywatora)
	{
		ArrayList<Alarm> alarmy = new ArrayList<Alarm>();
		
		for(LinearLayout l : dateTimeLayouts)
		{
			Zegar zegar = ZwrocZegar(l);
			
			// Je¿eli dany Zegar nie jest aktywny, to nie dodajemy go do listy.
			if(zegar.czyAktywny() == false)
				continue;
			
			TextView dzien = ZwrocTextView(l);
			
			String nazwaDnia = (String)dzien.getText(); 
			
			// A hidden day label marks a daily alarm, matching InicjalizujNazwyDniIZegary, which
			// hides the label for "codziennie".
			if(dzien.getVisibility() == View.INVISIBLE)
			{
				nazwaDnia = "codziennie";
			}
				
			String dzwiek = "domyslny";
			if(wybranaKategoriaMotywatora.equalsIgnoreCase("Wake up call"))
				dzwiek = ZarzadcaMuzyki.getInstancja(activity).ZwrocUriDoPiosenki();
			
			// Collection stops at the first hidden layout, so only the leading run of visible
			// layouts is saved. Inactive clocks are skipped before this check.
			if(l.getVisibility() == View.VISIBLE)
				alarmy.add(new Alarm(wybranaKategoriaMotywatora, nazwaMotywatora, dzwiek, nazwaDnia, (zegar.getCzas())[0], (zegar.getCzas())[1])); 
			else
				break;
		}
		
		return alarmy;
	}
	
	/*
	 * Usuwa z listy motywatorow przekazany motywator.
	 */
	private void UsunMotywator(String nazwaDoUsuniecia, ArrayList<Motywator> motywatory_XML)
	{
		int indeksDoUsuniecia = -1;
		
		for(int i = 0; i < motywatory_XML.size(); i++)
		{
			if(motywatory_XML.get(i).getNazwa().equalsIgnoreCase(nazwaDoUsuniecia) == true)
			{
				indeksDoUsuniecia = i;
				break;
			}
		}
		
		// The edited motivator's old name must be in the list; with no match the index stays -1
		// and remove throws IndexOutOfBoundsException. This match ignores case, while the
		// uniqueness check does not.
		motywatory_XML.remove(indeksDoUsuniecia);
	}
	
	/*
	 * Metoda sprawdza czy wybrna nazwa dla motywatora jest unikalna. 
	 */
	private boolean CzyNazwaTworzonegoMotywatoraUnikalna(String nazwaMotywatora, ArrayList<Motywator> motywatoryZapisaneWXML)
	{
		boolean ret = true;
		
		// Wyszukujemy czy w XMLu jest juz motywator o takiej nazwie.
		for(Motywator m:motywatoryZapisaneWXML)
		{
			if(m.getNazwa().equals(nazwaMotywatora) == true)
			{
				ret = false;
				break;
			}
		}
		
		return ret;
	}
		
	/*
	 * Usuwa z listy motywatorów motywator o przekazanej nazwie.
	 */
	private void UsunMotywatorZListy(String nazwa, ArrayList<Motywator> motywatoryZapisaneWXML)
	{
		int poz = 0;
		
		for(int i = 0; i < motywatoryZapisaneWXML.size(); i++)
		{
			Motywator m = motywatoryZapisaneWXML.get(i);
			
			if(m != null)
				if(m.getNazwa().equals(nazwa) == true)
					poz = i;
		}
		
		// With several matches the last one is removed. poz starts at 0, so the caller must
		// already have confirmed a match exists.
		motywatoryZapisaneWXML.remove(poz);
	}
	
	
	/*
	 * Metoda obs³uguje reakcjê na zamkniêcie okna dialogowego z WyborCiasu.
	 */
	@Override
	public void ReakcjaNaZamkniecieOknaDialogowego(String wybranyDzien, boolean czyUstawionoAlarm, int wybraneGodziny, int wybraneMinuty)
	{
		// Cancelling the dialog deactivates the clock, which removes it from
		// ZwrocLiczbeAktywnychZegarow and from the saved alarms.
		Zegar zegar = ZwrocZegar(kliknietyLayout);
		
		// Uaktualniamy Zegar. 
		if(czyUstawionoAlarm == true)
		{
			zegar.setCzas(wybraneGodziny, wybraneMinuty);
			
			// Jeœli mamy ustawiony dzieñ, to musimy go ustawiæ.
			if(wybranyDzien != "")
			{
				TextView dzien = ZwrocTextView(kliknietyLayout);
				dzien.setText(wybranyDzien);
			}
		}
		else // Deaktywujemy Zegar.
			zegar.Dezaktywuj();
	}
	
	
	/*
	 * Metoda zwraca referencjê do obiektu TextView z przekazanego jemu layouta.
	 */
	private TextView ZwrocTextView(LinearLayout dateTimelayout)
	{
		TextView tw = (TextView)dateTimelayout.getChildAt(0);
		
		return tw;
	}
	
	/*
	 * Metoda zwraca referencjê do obiektu Zegar z przekazanego jemu layouta.
	 */
	private Zegar ZwrocZegar(LinearLayout dateTimelayout)
	{
		Zegar ret = (Zegar)dateTimelayout.getChildAt(1);
		
		return ret;
	}

}
