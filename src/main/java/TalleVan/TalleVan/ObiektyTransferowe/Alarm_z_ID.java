/*
 * Extends Alarm with an integer ID that starts at 0. One constructor copies a given Alarm's
 * fields; another builds an alarm with only sound, day and time.
 */
package TalleVan.TalleVan.ObiektyTransferowe;

public class Alarm_z_ID extends Alarm
{
	//atrybuty
	private int ID = 0;

	/*KONSTRUKTOR*/ 	
	public Alarm_z_ID() {} //konstruktor
	public Alarm_z_ID(int ID, Alarm alarm) { //konstruktor
		// Reads the source's protected fields directly, so getters overridden in the source object
		// are bypassed.
		super(alarm.kategoriaMotywacji, alarm.nazwaMotywatora, alarm.dzwiek, alarm.dzien, alarm.godziny, alarm.minuty);
		this.ID = ID;
	}
	/**
	 * Category and motivator name stay null; a null sound becomes "domyslny", as in setDzwiek.
	 */
	public Alarm_z_ID(String dzwiek, String dzien, int godziny, int minuty) {//konstruktor		
		if(dzwiek != null) {
			this.dzwiek = dzwiek;
		}
		else {
			this.dzwiek = "domyslny"; 
		}
		this.dzien = dzien;
		this.godziny = godziny;
		this.minuty = minuty;
	}

	/*UST/POB AWIACZ*/
	public int getID() { return ID; }
	public void setID(int iD) { ID = iD; }
	public String getKategoriaMotywacji() { return kategoriaMotywacji; }
	public String getNazwaMotywatora() { return nazwaMotywatora; }
	public String getDzien() { return dzien; }
	public int getGodziny() { return godziny; }
	public int getMinuty() { return minuty; }
}
