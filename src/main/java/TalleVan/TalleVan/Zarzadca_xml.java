/*
 * Stores and loads the app's alarms, motivation progress and favourite motivations as XML. Alarms
 * are flattened from Motywator objects, numbered and written to the private file "alarmy" together
 * with the id of the soonest alarm; reading rebuilds Motywator groups by motivator name.
 * Motivations come from the bundled resource R.xml.motywacje, while the last-shown id per category
 * and the favourite ids live in two more private files that are each read, changed in memory and
 * rewritten whole. Every method is static and works through the shared activity field, so
 * setActivity must run before any call. Errors are logged and whatever was collected up to that
 * point is returned.
 */
package TalleVan.TalleVan;

import TalleVan.TalleVan.ObiektyTransferowe.Alarm;
import TalleVan.TalleVan.ObiektyTransferowe.Alarm_z_ID;
import TalleVan.TalleVan.ObiektyTransferowe.IdentyfikatorOstatniejMotywacji;
import TalleVan.TalleVan.ObiektyTransferowe.Motywacja;
import TalleVan.TalleVan.ObiektyTransferowe.Motywator;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.Xml;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Random;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class Zarzadca_xml {

	/**
	 * Shared context behind every openFileInput, openFileOutput and getResources call; it stays
	 * null until setActivity is called, and one value serves all callers because it is static.
	 */
	private static Activity activity;
	
	public static void setActivity(Activity act) {
		activity = act;
	}
	
	/**
	 * Groups the stored alarms into motivators by motivator name, keeping the order of first
	 * appearance. The first alarm with a given name supplies the motivator's category and sound,
	 * and later alarms with that name are only appended. Example: alarms (id 0 "Bieg"), (id 1
	 * "Nauka"), (id 2 "Bieg") give Bieg with alarms 0 and 2, then Nauka with alarm 1.
	 */
	public static ArrayList<Motywator> OdczytajMotywatoryZPliku()
	{
		ArrayList<Motywator> koncowa_lista_motywatorow= new ArrayList<Motywator>();
		ArrayList<Alarm_z_ID> lista_alarmow_z_pliku = OdczytajAlarmyZPliku();
		
		//przekonwertuj alarmy na motywatory
		for(int i=0; i< lista_alarmow_z_pliku.size(); i++)
		{
			// Stays false when no existing motivator has this name, which triggers creation of a
			// new one below.
			boolean czy_dodano_alarm = false;
			Alarm_z_ID alarm_z_listy = lista_alarmow_z_pliku.get(i);
			//szukaj w liscie motywatorow
			for (int j = 0; j < koncowa_lista_motywatorow.size(); j++)
			{
				Motywator motywator_z_listy = koncowa_lista_motywatorow.get(j);
				//jesli motywator o tej nazwie istnieje, dodaj alarm do niego
				if (motywator_z_listy.getNazwa().equals(alarm_z_listy.getNazwaMotywatora()))
				{
					motywator_z_listy.Dodaj_alarm(alarm_z_listy); //do istniejacego
					czy_dodano_alarm = true;
					break;
				}
			}
			
			//jesli nie ma dodanego alarmu (nie znalazl dopasowania we wszystkich istniejacych motywatorach
			if(!czy_dodano_alarm)
			{
				 // The new motivator starts out holding this alarm, so it is not added a second
				 // time.
				 Motywator motywator = new Motywator(alarm_z_listy.getNazwaMotywatora(), alarm_z_listy.getKategoriaMotywacji(), alarm_z_listy.getDzwiek(), alarm_z_listy);
				koncowa_lista_motywatorow. add(motywator);	
			}
		}
		
		return koncowa_lista_motywatorow;
	}
	/**
	 * Pull-parses the "alarmy" file. An Alarm_z_ID is created at each alarm start tag, filled from
	 * the child text events, and added to the list at the matching end tag. Any exception, such as
	 * a non-numeric id or hour, ends parsing, and the alarms completed before it are returned.
	 */
	private static ArrayList<Alarm_z_ID> OdczytajAlarmyZPliku()
	{
		ArrayList<Alarm_z_ID> lista_odczytanych_alarmow = new ArrayList<Alarm_z_ID>();
		Alarm_z_ID alarm_temp =null;
		String nazwa_wezla = null;
		
		try
		{
            XmlPullParser xpp=Xml.newPullParser();
			
			FileInputStream fin = null;
			try {
				fin = activity.openFileInput("alarmy");
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			}
			
			xpp.setInput(fin,null);				
			  
	        int eventType=xpp.getEventType();
	        
	        while(eventType!=XmlPullParser.END_DOCUMENT)
	        {
	        	
	          if (eventType==XmlPullParser.START_DOCUMENT)
	          {
	        	  Log.w("xml", "Start document");
	          }
	          else if(eventType==XmlPullParser.START_TAG) //pocz¹tek elementu, pobierz nazwê
	          { 
	        	  // The name is kept past its end tag, so every text event is assigned to the
	        	  // element that was opened most recently.
	        	  nazwa_wezla =xpp.getName(); 
	        	  
	        	  if(nazwa_wezla.equals("alarm"))
	        	  {
	        		  alarm_temp = new Alarm_z_ID();
	        		  // Reads the id by position, which depends on id being the first attribute,
	        		  // as ZapiszAlarmy writes it.
	        		  alarm_temp.setID(Integer.parseInt(xpp.getAttributeValue(0)));
	        	  }
	          }

	          else if(eventType==XmlPullParser.END_TAG) //pod koniec elementu, sprawdz co ma miec taka nazwe, jesli jest za duzo danych najpewniej "wisi" element zagnierzdzony
	          {
	        	  if(xpp.getName().equals("alarm"))
	        	  {
	        		  lista_odczytanych_alarmow.add(alarm_temp); //dodanie odczytanego alarmu do listy alarmow
	        	  }
	          }

	          else if(eventType==XmlPullParser.TEXT) //tekst elementu
	          {
	        	  if(nazwa_wezla.equals("nazwa_motywatora"))
	        	  {
	        		  alarm_temp.setNazwaMotywatora(xpp.getText());  
	        	  }
	        	  if(nazwa_wezla.equals("kategoria_motywacji"))
	        	  {
	        		  alarm_temp.setKategoriaMotywacji(xpp.getText());
	        	  }
	        	  else if(nazwa_wezla.equals("dzwiek"))
	        	  {
	        		  alarm_temp.setDzwiek(xpp.getText());
	        	  }
	        	  else if(nazwa_wezla.equals("dzien"))
	        	  {
	        		  alarm_temp.setDzien(xpp.getText()); 
	        	  }
	        	  else if(nazwa_wezla.equals("godzina"))
	        	  {
	        		  // Hour and minute are stored as decimal text; a parse failure jumps to the
	        		  // outer catch and drops the alarm being read.
	        		  int godzina = Integer.parseInt(xpp.getText());
	        		  alarm_temp.setGodziny(godzina);
	        	  }
	        	  else if(nazwa_wezla.equals("minuta"))
	        	  {
	        		  int minuta = Integer.parseInt(xpp.getText());
	        		  alarm_temp.setMinuty(minuta);
	        	  }
	          }

	        eventType=xpp.next();

	        }
	        fin.close();
	        
		}	
        catch (Exception e)
        {
        	Log.w("xml", "Blad w metodzie OdczytajAlarmyZPliku " + e.toString());
        }
		
		//testowo wrzucone do loga
		for(int i =0 ; i < lista_odczytanych_alarmow.size() ; i++)
		{
			Alarm alarm = lista_odczytanych_alarmow.get(i);
			String wypisz_do_log = "dzien= " + alarm.getDzien() + "godzina= " + alarm.getGodziny();
			Log.w("xml", wypisz_do_log);
		}
	
		return lista_odczytanych_alarmow;
	}

	/**
	 * Works in two passes. The first scans the file only for the najblizszy_alarm_ID element and
	 * its id attribute. The second re-reads all alarms and returns the one with that id, or null
	 * when none matches. numer_id stays 0 if the element is missing or reading fails, so in that
	 * case the alarm written first, with id 0, is returned if it exists.
	 */
	public static Alarm Zwroc_najblizszy_alarm()
	{
		
		int numer_id = 0;
		
		//pobierz ID najblizszego alarmu
		try
        {
            XmlPullParser xpp=Xml.newPullParser();
			
			FileInputStream fin = null;
			try {
				fin = activity.openFileInput("alarmy");
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			}
			
			xpp.setInput(fin,null);				
			  
	        int eventType=xpp.getEventType();
	        
	        while(eventType!=XmlPullParser.END_DOCUMENT)
	        {
	          if (eventType==XmlPullParser.START_DOCUMENT)
	          {
	        	  Log.w("xml", "Start document");
	          }
	          else if(eventType==XmlPullParser.START_TAG) //pocz¹tek elementu, pobierz nazwê
	          { 
	        	  if(xpp.getName().equals("najblizszy_alarm_ID"))
	        	  {
	        		  numer_id = Integer.parseInt(xpp.getAttributeValue(0)); 
	        	  }
	          }
	        
	        eventType=xpp.next();
	        }	
	        fin.close();
        }
        catch (Exception e)
        {
        	Log.w("xml", "Blad w metodzie Zwroc_najblizszy_alarm " + e.toString());
        }
		
		ArrayList<Alarm_z_ID> alarmy_z_pliku =  OdczytajAlarmyZPliku();
		Alarm_z_ID alarm_z_id;
		
		for(int i =0; i<alarmy_z_pliku.size(); i++)
		{
			alarm_z_id = alarmy_z_pliku.get(i);
			if(alarm_z_id.getID() == numer_id)
			{
				return alarm_z_id;
			}
		}
		
		return null;
		
	}
	
	/**
	 * Finds the minimum by a linear scan over each alarm's time difference from the current time.
	 * Because the comparison is strict, ties keep the alarm that comes earlier in the list, and
	 * only differences below the starting bound 694800000 can be chosen.
	 */
	private static int Zwroc_id_najblizszego_alarmu(ArrayList<Alarm_z_ID> alarmy)
	{
		Alarm_z_ID alarm_z_id;
		Alarm_z_ID najblizszy_alarm = null;
		int czas_do_najblizszego_alarmu = 694800000;
		
		
		//sprawdz po kolei kazdy alarm i zapamietaj ten z najmniejszym czasem do uruchomienia
		for(int i = 0; i < alarmy.size(); i++)
		{
			alarm_z_id = alarmy.get(i);
			int roznica = Konwerter_czasu_na_milisekundy.getRoznicaCzasuMiedzyAlarmem_a_AktualnaGodzina(alarm_z_id);
			Log.w("xml", "Czas do alarmu = " + roznica);
			
			if(roznica < czas_do_najblizszego_alarmu) //jesli ten alarm jest blizej od wybranego dotychczas
			{
				najblizszy_alarm = alarm_z_id; //ustaw jako najblizszy
				czas_do_najblizszego_alarmu = roznica; //ustaw jako czas do najblizszego
			}
		}
		
		Log.w("alarmy", "Id najblizszego alarmu zapisano: " + najblizszy_alarm.getID() + " (dzien: "+ najblizszy_alarm.getDzien() + " godzina: " + najblizszy_alarm.getGodziny() + ":" + najblizszy_alarm.getMinuty() + " )");
		
		return najblizszy_alarm.getID();
	}
	
	/**
	 * Rewrites the "alarmy" file from scratch; MODE_PRIVATE replaces any earlier content. The file
	 * holds a root alarmy element with najblizszy_alarm_ID first, then one alarm element per
	 * alarm. Its element names and attribute positions must match what OdczytajAlarmyZPliku and
	 * Zwroc_najblizszy_alarm look for.
	 */
	public static void ZapiszAlarmy(ArrayList<Motywator> motywatoryDoZapisu)	
	{
		//opracuj liste alarmow do zapisania
		ArrayList<Alarm_z_ID> lista_zapisanych_alaramow = PobierzListeAlarmow(motywatoryDoZapisu);
		
		
		XmlSerializer serializer = Xml.newSerializer();

		//zapisz alarmy do pliku w formacie XML
		try
		{
			FileOutputStream fos = activity.openFileOutput("alarmy", Context.MODE_PRIVATE);
            serializer.setOutput(fos, "UTF-8");
            
            serializer.startDocument("UTF-8", true);
            //naglowek
            serializer.startTag("", "alarmy");
            
            //zapisz w ktorym id znajduje sie najblizszy alarm
            serializer.startTag("", "najblizszy_alarm_ID");
            
            //zapisz ustawiajac w ID tego z najmniejszym czasem do aktualnego
            String idNajblizszego = "0";
            // The check is on the number of motivators, not alarms; with none, "0" is written and
            // the search for the soonest alarm is skipped.
            if(motywatoryDoZapisu.size()!=0)
            {
            	// The id comes from the same numbered list that is written below, so it refers to
            	// an alarm in this file.
            	idNajblizszego = Integer.toString(Zwroc_id_najblizszego_alarmu(lista_zapisanych_alaramow));
            }
            serializer.attribute("", "id", idNajblizszego);
            serializer.endTag("", "najblizszy_alarm_ID");
                                                           
            //przejdz po kolei przez wszystkie zarejestrowane alarmy i zapisz je
            for(int i =0; i<lista_zapisanych_alaramow.size() ; i++)
            {
            	Alarm_z_ID alarm_id = lista_zapisanych_alaramow.get(i);
            	String pobierz_id;
            	// id must stay the first attribute because the reader fetches it with index 0.
            	serializer.startTag("", "alarm");
            	//id
            	pobierz_id = Integer.toString(alarm_id.getID());
            	serializer.attribute("", "id", pobierz_id);
            	//nazwa motywatora
            	serializer.startTag("", "nazwa_motywatora");	    				    		
            	serializer.text(alarm_id.getNazwaMotywatora());
				serializer.endTag("", "nazwa_motywatora");  
				//kategoria motywacji
				serializer.startTag("", "kategoria_motywacji");	    				    		
            	serializer.text(alarm_id.getKategoriaMotywacji());
				serializer.endTag("", "kategoria_motywacji");
				//dzwiek
				serializer.startTag("", "dzwiek");
				serializer.text(alarm_id.getDzwiek());
				serializer.endTag("", "dzwiek");	
				//dzien
				serializer.startTag("", "dzien");  			    
				serializer.text(alarm_id.getDzien());
				serializer.endTag("", "dzien");
				//godzina
				serializer.startTag("", "godzina");
				// Numbers are written as decimal text so the reader can parse them back with
				// Integer.parseInt.
				String pobierz_godzine = Integer.toString(alarm_id.getGodziny());
				serializer.text(pobierz_godzine);
				serializer.endTag("", "godzina");
				//minuta
				serializer.startTag("", "minuta");
				String pobierz_minute = Integer.toString(alarm_id.getMinuty());
				serializer.text(pobierz_minute);
				serializer.endTag("", "minuta");
				//zamknij element alarmu
				serializer.endTag("", "alarm");
            }
                       
            serializer.endTag("", "alarmy"); //zamknij cale drzewo
            serializer.endDocument(); 
            fos.close();
		}
		catch (Exception e)
		{
			Log.w("xml", "Blad w metodzie ZapiszAlarmy " + e.toString());
		}	
	}
	
	/**
	 * Flattens the alarms in motivator order and then in alarm order, and numbers them 0 to n-1 by
	 * position. Example: M1 with two alarms and M2 with one give ids 0 and 1 for M1's alarms and 2
	 * for M2's. The ids are recomputed on every save, so they mark positions rather than lasting
	 * identities.
	 */
	public static ArrayList<Alarm_z_ID> PobierzListeAlarmow(ArrayList<Motywator> motywatory)
	{
		//wyciagnij z motywatorow alarmy i nadaj im identyfikatory
		Motywator motywator;
		ArrayList<Alarm> pobrane_alarmy = new ArrayList<Alarm>();
		
		//wycignij alarmy z motywatorow
		for(int i=0;i<motywatory.size();i++)
		{
			motywator = motywatory.get(i);
			ArrayList<Alarm> alarmy_motywatora = motywator.getAlarmy();
			for(int j=0;j<alarmy_motywatora.size();j++)
			{
				Alarm alarm = alarmy_motywatora.get(j);
				pobrane_alarmy.add(alarm);
			}
		}
		
		ArrayList<Alarm_z_ID> pobrane_alarmy_ID = new ArrayList<Alarm_z_ID>();
		
		//skonwertuj alarmy na alarmy z idenyfikatorami
		for(int a=0; a<pobrane_alarmy.size(); a++)
		{
			Alarm pobrany_alarm = pobrane_alarmy.get(a);
			Alarm_z_ID alarm_z_ID = new Alarm_z_ID(a, pobrany_alarm);
			pobrane_alarmy_ID.add(alarm_z_ID);
		}
		
		return pobrane_alarmy_ID;
	}
	
	/**
	 * Picks one motivation of the category uniformly at random. Random.nextInt needs a positive
	 * bound, so the category must contain at least one motivation; a single motivation is returned
	 * directly.
	 */
	public static Motywacja Wylosuj_motywacje(String kategoria)
	{
		Motywacja motywacja;
		Random losuj_motywacje = new Random();
		int rand;
		
		ArrayList<Motywacja> motywacje_z_podanej_kategorii = Odczytaj_motywacje(kategoria);
	
		int iloscMotywacji = motywacje_z_podanej_kategorii.size();
		if(iloscMotywacji == 1)
		{rand = 0;}
		else
		{rand = losuj_motywacje.nextInt(iloscMotywacji);}
		motywacja = motywacje_z_podanej_kategorii.get(rand);
		
		return motywacja;
	}
	
	/**
	 * Returns the motivation of this category with the given id. When nothing matches, a new empty
	 * Motywacja is returned rather than null.
	 */
	public static Motywacja ZwrocMotywacje(int idMotywacji, String kategoriaMotywacji) {
		Motywacja ret = new Motywacja();
		
		ArrayList<Motywacja> motywacje_z_podanej_kategorii = Odczytaj_motywacje(kategoriaMotywacji);
		
		for (Motywacja m : motywacje_z_podanej_kategorii) {
			if ( m.getId() == idMotywacji ) {
				ret = m;
				break;
			}
		}
		
		return ret;
	}


	/**
	 * Parses the bundled resource R.xml.motywacje. A motywacja start tag carries the id as
	 * attribute 0 and the category as attribute 1, and its child texts set the text, picture name
	 * and sound name. At the end tag the motivation is kept if its category matches
	 * case-insensitively; a null kategoria keeps all of them.
	 */
	public static  ArrayList<Motywacja> Odczytaj_motywacje(String kategoria)
	{

		ArrayList<Motywacja> lista_motywacji = new ArrayList<Motywacja>();
		Motywacja motywacja_temp =null;
		String nazwa_kategorii = null;
		String nazwa_wezla = null;
		
		try
		{
			XmlPullParserFactory factory=XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			// The parser comes from the app resources, not from a private file, so this data is
			// read-only.
			XmlPullParser xpp=activity.getResources().getXml(R.xml.motywacje);
			  
	        int eventType=xpp.getEventType();
	        
	        while(eventType!=XmlPullParser.END_DOCUMENT)
	        {
	        	
	          if (eventType==XmlPullParser.START_DOCUMENT)
	          {
	        	  Log.w("xml", "Start document");
	          }
	          else if(eventType==XmlPullParser.START_TAG) //pocz¹tek elementu, pobierz nazwê
	          { 
	        	  nazwa_wezla =xpp.getName(); 
	        	  
	        	  if(nazwa_wezla.equals("motywacja"))
	        	  {
	        		  motywacja_temp = new Motywacja();
	        		  int id = Integer.parseInt(xpp.getAttributeValue(0));
	        		  motywacja_temp.setId(id);
	        		  nazwa_kategorii = xpp.getAttributeValue(1);
	        		  motywacja_temp.setKategoria(nazwa_kategorii);
	        	  }
	          }

	          else if(eventType==XmlPullParser.END_TAG) //pod koniec elementu, sprawdz co ma miec taka nazwe, jesli jest za duzo danych najpewniej "wisi" element zagnierzdzony
	          {
	        	  if (xpp.getName().equalsIgnoreCase("motywacja")) {
	        		  // Passing null is how PobierzUlubioneMotywacje gets motivations from every
	        		  // category.
	        		  if (kategoria == null || kategoria.equalsIgnoreCase(nazwa_kategorii)) {
	        			  lista_motywacji.add(motywacja_temp); //dodanie odczytanej motywacji do listy motywacji
	        		  }
	        	  }
	          }

	          else if(eventType==XmlPullParser.TEXT) //tekst elementu
	          {
	        	  if(nazwa_wezla.equals("tekst_do_wyswietlenia"))
	        	  {
	        		  motywacja_temp.setTekst(xpp.getText());
	        	  }
	        	  if(nazwa_wezla.equals("nazwa_obrazka"))
	        	  {
	        		  motywacja_temp.setNazwaObrazka(xpp.getText());
	        	  }
	        	  else if(nazwa_wezla.equals("nazwa_dzwieku"))
	        	  {
	        		  motywacja_temp.setNazwaDzwieku(xpp.getText());
	        	  }
	          }

	        eventType=xpp.next();

	        }
			
		}	
		//XmlPullParserException = exception zwracane przez sam xmlpullparser
		//IOExpetion = wyjatek wejscia-wyjscia
        catch (Exception e)
        {
        	Log.w("xml", "Blad w metodzie OdczytajMotywacje " + e.toString());
        }
		
		//testowo wrzucone do loga
		for(int i =0 ; i < lista_motywacji.size() ; i++)
		{
			Motywacja motywacja = lista_motywacji.get(i);
			String wypisz_do_log = "tekst_do_wyswietlenia= " + motywacja.getTekst() + "obrazek= " + motywacja.getNazwaObrazka() + "dzwiek= " + motywacja.getNazwaDzwieku();
			Log.w("xml", wypisz_do_log);
		}
	
		return lista_motywacji;
	}
		
	/**
	 * Performs a read-modify-write. It loads all stored category/id pairs, drops the first entry
	 * for this category (compared case-insensitively), appends the new pair and rewrites the whole
	 * file. Updates made through this method leave at most one entry per category, and the updated
	 * category moves to the end.
	 */
	public static void ZapiszIdentyfikatorObecnejMotywacji(IdentyfikatorOstatniejMotywacji doZapisu) {
		
		ArrayList<IdentyfikatorOstatniejMotywacji> identyfikatoryZPliku = OdczytajIdentyfikatoryOstatnichMotywacji();
		UsunIdentyfikatorZListy(doZapisu.getKategoria(), identyfikatoryZPliku);
		identyfikatoryZPliku.add(doZapisu);
		
		XmlSerializer serializer = Xml.newSerializer();

		//zapisz identyfikatory do pliku w formacie XML
		try
		{
			FileOutputStream fos = activity.openFileOutput("identyfikatory_ostatnich_motywacji", Context.MODE_PRIVATE);
            serializer.setOutput(fos, "UTF-8");
            
            serializer.startDocument("UTF-8", true);
            //naglowek
            serializer.startTag("", "identyfikatory");
           
            for (IdentyfikatorOstatniejMotywacji i : identyfikatoryZPliku) {
            	serializer.startTag("", "identyfikator_ostatniej_motywacji");
            	String kategoria = i.getKategoria();
        		// The attribute order matters: the reader takes kategoria from index 0 and id from
        		// index 1.
        		serializer.attribute("", "kategoria", kategoria);
        		String id = String.valueOf(i.getIdOstatniejMotywacji());
        		serializer.attribute("", "id", id);
        		serializer.endTag("", "identyfikator_ostatniej_motywacji");
            }
            
            serializer.endTag("", "identyfikatory"); //zamknij cale drzewo
            serializer.endDocument(); 
            fos.close();
		}
		catch (Exception e)
		{
			Log.w("xml", "Blad w metodzie ZapiszIdentyfikatorObecnejMotywacji " + e.toString());
		}	
	}
	
	/**
	 * Cycles through a category in resource order, returning the id after the last one shown and
	 * wrapping to the first. Example: ids [5, 7, 9] with 7 stored give index 1, then 2, so 9 is
	 * returned; with 9 stored the index becomes 3, which is past the end, so 5 is returned. A
	 * stored 0 returns the first id. A stored id not found leaves the index past the end, which
	 * also yields the first id. The category must not be empty, because get(0) is called first.
	 */
	public static int ZwrocIdKolejnejMotywacji(String kategoria) {
		//pobierz wszystkie motywacje
		ArrayList<Motywacja> motywacje = Odczytaj_motywacje(kategoria);
		Motywacja pierwsza = motywacje.get(0);
				
		//odczytaj identyfikator
		int idPoprzedniej = OdczytajIdentyfikatorPoprzedniejMotywacji(kategoria);
		
		//sprawdz czy istnieje zapisany id
		if (idPoprzedniej != 0) { //jesli nie to zwroc pierwsza motywacje		
			//jesli istnieje, przejdz po motywacjach, sprawdz czy id = id
			int indeks;
			//przejdz do elementu z id
			for (indeks = 0; indeks < motywacje.size(); indeks++) {
				Motywacja m = motywacje.get(indeks);
				if (m.getId() == idPoprzedniej)
					break;
			}
			
			//kolejny element
			indeks++;
			
			//sprawdz czy istnieje
			if (indeks > motywacje.size()-1)
				return pierwsza.getId(); //jesli nie to zwroc pierwsza motywacje
			return motywacje.get(indeks).getId(); //jesli tak to zwroc go
		}
		else
			return pierwsza.getId();
	}

	/**
	 * Returns 0 when the category has no stored entry; ZwrocIdKolejnejMotywacji reads 0 as "start
	 * from the first".
	 */
	public static int OdczytajIdentyfikatorPoprzedniejMotywacji(String kategoria) {
		int id = 0;
		ArrayList<IdentyfikatorOstatniejMotywacji> identyfikatory = OdczytajIdentyfikatoryOstatnichMotywacji();
		
		for (IdentyfikatorOstatniejMotywacji i : identyfikatory) {
			if (i.getKategoria().equalsIgnoreCase(kategoria)) {
				id = i.getIdOstatniejMotywacji();
				break;
			}
		}
		return id;
	}
	
	/**
	 * Removes only the first entry whose category matches case-insensitively; a null index means
	 * no match was found and nothing is removed.
	 */
	private static void UsunIdentyfikatorZListy(String kategoria, ArrayList<IdentyfikatorOstatniejMotywacji> identyfikatory) {
		Integer idUsuwanego = null;
		
		for (int i = 0; i < identyfikatory.size(); i++) {
			if (identyfikatory.get(i).getKategoria().equalsIgnoreCase(kategoria)) {
				idUsuwanego = i;
				break;
			}
		}
		
		if (idUsuwanego != null) {
			// Unboxing to int selects List.remove(int index). With the Integer itself,
			// remove(Object) would be called and would look for an equal element.
			int id = idUsuwanego;
			identyfikatory.remove(id);
		}
	}
	
	/**
	 * Reads every identyfikator_ostatniej_motywacji element, taking kategoria from attribute 0 and
	 * id from attribute 1. An exception ends reading and returns the pairs collected so far.
	 */
	private static ArrayList<IdentyfikatorOstatniejMotywacji> OdczytajIdentyfikatoryOstatnichMotywacji()
	{	
		ArrayList<IdentyfikatorOstatniejMotywacji> przeczytaneIdentyfikatory = new ArrayList<IdentyfikatorOstatniejMotywacji>();
		
		try
		{
            XmlPullParser xpp=Xml.newPullParser();
			
			FileInputStream fin = null;
			try {
				fin = activity.openFileInput("identyfikatory_ostatnich_motywacji");
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			}
			
			xpp.setInput(fin,null);				
			  
	        int eventType=xpp.getEventType();
	        
	        while(eventType!=XmlPullParser.END_DOCUMENT)
	        {
	          if (eventType==XmlPullParser.START_DOCUMENT)					//poczatek xmla
	          Log.w("xml", "Start document");	          
	          else if(eventType==XmlPullParser.START_TAG) 					//poczatek elementu
	          {
	        	  if (xpp.getName().equalsIgnoreCase("identyfikator_ostatniej_motywacji")) { //jesli element to identyfikator ost. motywacji odczytaj ost. motywacje
		        	  String kategoria = xpp.getAttributeValue(0);
		        	  int id = Integer.parseInt(xpp.getAttributeValue(1));
		        	  przeczytaneIdentyfikatory.add(new IdentyfikatorOstatniejMotywacji(kategoria, id));
	        	  }
	          }
	          
	          eventType=xpp.next();
	        }	
	        fin.close();
	        
	        return przeczytaneIdentyfikatory;
		}	
        catch (Exception e)
        {
        	Log.w("xml", "Blad w metodzie OdczytajIdentyfikatoryOstatnichMotywacji " + e.toString());
        }
		
		return przeczytaneIdentyfikatory;
	}
	
	/**
	 * Counts distinct motivator names among the stored alarms, because that is how
	 * OdczytajMotywatoryZPliku groups them.
	 */
	public static int getLiczbaZapisanychMotywatorow() {
		ArrayList<Motywator> motywatoryXML = Zarzadca_xml.OdczytajMotywatoryZPliku();
		
		return motywatoryXML.size();
	}
	
	/**
	 * Appends to the stored list and rewrites the file. Duplicates are not checked, so saving the
	 * same id twice stores it twice.
	 */
	public static void ZapiszIdentyfikatorUlubionejMotywacji(int idUlubionej)
	{
		//pobierz liste identyfikatorow ulubionych motywacji
		ArrayList<Integer> identyfikatoryUlubionych = OdczytajIdentyfikatoryUlubionych();
		
		//dodaj do tej listy 
		identyfikatoryUlubionych.add(idUlubionej);
		
		//zapisz ja
		ZapiszIdentyfikatoryUlubionychMotywacji(identyfikatoryUlubionych);
	}
	
	/**
	 * Replaces the whole favourites file with exactly the given ids, in the given order.
	 */
	public static void ZapiszIdentyfikatoryUlubionychMotywacji(ArrayList<Integer> identyfikatory)
	{
		XmlSerializer serializer = Xml.newSerializer();
		try
		{
			FileOutputStream fos = activity.openFileOutput("identyfikatory_ulubionych_motywacji", Context.MODE_PRIVATE);
            serializer.setOutput(fos, "UTF-8");
            
            serializer.startDocument("UTF-8", true);
            serializer.startTag("", "ulubione");
            
            for (int i = 0; i < identyfikatory.size(); i++) {
            	Integer id = identyfikatory.get(i);
            	serializer.startTag("", "id_ulubionej");
        		String identyfikator = Integer.toString(id);
            	serializer.attribute("", "id", identyfikator);
            	serializer.endTag("", "id_ulubionej");
            }
            
            serializer.endTag("", "ulubione");
            serializer.endDocument(); 
            fos.close();
		}
		catch (Exception e)
		{
			Log.w("xml", "Blad w metodzie ZapiszIdentyfikatorUlubionejMotywacji " + e.toString());
		}	
	}
	
	/**
	 * Matches each stored favourite id against all motivations of every category. The result
	 * follows the order of the favourites list, and each stored id adds every motivation with that
	 * id, so a repeated id appears repeatedly.
	 */
	public static ArrayList<Motywacja> PobierzUlubioneMotywacje() {
		ArrayList<Motywacja> ulubione = new ArrayList<Motywacja>();
		ArrayList<Motywacja> wszystkieMotywacje = Odczytaj_motywacje(null);
		ArrayList<Integer> idUlubionych =  OdczytajIdentyfikatoryUlubionych();
		
		for (Integer i : idUlubionych) {
			for (Motywacja m : wszystkieMotywacje) {
				if (m.getId() == i)
					ulubione.add(m);
			}
		}
		
		return ulubione;
	}
	
	/**
	 * Collects the id attribute (index 0) of each id_ulubionej element; a parse failure returns
	 * the ids read before it.
	 */
	private static ArrayList<Integer> OdczytajIdentyfikatoryUlubionych()
	{	
		ArrayList<Integer> identyfikatoryUlubionych = new ArrayList<Integer>();
		
		try
		{
            XmlPullParser xpp=Xml.newPullParser();
			
			FileInputStream fin = null;
			try {
				fin = activity.openFileInput("identyfikatory_ulubionych_motywacji");
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			}
			
			xpp.setInput(fin,null);				
			  
	        int eventType=xpp.getEventType();
	        
	        while(eventType!=XmlPullParser.END_DOCUMENT)
	        {
	          if(eventType==XmlPullParser.START_TAG && xpp.getName().equalsIgnoreCase("id_ulubionej")) 					//poczatek elementu
	          {
        	 	identyfikatoryUlubionych.add(Integer.parseInt(xpp.getAttributeValue(0)));
	          }
	          
	          eventType=xpp.next();
	        }	
	        fin.close();
	        
	        return identyfikatoryUlubionych;
		}	
        catch (Exception e)
        {
        	Log.w("xml", "Blad w metodzie OdczytajIdentyfikatoryUlubionych " + e.toString());
        }
		
		return identyfikatoryUlubionych;
	}
	
	
}
