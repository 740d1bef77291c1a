/*
 * Shows the motivation for the nearest alarm in its own activity. The constructor loads the
 * layout. PrzypiszZdarzenia then reads the nearest alarm from Zarzadca_xml, picks a motivation for
 * its category (or the paid-version notice), and fills the image, text, category label and
 * buttons. After that the alarms are saved, the shown motivation's id is stored and the next alarm
 * is scheduled. The layout stays hidden until Wyswietl makes it visible and starts the sound and
 * the panel animation; only then do the close button and back key finish the activity.
 */
package TalleVan.TalleVan.Ekrany;

import TalleVan.TalleVan.Activity.WyswietlanaMotywacjaActivity;
import TalleVan.TalleVan.Dzwieki.ZarzadcaDzwiekow;
import TalleVan.TalleVan.Dzwieki.ZarzadcaMuzyki;
import TalleVan.TalleVan.ObiektyTransferowe.Alarm;
import TalleVan.TalleVan.ObiektyTransferowe.IdentyfikatorOstatniejMotywacji;
import TalleVan.TalleVan.ObiektyTransferowe.Motywacja;
import TalleVan.TalleVan.ObiektyTransferowe.Motywator;
import TalleVan.TalleVan.R;
import TalleVan.TalleVan.ZarzadcaAlarmow;
import TalleVan.TalleVan.ZarzadcaAnimacji;
import TalleVan.TalleVan.ZarzadcaGrafik;
import TalleVan.TalleVan.ZarzadcaKomunikatow;
import TalleVan.TalleVan.ZarzadcaWibracji;
import TalleVan.TalleVan.Zarzadca_xml;
import TalleVan.TalleVan.komponentyGUI.przyciski.PrzyciskZamknijMotywacje;
import TalleVan.TalleVan.komponentyGUI.przyciski.Przycisk_dodaj_do_ulubionych;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashSet;

public class EkranMotywacji
{
    
    protected WyswietlanaMotywacjaActivity activity;
    /**
     * Motivators read from file in the constructor and written back as alarms before the next
     * alarm is scheduled.
     */
    private ArrayList<Motywator> motywatoryXML;
    private Motywacja wyswietlanaMotywacja;
    /**
     * Category of the nearest alarm; also the key under which the shown motivation's id is stored.
     */
    private String kategoriaWyswietlanejMotywacji;
    /**
     * Sound name from the alarm; "domyslny" means no custom song, so Wyswietl falls back to the
     * default notification.
     */
    private String muzyka = null;
    /**
     * Set only at the end of WyswietlElementy_i_odegrajDzwiek; until then the close button and
     * back key do nothing.
     */
    private boolean zezwolenieNaZamkniecieMotywacji = false;
    /**
     * True when the paid-version notice replaced a motivation; its image then opens the store
     * page.
     */
    private boolean koniecCytatowInfoOPlatnejWersji = false;

    public Motywacja getWyswietlanaMotywacja()
    {
        return wyswietlanaMotywacja;
    }
    
    
    public EkranMotywacji(WyswietlanaMotywacjaActivity activity)
    {
        this.activity = activity;
        activity.setContentView(R.layout.motywacja);
        PrzypiszZdarzenia();
        
        motywatoryXML = Zarzadca_xml.OdczytajMotywatoryZPliku();
        // Must follow PrzypiszZdarzenia, which sets kategoriaWyswietlanejMotywacji and
        // wyswietlanaMotywacja that this step stores.
        UstalKolejnyAlarm_i_zapamietajIdGranejMotywacji();
    }

