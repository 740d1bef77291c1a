/*
 * A text view that shows a stored hour and minute either as 24-hour text or as 12-hour text with
 * AM/PM, or shows a fixed placeholder string after deactivation. The 24-hour flag is static, so
 * setFormatCzasu changes the format for every clock, but only the clock it is called on is redrawn
 * right away, and only if it is active.
 */
package TalleVan.TalleVan.komponentyGUI;

import TalleVan.TalleVan.R;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class Zegar extends TextView
{
	private static boolean czasWFormacie24h = false;
	private boolean czyAktywny = true;
	private int godziny = 0;
	private int minuty = 0;

	
	
	public Zegar(Context context)
	{
		super(context);
	}
	
	public Zegar(Context context, AttributeSet attrs)
	{
		super (context, attrs);
	}
	
	
	public boolean czyAktywny()
	{
		return czyAktywny;
	}
	
	public void Dezaktywuj()
	{
		czyAktywny = false;
		
		// While deactivated, getCzas still returns 7:00 rather than the last time set.
		godziny = 7;
		minuty = 0;
		
		setText(getResources().getText(R.string.tekst_nieaktywnego_zegaru));
	}
	
	private void Uaktywnij()
	{
		czyAktywny = true;
	}
	
	public void setCzas(int godziny, int minuty)
	{
		Uaktywnij();
		
		this.godziny = godziny;
		this.minuty = minuty;
		
		if (czasWFormacie24h)
		{
			setText(ZamienCzasNaStringa(godziny, minuty));
		}
		else
		{
			setText(ZwrocCzasWFormacie12h(godziny, minuty));
		}
	}
	
	public int[] getCzas()
	{
		return new int[] { godziny, minuty };
	}
	
	public void setFormatCzasu(boolean czasWFormacie24h)
	{
		Zegar.czasWFormacie24h = czasWFormacie24h;
		
		OdswiezGodzine();
	}
	
	private String ZamienCzasNaStringa(int godziny, int minuty)
	{
		String ret;
		String minutyStr = String.valueOf(minuty);

		// Only minutes get a leading zero, so 7:05 gives "7:05", not "07:05".
		if (minuty < 10)
		{
			minutyStr = "0" + minutyStr;
		}

		ret = String.valueOf(godziny) + ":" + minutyStr;

		return ret;
	}

	
	private String ZwrocCzasWFormacie12h(int godziny, int minuty)
	{
		String ret = "";
		
		boolean czyPoPoludniu = false;
		// Maps 13..23 to 1..11 PM, 12 to 12 PM and 0 to 12 AM; for example 14:05 becomes "2:05
		// PM".
		if (godziny > 12)
		{
			godziny -= 12;
			czyPoPoludniu = true;
		}
		else if (godziny == 12)
		{
			czyPoPoludniu = true;
		}
		else if (godziny == 0)
		{
			godziny = 12;
		}
		
		
		ret = ZamienCzasNaStringa(godziny, minuty);
		
		if (czyPoPoludniu)
		{
			ret += " PM";
		}
		else
		{
			ret += " AM";
		}
		
		
		return ret;
	}
	
	private void OdswiezGodzine()
	{
		if (czyAktywny)
		{
			setCzas(godziny, minuty);
		}
	}
}
