package TalleVan.TalleVan;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

public class PrzechwytywaczBoota extends BroadcastReceiver {
			
	 @Override
	 public void onReceive(Context context, Intent intent) {	
    	
		//Pobranie alarm managera
    	AlarmManager mgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE); 
    	
    	//Utworzenie konkretnego intentu
    	Intent i = new Intent(context, ZarzadcaAlarmow.class);
    	//Ustaw flage przekazywaca informacje o ponownym uruchomieniu urzadzenia
    	i.putExtra("TalleVan.TalleVan.bootup", true);
    	
    	//Utworzenie intentu oczekujacego (pending intent) do zainicjalizowania na zlecnie alarm managera
    	PendingIntent pi = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT); 
    	// Fires 10 s after boot with bootup=true, so ZarzadcaAlarmow opens the reassignment
    	// screen. The Intent matches the one in UstawAlarm apart from extras, and both use request
    	// code 0. They therefore share one PendingIntent: FLAG_UPDATE_CURRENT replaces its extras,
    	// and this alarm replaces any pending one.
    	mgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 10000, pi);
    	
    	Log.w("alarmy","TalleVan! Boot przechwycony");
		
	}

}