    public void PrzypiszZdarzenia()
    {

        // Category and sound come from the nearest alarm; a null sound becomes "domyslny" so later
        // string checks never see null.
        Alarm najblizszyAlarm = Zarzadca_xml.Zwroc_najblizszy_alarm();
        kategoriaWyswietlanejMotywacji = najblizszyAlarm.getKategoriaMotywacji();
        muzyka = najblizszyAlarm.getDzwiek();
        if(muzyka == null) muzyka = "domyslny";
        

        int idGranejMotywacji;

        // A new trigger advances to the next motivation of the category; otherwise the previously
        // stored id is read again, so the same motivation is shown as before.
        if(activity.isNowyMotywator())
        {
            idGranejMotywacji = Zarzadca_xml.ZwrocIdKolejnejMotywacji(kategoriaWyswietlanejMotywacji);
        }
        else
        {
            idGranejMotywacji = Zarzadca_xml.OdczytajIdentyfikatorPoprzedniejMotywacji(kategoriaWyswietlanejMotywacji);

        }
        // A returned id of 999 switches to the paid-version notice instead of a stored motivation.
        if(idGranejMotywacji == 999)
        {
            wyswietlanaMotywacja = ZwrocInfoOPlatnejWersji();
            koniecCytatowInfoOPlatnejWersji=true;
        }
        else
        {
            wyswietlanaMotywacja = Zarzadca_xml.ZwrocMotywacje(idGranejMotywacji, kategoriaWyswietlanejMotywacji);
        }

        // Views are filled only after wyswietlanaMotywacja is set, since each builder reads it.
        UtworzLayoutOkna();
        UtworzTextView_z_kategoria();

        UtworzObrazek_i_TekstMotywacji(wyswietlanaMotywacja.getNazwaObrazka(), wyswietlanaMotywacja.getTekst());
    }



    public void OnPause()
    {

    }
    public void OnResume()
    {

    }

    /**
     * Builds the paid-version notice as an image-only motivation: text "brak" makes
     * UtworzObrazek_i_TekstMotywacji show just the image, centred. Its id is the stored previous
     * id of the "Motivational quotes" category.
     */
    private Motywacja ZwrocInfoOPlatnejWersji()
    {
        Motywacja ret = new Motywacja();
        ret.setId(Zarzadca_xml.OdczytajIdentyfikatorPoprzedniejMotywacji("Motivational quotes"));
        ret.setKategoria("Motivational quotes");
        ret.setNazwaObrazka("reklama_platnej_wersji");
        ret.setTekst("brak");
        return ret;
    }

    private void UtworzLayoutOkna()
    {

        PrzyciskZamknijMotywacje zamkniecieMotywacji = (PrzyciskZamknijMotywacje) activity.findViewById(R.id.motivation_close_button);
        zamkniecieMotywacji.setOnClickListener(new View.OnClickListener()
        {


            @Override
            public void onClick(View v)
            {
                // Ignored until Wyswietl has run; after that it plays the click sound, stops any
                // song and closes the activity.
                if(zezwolenieNaZamkniecieMotywacji)
                {
                    ZarzadcaDzwiekow.Graj(ZarzadcaDzwiekow.NazwaDzwieku.PrzyciskMenuGl);
                    ZarzadcaMuzyki.getInstancja(activity).WylaczMuzyke();
                    activity.finish();
                }
            }
        });


        UtworzPrzyciskDodawaniaDoUlubionych();
    }

    private void UtworzPrzyciskDodawaniaDoUlubionych()
    {
        final Przycisk_dodaj_do_ulubionych p = (Przycisk_dodaj_do_ulubionych) activity.findViewById(R.id.dodaj_do_ulubionych);

        p.setOnClickListener(new View.OnClickListener()
        {


            @Override
            public void onClick(View v)
            {
                // The button is inactive when the motivation is already a favourite or its id is
                // 999, so repeated taps add nothing; after adding, the refresh turns it inactive.
                if(p.isAktywny())
                {
                    ZarzadcaDzwiekow.Graj(ZarzadcaDzwiekow.NazwaDzwieku.DodanieMotywatoraDoUlubionych);
                    DodajDoUlubionych();
                    UaktualnijPrzyciskDodawaniaDoUlubionych();
                }

            }
        });

        // Sets the initial state right after the listener is attached.
        UaktualnijPrzyciskDodawaniaDoUlubionych();
    }

