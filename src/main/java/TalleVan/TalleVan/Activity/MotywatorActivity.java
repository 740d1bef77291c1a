/*
 * Hosts all app screens inside one activity. OtworzEkran maps a name to a MenuGlowne,
 * ListaMotywatorow, TworzenieMotywatora or EdycjaMotywatora object and keeps it as the current
 * screen, which then receives Back presses. onCreate reads the saved motivator count and the sound
 * preference, and lowers the motivator limit from 5 to 4 on screens under 480 px tall. It then
 * loads sounds, opens the main menu and schedules the full-screen ad. The static flag
 * ZAPOBIEGAJ_ZAMKNIECIU_ACTIVITY_MOTYWATORA is shared with DialogOcenApke and with the ad
 * launcher: onStop finishes this activity unless the flag is set, and onResume clears it.
 */
package TalleVan.TalleVan.Activity;

import TalleVan.TalleVan.Dzwieki.ZarzadcaDzwiekow;
import TalleVan.TalleVan.Dzwieki.ZarzadcaMuzyki;
import TalleVan.TalleVan.Ekrany.EdycjaMotywatora;
import TalleVan.TalleVan.Ekrany.Ekran;
import TalleVan.TalleVan.Ekrany.ListaMotywatorow;
import TalleVan.TalleVan.Ekrany.MenuGlowne;
import TalleVan.TalleVan.Ekrany.TworzenieMotywatora;
import TalleVan.TalleVan.Preferencje.Preferencje;
import TalleVan.TalleVan.ZarzadcaKomunikatow;
import TalleVan.TalleVan.Zarzadca_xml;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

public class MotywatorActivity extends Activity 
{
    /**
     * Request codes for startActivityForResult; onActivityResult tells callers apart by these
     * values, so they must stay distinct.
     */
    public static final int ID_ACTIVITY_WYBOR_PIOSENKI = 1;
    public static final int ID_ACTIVITY_ULUBIONE = 2;
    public static final int ID_ACTIVITY_PRZEJSCIE_DO_MARKETU = 3;
    public static boolean menuOtwieranePoRazPierwszy = true;
    public static boolean ZAPOBIEGAJ_ZAMKNIECIU_ACTIVITY_MOTYWATORA = false;
    
    // Przechowuje czas milisekundach ostatniego otwarcia komunikatu
    private static long ostatniCzasWyswietleniaKomunikatu = 0;
    
    private Ekran aktualnieWyswietlanyEkran;
    private int maxLiczbaMotywatorow = 5; // Maksymalna liczba motywatorow. Wartosc wykrywana na podstawie rozdzielczosci ekranu
    private final int maxIloscZnakowWNazwieMotywatora = 12;
    private boolean czyKlawiaturaProgramowaWidoczna = false;
    private boolean czyJestZapisanyChocJedenMotywator = false;
    private int liczbaMotywatorow = 0;

    private boolean fullScreenHomeAdDisplayed = false;
    
    public void setCzyJestZapisanyChocJedenMotywator(boolean czyJestZapisanyChocJedenMotywator)
    {
    	this.czyJestZapisanyChocJedenMotywator = czyJestZapisanyChocJedenMotywator;
    }
    
	public boolean isCzyJestZapisanyChocJedenMotywator()
	{
		return czyJestZapisanyChocJedenMotywator;
	}
    
    
	public boolean getCzyKlawiaturaProgramowaWidoczna()
	{
		return czyKlawiaturaProgramowaWidoczna;
	}
	public void setCzyKlawiaturaProgramowaWidoczna(boolean widocznosc)
	{
		czyKlawiaturaProgramowaWidoczna = widocznosc;
	}
	
	
	
