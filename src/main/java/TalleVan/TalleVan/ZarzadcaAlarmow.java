package TalleVan.TalleVan;

import TalleVan.TalleVan.Activity.PrzypisywanieAlarmuPoBootActivity;
import TalleVan.TalleVan.Activity.WyswietlanaMotywacjaActivity;
import TalleVan.TalleVan.Activity.WyswietlanaMotywacja_FullScreenActivity;
import TalleVan.TalleVan.ObiektyTransferowe.Alarm;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;
import android.widget.Toast;

import java.util.Calendar;

public class ZarzadcaAlarmow extends BroadcastReceiver{
	
	/**
	 * Wake lock timeout in milliseconds; the lock releases itself after this time.
	 */
	private final int CZAS_PODSWIETLENIA_EKRANU =  15000; //15 sekund
	
	public ZarzadcaAlarmow(){
		
	}
	
	//Metoda umieszczajaca w alarm managerze alarm budzacy urzadzenie
	public static void UstawAlarm(Context context, Alarm alarm)
	{
    	//Utworzenie konkretnego intentu
    	Intent intent = new Intent(context, ZarzadcaAlarmow.class);
    	//Ustaw flage przekazywaca informacje, ze alarm nie jest zwiazany z ponownym uruchomieniem urzadzenia
    	intent.putExtra("TalleVan.TalleVan.bootup", false);
    	
    	//Utworzenie intentu oczekujacego (pending intent) do zainicjalizowania na zlecnie alarm managera
    	PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    	  	
    	//Utworz kalendarz
    	Calendar data_i_godzinaAlarmu = UtworzKalendarzZAlarmu(alarm);
    	
    	// Przypisywanie alarmu do alarm managera
    	AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
    	
    	// RTC_WAKEUP uses wall-clock time and wakes the device. Each call replaces the previous
    	// alarm because the PendingIntent is shared.
    	am.set(AlarmManager.RTC_WAKEUP, data_i_godzinaAlarmu.getTimeInMillis(), sender);
    	Log.w("alarmy","Alarm manager ustawil alarm");

	}
	
	//Metoda usuwajaca wszystkie alarmy z alarm managera.
	public static void UsunAlarm(Activity activity)
	{
		//* 1. Utworzenie konkretnego intentu (taki sam intent (co do typu) musi zostac przekazany
		Intent intent = new Intent(activity, ZarzadcaAlarmow.class);		
		
		//* 2. Utworzenie intentu oczekujacego (pending intent) do zainicjalizowania na zlecnie alarm managera
		PendingIntent sender = PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		
		//* 3. Uzyskanie handlera do uslugi alarm managera
		AlarmManager am = (AlarmManager)activity.getSystemService(Context.ALARM_SERVICE);
		
		//* 4. Anulowanie alarmu (funkcja posiada unikalne id alarmu, ktory ma zostac anulowanych, id utworzono na podstawie intentu ktory wysyla intent oczekujacy z powyzszego punktu 1
		am.cancel(sender);
		
		Log.w("alarmy","Usunieto wszystkie alarmy");
	
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.w("alarmy","ZarzadcaAlarmow: Alarm nadszedl.");		
		
		//Wlacz podswietlenie ekranu
		WlaczPodswietlenieEkranu(context);
		
		
		//Sprawdz czy ten alarm mial miejsce po restarcie maszyny
		boolean czyAlarmNadszedlPoBootUp = intent.getExtras().getBoolean("TalleVan.TalleVan.bootup");
		Log.w("alarmy","ZarzadcaAlarmow: Alarm nadszedl. czyAlarmNadszedlPoBootUp = " + czyAlarmNadszedlPoBootUp);	
		
		//Jesli alarm wystapil po restarcie urzadzenia -> wyznacz kolejna motywacje
		if(czyAlarmNadszedlPoBootUp)
		{
			WyznaczKolejnaMotywacje(context);
		}
		else
		{		
			//Jesli alarm wystapil po probnym starcie aplikacji, lub alarm zostal ustawiony przez wyswietlenie kolejnej motywacji:
			UruchomMotywacje(context);	
		}
	}
	
