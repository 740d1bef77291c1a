/*
 * Shows toasts with a custom layout through one lazily created shared instance, and throttles
 * them. A request is dropped unless more time has passed since the last shown toast than the new
 * request's own display length. Both public overloads apply the same check, and the int overload
 * first turns a string resource id into text. Both then hand off to a private method that inflates
 * the layout and shows it.
 */
package TalleVan.TalleVan;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public class ZarzadcaKomunikatow {
	
	private static ZarzadcaKomunikatow unikalnaInstancja;

	//Pole zabezpieczajace przed szybkim nastepstwem toastow. Nowy toast nie zostanie pokazany, dopoki nie uplynie czas wyswietlania poprzedniego.
	private long ostatniCzasWyswietleniaKomunikatu = 0;
	
	public static ZarzadcaKomunikatow getInstancja()
	{
		// Created on the first call and reused afterwards, so every caller shares one throttle
		// timestamp.
		if(unikalnaInstancja == null)
		{
			unikalnaInstancja = new ZarzadcaKomunikatow();
		}
		return unikalnaInstancja;		
	}
	
	private ZarzadcaKomunikatow()
	{
		
	}
	
	public void WyswietlToast(Activity activity, String tekst, int flagaDlugosciWyswietlania)
	{
		long obecnyCzas = System.currentTimeMillis();
		int czasWyswietlania = ZwrocCzasWyswietlania(flagaDlugosciWyswietlania);
		// The window comes from the new request's flag, not the previous toast's. For example,
		// LENGTH_SHORT maps to 2000 ms: a request 1500 ms after the last shown toast is dropped,
		// and one at 2500 ms is shown.
		if(obecnyCzas - ostatniCzasWyswietleniaKomunikatu > czasWyswietlania)
		{
			//aktualizuj zmienna
			ostatniCzasWyswietleniaKomunikatu = obecnyCzas;
			
			Wyswietl(activity, tekst, flagaDlugosciWyswietlania);
		}
	}
	
	public void WyswietlToast(Activity activity, int idTekstu, int flagaDlugosciWyswietlania)
	{
		long obecnyCzas = System.currentTimeMillis();
		int czasWyswietlania = ZwrocCzasWyswietlania(flagaDlugosciWyswietlania);
		if(obecnyCzas - ostatniCzasWyswietleniaKomunikatu > czasWyswietlania)
		{
			//aktualizuj zmienna
			ostatniCzasWyswietleniaKomunikatu = obecnyCzas;
			
			String tekst = activity.getResources().getString(idTekstu);
			Wyswietl(activity, tekst, flagaDlugosciWyswietlania);
		}
	}
	
	/**
	 * Any flag other than the two Toast constants yields 0, so such a request is blocked only
	 * within the same millisecond as the last shown toast.
	 */
	private int ZwrocCzasWyswietlania(int flagaDlugosciWyswietlania)
	{
		int ret = 0;
		
		if(flagaDlugosciWyswietlania == Toast.LENGTH_SHORT)
		{
			ret = 2000;
		}
		else if(flagaDlugosciWyswietlania == Toast.LENGTH_LONG)
		{
			ret = 4000;
		}
		
		return ret;
	}
	
	private void Wyswietl(Activity activity, String tekst, int flagaDlugosciWyswietlania)
	{
		//Utworz layout, ktory nastepnie nadasz toastowi
		LayoutInflater inflater = activity.getLayoutInflater();
					
		View layout = inflater.inflate(R.layout.toast_layout,
							(ViewGroup)activity.findViewById(R.id.toast_layout_root));
		TextView text = (TextView) layout.findViewById(R.id.text);
		text.setText(tekst);
	
		//Utworz toast
		Toast toast = new Toast(activity.getApplicationContext());
		toast.setDuration(flagaDlugosciWyswietlania);
		toast.setView(layout);
		toast.show();
	}
}
