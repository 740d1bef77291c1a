package TalleVan.TalleVan;

import TalleVan.TalleVan.ObiektyTransferowe.Alarm;

import android.util.Log;

import java.util.Calendar;

/**
 * Encodes a moment in the week as milliseconds from Monday 00:00, to minute precision. The range
 * is 0 (Monday 00:00) to 604740000 (Sunday 23:59), which fits in an int. Example: Wednesday 14:30
 * = 172800000 + 14*3600000 + 30*60000 = 225000000.
 */
public class Konwerter_czasu_na_milisekundy
{
	//Uwaga: tydzien musi zaczynac sie poniedzialkiem, aby metoda GetRoznicaCzasu...() poprawnie wyliczala czas do alarmu
	
	//Metoda przyjmuje obiekt typu Calendar i konwertuje go na wartosc milisekund (to jaka bedzie w tygodniu zakodowany czas alarmu)
	public static int Konwertuj_na_milisekundy(Calendar cal)
	{		
		// A day that matches no branch keeps the Monday offset of 0.
		int zwracana_wartosc = 0;
		
		//Krok 1. Przypisanie wartosci typu int stalym w milisekundowym formacie i odpowiadajacych im dniu tygodniu
		int dzien = cal.get(Calendar.DAY_OF_WEEK);
		if(dzien == Calendar.MONDAY)
		{
			zwracana_wartosc = 0;
		}
		else if(dzien == Calendar.TUESDAY)
		{
			zwracana_wartosc = 86400000;
		}
		else if(dzien == Calendar.WEDNESDAY)
		{
			zwracana_wartosc = 172800000;
		}
		else if(dzien == Calendar.THURSDAY)
		{
			zwracana_wartosc = 259200000;
		}
		else if(dzien == Calendar.FRIDAY)
		{
			zwracana_wartosc = 345600000;
		}
		else if(dzien == Calendar.SATURDAY)
		{
			zwracana_wartosc = 432000000;
		}
		else if(dzien == Calendar.SUNDAY)
		{
			zwracana_wartosc = 518400000;
		}
		
		//Krok 2.
		//Wyciagnij z obiektu cal (Calendar) liczbe godzin i pomnoz je razy 60^2 * 1000 -> przekonwertuj na milisekundy
		int godzina = cal.getTime().getHours();
		zwracana_wartosc = zwracana_wartosc + godzina * 60 * 60 * 1000;
		
		//Krok 3.
		//Wyciagnij z obiektu cal liczbe minut i pomnoz je razy 60 * 1000 -> przekonwertuj na milisekundy
		int minuta = cal.getTime().getMinutes();
		zwracana_wartosc = zwracana_wartosc + minuta * 60 * 1000;
		
		Log.w("xml", Integer.toString(zwracana_wartosc));
			
		return zwracana_wartosc;
	}
	
	//Metoda przyjmuje obiekt typu Alarm i konwertuje go na wartosc milisekund (to jaka bedzie w tygodniu zakodowany czas alarmu)
	public static int Konwertuj_na_milisekundy(Alarm alarm)
	{
		int zwracana_wartosc = 0;
		
		//Krok 1. Przypisanie wartosci typu int stalym w milisekundowym formacie i odpowiadajacych im dniu tygodniu
		String dzien = alarm.getDzien();
		// The match is exact and case-sensitive, and English names only. Any other text is treated
		// as Monday, and a null day throws here.
		if(dzien.equals("Monday"))
		{
			zwracana_wartosc = 0;
		}
		else if(dzien.equals("Tuesday"))
		{
			zwracana_wartosc = 86400000;
		}
		else if(dzien.equals("Wednesday"))
		{
			zwracana_wartosc = 172800000;
		}
		else if(dzien.equals("Thursday"))
		{
			zwracana_wartosc = 259200000;
		}
		else if(dzien.equals("Friday"))
		{
			zwracana_wartosc = 345600000;
		}
		else if(dzien.equals("Saturday"))
		{
			zwracana_wartosc = 432000000;
		}
		else if(dzien.equals("Sunday"))
		{
			zwracana_wartosc = 518400000;
		}
		
		//Krok 2.
		//Wyciagnij z obiektu alarm liczbe godzin i pomnoz je razy 60^2 * 1000 -> przekonwertuj na milisekundy
		int godzina = alarm.getGodziny();
		zwracana_wartosc = zwracana_wartosc + godzina * 60 * 60 * 1000;
		
		//Krok 3.
		//Wyciagnij z obiektu alarm liczbe minut i pomnoz je razy 60 * 1000 -> przekonwertuj na milisekundy
		int minuta = alarm.getMinuty();
		zwracana_wartosc = zwracana_wartosc + minuta * 60 * 1000;
		
		Log.w("xml", Integer.toString(zwracana_wartosc));
			
		return zwracana_wartosc;
	}
	
	//Metoda zwraca roznice milisekund jaka dzieli aktualna godzine od kolejnego alarmu
	public static int getRoznicaCzasuMiedzyAlarmem_a_AktualnaGodzina(Alarm alarm)
	{
		//Przekonwertuj alarm na postac z dniem
		Alarm temp = new Alarm(alarm);
		// Works on a new Alarm built from the argument, so KonwertujNaAlarmZDniem is not called on
		// the caller's object.
		temp.KonwertujNaAlarmZDniem();
		
		Calendar aktualnaGodzina = Calendar.getInstance();
		aktualnaGodzina.set(Calendar.SECOND, 0); 		
		int roznica = Konwertuj_na_milisekundy(temp) - Konwertuj_na_milisekundy(aktualnaGodzina);
		// Zero counts as already passed, so an alarm set for the current minute is pushed a week
		// ahead. This matches the `<=` rule in ZarzadcaAlarmow.UtworzKalendarzZAlarmu.
		if(roznica <= 0)
		{
			int dlugoscTygodniaWMilisekundach = 604800000;
			roznica = roznica + dlugoscTygodniaWMilisekundach;
		}
		
		return roznica;
	}
}