	public void setAktualnaLiczbaMotywatorow(int aktualnaLiczbaMotywatorow)
	{
		liczbaMotywatorow = aktualnaLiczbaMotywatorow;
	}
	/**
	 * The check uses ==, so callers must keep the count from going past the maximum; with a
	 * maximum of 4, a count of 5 returns false.
	 */
	public boolean CzyOsiagnietoMaksymalnaLiczbeMotywatorow()
	{
		boolean ret = false;
		if(liczbaMotywatorow == maxLiczbaMotywatorow)
			ret = true;
		
		return ret;
	}
    
    
	public int getMaxIloscZnakowWNazwieMotywatora()
    {
    	return maxIloscZnakowWNazwieMotywatora;
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        menuOtwieranePoRazPierwszy = true;
        ZAPOBIEGAJ_ZAMKNIECIU_ACTIVITY_MOTYWATORA = false; // Korzysta z niej klasa DialogOcenApke i MotywatorActivity. Stad musi byc zainicjowana
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Zarzadca_xml.setActivity(this);
        
        // Any non-zero saved count means at least one motivator exists.
        liczbaMotywatorow = Zarzadca_xml.getLiczbaZapisanychMotywatorow();        
        if(liczbaMotywatorow != 0)
        {
        	czyJestZapisanyChocJedenMotywator = true;
        }
        else
        {
        	czyJestZapisanyChocJedenMotywator = false;
        }
        
        
        // The default is true, so sound starts enabled when the preference was never saved.
        boolean czyDzwiekWlaczony = Preferencje.getInstancja(this).OdczytajPreferencjeBOOLEAN(this, "DzwiekWlaczony", true).getWartosc();
        ZarzadcaDzwiekow.setCzyDzwiekWlaczony(czyDzwiekWlaczony);

    	// Wykrywanie rozdzielczosci
    	if(getScreenHeight() < 480)
    		maxLiczbaMotywatorow = 4;
        
        Log.w("alarmy", "MotywatorActivity onCreate");
        
        ZarzadcaDzwiekow.LadujDzwieki(this);
        
        OtworzEkran("MenuGlowne");
        
        // fullScreenHomeAdDisplayed is an instance field that starts false, so each newly created
        // instance schedules the ad 1500 ms after creation.
        if(!fullScreenHomeAdDisplayed)
        	ShowFullScreenHomeAd(1500);
    }
    
    
    @Override
    protected void onResume()
    {
    	super.onResume();
    	
    	// Clearing the flag on every return to the foreground makes a later exit, for example via
    	// Home, finish the activity again.
    	ZAPOBIEGAJ_ZAMKNIECIU_ACTIVITY_MOTYWATORA = false;
    	
    	if(aktualnieWyswietlanyEkran != null)
	    	if(aktualnieWyswietlanyEkran.getNazwa().equalsIgnoreCase("MenuGlowne"))
	    	{
	    		MenuGlowne menuGlowne =  (MenuGlowne)aktualnieWyswietlanyEkran;
	    		menuGlowne.OdswiezPrzyciskUlubione();
	    	}
    }
    
    public void OtworzEkran(String nazwa)
    {
    	Ekran tworzonyEkran = null;
    	
    	// UWAGA: Nie zmieniac wywolan metody UsunInstancje() tego obiektu na inne miejsca.
    	ZarzadcaMuzyki.UsunInstancje();
    	
    	// Names are matched case-sensitively here, while onResume compares getNazwa()
    	// case-insensitively.
    	if(nazwa.equals("MenuGlowne"))
    		tworzonyEkran = new MenuGlowne(this);
    	else if(nazwa.equals("ListaMotywatorow"))
    		tworzonyEkran = new ListaMotywatorow(this);
    	else if(nazwa.equals("TworzenieMotywatora"))
    		tworzonyEkran = new TworzenieMotywatora(this, CzyCzasTelefonuWFormacie24h());
    	else if(nazwa.equals("EdycjaMotywatora"))
    		tworzonyEkran = new EdycjaMotywatora(this, CzyCzasTelefonuWFormacie24h());
    	
    	aktualnieWyswietlanyEkran = tworzonyEkran;
    }
    
