/*
 * Writes two lines through the app's file log and reads them back in order, each with a seconds
 * timestamp after ", Czas = ". It then clears the log.
 */
package TalleVan.TalleVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogiDoPlikuTest
{
    @Test
    public void logsAreWrittenReadBackWithTheirTimeAndCleared()
    {
        Activity activity = Pomocnik.Kontekst();
        // Taken before writing, in whole seconds, so the second line's stamp may be at most one
        // second later.
        long sekundy = System.currentTimeMillis() / 1000;
        LogiDoPliku.ZapiszLog(activity, "first");
        LogiDoPliku.ZapiszLog(activity, "second");

        ArrayList<String> logi = LogiDoPliku.OdczytajLogi(activity);
        assertEquals(2, logi.size());
        assertTrue(logi.get(0).startsWith("first, Czas = "));
        assertTrue(logi.get(1).startsWith("second, Czas = "));
        assertTrue(Long.parseLong(logi.get(1).substring("second, Czas = ".length())) - sekundy <= 1);

        LogiDoPliku.WyczyscLogi(activity);
        assertEquals(0, LogiDoPliku.OdczytajLogi(activity).size());
    }
}
