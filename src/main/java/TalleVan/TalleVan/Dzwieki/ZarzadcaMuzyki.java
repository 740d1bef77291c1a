/*
 * Plays the alarm song as a singleton tied to the Activity given on first use. It opens a chooser
 * for an audio file and remembers its URI as a string. It looks up the file's display name in
 * MediaStore and plays that file on a looping MediaPlayer, falling back to the bundled alarm.
 * Playback starts with the music stream at volume 3 and raises it by one step every 5 s, holding 2
 * minutes at volume 10. A second Handler stops everything after one hour, and WylaczMuzyke cancels
 * both timers and restores the user's earlier volume.
 */
package TalleVan.TalleVan.Dzwieki;

import TalleVan.TalleVan.Activity.MotywatorActivity;
import TalleVan.TalleVan.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;

public class ZarzadcaMuzyki {
	
	private MediaPlayer mMediaPlayer;
	private Activity activity;
	private String uriDoPiosenki_string;
	/**
	 * Lives until UsunInstancje clears it, so the Activity captured at creation is used by every
	 * later call.
	 */
	private static ZarzadcaMuzyki unikalnaInstancja = null;
	private final int poczatkowaGlosnosc = 3;
	private final int sredniaGlosnosc = 10;
	private final int skokGlosnosci = 1; //o ile punktów (inkrementacja) ma sie zwiekszac glosnosc
	private final long czasGraniaSredniejGlosnosci = 120000; // na średniej głosności będzie grać przes 2 minuty (120000ms)
	private final long maxCzasGraniaBudzika = 3600000; // budzik ma grac MAX 1 h ( 60 min * 60 sekund * 1000 ms)
	/**
	 * Saved in GrajPiosenke before the volume is forced to poczatkowaGlosnosc, and written back by
	 * PrzywrocDomyslnaGlosnoscMultimediow.
	 */
	private int poprzedniaGlosnoscMuzyki;
	
	private Handler taskHandler;
	private Runnable zadanieZwiekszaniaGlosnosci;
	private long deltaSkokuGlosnosci; // czas po którym ma następować zwiększanie głośności
	
	private Handler handlerKoniecCzasu;
	private Runnable zadanieKoncaCzasu; // po uplywie czasu maksymalnego, wylacz dzwignek budzika
	
	private ZarzadcaMuzyki(Activity activity){
		this.activity = activity;
		uriDoPiosenki_string = null;
		deltaSkokuGlosnosci = 5000; // domyślnie skok następują co 5 sekund
	}
	
	public String ZwrocUriDoPiosenki(){
		// The same marker string makes GrajPiosenke play the bundled alarm and ZwrocNazwePiosenki
		// report "Default sound".
		String ret = "domyslny_sygnal_budzika";
		if(uriDoPiosenki_string != null){
			ret = uriDoPiosenki_string;
		}
		return ret;
	}
	
	/**
	 * The activity argument matters only on the first call; later calls return the existing
	 * instance and ignore it.
	 */
	public static synchronized ZarzadcaMuzyki getInstancja(Activity activity) { 
        if(unikalnaInstancja == null) {
           unikalnaInstancja = new ZarzadcaMuzyki(activity); 
        }
        return unikalnaInstancja;
     }
	
	public static synchronized void UsunInstancje() { 
		unikalnaInstancja = null;
    }
	
	public void WybierzPiosenke(){
		
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.setType("audio/mpeg3");
		Intent c = Intent.createChooser(i, "Select song");

		// Set before the chooser starts; the picked file comes back to that activity under the
		// request code ID_ACTIVITY_WYBOR_PIOSENKI.
		MotywatorActivity.ZAPOBIEGAJ_ZAMKNIECIU_ACTIVITY_MOTYWATORA = true; // nie zamykaj MotywatorActivity na czas wyboru piosenki
		activity.startActivityForResult(c, MotywatorActivity.ID_ACTIVITY_WYBOR_PIOSENKI);	
	}
	
	public void ZapamietajUriDoWybranejPiosenki(Uri uri){
		uriDoPiosenki_string = uri.toString();
	}
	
