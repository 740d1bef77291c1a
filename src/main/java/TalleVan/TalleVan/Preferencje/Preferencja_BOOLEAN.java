/*
 * Boolean preference whose value is fixed at construction; Preferencje writes and reads it by
 * serialization, so saved files load only while serialVersionUID stays the same.
 */
package TalleVan.TalleVan.Preferencje;

import java.io.Serializable;

public class Preferencja_BOOLEAN extends Preferencja implements Serializable
{
	private static final long serialVersionUID = 0L;
	private boolean wartosc;
	
	/*KONSTRUKTOR*/
	public Preferencja_BOOLEAN(String nazwa, boolean wartosc) {
		super(nazwa);
		this.wartosc = wartosc;
	}
	
	/*NIEMODYFIKOWALNE POB£AWIACZE*/
	public boolean getWartosc() { return wartosc; }
}