    private void UaktualnijPrzyciskDodawaniaDoUlubionych()
    {
        Przycisk_dodaj_do_ulubionych p = (Przycisk_dodaj_do_ulubionych) activity.findViewById(R.id.dodaj_do_ulubionych);

        // With id 999 the button is always inactive; otherwise it is active only if no favourite
        // has the same id, found by a full scan of the list read from Zarzadca_xml.
        if(wyswietlanaMotywacja.getId()==999)
        {
            p.setCzyAktywny(false);

        }
        else
        {
            ArrayList<Motywacja> ulubione = Zarzadca_xml.PobierzUlubioneMotywacje();
            boolean jestWUlubionych=false;
            for (Motywacja m : ulubione)
            {
                if(m.getId() == wyswietlanaMotywacja.getId()) jestWUlubionych=true;
            }
            p.setCzyAktywny(!jestWUlubionych);
        }

    }

    private void DodajDoUlubionych()
    {
        Zarzadca_xml.ZapiszIdentyfikatorUlubionejMotywacji(wyswietlanaMotywacja.getId());
        ZarzadcaKomunikatow.getInstancja().WyswietlToast(activity, "Motivation added to favourites", Toast.LENGTH_SHORT);
    }


    private void UtworzTextView_z_kategoria()
    {
        String kategoria = wyswietlanaMotywacja.getKategoria();
        {
            // Only this long category name is shortened for the label; for example "study /
            // personal development" matches ignoring case and becomes "Study / personal dev.".
            if(kategoria.equalsIgnoreCase("Study / Personal development"))
            {
                kategoria = "Study / personal dev.";
            }

        }
        TextView kategoriaDoWyswietlenia = (TextView) activity.findViewById(R.id.motivator_category);
        kategoriaDoWyswietlenia.setText(kategoria);
    }


    private void UtworzAdMob()
    {
        String AD_UNIT_ID= "ca-app-pub-0000000000000000/0000000000";
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AD_UNIT_ID);

        RelativeLayout layout = (RelativeLayout)activity.findViewById(R.id.ad_mob_layout);
        layout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private HashSet<String> ZwrocSlowaKluczowe()
    {
        HashSet<String> slowa = new HashSet<String>();

        if(kategoriaWyswietlanejMotywacji.equalsIgnoreCase("Exercises")
                || kategoriaWyswietlanejMotywacji.equalsIgnoreCase("Diet"))
        {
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
        }
        else if(kategoriaWyswietlanejMotywacji.equalsIgnoreCase("Quit smoking"))
        {
            slowa.add("exercise");
            slowa.add("Nicoderm");
            slowa.add("Nicorette");
            slowa.add("Niquitin");
            slowa.add("electronic cigarette");
            slowa.add("addiction");
            slowa.add("smoking");
            slowa.add("quitting smoking");
            slowa.add("nicotine");
        }
        else if(kategoriaWyswietlanejMotywacji.equalsIgnoreCase("Study"))
        {
            slowa.add("language courses");
            slowa.add("supplements");
            slowa.add("magnesium");
            slowa.add("books");
            slowa.add("empik");
            slowa.add("amazon");
        }
        else if(kategoriaWyswietlanejMotywacji.equalsIgnoreCase("Smile Up"))
        {
            slowa.add("trips");
            slowa.add("vacation");
            slowa.add("holidays");
            slowa.add("sun");
            slowa.add("beach");
            slowa.add("jokes");
            slowa.add("leisure");
        }

        Log.w("alarmy","Slowa kluczowe wyslane metodzie 'setKeywords(): ");
        for(String s:slowa)
        {
            Log.w("alarmy",s);
        }
        return slowa;
    }