	private void WlaczPodswietlenieEkranu(Context context)
	{//TODO sprawdz czy na ekranie jest existing otwarty activity wyswietlanej motywacji. jesli tak -> nie udzielaj timeout lock.
		PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
		// ACQUIRE_CAUSES_WAKEUP turns the screen on at once instead of only keeping it on.
		PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "My Tag");
		if (wl.isHeld()) {
			wl.release();			
		}
		// The timeout form releases the lock by itself, so no release call is needed elsewhere.
		wl.acquire(CZAS_PODSWIETLENIA_EKRANU); //timeout
	}
	
	private void UruchomMotywacje(Context context)
	{
			try {
				// Set before the activity starts, so the activity sees the flag when it is
				// created.
				WyswietlanaMotywacjaActivity.setCzyNowyMotywator(true);
				
				Intent newIntent;
				// On a locked screen the full-screen variant is started instead.
				if(CzyEkranZablokowany(context)){
					newIntent = new Intent(context, WyswietlanaMotywacja_FullScreenActivity.class);
				}
				else{
					newIntent = new Intent(context, WyswietlanaMotywacjaActivity.class);
				}
				// NEW_TASK is required to start an activity from a receiver's Context. CLEAR_TOP
				// reuses an instance already in the task instead of stacking a second one.
				newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);   
			    context.startActivity(newIntent);
				
			} catch (Exception e) {
				Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
				
				e.printStackTrace();
			}				
	}

	private void WyznaczKolejnaMotywacje(Context context)
	{
		try {			
			Intent newIntent = new Intent(context, PrzypisywanieAlarmuPoBootActivity.class);
			newIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);   
			context.startActivity(newIntent);
			
		} catch (Exception e) {
			Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
			
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the next occurrence of the alarm's weekday and time, strictly after the current
	 * minute. getNumerDnia must use Calendar.DAY_OF_WEEK numbering (Sunday = 1 … Saturday = 7),
	 * because the two are compared and subtracted.
	 */
	private static Calendar UtworzKalendarzZAlarmu(Alarm alarm)
	{
		Calendar ret = Calendar.getInstance();
		
		//Pobierz aktualny czas
    	ret.setTimeInMillis(System.currentTimeMillis());
    	// Zeroing seconds makes the alarm fire at the start of its minute.
    	ret.set(Calendar.SECOND, 0); //jesli beda w planach alrmy co n sekund to trzeba usunac
    	
    	//Konwertuj przekazywany jako parametr alarm
    	Alarm temp = new Alarm(alarm);
    	temp.KonwertujNaAlarmZDniem();
    	
    	//Ustawianie obiektu kalndarza
    	int dzienAlarmu = temp.getNumerDnia();
    	int dzienKalendarza = ret.get(Calendar.DAY_OF_WEEK);
    	
    	int godzinyKalendarza = ret.get(Calendar.HOUR_OF_DAY);
    	int minutyKalendarza = ret.get(Calendar.MINUTE);
    	int sekundyKalendarza = ret.get(Calendar.SECOND);
    	
    	//Jesli dnie sa takie same -> porownaj czasy
    	if(dzienAlarmu == dzienKalendarza)
    	{
    		//Jesli godzina jest typu 20:35, a aktualna godzina 20:40 to niech pierwszy alarm zadzwoni w kolejnym tygodniu o tej samej godzinie
    		if(temp.getGodziny() < godzinyKalendarza)
    		{
    			// Adds a week first; the day, hour and minute offsets added below then land inside
    			// that week.
    			ret.add(Calendar.WEEK_OF_YEAR, 1);
    			Log.w("alarmy","Alarm bedzie odegrany w kolejnym tygodniu.");
    		}
    		else
    		{
    			//Podobnie jak wyzej -> jesli godziny sa takie same to jesli mamy wskazana minute alarmu=30, a aktualna minuta=45, to tym samym ustawiamy alarm dla kolejnego tygodnia
	    		if(temp.getGodziny() == godzinyKalendarza)
	    		{
	    			// Equal minutes count as passed, so the alarm is never scheduled for the
	    			// current minute.
	    			if(temp.getMinuty() <= minutyKalendarza)
	    			{
	    				ret.add(Calendar.WEEK_OF_YEAR, 1);
	    				Log.w("alarmy","Alarm bedzie odegrany w kolejnym tygodniu.");
	    			}
	    		}
    		}
    	}
    	else
    	{
    		//Jesli np. dzien alarmu = sobota, a aktualny dzien = srzeda, to znaczy, ze ustawiamy alarm dla kolejnego tygodnia
    		if(dzienAlarmu < dzienKalendarza)
    		{
    			// Example: today Wednesday (4), alarm Monday (2). Adding 1 week and then -2 days
    			// gives next Monday. For a Sunday alarm (1) on a Saturday (7), 1 week - 6 days
    			// gives tomorrow.
    			ret.add(Calendar.WEEK_OF_YEAR, 1);
    			Log.w("alarmy","Alarm bedzie odegrany w kolejnym tygodniu.");
    		}
    	}
    	
    	//Ustawianie zmiennych kalendarza, aby alarmu zadzwonil we wlasciwym momencie
    	ret.add(Calendar.DAY_OF_WEEK, dzienAlarmu - dzienKalendarza);    	
    	// Relative adds carry across day boundaries. Example: 10:50 with an alarm at 08:15 adds -2
    	// h and -35 min.
    	ret.add(Calendar.HOUR_OF_DAY, temp.getGodziny() - godzinyKalendarza);
    	ret.add(Calendar.MINUTE, temp.getMinuty() - minutyKalendarza);
    	
    	int testDzien = ret.get(Calendar.DAY_OF_WEEK);
    	int testGodzina = ret.get(Calendar.HOUR_OF_DAY);
    	int testMinuta = ret.get(Calendar.MINUTE);
    	
    	Log.w("alarmy","Ustawiono dzien kolejnego alarmu: "+testDzien+" czas: " + testGodzina + ":" + testMinuta);
    	return ret;
	}
	
	private boolean CzyEkranZablokowany(Context context)
	{
	    KeyguardManager km = (KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);
	    boolean czyBlokadaEkranuWlaczona = km.inKeyguardRestrictedInputMode();
	    return czyBlokadaEkranuWlaczona;
	}
}
