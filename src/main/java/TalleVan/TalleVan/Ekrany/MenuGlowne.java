/*
 * Main menu screen. The Ekran constructor loads the menu layout and PrzypiszZdarzenia wires each
 * button. The new-motivator, edit and favourites buttons are made active or inactive from the
 * activity's motivator state and the stored favourites, and their listeners act only while the
 * button is active. Buttons open other screens through activity.OtworzEkran, start the favourites
 * activity for a result, or open a web page. The back key releases two shared instances and closes
 * the activity.
 */
package TalleVan.TalleVan.Ekrany;

import TalleVan.TalleVan.Activity.MotywatorActivity;
import TalleVan.TalleVan.Activity.UlubioneMotywacje;
import TalleVan.TalleVan.Dzwieki.ZarzadcaDzwiekow;
import TalleVan.TalleVan.ObiektyTransferowe.Motywacja;
import TalleVan.TalleVan.Preferencje.Preferencje;
import TalleVan.TalleVan.R;
import TalleVan.TalleVan.Wydarzenia.ZarzadcaWydarzen;
import TalleVan.TalleVan.Zarzadca_xml;
import TalleVan.TalleVan.komponentyGUI.przyciski.PrzyciskF;
import TalleVan.TalleVan.komponentyGUI.przyciski.PrzyciskWlacznikDzwieku;
import TalleVan.TalleVan.komponentyGUI.przyciski.Przycisk_edit;
import TalleVan.TalleVan.komponentyGUI.przyciski.Przycisk_new_motivator;
import TalleVan.TalleVan.komponentyGUI.przyciski.Przycisk_ulubione;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

public class MenuGlowne extends Ekran
{

    public MenuGlowne(MotywatorActivity passedActivity)
    {
        super( passedActivity,"MenuGlowne" , R.layout.menu_glowne);
    }

    @Override
    public void PrzypiszZdarzenia()
    {
        int wysokoscEkranu = activity.getScreenHeight();

        PrzyciskF f = (PrzyciskF) activity.findViewById(R.id.przycisk_f);
        // Opens a fixed page in whichever app handles ACTION_VIEW for that address.
        f.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                OtworzStrone("http://social.example/pages/example-page");
            }
        });


        /**Add new motivator.
         */
        final Przycisk_new_motivator nowy = (Przycisk_new_motivator) activity.findViewById(R.id.new_motivator);
        // Shown inactive once the maximum number of motivators is reached. Clicks on an inactive
        // button are ignored.
        nowy.setCzyAktywny(!activity.CzyOsiagnietoMaksymalnaLiczbeMotywatorow());
        nowy.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                    // Checks the button's own active flag at click time rather than asking the
                    // activity about the limit again.
                    if(nowy.isAktywny())
                    {
                        ZarzadcaDzwiekow.Graj(ZarzadcaDzwiekow.NazwaDzwieku.PrzyciskMenuGl);
                        activity.OtworzEkran("TworzenieMotywatora");
                    }
            }
        });


        /** Edit motivator
         */
        final Przycisk_edit edycja = (Przycisk_edit) activity.findViewById(R.id.edit);
        // Editing needs at least one saved motivator; the state is read once here, so it changes
        // only when the screen is built again.
        edycja.setCzyAktywny(activity.isCzyJestZapisanyChocJedenMotywator());
        edycja.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                    if(edycja.isAktywny())
                    {
                        ZarzadcaDzwiekow.Graj(ZarzadcaDzwiekow.NazwaDzwieku.PrzyciskMenuGl);
                        activity.OtworzEkran("ListaMotywatorow");
                    }
            }
        });

        // Sets the favourites state at build time; the method is public so it can run again later.
        OdswiezPrzyciskUlubione();



        /** Sound switch
         */
        PrzyciskWlacznikDzwieku wlacznikDzwieku = (PrzyciskWlacznikDzwieku) activity.findViewById(R.id.sound_switch);
        // Picks the switch's texture; no listener is attached to it here.
        wlacznikDzwieku.UstalTeksture();

        wyswietlCzlowieka_w_MenuGl();

    }

    /**
     * Public so the caller can refresh the button after the favourites screen changes the list.
     * The listener is attached only when favourites exist, and taken off when there are none.
     */
    public void OdswiezPrzyciskUlubione()
    {
        Przycisk_ulubione ulubione  = (Przycisk_ulubione) activity.findViewById(R.id.ulubione);
        // Re-reads the favourites on each call, so the button reflects the stored list at that
        // moment, not at build time.
        ArrayList<Motywacja> ulubioneMotywacje = Zarzadca_xml.PobierzUlubioneMotywacje();

        if(ulubioneMotywacje.size()>0)
        {
            ulubione.setCzyAktywny(true);

            ulubione.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ZarzadcaDzwiekow.Graj(ZarzadcaDzwiekow.NazwaDzwieku.PrzyciskMenuGl);
                    // The static flag is set before the favourites activity starts, with request
                    // code ID_ACTIVITY_ULUBIONE for its result.
                    MotywatorActivity.ZAPOBIEGAJ_ZAMKNIECIU_ACTIVITY_MOTYWATORA=true;
                    activity.startActivityForResult(new Intent(activity, UlubioneMotywacje.class),MotywatorActivity.ID_ACTIVITY_ULUBIONE);
                }
            });
        }
        else
        {
            ulubione.setCzyAktywny(false);
            ulubione.setOnClickListener(null);
        }
    }

    private void OtworzStrone(String adres)
    {
        Intent intent = new Intent( Intent.ACTION_VIEW );
        intent.setData(Uri.parse(adres));

        activity.startActivity(intent);
    }

    public void wyswietlCzlowieka_w_MenuGl()
    {
        // The figure is shown only for heights above 480 as returned by getScreenHeight; at
        // exactly 480 its visibility stays as the layout sets it.
        if(activity.getScreenHeight()>480)
        {
            ImageView guyMainMenu = (ImageView) activity.findViewById(R.id.guy_main_menu);
            guyMainMenu.setVisibility(ImageView.VISIBLE);
        }

    }

    @Override
    public void ReakcjaNaZamkniecieOknaDialogowego(String wybranyDzien, boolean czyUstawionoAlarm, int wybraneGodziny, int wybraneMinuty)
    {
    }


    @Override
    public void ReakcjaNaPrzyciskBack()
    {
        // Releases the shared event-manager and preferences instances before the exit sound plays
        // and the activity finishes.
        ZarzadcaWydarzen.getInstancja(activity).UsunInstancje();
        Preferencje.getInstancja(activity).UsunInstancje();
        ZarzadcaDzwiekow.Graj(ZarzadcaDzwiekow.NazwaDzwieku.WyjscieZAplikacji);
        activity.finish();
    }
}
