/*
 * Tests picking a wake-up song through the system chooser, both when creating a motivator and when
 * editing it. setUp registers the Piosenki provider under the media authority so the app's song
 * lookups find rows. WybierzPiosenke opens the chooser from the song spinner, checks the request
 * and answers it with a given URI. Dzwiek reads the first saved motivator and checks that its
 * sound matches its first alarm's before returning it.
 */
package TalleVan.TalleVan;

import static TalleVan.TalleVan.Pomocnik.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import TalleVan.TalleVan.Activity.MotywatorActivity;
import TalleVan.TalleVan.ObiektyTransferowe.Motywator;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class WyborPiosenkiTest
{
    private MotywatorActivity a;

    @Before
    public void setUp() throws Exception
    {
        WyczyscStan();
        // The host's part: the MediaStore rows the app looks songs up in.
        Robolectric.setupContentProvider(Piosenki.class, "media");
    }

    /** Touches the song spinner and answers the chooser with the song; returns the spinner. */
    private Spinner WybierzPiosenke(Uri piosenka)
    {
        Spinner wybor = a.findViewById(R.id.spinner_piosenka);
        Dotknij(wybor);
        ShadowActivity.IntentForResult otwarte = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MotywatorActivity.ID_ACTIVITY_WYBOR_PIOSENKI, otwarte.requestCode);
        // The started intent wraps the real request in EXTRA_INTENT, which is how a chooser intent
        // carries its target. The inner request must be GET_CONTENT for an audio type.
        Intent szukanie = otwarte.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, szukanie.getAction());
        assertTrue(szukanie.getType().startsWith("audio/"));
        // This static flag must already be true while the chooser is in front.
        assertTrue(MotywatorActivity.ZAPOBIEGAJ_ZAMKNIECIU_ACTIVITY_MOTYWATORA);

        // A RESULT_OK result with the song URI as data stands in for the user's pick. The spinner
        // then shows the title the provider gives for that URI.
        shadowOf(a).receiveResult(otwarte.intent, Activity.RESULT_OK, new Intent().setData(piosenka));
        Czekaj();
        return wybor;
    }

    private static String Dzwiek()
    {
        Motywator zapisany = Zarzadca_xml.OdczytajMotywatoryZPliku().get(0);
        assertEquals(zapisany.getDzwiek(), zapisany.getAlarmy().get(0).getDzwiek());
        return zapisany.getDzwiek();
    }

    @Test
    public void songIsChosenShownAndSavedInCreateAndEdit()
    {
        a = Menu();
        Dotknij(a.findViewById(R.id.new_motivator));
        ((EditText) a.findViewById(R.id.name)).setText("Up");
        ((Spinner) a.findViewById(R.id.spinner_type)).setSelection(1);
        Czekaj();
        // Before any song is picked, the spinner shows the prompt item.
        assertEquals("Select song", ((Spinner) a.findViewById(R.id.spinner_piosenka)).getSelectedItem());

        assertEquals("Morning_tune", WybierzPiosenke(Piosenki.URI).getSelectedItem());
        a.findViewById(R.id.approve_motivator).performClick();
        // The saved sound is the chosen URI as a string, not the title shown in the spinner.
        assertEquals(Piosenki.URI.toString(), Dzwiek());

        // In edit mode, clicking the first cell's first child in the grid opens the saved
        // motivator. Its song spinner then shows the stored song again.
        Dotknij(a.findViewById(R.id.edit));
        GridView lista = a.findViewById(R.id.gridview);
        Czekaj();
        ((ViewGroup) lista.getChildAt(0)).getChildAt(0).performClick();
        Czekaj();
        assertEquals("Morning_tune", ((Spinner) a.findViewById(R.id.spinner_piosenka)).getSelectedItem());

        // A second row of the same provider, addressed by id under the external audio URI. The app
        // shows it as "Evening".
        Uri inna = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "4");
        assertEquals("Evening", WybierzPiosenke(inna).getSelectedItem());
        // Approving the edit overwrites the sound on the motivator and on its first alarm.
        a.findViewById(R.id.approve_motivator_edit).performClick();
        assertEquals(inna.toString(), Dzwiek());
    }
}