    private void UtworzObrazek_i_TekstMotywacji(String nazwaObrazka, String tekst)
    {

        // The string "brak" marks a missing part. An image of "brak" shows only centred text;
        // otherwise a text of "brak" shows only a centred image; otherwise both are shown,
        // uncentred. If both are "brak", the first branch wins and the word "brak" is shown as
        // text.
        if(nazwaObrazka.equals("brak"))
        {
            UtworzTekst(tekst, true);
        }
        else if(tekst.equals("brak"))
        {
            UtworzObrazek(nazwaObrazka, true);
        }
        else
        {
            UtworzObrazek(nazwaObrazka, false);
            UtworzTekst(tekst, false);
        }
    }

    private void UtworzObrazek(String nazwaObrazka, boolean wycentrowacWPionie)
    {
        ImageView obrazek = (ImageView) activity.findViewById(R.id.motivation_image);

        int idGrafiki = ZarzadcaGrafik.ZwrocIDGrafiki(nazwaObrazka);
        obrazek.setImageResource(idGrafiki);


        // Only the paid-version notice's image gets a click handler, which opens its store page
        // through an ACTION_VIEW intent.
        if(koniecCytatowInfoOPlatnejWersji)
        {
            obrazek.setOnClickListener(new View.OnClickListener()
            {


                @Override
                public void onClick(View v)
                {
                    PrzejdzDoMarketu("market://details?id=com.example.paidapp");
                }
            });
        }

        // Adds CENTER_VERTICAL to the image container's existing RelativeLayout params, so a lone
        // image sits mid-screen.
        if(wycentrowacWPionie)
        {
            RelativeLayout imageLayout = (RelativeLayout) activity.findViewById(R.id.motivation_image_layout);
            RelativeLayout.LayoutParams parametryLayoutu = (RelativeLayout.LayoutParams) imageLayout.getLayoutParams();
            parametryLayoutu.addRule(RelativeLayout.CENTER_VERTICAL);
            imageLayout.setLayoutParams(parametryLayoutu);
        }
    }

    private void PrzejdzDoMarketu(String adres)
    {
        Intent intent = new Intent( Intent.ACTION_VIEW );
        intent.setData(Uri.parse(adres));

        activity.startActivity(intent);
    }

    private void UtworzTekst(String tekstMotywacji, boolean wycentrowacWPionie)
    {
        TextView tekst = (TextView) activity.findViewById(R.id.motivation_text);
        TextView tekstWycentrowany = (TextView) activity.findViewById(R.id.motivation_centered_text);
        TextView tekstCytatu = (TextView) activity.findViewById(R.id.quote_text);
        TextView autorCytatu = (TextView) activity.findViewById(R.id.quote_autor);

        // All four text views are hidden first, so exactly one presentation is visible after this
        // call.
        tekst.setVisibility(TextView.INVISIBLE);
        tekstWycentrowany.setVisibility(TextView.INVISIBLE);
        tekstCytatu.setVisibility(TextView.INVISIBLE);
        autorCytatu.setVisibility(TextView.INVISIBLE);

        if(wycentrowacWPionie)
        {
            tekstWycentrowany.setText(tekstMotywacji);
            tekstWycentrowany.setVisibility(TextView.VISIBLE);
        }
        else if(CzyWyswietlanaMotywacjaJestCytatem())
        {
            // Splits at the first "--" only: "Be bold -- Anon" gives "Be bold " and " Anon",
            // spaces kept.
            String[] cytatAutor = WyodrebnijAutoraCytatu(tekstMotywacji);

            tekstCytatu.setText(cytatAutor[0]);
            tekstCytatu.setVisibility(TextView.VISIBLE);

            autorCytatu.setText(cytatAutor[1]);
            autorCytatu.setVisibility(TextView.VISIBLE);
        }
        else
        {
            tekst.setText(tekstMotywacji);
            tekst.setVisibility(TextView.VISIBLE);
        }
    }

    private boolean CzyWyswietlanaMotywacjaJestCytatem()
    {
        return wyswietlanaMotywacja.getTekst().contains("--");
    }