    /***
     * Zwraca wysokosc obecnie uzywanego ekranu telefonu w pikselach
     */
    public int getScreenHeight()
    {
        final WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return display.getHeight();
    }
    
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) 
    {
    	boolean ret = false;
		// Back is handled on key release by the current screen; onKeyDown below consumes the press
		// so the default Back behaviour never runs.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			aktualnieWyswietlanyEkran.ReakcjaNaPrzyciskBack();
			ret = true;
		}
		else 
		{
			ret = super.onKeyUp(keyCode, event);
		}
		
		return ret;
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) 
    {
    	boolean ret = false;
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			ret = true;
		}
		
		return ret;
    }
    
    @Override
    protected void onStop()
    {
    	super.onStop();
    	
    	// Leaving the activity normally finishes it; callers that open another activity on top of
    	// it set the flag first so it survives.
    	if(!ZAPOBIEGAJ_ZAMKNIECIU_ACTIVITY_MOTYWATORA)
    		finish();
    }
    
    @Override
    protected void onDestroy()
    {
    	super.onDestroy();
    }
    
    private boolean CzyCzasTelefonuWFormacie24h()
    {
    	boolean ret = false;
    	
		// The system value is normally "12" or "24"; it can be null or empty when unset.
		String formatCzasu = Settings.System.getString(getContentResolver(), Settings.System.TIME_12_24); 
																									 
		if(formatCzasu == null || formatCzasu.equals(""))
		{
			// Brak ustawienia systemowego - przyjmowany jest format 24 godzinny
			formatCzasu = "24";
		}
		
		// Only "24" counts as 24-hour; "12" returns false.
		if(formatCzasu.equals("24"))
			ret = true;
    	
    	return ret;
    }
    
    /**
     * Metoda wywolywana po powrocie do MotywatorActivity z kolejnego Activity
     */
    @Override 
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data)
    {
    	if(requestCode == ID_ACTIVITY_WYBOR_PIOSENKI) // requestCode rowny REQUEST_CODE przekazababym w intencji do nowego activity
    	{
	    	// On a cancelled pick, nothing changes. Otherwise the chosen song's URI is stored in
	    	// ZarzadcaMuzyki, and its name is pushed to both the creation and editing screens.
	    	if (resultCode != RESULT_CANCELED) 
	    	{
	    		// Uzytkownik sprawil wybor uzywanej tu piosenki
	 			Uri uriWybranejPiosenki = data.getData();
	 			ZarzadcaMuzyki.getInstancja(this).ZapamietajUriDoWybranejPiosenki(uriWybranejPiosenki);
	 			TworzenieMotywatora.AktualizujWyswietlanaNazwePiosenki(ZarzadcaMuzyki.getInstancja(this).ZwrocNazwePiosenki());
	 			EdycjaMotywatora.AktualizujWyswietlanaNazwePiosenki(ZarzadcaMuzyki.getInstancja(this).ZwrocNazwePiosenki());
	    	}
    	}
    	else if(requestCode == ID_ACTIVITY_ULUBIONE)
    	{
    		// A toast appears only when both the result code 99 and the extra flag are present.
    		if((resultCode == 99) && data.getExtras().getBoolean("wyswietl_komunikat_o_usunieciu_ulubionej"))
    		{
    			ZarzadcaKomunikatow.getInstancja().WyswietlToast(this, "Motivation removed from favourites", Toast.LENGTH_SHORT);
	 		}
    	}
    }
    
	public void ShowFullScreenHomeAd(int delay_milisec)
	{
		// The Handler is created on the main thread, so the delayed run also happens there and may
		// start an activity.
		Handler mHandler = new Handler();
		mHandler.postDelayed(new Runnable() 
		{
			public void run() 
			{
				// Leaving the app before the delay finished this activity: no ad then.
				if(isFinishing())
					return;
				// The flag is set before startActivity so that this activity's onStop does not
				// finish it while the ad is in front.
				ZAPOBIEGAJ_ZAMKNIECIU_ACTIVITY_MOTYWATORA = true;
				fullScreenHomeAdDisplayed = true;
				startActivity(new Intent(MotywatorActivity.this, FullScreenHomeAdsManager.class));
			}	
		},
		delay_milisec);
	}
}