	public String ZwrocNazwePiosenki(){
		String nazwa;
		
		if(uriDoPiosenki_string == null || uriDoPiosenki_string.equalsIgnoreCase("domyslny_sygnal_budzika")){
			nazwa = "Default sound";
		}
		else{
		String[] proj = {
				MediaStore.Audio.Media._ID,
				MediaStore.Audio.Media.DATA,
				MediaStore.Audio.Media.DISPLAY_NAME,
				MediaStore.Audio.Media.SIZE };
		Cursor musiccursor = activity.managedQuery( 
				MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 
				proj, null, null, null);  

		 // Any exception in the lookup chain, including a path that is not found, falls through to
		 // the catch and yields "Default sound".
		 try {musiccursor.moveToPosition(ZwrocPozycjePiosenki(ZwrocSciezke(Uri.parse(uriDoPiosenki_string)), musiccursor));
		 	int music_column_index = musiccursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME);
			nazwa = musiccursor.getString(music_column_index);
			// Example: "My Song.MP3" becomes "My Song", and a name longer than 30 characters is
			// cut to 27 plus "...".
			nazwa = ObetnijRozszerzenie(nazwa);
			nazwa = SkrocNazwe(nazwa, 30);
		 } catch (Exception e){
			nazwa = "Default sound";
		  }
		}
		
