/*
 * Hosts an EkranMotywacji screen, loads the sound setting and sounds, and requests a banner and an
 * interstitial ad when it is created. The banner's listener calls ekran.Wyswietl, with true when
 * the ad loads and false when it fails. The static flag ZAPOBIEGAJ_ZAMKNIECIU_ACTIVITY_MOTYWATORA
 * is set when an ad opens or leaves the app and is cleared in onResume, so onStop finishes the
 * activity only when the user did not go to an ad. On stop the music is turned off, and the event
 * manager is asked for the rate-app event or, failing that, the interstitial event.
 */
package TalleVan.TalleVan.Activity;

import TalleVan.TalleVan.Dzwieki.ZarzadcaDzwiekow;
import TalleVan.TalleVan.Dzwieki.ZarzadcaMuzyki;
import TalleVan.TalleVan.Ekrany.EkranMotywacji;
import TalleVan.TalleVan.Preferencje.Preferencje;
import TalleVan.TalleVan.R;
import TalleVan.TalleVan.Wydarzenia.Wydarzenie_OcenApke;
import TalleVan.TalleVan.Wydarzenia.Wydarzenie_WyswietlInterstitialAd;
import TalleVan.TalleVan.Wydarzenia.ZarzadcaWydarzen;
import TalleVan.TalleVan.Zarzadca_xml;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.HashSet;

public class WyswietlanaMotywacjaActivity extends Activity {

    public static final boolean TEST_MOTYWATOROW = false;
    /**
     * Shared by all instances: the banner listener sets it, onStop reads it, and onResume clears
     * it.
     */
    public static boolean ZAPOBIEGAJ_ZAMKNIECIU_ACTIVITY_MOTYWATORA = false;
    /**
     * Static and replaced by each LoadInterstitialAd call, so DisplayInterstitial uses the ad from
     * the most recently created activity.
     */
    private static InterstitialAd interstitialAd;
    private static boolean nowyMotywator = false;
    private EkranMotywacji ekran;
    private final int CZEST_ODSWIEZANIA_LEADBOLT = 15000;
    private boolean LEADBOLT_ZALADOWANY = false;
    private Handler leadBoltHandler = null;
    private boolean EKRAN_MOTYWACJI_OTWARTY = false;

    public boolean isNowyMotywator() {
        return nowyMotywator;
    }

