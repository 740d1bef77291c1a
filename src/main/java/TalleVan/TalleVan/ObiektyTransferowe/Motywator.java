/*
 * Groups a named motivator in a category with a sound name and a list of Alarm objects. The list
 * starts empty and grows through Dodaj_alarm or the one-alarm constructor.
 */
package TalleVan.TalleVan.ObiektyTransferowe;

import java.util.ArrayList;

public class Motywator
{
	private String nazwa = null;
	private String kategoria = null;
	private String dzwiek = "domyslny";
	private ArrayList<Alarm> alarmy = new ArrayList<Alarm>();
	
	public Motywator() {}
	public Motywator(String nazwa, String kategoria, String dzwiek, Alarm alarm)
	{
		this.nazwa = nazwa;
		this.kategoria = kategoria;
		// Both constructors replace a null sound with "domyslny", but setDzwiek stores null as
		// given.
		if(dzwiek != null) {
			this.dzwiek = dzwiek;
		}
		else {
			this.dzwiek = "domyslny"; 
		}
		// The alarm is added even when it is null.
		this.alarmy.add(alarm);	
	}
	public Motywator(String nazwa, String kategoria, String dzwiek, ArrayList<Alarm> alarmy)
	{
		this.nazwa = nazwa;
		this.kategoria = kategoria;
		if(dzwiek != null) {
			this.dzwiek = dzwiek;
		}
		else {
			this.dzwiek = "domyslny"; 
		}
		// Keeps the caller's list itself, so later changes by either side are seen by both;
		// getAlarmy also hands out this live list. With a null list, Dodaj_alarm throws.
		this.alarmy = alarmy;
	}
	public String getNazwa() {
		return nazwa;
	}
	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}
	public String getKategoria() {
		return kategoria;
	}
	public void setKategoria(String kategoria) {
		this.kategoria = kategoria;
	}
	public String getDzwiek() {
		return dzwiek;
	}
	public void setDzwiek(String dzwiek) {
		this.dzwiek = dzwiek;
	}
	public ArrayList<Alarm> getAlarmy() {
		return alarmy;
	}
	public void setAlarmy(ArrayList<Alarm> alarmy) {
		this.alarmy = alarmy;
	}	
	public void Dodaj_alarm(Alarm alarm) { alarmy.add(alarm); }	
}
