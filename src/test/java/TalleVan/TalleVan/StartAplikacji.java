/*
 * Launches whichever activity the manifest marks as the launcher entry, using Robolectric's native
 * graphics, then records what appears on screen. start resolves the activity through the package
 * manager, builds it with an explicit copy of the launcher intent, and drains the main looper. It
 * then passes the decor view to the recursive Wypisz printer before drawing the same view into an
 * ARGB bitmap.
 */
package TalleVan.TalleVan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric as a launcher does, from the manifest's MAIN/LAUNCHER activity,
 * prints the screen it shows and draws it to target/start.png. Run by the README's start command;
 * the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAplikacji
{
    @Test
    public void start() throws Exception
    {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("TalleVan.TalleVan");
        // get(0) takes the first match. If the manifest resolves no launcher activity for the
        // package, the list is empty and this throws IndexOutOfBoundsException.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> klasa = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // The intent is given an explicit component so the built activity receives the same action
        // and category a launcher sends. setup() takes it through create, start, resume and
        // visible.
        Activity activity = Robolectric.buildActivity(klasa, launcher.setClassName("TalleVan.TalleVan", info.activityInfo.name)).setup().get();
        // Runs the work that setup posted to the main looper, so the printed tree and the picture
        // show the settled screen.
        shadowOf(Looper.getMainLooper()).idle();

        View ekran = activity.getWindow().getDecorView();
        System.out.println("Started " + klasa.getSimpleName() + ":");
        Wypisz(ekran, "  ");

        // The size comes from the laid-out decor view. If either side were zero, createBitmap
        // would throw IllegalArgumentException.
        Bitmap obraz = Bitmap.createBitmap(ekran.getWidth(), ekran.getHeight(), Bitmap.Config.ARGB_8888);
        ekran.draw(new Canvas(obraz));
        // The relative path resolves against the working directory. If the target directory is
        // missing, FileOutputStream throws FileNotFoundException.
        try (FileOutputStream plik = new FileOutputStream("target/start.png"))
        {
            obraz.compress(Bitmap.CompressFormat.PNG, 100, plik);
        }
    }

    private static void Wypisz(View widok, String wciecie)
    {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (widok.getVisibility() != View.VISIBLE)
            return;
        // Only views with an id are printed, because each line names the id's resource entry. The
        // children of an unnamed group are still visited.
        if (widok.getId() != View.NO_ID && widok.getResources() != null)
        {
            String tekst = widok instanceof TextView ? " \"" + ((TextView) widok).getText() + "\"" : "";
            System.out.println(wciecie + widok.getClass().getSimpleName() + " " + widok.getResources().getResourceEntryName(widok.getId()) + tekst);
        }
        // Children get the parent's indent unchanged, so the listing is flat and not nested by
        // depth.
        if (widok instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) widok).getChildCount(); i++)
                Wypisz(((ViewGroup) widok).getChildAt(i), wciecie);
    }
}