    public static void setCzyNowyMotywator(boolean czyNowy) {
        nowyMotywator = czyNowy;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Zarzadca_xml.setActivity(this);

        // This must run before any content view is set, so it comes ahead of the screen setup
        // below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Sound defaults to on when the preference was never saved, and the setting is applied
        // before the sounds are loaded.
        boolean czyDzwiekWlaczony = Preferencje.getInstancja(this).OdczytajPreferencjeBOOLEAN(this, "DzwiekWlaczony", true).getWartosc();
        ZarzadcaDzwiekow.setCzyDzwiekWlaczony(czyDzwiekWlaczony);
        ZarzadcaDzwiekow.LadujDzwieki(this);

        // ekran is an instance field and starts out null in every new activity, so this block runs
        // on each onCreate and then clears the static flag.
        if (nowyMotywator || ekran == null) {
            OtworzEkran();
            // UtworzAdMob's listener calls into ekran, so the screen has to be built before this
            // call.
            UtworzAdMob();
            LoadInterstitialAd();
            nowyMotywator = false;
        }

        Log.w("alarmy", "OnCreate - zaladowano dzwieki");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen, for example after an ad, re-arms the finish-on-stop behaviour.
        ZAPOBIEGAJ_ZAMKNIECIU_ACTIVITY_MOTYWATORA = false;
        ekran.OnResume();
        Log.w("alarmy", "OnResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        ekran.OnPause();
        Log.w("alarmy", "OnPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        ZarzadcaMuzyki.getInstancja(this).WylaczMuzyke();
        leadBoltHandler = null;
        // If an ad was opened or took the user out of the app, the activity is kept so the user
        // can return to it.
        if (!ZAPOBIEGAJ_ZAMKNIECIU_ACTIVITY_MOTYWATORA) {
            finish();
        }
        boolean czyOcenionoAplikacje = Preferencje.getInstancja(this).OdczytajPreferencjeBOOLEAN(this, "AplikacjaOceniona", false).getWartosc();
        boolean rateAppPanelDisplayed = false;

        // The rate-app event is tried only while the preference says the app is not rated, with a
        // default of false; the interstitial event is requested only when that request returned
        // false.
        if (!czyOcenionoAplikacje) {
            ZarzadcaWydarzen.getInstancja(this).RejestrujWydarzenie(this, new Wydarzenie_OcenApke());
            rateAppPanelDisplayed = ZarzadcaWydarzen.getInstancja(this).RequestWydarzenia(this, "Wydarzenie_OcenApke");
        }

        if (!rateAppPanelDisplayed) {
            ZarzadcaWydarzen.getInstancja(this).RejestrujWydarzenie(this, new Wydarzenie_WyswietlInterstitialAd());
            ZarzadcaWydarzen.getInstancja(this).RequestWydarzenia(this, "Wydarzenie_WyswietlInterstitialAd");
        }

        Log.w("alarmy", "OnStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.w("alarmy", "OnDestroy");
    }

    public void OtworzEkran() {
        ekran = new EkranMotywacji(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean ret = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is handled entirely by the screen, and returning true keeps the default Back
            // action from running.
            ekran.ReakcjaNaPrzyciskBack();
            ret = true;
        } else {
            ret = super.onKeyUp(keyCode, event);
        }

        return ret;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        // Back is consumed on key down so its default action cannot fire before onKeyUp; other
        // keys return false without reaching super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    public void ReakcjaNaKlikniecieLayoutu() {
    }

    private void UtworzAdMob() {
        String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";


        AdView adView = new AdView(this);

        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AD_UNIT_ID);

        RelativeLayout layout = (RelativeLayout) findViewById(R.id.ad_mob_layout);
        layout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                ekran.Wyswietl(true, true);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("alarmy", "Nie zaladowano reklamy - admob: (" + errorCode + ")");
                ekran.Wyswietl(false, true);
            }

            @Override
            public void onAdOpened() {
                // Opening the ad or leaving the app for it leads to onStop, and this flag keeps
                // that onStop from finishing the activity.
                ZAPOBIEGAJ_ZAMKNIECIU_ACTIVITY_MOTYWATORA = true;
            }

            @Override
            public void onAdLeftApplication() {
                ZAPOBIEGAJ_ZAMKNIECIU_ACTIVITY_MOTYWATORA = true;
            }
        });
    }

    private void LoadInterstitialAd() {

        interstitialAd = new InterstitialAd(this);

        // Insert the Ad Unit ID
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ");

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitialAd.loadAd(adRequest);

    }

    /**
     * Needs LoadInterstitialAd to have run in this process, because interstitialAd is null until
     * then. Returns whether the ad was shown, and false while it is still loading.
     */
    public static boolean DisplayInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            return true;
        } else {
            return false;
        }

    }

    /**
     * Maps the displayed motivation's category, compared case-insensitively, to ad keywords; any
     * other category gives an empty set. The logged order follows HashSet iteration, not insertion
     * order.
     */
    private HashSet<String> ZwrocSlowaKluczowe() {
        HashSet<String> slowa = new HashSet<String>();

        String kategoriaWyswietlanejMotywacji = ekran.getWyswietlanaMotywacja().getKategoria();

        if (kategoriaWyswietlanejMotywacji.equalsIgnoreCase("Exercises") || kategoriaWyswietlanejMotywacji.equalsIgnoreCase("Diet")) {
            slowa.add("weight loss");
            slowa.add("supplements");
            slowa.add("diet");
            slowa.add("exercise");
            slowa.add("sports equipment");
            slowa.add("footgear");
            slowa.add("training plans");
            slowa.add("sports clothing");
            slowa.add("muscles");
            slowa.add("nutrients");
            slowa.add("energy drink");
            slowa.add("isotonic");
            slowa.add("fitness");
            slowa.add("flat belly");
            slowa.add("slimming agents");
            slowa.add("slimming tea");
        } else if (kategoriaWyswietlanejMotywacji.equalsIgnoreCase("Quit smoking")) {
            slowa.add("exercise");
            slowa.add("Nicoderm");
            slowa.add("Nicorette");
            slowa.add("Niquitin");
            slowa.add("electronic cigarette");
            slowa.add("addiction");
            slowa.add("smoking");
            slowa.add("quitting smoking");
            slowa.add("nicotine");
        } else if (kategoriaWyswietlanejMotywacji.equalsIgnoreCase("Study")) {
            slowa.add("language courses");
            slowa.add("supplements");
            slowa.add("magnesium");
            slowa.add("books");
            slowa.add("empik");
            slowa.add("amazon");
        } else if (kategoriaWyswietlanejMotywacji.equalsIgnoreCase("Smile Up")) {
            slowa.add("trips");
            slowa.add("vacation");
            slowa.add("holidays");
            slowa.add("sun");
            slowa.add("beach");
            slowa.add("jokes");
            slowa.add("leisure");
        }

        Log.w("alarmy", "Slowa kluczowe wyslane metodzie 'setKeywords(): ");

        for (String slowo : slowa) {
            Log.w("alarmy", slowo);
        }


        return slowa;
    }

}