		return nazwa;
	}
	
	private int ZwrocPozycjePiosenki(String sciezkaDoPiosenki, Cursor musiccursor){
			int ret = -1; // a song not found gives no row, and its name falls back to the default
		 // Rows are matched on the file path ignoring case, and rewinding to -1 makes the scan
		 // start at the first row wherever the cursor was left.
		 int music_column_index = musiccursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
			musiccursor.moveToPosition(-1);
			
			String sciezka;
			
			while(musiccursor.moveToNext()){
				
			 	sciezka = musiccursor.getString(music_column_index);
			 	
			 	if(sciezka.equalsIgnoreCase(sciezkaDoPiosenki)){
			 		ret = musiccursor.getPosition();
			 		break;
			 	}
			}		
		return ret;
	}
	
	private String ObetnijRozszerzenie(String nazwaZRozszerzeniem){
		// Case-insensitive and anchored at the end, so only a final ".mp3" is removed; other
		// extensions stay.
		String ret = nazwaZRozszerzeniem.split("(?i)\\.mp3$")[0];
		return ret;
	}
	
	private String SkrocNazwe(String nazwa, int maxDlugosc){
		String ret = nazwa;
		if(ret.length() > maxDlugosc){
			// Reserving 3 characters keeps the result at exactly maxDlugosc: 31 characters with
			// max 30 give 27 plus "..." = 30.
			ret = ret.substring(0,maxDlugosc-3);
			ret += "...";
		}
		return ret;
	}
	
	
	public void GrajPiosenke(final Activity activity, String uri){
			
			
			try{
			
				// a song still playing from an earlier alarm is stopped, released and its volume restored
				if(mMediaPlayer != null && mMediaPlayer.isPlaying()){
					WylaczMuzyke();
				}
				this.mMediaPlayer = new MediaPlayer();

				AudioManager audioManager = (AudioManager) activity.getSystemService (Context.AUDIO_SERVICE);
				// When a previous song was playing, WylaczMuzyke has already restored its volume,
				// so the saved value is the user's own and not a ramped one.
				poprzedniaGlosnoscMuzyki = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, poczatkowaGlosnosc, 0);
            

				// Overwrites any earlier choice; a null uri throws at the next line and ends in
				// the outer catch, which only logs.
				uriDoPiosenki_string = uri;
				
                if(uriDoPiosenki_string.equalsIgnoreCase("domyslny_sygnal_budzika")){
                	// The empty player created above is released because MediaPlayer.create
                	// returns a new one for the bundled resource.
                	mMediaPlayer.release();
                	mMediaPlayer = MediaPlayer.create(activity, R.raw.standardowy_alarm);
                }
                else{
                	try{
	                    	mMediaPlayer.setDataSource(ZwrocSciezke(Uri.parse(uriDoPiosenki_string)));
	                        mMediaPlayer.prepare();
                	 }catch(Exception e){
                	        mMediaPlayer.release();
                	        mMediaPlayer = MediaPlayer.create(activity, R.raw.standardowy_alarm);
                	 }
                }
                
                // Looping keeps the alarm going until WylaczMuzyke runs, either from the caller or
                // from the one-hour task.
                mMediaPlayer.setLooping(true);
                mMediaPlayer.start();
                
	            // inicjalizuje timer, co deltaSkokuGlosnosci ms ma zwiekszac glosnosc
				zadanieZwiekszaniaGlosnosci = new Runnable() {
	                    @Override
	                    public void run() {
	                    	// Once the player is stopped or gone, the step does nothing and posts
	                    	// no successor, which ends the ramp.
	                    	if(mMediaPlayer != null && mMediaPlayer.isPlaying()){
	                    		InterpolacjaGlosnosci();
	                    	}
	                    }
				};
	
        		taskHandler = new Handler();
        		// First step comes 5000 ms after start; each later step is posted by
        		// InterpolacjaGlosnosci itself.
        		taskHandler.postAtTime(zadanieZwiekszaniaGlosnosci, SystemClock.uptimeMillis() + deltaSkokuGlosnosci); // wywolanie wyprzenionego kodu za deltaSkokuGlosnosci ms

	             // ustaw timer stopujacy grania po uplywie czasu maxCzasGraniaBudzika
	             zadanieKoncaCzasu = new Runnable() {
	                    @Override
	                    public void run() {
	                    	WylaczMuzyke();
	                    }
	            };
	            
	            handlerKoniecCzasu = new Handler();
	            // Fires 3600000 ms (one hour) after start and calls WylaczMuzyke.
	            handlerKoniecCzasu.postAtTime(zadanieKoncaCzasu, SystemClock.uptimeMillis() + maxCzasGraniaBudzika);
	            }
	            catch(Exception e){
	            	Log.e("zarzadca_muzyki", e.toString());
	            }
	}


	private void InterpolacjaGlosnosci(){

	    AudioManager audioManager = (AudioManager) activity.getSystemService (Context.AUDIO_SERVICE);
	    // Reads the current level, so a volume change by the user moves the ramp. Example with
	    // maximum 15: 3 at start, 10 after seven steps (35 s), held 120 s, then 11 to 14 every 5
	    // s.
	    int nowaGlosnosc = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)+skokGlosnosci;

	    // jesli glosnosc osiagnie wartosc sredniaGlosnosc, wyslij handler opozniony o czasGraniaSredniejGlosnosci
	    if(nowaGlosnosc == sredniaGlosnosc){
	    	audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, nowaGlosnosc, 0);

	    	if(taskHandler != null){
	    		taskHandler.postAtTime(zadanieZwiekszaniaGlosnosci, SystemClock.uptimeMillis() + czasGraniaSredniejGlosnosci);
	    	}
	    }
	    // jesli glosnosc nie jest wieksza niz maksymalna ustaw glosnosc na nowa glosnosc i ustaw pod ten sam wskaznik
	    // handlera
	    else if(nowaGlosnosc < audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)){
	    	audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, nowaGlosnosc, 0);
	    		
	    		if(taskHandler != null){
	    			taskHandler.postAtTime(zadanieZwiekszaniaGlosnosci, SystemClock.uptimeMillis() + deltaSkokuGlosnosci);
	    		}
	    	}
	    }
	
	/**
	 * Does nothing without a player; stop, reset and release run in that order before the
	 * reference is dropped.
	 */
	public void WylaczMuzyke(){
		if(mMediaPlayer != null){
			this.mMediaPlayer.stop();
			this.mMediaPlayer.reset();
			this.mMediaPlayer.release();
			this.mMediaPlayer = null;
			// posted volume steps and the time limit go too, so they cannot reach a later song
			if(taskHandler != null) taskHandler.removeCallbacks(zadanieZwiekszaniaGlosnosci);
			if(handlerKoniecCzasu != null) handlerKoniecCzasu.removeCallbacks(zadanieKoncaCzasu);
			taskHandler = null;
			handlerKoniecCzasu = null;
			zadanieZwiekszaniaGlosnosci = null;
			zadanieKoncaCzasu = null;
			// Puts back the volume saved when this song started.
			PrzywrocDomyslnaGlosnoscMultimediow();
		}
	}
	
	private void PrzywrocDomyslnaGlosnoscMultimediow(){
		AudioManager audioManager = (AudioManager) activity.getSystemService (Context.AUDIO_SERVICE);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, poprzedniaGlosnoscMuzyki, 0);
	}
	
	 /**
	  * Returns the file path from the first row for the URI; with no row getString throws, which
	  * both callers catch.
	  */
	 private String ZwrocSciezke(Uri uri){
		  String[] projection = {MediaStore.Audio.Media.DATA};
		  Cursor cursor = activity.managedQuery(uri, projection, null, null, null);
		  int column_index = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
		  cursor.moveToFirst();
		  return cursor.getString(column_index);
		 }
}
