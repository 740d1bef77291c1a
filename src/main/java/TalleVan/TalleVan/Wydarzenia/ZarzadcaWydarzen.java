/*
 * Keeps one process-wide list of events and persists it with Java serialization to the app-private
 * file wydarzenia.ser. Each public operation first reloads the list from the file, then looks the
 * event up by case-insensitive name, changes the list or the event, and writes the whole list
 * back. Between calls the file, not the in-memory list, holds the state, so request counters
 * survive restarts. UsunInstancje drops the singleton, so the next getInstancja builds a new,
 * empty one.
 */
package TalleVan.TalleVan.Wydarzenia;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class ZarzadcaWydarzen
{

	private ArrayList<Wydarzenie> wydarzenia;

	private static ZarzadcaWydarzen unikalnaInstancja = null;

	public static ZarzadcaWydarzen getInstancja(Activity activity)
	{
		if (unikalnaInstancja == null)
		{
			unikalnaInstancja = new ZarzadcaWydarzen(activity);
		}

		return unikalnaInstancja;
	}


	private ZarzadcaWydarzen(Activity activity)
	{
		wydarzenia = new ArrayList<Wydarzenie>();
	}


	public void UsunInstancje()
	{
		wydarzenia.clear();
		wydarzenia = null;
		unikalnaInstancja = null;
	}


	/**
	 * Registration goes by name: if an event with the same name in any letter case is already
	 * loaded, the new object is dropped and the stored one keeps its counters.
	 */
	public void RejestrujWydarzenie(Activity activity, Wydarzenie wydarzenie)
	{
		Deserializacja(activity);


		if (CzyWydarzenieJestZarejestrowane(wydarzenie.getNazwa()) == false)
		{

			wydarzenia.add(wydarzenie);

			Serializacja(activity);

		}

	}

	private boolean CzyWydarzenieJestZarejestrowane(String nazwaWydarzenia)
	{
		boolean ret = false;


		Wydarzenie w = PobierzWydarzenieZListy(nazwaWydarzenia);

		if (w != null)
		{
			ret = true;
		}


		return ret;
	}

	public void UsunWydarzenie(Activity activity, String nazwaWydarzenia)
	{
		Deserializacja(activity);


		Wydarzenie doUsuniecia = PobierzWydarzenieZListy(nazwaWydarzenia);
		if (doUsuniecia != null)
		{
			wydarzenia.remove(doUsuniecia);

			Serializacja(activity);

		}

	}

	// metoda zwraca true w przypadku wykonanej akcji, false w przypadku nie wykonanej akcji
	public boolean RequestWydarzenia(Activity activity, String nazwaWydarzenia)
	{
		boolean czyWykonanoAkcje = false;


		// If the file is missing or cannot be read, the list in memory stays as it was, because
		// the field is only assigned after readObject succeeds.
		Deserializacja(activity);


		Wydarzenie w = PobierzWydarzenieZListy(nazwaWydarzenia);

		if (w != null)
		{
			czyWykonanoAkcje = w.Request(activity);
			// Saved after every request so the incremented counter, and any reset and step to the
			// next frequency, persist.
			Serializacja(activity);
		}

		return czyWykonanoAkcje;
	}

	private Wydarzenie PobierzWydarzenieZListy(String nazwaWydarzenia)
	{
		Wydarzenie ret = null;


		// szukaj wydarzenia o podanej nazwie w liscie
		for (Wydarzenie w : wydarzenia)
		{
			if (w.getNazwa().equalsIgnoreCase(nazwaWydarzenia))
			{
				ret = w;
				break;
			}
		}


		return ret;
	}


	private void Serializacja(Activity activity)
	{
		try
		{
			FileOutputStream fileOut = activity.openFileOutput("wydarzenia.ser", Context.MODE_PRIVATE);
			ObjectOutputStream out = new ObjectOutputStream(fileOut);

			out.writeObject(wydarzenia);

			out.close();
			fileOut.close();
		}
		catch (IOException i)
		{
			Log.e("serializacja", i.getMessage());
		}
	}


	@SuppressWarnings("unchecked")
	private void Deserializacja(Activity activity)
	{
		try
		{
			FileInputStream fileIn;

			try
			{
				fileIn = activity.openFileInput("wydarzenia.ser");
			}
			catch (FileNotFoundException e)
			{
				Log.i("serializacja", "Plik wydarzenia.ser nie istnieje. Jestem glodny.");
				return;
			}


			ObjectInputStream in = new ObjectInputStream(fileIn);

			wydarzenia = (ArrayList<Wydarzenie>) in.readObject();

			in.close();
			fileIn.close();
		}
		catch (IOException i)
		{
		}
		catch (ClassNotFoundException c)
		{
		}
	}

}
