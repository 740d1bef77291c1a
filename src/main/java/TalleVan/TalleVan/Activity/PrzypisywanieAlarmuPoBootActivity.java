/*
 * Re-registers the nearest saved alarm and then closes. onCreate gives Zarzadca_xml this activity.
 * onResume asks Zarzadca_xml for the nearest alarm, passes it to ZarzadcaAlarmow.UstawAlarm when
 * one exists, and finishes. onStop and onDestroy only log.
 */
package TalleVan.TalleVan.Activity;

import TalleVan.TalleVan.ObiektyTransferowe.Alarm;
import TalleVan.TalleVan.ZarzadcaAlarmow;
import TalleVan.TalleVan.Zarzadca_xml;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class PrzypisywanieAlarmuPoBootActivity extends Activity 
{
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        Log.w("alarmy", "PrzypisywanieAlarmuPoBootActivity otwarcie");
        
    	// Zarzadca_xml receives the activity here, before onResume asks it for the nearest alarm.
    	Zarzadca_xml.setActivity(this);
    }
    
    @Override
    protected void onResume()
    {
    	super.onResume();
    	
    	Alarm najblizszy = Zarzadca_xml.Zwroc_najblizszy_alarm();
    	// A null result means no saved alarm, so nothing is scheduled and the activity just
    	// finishes.
    	if(najblizszy != null)
		{
    		ZarzadcaAlarmow.UstawAlarm(this, najblizszy);
		}

    	finish();
    }
    
    @Override
    protected void onStop()
    {
    	super.onStop();
    	
        Log.w("alarmy", "PrzypisywanieAlarmuPoBootActivity OnStop");
    }
    
    @Override
    protected void onDestroy()
    {
    	super.onDestroy();
    	
        Log.w("alarmy", "PrzypisywanieAlarmuPoBootActivity OnDestroy");
    }
}
