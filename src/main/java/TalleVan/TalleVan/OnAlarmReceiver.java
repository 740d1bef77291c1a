/*
 * Receives a broadcast and only logs a warning entry under the "alarmy" tag, starting nothing
 * else.
 */
package TalleVan.TalleVan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class OnAlarmReceiver extends BroadcastReceiver {

		@Override
	    public void onReceive(Context context, Intent intent)
	    {
		   Log.w("alarmy","Motivate Me!. Alarm nadszedl");
	   }
	
}
