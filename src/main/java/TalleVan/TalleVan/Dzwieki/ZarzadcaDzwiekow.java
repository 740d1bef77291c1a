package TalleVan.TalleVan.Dzwieki;

import TalleVan.TalleVan.R;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.ArrayList;

public class ZarzadcaDzwiekow {
	
	private static boolean dzwiekWlaczony = true;
	private static SoundPool soundPool;
    private static ArrayList<Dzwiek> dzwieki = new ArrayList<Dzwiek>();
    private static AudioManager audioManager;
    private static MediaPlayer mediaPlayer;
	
	public enum NazwaDzwieku{Przycisk, PrzyciskMenuGl, WlaczenieAplikacji, StworzenieMotywatora, UsuniecieMotywatora,
					WyjscieZAplikacji, WyswietlenieMotywatora, DodanieMotywatoraDoUlubionych}

	//ustawia globalna zmienna mowiaca czy dzwiek jest wlaczony
	public static void setCzyDzwiekWlaczony(boolean czyWlaczony){
			  dzwiekWlaczony = czyWlaczony;
		 }
	
	 
	//getter, zwraca wartosc wskazujaca czy dzwieki sa wlaczne
	public static boolean isDzwiekWlaczony(){
		return dzwiekWlaczony;
	}

	//wczytuje dzwieki z zasobow raw do listy dzwiekow
	public static void LadujDzwieki(Activity activity){
	  	dzwieki.clear();
	  	
	  	soundPool =  new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

	  	dzwieki.add(new Dzwiek(NazwaDzwieku.Przycisk, soundPool.load(activity, R.raw.klawisze, 1)));
	  	dzwieki.add(new Dzwiek(NazwaDzwieku.PrzyciskMenuGl, soundPool.load(activity, R.raw.klawisz_menu, 2)));
	  	dzwieki.add(new Dzwiek(NazwaDzwieku.StworzenieMotywatora, soundPool.load(activity, R.raw.tworzenie, 3)));
	  	dzwieki.add(new Dzwiek(NazwaDzwieku.UsuniecieMotywatora, soundPool.load(activity, R.raw.usun, 4)));
	  	dzwieki.add(new Dzwiek(NazwaDzwieku.WyjscieZAplikacji, soundPool.load(activity, R.raw.wyjscie, 5)));
	  	dzwieki.add(new Dzwiek(NazwaDzwieku.WyswietlenieMotywatora, soundPool.load(activity, R.raw.klawisz_menu, 1)));
	  	dzwieki.add(new Dzwiek(NazwaDzwieku.DodanieMotywatoraDoUlubionych, soundPool.load(activity, R.raw.dodanie_do_ulubionych, 2)));
	  
	  	audioManager = (AudioManager) activity.getSystemService (Context.AUDIO_SERVICE);

	}
	
	//odtwarza dzwiek, ktorego nazwe (typ) dostaje
	public static void Graj(NazwaDzwieku nazwaDzwieku){
		if(dzwiekWlaczony){
			if(audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL){
		    	GrajDzwiek(nazwaDzwieku); //odtworz dzwiek
			}
		}
	}

	//odtwarza powiadomienie o alarmie przy uzyciu MediaPlayera
	//(w przeciwienstwie do efektow dzwiekowych aplikacji, ktore uzywaja SoundPool)
	public static void GrajPowiadomienieOAlarmie(Context context){
		audioManager = (AudioManager) context.getSystemService (Context.AUDIO_SERVICE);
  	
		if(dzwiekWlaczony){
			if(audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL){
				if(mediaPlayer != null) mediaPlayer.release(); // the previous notification's player
				mediaPlayer = MediaPlayer.create(context, R.raw.motywacja);
				mediaPlayer.start();
			}
		}
	}
	
	//metoda zwalnia zasoby systowe
	public static void UsunDzwiekiZPamieci(){
		dzwieki.clear();
		if(soundPool != null){
			soundPool.release();
			soundPool = null;
		}
	}
	
	//Metoda, ktora faktycznie uruchamia dzwiek. Zwraca false, jesli odtwarzanie sie nie powiodlo;
	//dla dzwieku, ktorego nie ma na liscie, zwraca true
	private static boolean GrajDzwiek(NazwaDzwieku nazwaDzwieku){
		int idDzwiekuDoOdegrania = ZwrocIdDzwieku(nazwaDzwieku);
		return idDzwiekuDoOdegrania == 99 || soundPool.play(idDzwiekuDoOdegrania, 1, 1, 0, 0, 1) != 0;
	}
	
	//metoda zwraca Id na podstawie nazwy dzwieku dostanej jako argument, która szukana jest w ArrayListe
	private static int ZwrocIdDzwieku(NazwaDzwieku nazwaDzwieku){
		int ile = dzwieki.size();
		Dzwiek dzwiek_z_listy;
		int ret = 99;
		for(int i = 0; i < ile; i++){
			dzwiek_z_listy = dzwieki.get(i);
			if(dzwiek_z_listy.getNazwaDzwieku() == nazwaDzwieku){
				ret = dzwiek_z_listy.getID();
				break;
			}
		}
		return ret;
	}
	
}
