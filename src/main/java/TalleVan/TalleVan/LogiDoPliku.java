package TalleVan.TalleVan;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.Xml;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Keeps the log history in the private "logi" XML file as <log tresc_loga="..."/> entries under a
 * <logi> root.
 */
public class LogiDoPliku
{	
	//Metoda dopisuje log (wiadomosc) wraz z informacja o czasie w jakim dotarl do systemu do pliku xml o nazwie logi
	public static void ZapiszLog(Activity activity, String log) {
		
		//Pobierz aktualny czas w sekundach
		long czasSek = System.currentTimeMillis() / 1000;
		String czasWsekundach = String.valueOf(czasSek);
		// The time is appended as whole seconds since the Unix epoch.
		log = log + ", Czas = " + czasWsekundach;
		
		//Odczytaj obecna historie
		ArrayList<String> logi_z_pliku = OdczytajLogi(activity);
		
		//Dodaj nowy log
		logi_z_pliku.add(log);
		
		//Zapisywanie zawartosci
		 XmlSerializer serializer = Xml.newSerializer();
		 try {
				// MODE_PRIVATE truncates the existing file before it is written.
				FileOutputStream fos = activity.openFileOutput("logi", Context.MODE_PRIVATE);
				serializer.setOutput(fos, "UTF-8");
				serializer.startDocument("UTF-8", true);
				serializer.startTag("", "logi");
				for(String l : logi_z_pliku)
				{				
					serializer.startTag("", "log");	
					serializer.attribute("", "tresc_loga", l);
					serializer.endTag("", "log");
				}
				serializer.endTag("", "logi");
				serializer.endDocument();
				fos.close();
						
				
			} catch (Exception e) {
				Log.w("xml","Blad w metodzie ZapiszLog " + e.toString());
			}
	}
	
	//Metoda zwraca liste logow z pliku
	public static ArrayList<String> OdczytajLogi(Activity activity)
	{
		ArrayList<String> do_zwrocenia = new ArrayList<String>();
		
		try {
			XmlPullParser xpp = Xml.newPullParser();
			FileInputStream fin;
			try{
					fin=activity.openFileInput("logi");	
			}
		    catch(FileNotFoundException e)
		    	{
		    		return do_zwrocenia; //W przypadku nie odnalezienia pliku zwroc liste pusta.
		    	}
			xpp.setInput(fin, null);
			
			
			int eventType = xpp.getEventType();
			
			//MAIN LOOP
			while (eventType != XmlPullParser.END_DOCUMENT) 
			{ 
				switch (eventType)	{ 
				 case XmlPullParser.START_TAG: 
				 {
					 // Only <log> elements are collected; the <logi> root is passed over.
					 if(xpp.getName().equals("log"))
							{
								// Reads attribute index 0, which relies on tresc_loga being the
								// only attribute ZapiszLog writes.
								do_zwrocenia.add(xpp.getAttributeValue(0));
							}
						break;
				 }
				 }	
				eventType = xpp.next(); 
			} //MAIN LOOP END			
			fin.close();
		}
		catch (Exception e) {
			Log.w("xml","Blad w metodzie OdczytajLogi " + e.toString());		
		}		
		
		return do_zwrocenia;
	}
	
	//Metoda czysci plik z historia danych
	public static void WyczyscLogi(Activity activity)
	{
		//Zapisywanie zawartosci
				 XmlSerializer serializer = Xml.newSerializer();
				 try {
						// Overwrites the file with an empty <logi/> root rather than deleting it.
						FileOutputStream fos = activity.openFileOutput("logi", Context.MODE_PRIVATE);
						serializer.setOutput(fos, "UTF-8");
						serializer.startDocument("UTF-8", true);
						serializer.startTag("", "logi");						
						serializer.endTag("", "logi");
						serializer.endDocument();
						fos.close();
								
						
					} catch (Exception e) {
						Log.w("xml","Blad w metodzie ZapiszLog " + e.toString());
					}
	}	
}
