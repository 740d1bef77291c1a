/*
 * Keeps a single shared store of named preferences, persisted with Java serialization to the
 * app-private file "preferencje.ser". Each save and each read first reloads the whole list from
 * that file, so the file's contents, not memory, decide what a call sees. ZapiszPreferencje
 * replaces any entry with the same name and rewrites the whole file. The read methods fall back to
 * a new object carrying the caller's default when the name is absent.
 */
package TalleVan.TalleVan.Preferencje;

import android.content.Context;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class Preferencje
{
	/*SINGLETON*/	
	private static Preferencje unikalnaInstancja;
	/**
	 * Static, so it outlives the instance reference; Deserializacja replaces it wholesale with the
	 * list read from the file.
	 */
	private static ArrayList<Preferencja> listaPreferencji;
	
	//UWAGA NA SYNCHRONIZED
	private Preferencje(Context context) {
		listaPreferencji = new ArrayList<Preferencja>();
	}
	public static Preferencje getInstancja(Context context) {
		// Created on the first call; later calls return the same object until UsunInstancje clears
		// it.
		if (unikalnaInstancja == null) { unikalnaInstancja = new Preferencje(context); }
		return unikalnaInstancja;
	}
	/**
	 * Drops the list and the instance so the next getInstancja starts empty; the saved file is
	 * left untouched.
	 */
	public void UsunInstancje() {
		listaPreferencji.clear();
		listaPreferencji = null;
		unikalnaInstancja = null;
	}
	
	
	/*LOGIKA BIZNESOWA*/
	public void ZapiszPreferencje(Context context, Preferencja preferencja) {		
		// Reloads first so entries already in the file survive the full rewrite below.
		Deserializacja(context);
		
		// Removing before adding keeps one entry per name; saving "Dzwiek" when "dzwiek" exists
		// replaces it and keeps the new spelling.
		UsunIstniejacaPreferencjeZListy(preferencja.getNazwa());
		listaPreferencji.add(preferencja);
		
		Serializacja(context);
	}
	private void UsunIstniejacaPreferencjeZListy(String nazwa) {
		Preferencja zapisana = PobierzPreferencjeZListy(nazwa);
		if(zapisana != null) {
			listaPreferencji.remove(zapisana);
		}
	}	
	
	public Preferencja_BOOLEAN OdczytajPreferencjeBOOLEAN(Context context, String nazwaPreferencji, boolean wartoscDomyslna) {
		Deserializacja(context);
		
		// Throws ClassCastException if the name is stored as a different Preferencja type.
		Preferencja_BOOLEAN ret = (Preferencja_BOOLEAN)PobierzPreferencjeZListy(nazwaPreferencji);
		if(ret == null) {
			// The default is returned but not written to the file.
			ret = new Preferencja_BOOLEAN(nazwaPreferencji, wartoscDomyslna);
		}
		return ret;
	}
	public Preferencja_INT OdczytajPreferencjeINT(Context context, String nazwaPreferencji, int wartoscDomyslna) {
		Deserializacja(context);
		
		Preferencja_INT ret = (Preferencja_INT)PobierzPreferencjeZListy(nazwaPreferencji);
		if(ret == null) {
			ret = new Preferencja_INT(nazwaPreferencji, wartoscDomyslna);
		}
		return ret;
	}
	
	private Preferencja PobierzPreferencjeZListy(String nazwa) {
		Preferencja ret = null;
		for(Preferencja p : listaPreferencji)
		{
			// Matches ignoring case and stops at the first hit.
			if(p.getNazwa().equalsIgnoreCase(nazwa)) {
				ret = p;
				break;
			}
		}
		return ret;
	}
	
	/*SERIALIZACJA*/
	private void Serializacja(Context context) {
		try {
			// The file is rewritten from the whole list each time.
			FileOutputStream fileOut = context.openFileOutput("preferencje.ser",Context.MODE_PRIVATE);
			ObjectOutputStream out = new ObjectOutputStream(fileOut);
			out.writeObject(listaPreferencji);
			out.close();
			fileOut.close();			
		} catch (IOException e) {
			// Write errors are only logged, so memory keeps the change while the file may not.
			Log.e("serializacja", e.getMessage());
		}
	}
	private void Deserializacja(Context context) {
		try {
			FileInputStream fileIn = null;
			// With no file yet, the current list is kept, so the first save creates the file from
			// it.
			try { fileIn = context.openFileInput("preferencje.ser"); } catch (FileNotFoundException e) { Log.i("serializacja","Plik preferencje.ser nie istnieje."); return; }
			
			ObjectInputStream in = new ObjectInputStream(fileIn);
			listaPreferencji = (ArrayList<Preferencja>)in.readObject();
			in.close();
			fileIn.close();			
		} catch (IOException e) {
			// Read errors are logged and the previous list stays in place.
			Log.e("serializacja", e.getMessage());
		} catch (ClassNotFoundException e) {
			Log.e("serializacja", e.getMessage());
		}
	}
}
