/*
 * Vibrates the device through the system vibrator, gated by one static flag shared across the
 * process; both vibration methods do nothing while it is off.
 */
package TalleVan.TalleVan;

import android.content.Context;
import android.os.Vibrator;

public class ZarzadcaWibracji 
{
	/**
	 * Starts true, so vibration happens until WylaczWibracje is called.
	 */
	private static boolean  _wibracjeWlaczone = true;
	
	public static void WlaczWibracje() 
	{
		_wibracjeWlaczone = true;
	}
	
	public static void WylaczWibracje() 
	{
		_wibracjeWlaczone = false;
	}
	
	public static void Wibruj(Context context, int czasWibracji)
	{		
		if(_wibracjeWlaczone)
		{
			Vibrator vib = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
			vib.vibrate(czasWibracji);
		}		
	}
	
	//Wibruje wedlug wzorca: przerwa, wibracja (przy czyPowtarzac wzorzec jest wykonany dwukrotnie)
	public static void Wibruj(Context context, int czasPrzerwy, int czasWibracji, boolean czyPowtarzac)
	{
		if(_wibracjeWlaczone)
		{
			Vibrator vib = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
			// Pause comes first. For example, (300, 500) waits 300 ms and then vibrates 500 ms,
			// and repeating makes it 1600 ms in total.
			long[] cykl = {czasPrzerwy, czasWibracji};
			if(czyPowtarzac)
			{
				cykl = new long[] {czasPrzerwy, czasWibracji, czasPrzerwy, czasWibracji};
			}
			// 0 = wibruj w cyklu
			// -1 = nie wibruj w cyklu
			vib.vibrate(cykl, -1);
		}
	}
}
