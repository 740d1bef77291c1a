package TalleVan.TalleVan.Wydarzenia;

import android.app.Activity;

import java.io.Serializable;

public abstract class Wydarzenie implements Serializable
{
	private static final long serialVersionUID = 0L;

	private String nazwa;
	private int[] tablicaCzestotliwosci;
	private int idObecnejCzestotliwosci;
	private int obecnaCzestotliwosc;
	private int iloscRequestow;

	public String getNazwa()
	{
		return nazwa;
	}

	public int getObecnaCzestotliwosc()
	{
		return obecnaCzestotliwosc;
	}


	public Wydarzenie(String nazwa, int[] tablicaCzestotliwosci)
	{
		this.nazwa = nazwa;
		this.tablicaCzestotliwosci = tablicaCzestotliwosci;
		
		// ustawiamy pierwsza czestotliwosc z tablicy jako aktualna
		this.idObecnejCzestotliwosci = 0;
		// The array must hold at least one frequency; an empty one throws here.
		this.obecnaCzestotliwosc = tablicaCzestotliwosci[this.idObecnejCzestotliwosci];
	}

	protected abstract void Akcja(Activity activity);

	// metoda zwraca true w przypadku wykonanej akcji, false w przypadku nie wykonanej akcji
	public boolean Request(Activity activity)
	{
		boolean czyWykonanoAkcje = false;

		// The counter is part of the serialized object, so it carries over between saves of the
		// event list.
		iloscRequestow++;

		// With { 4, 6 } the action runs on the 4th request, then on every 6th request after that.
		if (iloscRequestow >= obecnaCzestotliwosc)
		{
			czyWykonanoAkcje = true;

			iloscRequestow = 0;
			obecnaCzestotliwosc = ZwrocKolejnaCzestotliwosc();
			Akcja(activity);
		}

		return czyWykonanoAkcje;
	}


	private int ZwrocKolejnaCzestotliwosc()
	{
		// jesli doszlismy do ostatniego indeksu w tablicy czestotliwosci, to zostajemy przy nim
		if ((idObecnejCzestotliwosci + 1) < tablicaCzestotliwosci.length)
		{
			idObecnejCzestotliwosci++;
		}

		return tablicaCzestotliwosci[idObecnejCzestotliwosci];
	}
}
