/*
 * Abstract serializable base for a named preference value. The name is fixed at construction and
 * is the key Preferencje matches on, ignoring case.
 */
package TalleVan.TalleVan.Preferencje;

import java.io.Serializable;

public abstract class Preferencja implements Serializable
{
	private static final long serialVersionUID = 0L;
	private String nazwa;
	
	/*KONSTRUKTOR*/
	public Preferencja(String nazwa) {
		this.nazwa = nazwa;
	}
	
	/*NIEMODYFIKOWALNE POB£AWIACZE*/
	public String getNazwa() { return nazwa; }
}
