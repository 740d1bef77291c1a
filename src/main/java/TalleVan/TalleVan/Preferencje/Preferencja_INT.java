/*
 * Integer counterpart of Preferencja_BOOLEAN; with no setter, a value changes only when a new
 * object is saved under the same name.
 */
package TalleVan.TalleVan.Preferencje;

import java.io.Serializable;

public class Preferencja_INT extends Preferencja implements Serializable
{
	private static final long serialVersionUID = 0L;
	private int wartosc;
	
	/*KONSTRUKTOR*/
	public Preferencja_INT(String nazwa, int wartosc) {
		super(nazwa);
		this.wartosc = wartosc;
	}
	
	/*NIEMODYFIKOWALNE POB£AWIACZE*/
	public int getWartosc() { return wartosc; }
}