    private String[] WyodrebnijAutoraCytatu(String tekst)
    {
        // Limit 2 keeps any later "--" inside the author part; this is reached only when the text
        // contains "--", so the array always has two elements, e.g. "a--" gives "a" and "".
        String[] ret = tekst.split("--", 2);
        return ret;
    }


    /**
     * Reveals the screen built in the constructor; czyZaladowanoReklame shows the ad shadow and
     * gracDzwiek allows the default sound.
     */
    public void Wyswietl(boolean czyZaladowanoReklame, boolean gracDzwiek)
    {
        WyswietlElementy_i_odegrajDzwiek(czyZaladowanoReklame, gracDzwiek);
    }
    private void WyswietlElementy_i_odegrajDzwiek(boolean czyZaladowanoReklame, boolean gracDzwiek)
    {

        Log.w("alarmy", "Wywolanie metody wyswietl. czyZaladowanoReklame = " + czyZaladowanoReklame);

        RelativeLayout motivation_relative_layout = (RelativeLayout) activity.findViewById(R.id.motivation_relative_layout);
        motivation_relative_layout.setVisibility(RelativeLayout.VISIBLE);

        UstalWidocznoscCieniaReklamy(czyZaladowanoReklame);

        // A custom song plays regardless of gracDzwiek; the default notification and a 750 ms
        // vibration happen only when gracDzwiek is true.
        if(!muzyka.equalsIgnoreCase("domyslny"))
        {
            ZarzadcaMuzyki.getInstancja(activity).GrajPiosenke(activity, muzyka);
        }
        else
        {
            if(gracDzwiek)
            {
                ZarzadcaDzwiekow.GrajPowiadomienieOAlarmie(activity);
                ZarzadcaWibracji.Wibruj(activity, 750);
            }
        }

        RelativeLayout panelMotywacji = (RelativeLayout) activity.findViewById(R.id.motivation_panel_layout);
        panelMotywacji.startAnimation(ZarzadcaAnimacji.ZwrocAnimacjeSkalowaniaPanelu(activity, R.drawable.ramka_motywatora, true));

        // Closing is enabled last, after the panel is visible and its animation has started.
        zezwolenieNaZamkniecieMotywacji=true;

        Log.w("alarmy", "Wyswietlono motywacje");
    }

    private void UstalWidocznoscCieniaReklamy(boolean czyWidoczny)
    {
        ImageView cienReklamy = (ImageView) activity.findViewById(R.id.ad_mob_shadow);
        // The shadow is only ever made visible here; a false flag leaves it as the layout defines
        // it.
        if(czyWidoczny){cienReklamy.setVisibility(ImageView.VISIBLE);}
    }

    private void UstalKolejnyAlarm_i_zapamietajIdGranejMotywacji()
    {
        // Writes the motivators read in the constructor back through ZapiszAlarmy before the
        // nearest alarm is queried again.
        Zarzadca_xml.ZapiszAlarmy(motywatoryXML);

        // Stores the shown id per category; a repeat display reads it back through
        // OdczytajIdentyfikatorPoprzedniejMotywacji.
        IdentyfikatorOstatniejMotywacji identyfikator = new IdentyfikatorOstatniejMotywacji(kategoriaWyswietlanejMotywacji, wyswietlanaMotywacja.getId());
        Zarzadca_xml.ZapiszIdentyfikatorObecnejMotywacji(identyfikator);

        //Ustalam kolejny alarm...
        ZarzadcaAlarmow.UstawAlarm(activity,Zarzadca_xml.Zwroc_najblizszy_alarm());
    }


    public void ReakcjaNaPrzyciskBack()
    {
        // The back key is ignored until the motivation has been displayed.
        if(zezwolenieNaZamkniecieMotywacji)
        {
            activity.finish();
        }
    }

    public void ReakcjaNaZamkniecieOknaDialogowego(String wybranyDzien, int wybraneGodziny, int wybraneMinuty)
    {
    }
}
