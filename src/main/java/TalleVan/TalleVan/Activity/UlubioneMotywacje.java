/*
 * Shows the user's stored favourite motivations one at a time, starting with the first, and lets
 * them step back and forth or delete the current one. The field wyswietlana is the shared cursor:
 * navigation, deletion and every rendering helper read it, and the list position is always
 * recomputed with indexOf rather than stored. Each time the favourite changes, the arrow buttons,
 * category label, image and text are rebuilt in that order. Deleting writes the remaining IDs back
 * through Zarzadca_xml, and deleting the last favourite closes the screen with result code 99.
 * Screens under 480 pixels high get a smaller layout and no banner ad.
 */
package TalleVan.TalleVan.Activity;

import TalleVan.TalleVan.Dzwieki.ZarzadcaDzwiekow;
import TalleVan.TalleVan.ObiektyTransferowe.Motywacja;
import TalleVan.TalleVan.R;
import TalleVan.TalleVan.ZarzadcaAnimacji;
import TalleVan.TalleVan.ZarzadcaGrafik;
import TalleVan.TalleVan.ZarzadcaKomunikatow;
import TalleVan.TalleVan.Zarzadca_xml;
import TalleVan.TalleVan.komponentyGUI.przyciski.PrzyciskKolejnyUlubiony;
import TalleVan.TalleVan.komponentyGUI.przyciski.PrzyciskPoprzedniUlubiony;
import TalleVan.TalleVan.komponentyGUI.przyciski.PrzyciskUsunUlubiony;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class UlubioneMotywacje extends Activity {

    Motywacja wyswietlana;
    private final int CZEST_ODSWIEZANIA_LEADBOLT = 15000;
    private boolean LEADBOLT_ZALADOWANY = false;
    private Handler leadBoltHandler = null;
    /**
     * Filled in onCreate; removals edit this list in place and then persist it, so it always
     * matches what was last saved.
     */
    private ArrayList<Motywacja> ulubione = new ArrayList<Motywacja>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setActivity runs before the favourites are read, ahead of every other Zarzadca_xml call
        // in this class.
        Zarzadca_xml.setActivity(this);

        ulubione = Zarzadca_xml.PobierzUlubioneMotywacje();
        // Requires at least one stored favourite, because get(0) throws IndexOutOfBoundsException
        // on an empty list.
        wyswietlana = ulubione.get(0);

        // Height in pixels from getScreenHeight; 480 and above gets the full layout and, at the
        // end of this method, the banner ad.
        if (getScreenHeight() >= 480) {
            setContentView(R.layout.motywacja_w_ulubionych);
        } else {
            setContentView(R.layout.motywacja_w_ulubionych_small_screen);
        }

        // These helpers look views up by ID, so they must run after setContentView above.
        UtworzPrzyciski();
        UtworzTextView_z_kategoria();
        UtworzObrazek_i_TekstMotywacji(wyswietlana.getNazwaObrazka(), wyswietlana.getTekst());
        WyswietlElementy();

        RelativeLayout panelMotywacji = (RelativeLayout) findViewById(R.id.motivation_panel_layout);
        panelMotywacji.startAnimation(ZarzadcaAnimacji.ZwrocAnimacjeWjazdu(panelMotywacji, null, 1f, 0f, 750));

        if (getScreenHeight() >= 480) {
            UtworzAdMob();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing on stop removes the screen whenever it leaves the foreground, even on a switch
        // to another app, instead of keeping it in the back stack.
        leadBoltHandler = null;
        finish();
    }

    /**
     * Called after every change of wyswietlana: an arrow is hidden and disabled when there is no
     * favourite on its side, otherwise it is shown and gets a fresh click listener. With one
     * favourite both arrows are hidden. The delete button gets its listener every time, whatever
     * the position.
     */
    private void UtworzPrzyciski() {
        PrzyciskPoprzedniUlubiony poprzedni = (PrzyciskPoprzedniUlubiony) findViewById(R.id.strzalka_lewo);
        if (!CzyPierwszaMotywacja()) {
            poprzedni.setEnabled(true);
            poprzedni.setVisibility(View.VISIBLE);
            poprzedni.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ZarzadcaDzwiekow.Graj(ZarzadcaDzwiekow.NazwaDzwieku.Przycisk);
                    WyswietlKolejnaMotywacje(false);
                }
            });

        } else {
            poprzedni.setEnabled(false);
            poprzedni.setVisibility(View.INVISIBLE);
        }

        PrzyciskKolejnyUlubiony kolejny = (PrzyciskKolejnyUlubiony) findViewById(R.id.strzalka_prawo);
        if (!CzyOstatniaMotywacja()) {
            kolejny.setEnabled(true);
            kolejny.setVisibility(View.VISIBLE);
            kolejny.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ZarzadcaDzwiekow.Graj(ZarzadcaDzwiekow.NazwaDzwieku.Przycisk);
                    WyswietlKolejnaMotywacje(true);
                }
            });
        } else {
            kolejny.setEnabled(false);
            kolejny.setVisibility(View.INVISIBLE);
        }

        PrzyciskUsunUlubiony usun = (PrzyciskUsunUlubiony) findViewById(R.id.usun_ulubiony);
        usun.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ZarzadcaDzwiekow.Graj(ZarzadcaDzwiekow.NazwaDzwieku.UsuniecieMotywatora);
                UsunWyswietlanaMotywacjeZUlubionych();
            }
        });


    }

    /**
     * Switches all three buttons together without changing their visibility, so clicks are ignored
     * while a slide animation runs.
     */
    private void UstawReakcjeNaSterowanie(boolean reagowacNaSterowanie) {
        PrzyciskPoprzedniUlubiony poprzedni = (PrzyciskPoprzedniUlubiony) findViewById(R.id.strzalka_lewo);
        poprzedni.setEnabled(reagowacNaSterowanie);
        PrzyciskKolejnyUlubiony kolejny = (PrzyciskKolejnyUlubiony) findViewById(R.id.strzalka_prawo);
        kolejny.setEnabled(reagowacNaSterowanie);
        PrzyciskUsunUlubiony usun = (PrzyciskUsunUlubiony) findViewById(R.id.usun_ulubiony);
        usun.setEnabled(reagowacNaSterowanie);
    }

    /**
     * Example with favourites [A, B, C]: deleting C at position 2 leaves size 2, so 2 >= 2 picks
     * the new last item B; deleting A at position 0 shows B, which has moved into position 0.
     */
    private void UsunWyswietlanaMotywacjeZUlubionych() {
        // The position must be read before removal, because afterwards indexOf would no longer
        // find the deleted favourite.
        int pozycjaUsunietego = ulubione.indexOf(wyswietlana);
        ulubione.remove(wyswietlana);

        // The shortened list is persisted at once, before the screen is updated or closed.
        Zarzadca_xml.ZapiszIdentyfikatoryUlubionychMotywacji(ZwrocIdentyfikatoryMotywacji(ulubione));

        int iloscMotywacji = ulubione.size();

        if (iloscMotywacji > 0) {

            if (pozycjaUsunietego >= ulubione.size()) {
                wyswietlana = ulubione.get(ulubione.size() - 1);
            } else {
                wyswietlana = ulubione.get(pozycjaUsunietego);
            }
            UtworzPrzyciski();
            UtworzTextView_z_kategoria();
            UtworzObrazek_i_TekstMotywacji(wyswietlana.getNazwaObrazka(), wyswietlana.getTekst());
            WyswietlElementy();
            ZarzadcaKomunikatow.getInstancja().WyswietlToast(this, "Motivation removed from favourites", Toast.LENGTH_SHORT);

        } else {
            // Nothing is left to show: the caller gets result code 99 with a flag asking it to
            // report the removal, and this screen closes.
            Intent rezultat = new Intent();
            rezultat.putExtra("wyswietl_komunikat_o_usunieciu_ulubionej", true);
            setResult(99, rezultat);
            finish();
        }
    }

    /**
     * Keeps list order, so the saved IDs follow the order in which favourites are shown.
     */
    private ArrayList<Integer> ZwrocIdentyfikatoryMotywacji(ArrayList<Motywacja> motywacje) {
        ArrayList<Integer> ret = new ArrayList<Integer>();

        for (Motywacja m : motywacje) {
            ret.add(m.getId());
        }

        return ret;
    }

    private boolean CzyPierwszaMotywacja() {
        return ulubione.indexOf(wyswietlana) == 0;
    }

    /**
     * For position p in a list of n, returns false only when p < n - 1; with n = 3 only p = 2
     * counts as last.
     */
    private boolean CzyOstatniaMotywacja() {
        boolean ret = true;
        int poz = ulubione.indexOf(wyswietlana);
        if (poz < ulubione.size() - 1) {
            ret = false;
        }
        return ret;
    }

    /**
     * The arrows are only clickable when a neighbour exists on their side, which keeps the new
     * position inside the list.
     */
    private void WyswietlKolejnaMotywacje(boolean nastepny) {
        int pozKolejnej = ulubione.indexOf(wyswietlana);

        if (nastepny) {
            pozKolejnej++;
        } else {
            pozKolejnej--;
        }

        AnimacjaPrzejscaMiedzyMotywacjami(nastepny);
        // Assigned right after the slide-out starts and before it ends, so that animation's end
        // listener renders this new favourite.
        wyswietlana = ulubione.get(pozKolejnej);

    }

    /**
     * Going forward the old panel leaves toward -1 and the next one enters from +1; going back the
     * signs flip. The buttons are disabled from the start of the slide-out until the slide-in
     * ends.
     */
    private void AnimacjaPrzejscaMiedzyMotywacjami(boolean nastepna) {

        final RelativeLayout panelMotywacji = (RelativeLayout) findViewById(R.id.motivation_panel_layout);
        final float wzglednaPozZjazduPanelu;

        if (nastepna) {
            wzglednaPozZjazduPanelu = -1f;
        } else {
            wzglednaPozZjazduPanelu = 1f;
        }

        //Panel zjezdza w bok, po czym z drugiej strony wjezdza na ekran kolejna motywacja.

        UstawReakcjeNaSterowanie(false);

        panelMotywacji.startAnimation(ZarzadcaAnimacji.ZwrocAnimacjeWjazdu(panelMotywacji, new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                // The content is swapped while the panel is off screen, between the two
                // animations; the layout is already visible, so WyswietlElementy is not needed
                // here.
                UtworzPrzyciski();
                UtworzTextView_z_kategoria();
                UtworzObrazek_i_TekstMotywacji(wyswietlana.getNazwaObrazka(), wyswietlana.getTekst());
                panelMotywacji.startAnimation(ZarzadcaAnimacji.ZwrocAnimacjeWjazdu(panelMotywacji, new Animation.AnimationListener() {
                    public void onAnimationStart(Animation animation) {
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationEnd(Animation animation) {
                        UstawReakcjeNaSterowanie(true);
                    }
                }, -wzglednaPozZjazduPanelu, 0f, 300));
            }
        }, 0f, wzglednaPozZjazduPanelu, 300));
    }

    private void UtworzTextView_z_kategoria() {
        TextView kategoriaDoWyswietlenia = (TextView) findViewById(R.id.motivator_category);
        kategoriaDoWyswietlenia.setText(wyswietlana.getKategoria());
    }

    /**
     * If both values are "brak", the image check runs first, so the image is cleared and the text
     * path is taken with that string.
     */
    private void UtworzObrazek_i_TekstMotywacji(String nazwaObrazka, String tekst) {
        // "brak" marks a missing image or text; the part that is present is centred vertically,
        // and the missing part of the previous favourite is cleared.
        if (nazwaObrazka.equals("brak")) {
            //należy wycentrować tekst
            ((ImageView) findViewById(R.id.motivation_image)).setImageDrawable(null);
            UtworzTekst(tekst, true);
        } else if (tekst.equals("brak")) {
            //należy wycentrować obrazek
            findViewById(R.id.motivation_text).setVisibility(View.INVISIBLE);
            findViewById(R.id.motivation_centered_text).setVisibility(View.INVISIBLE);
            findViewById(R.id.quote_text).setVisibility(View.INVISIBLE);
            findViewById(R.id.quote_autor).setVisibility(View.INVISIBLE);
            UtworzObrazek(nazwaObrazka, true);
        } else {
            UtworzObrazek(nazwaObrazka, false);
            UtworzTekst(tekst, false);
        }
    }

    private void UtworzObrazek(String nazwaObrazka, boolean wycentrowacWPionie) {
        ImageView obrazek = (ImageView) findViewById(R.id.motivation_image);
        int idGrafiki = ZarzadcaGrafik.ZwrocIDGrafiki(nazwaObrazka);
        obrazek.setImageResource(idGrafiki);
        // The rule is set for a lone image and taken off again for one shown with text.
        RelativeLayout imageLayout = (RelativeLayout) findViewById(R.id.motivation_image_layout);
        RelativeLayout.LayoutParams parametryLayoutu = (RelativeLayout.LayoutParams) imageLayout.getLayoutParams();
        if (wycentrowacWPionie) {
            parametryLayoutu.addRule(RelativeLayout.CENTER_VERTICAL);
        } else {
            parametryLayoutu.removeRule(RelativeLayout.CENTER_VERTICAL);
        }
        // The params are set back on the view so that the changed rule takes effect.
        imageLayout.setLayoutParams(parametryLayoutu);
    }

    /**
     * All four text views are hidden first, so no text from the previous favourite stays visible;
     * then one view is shown, or two for a quote.
     */
    private void UtworzTekst(String tekstMotywacji, boolean wycentrowacWPionie) {
        TextView tekst = (TextView) findViewById(R.id.motivation_text);
        TextView tekstWycentrowany = (TextView) findViewById(R.id.motivation_centered_text);

        TextView tekstCytatu = (TextView) findViewById(R.id.quote_text);
        TextView autorCytatu = (TextView) findViewById(R.id.quote_autor);

        tekst.setVisibility(View.INVISIBLE);
        tekstWycentrowany.setVisibility(View.INVISIBLE);
        tekstCytatu.setVisibility(View.INVISIBLE);
        autorCytatu.setVisibility(View.INVISIBLE);

        if (wycentrowacWPionie) {
            tekstWycentrowany.setText(tekstMotywacji);
            tekstWycentrowany.setVisibility(View.VISIBLE);
        } else {
            // Only the quotes category, compared case-insensitively, is split into quote and
            // author.
            if (wyswietlana.getKategoria().equalsIgnoreCase("Motivational quotes")) {
                // The text must contain "--"; otherwise split returns one element and reading
                // index 1 throws ArrayIndexOutOfBoundsException.
                String[] cytatAutor = WyodrebnijAutoraCytatu(tekstMotywacji);
                tekstCytatu.setText(cytatAutor[0]);
                tekstCytatu.setVisibility(View.VISIBLE);
                autorCytatu.setText(cytatAutor[1]);
                autorCytatu.setVisibility(View.VISIBLE);
            } else {
                tekst.setText(tekstMotywacji);
                tekst.setVisibility(View.VISIBLE);
            }
        }

    }

    private String[] WyodrebnijAutoraCytatu(String tekst) {
        // The limit of 2 splits at the first "--" only: "A--B--C" gives ["A", "B--C"], so later
        // dashes stay in the author part.
        String[] ret = tekst.split("--", 2);
        return ret;
    }

    /**
     * Reveals the content once it is filled; onCreate and deletion call this, but the slide
     * animation does not.
     */
    private void WyswietlElementy() {
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.motivation_relative_layout);
        layout.setVisibility(View.VISIBLE);
    }

    /**
     * The banner is created in code and added to ad_mob_layout; loadAd returns at once, and the ad
     * appears when the request completes.
     */
    private void UtworzAdMob() {
        String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";

        AdView adView = new AdView(this);

        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AD_UNIT_ID);

        RelativeLayout layout = (RelativeLayout) findViewById(R.id.ad_mob_layout);
        layout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    @SuppressWarnings("deprecation")
    public int getScreenHeight() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        int screenHeight = d.getHeight();
        return screenHeight;
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back closes the screen without setting a result; super still runs afterwards for the
        // default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }

        return super.onKeyUp(keyCode, event);
    }
}
