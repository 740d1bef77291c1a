/*
 * Holds one alarm's settings: a motivation category, a motivator name, a sound name, a day, and an
 * hour and minute. The day is either an English weekday name or the string "codziennie".
 * setDzien(int) and getNumerDnia translate between those weekday names and Calendar.DAY_OF_WEEK
 * constants. KonwertujNaAlarmZDniem uses them to pin a "codziennie" alarm to the single day it
 * next rings, judged against the device's current time.
 */
package TalleVan.TalleVan.ObiektyTransferowe;

import java.util.Calendar;

public class Alarm
{
	protected String kategoriaMotywacji = null;
	protected String nazwaMotywatora = null;
	/**
	 * Starts as "domyslny", and setDzwiek restores that value when given null, but the
	 * six-argument constructor stores null as given.
	 */
	protected String dzwiek = "domyslny";
	/**
	 * Null until set; getNumerDnia and KonwertujNaAlarmZDniem call equals on it, so both throw
	 * NullPointerException while it is null.
	 */
	protected String dzien = null;
	/**
	 * Compared with the 0–23 hour of the current time in KonwertujNaAlarmZDniem; nothing here
	 * checks the range.
	 */
	protected int godziny;
	protected int minuty;
	
	/*KONSTRUKTOR*/	
	public Alarm() {} //konstruktor
	/**
	 * Copies through the getters, so a subclass that overrides them is read through its overrides;
	 * String fields are shared, and nulls pass through unchanged.
	 */
	public Alarm(Alarm alarm) {
		this.kategoriaMotywacji = alarm.getKategoriaMotywacji();
		this.nazwaMotywatora = alarm.getNazwaMotywatora();
		this.dzwiek = alarm.getDzwiek();
		this.dzien = alarm.getDzien();
		this.godziny = alarm.getGodziny();
		this.minuty = alarm.getMinuty();
	} //konstruktor kopiuj¹cy
	public Alarm(String kategoriaMotywacji, String nazwaMotywatora, String dzwiek, String dzien, int godziny, int minuty) {
		this.kategoriaMotywacji = kategoriaMotywacji;
		this.nazwaMotywatora = nazwaMotywatora;
		this.dzwiek = dzwiek;
		this.dzien = dzien;
		this.godziny = godziny;
		this.minuty = minuty;
	}// konstruktor
	
	/*UST AWIACZ*/
	public void setDzien(String dzien) { this.dzien = dzien; }
	public void setDzwiek(String dzwiek) {
		if(dzwiek != null) {
			this.dzwiek = dzwiek;
		}
		else {
			this.dzwiek = "domyslny"; 
		}
	}
	/**
	 * A number outside Calendar.SUNDAY..SATURDAY matches no branch and leaves dzien unchanged; for
	 * example, 0 or 8 does nothing.
	 */
	public void setDzien(int numerDnia) //Calendar.DAY_OF_WEEK , oraz getNumerDnia()
	{
		if(numerDnia == Calendar.SUNDAY) { dzien = "Sunday"; }
		else if(numerDnia == Calendar.MONDAY) { dzien = "Monday"; }
		else if(numerDnia == Calendar.TUESDAY) { dzien = "Tuesday"; }
		else if(numerDnia == Calendar.WEDNESDAY) { dzien = "Wednesday"; }
		else if(numerDnia == Calendar.THURSDAY) { dzien = "Thursday"; }
		else if(numerDnia == Calendar.FRIDAY) { dzien = "Friday"; }
		else if(numerDnia == Calendar.SATURDAY) { dzien = "Saturday"; }
	}
	public void setGodziny(int godziny) { this.godziny = godziny; }
	public void setKategoriaMotywacji(String kategoriaMotywacji) { this.kategoriaMotywacji = kategoriaMotywacji; }
	public void setMinuty(int minuty) { this.minuty = minuty; }
	public void setNazwaMotywatora(String nazwaMotywatora) { this.nazwaMotywatora = nazwaMotywatora; }
	
	/*POB£AWIACZ*/
	public String getDzwiek() { return dzwiek; }
	public String getDzien() { return dzien; }
	public int getNumerDnia() {//Calendar.DAY_OF_WEEK , oraz setDzien(int dzien) 
		// Any name that matches no branch, "codziennie" included, falls back to Calendar.SUNDAY.
		int ret = Calendar.SUNDAY;
		if(dzien.equals("Sunday")) { ret = Calendar.SUNDAY; }
		else if(dzien.equals("Monday")) { ret = Calendar.MONDAY; }
		else if(dzien.equals("Tuesday")) { ret = Calendar.TUESDAY; }
		else if(dzien.equals("Wednesday")) { ret = Calendar.WEDNESDAY; }
		else if(dzien.equals("Thursday")) { ret = Calendar.THURSDAY; }
		else if(dzien.equals("Friday")) { ret = Calendar.FRIDAY; }
		else if(dzien.equals("Saturday")) { ret = Calendar.SATURDAY; }	
		return ret;
	}
	public int getGodziny() { return godziny; }
	public String getKategoriaMotywacji() { return kategoriaMotywacji; }
	public int getMinuty() { return minuty; }
	public String getNazwaMotywatora() { return nazwaMotywatora; }
	
	/*LOGIKA BIZNESOWA*/
	public void KonwertujNaAlarmZDniem() {//jeœli alarm jest ustawiony na wszystkie dni to nale¿y do jednego dnia
		// Only a "codziennie" alarm is converted; an alarm with a named day is left as it is.
		if(getDzien().equals("codziennie")) {
			Calendar dzisiaj = Calendar.getInstance();
			int godzinaAlarmu = this.getGodziny();
			int minutaAlarmu = this.getMinuty();
			int numerAktualnegoDnia = dzisiaj.get(Calendar.DAY_OF_WEEK);
			// Hour and minute come from Date getters, in the default time zone.
			int aktualnaGodzina = dzisiaj.getTime().getHours();
			int aktualnaMinuta = dzisiaj.getTime().getMinutes();
			
			// Only a strictly later time rings today, so an alarm set for the current minute
			// counts as passed; at 14:30, an alarm at 14:45 stays today and one at 14:30 moves to
			// tomorrow.
			if(godzinaAlarmu > aktualnaGodzina || (godzinaAlarmu == aktualnaGodzina && minutaAlarmu > aktualnaMinuta))
			{//alarm jeszcze dziœ zadzini
				this.setDzien(numerAktualnegoDnia);
			}
			else//alarm zadzwoni dopiero jutro
			{
				int jutro = numerAktualnegoDnia+1;
				// Wraps the week: Saturday is 7, and 7+1 = 8 is past SATURDAY, so tomorrow becomes
				// SUNDAY (1).
				if(jutro > Calendar.SATURDAY) {	jutro = Calendar.SUNDAY; }
				this.setDzien(jutro);				
			}
		}
	} 
}
