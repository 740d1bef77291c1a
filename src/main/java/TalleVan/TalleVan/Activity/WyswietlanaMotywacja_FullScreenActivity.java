/*
 * Runs the parent's motivation screen setup, then adds FLAG_SHOW_WHEN_LOCKED to its window so the
 * screen can appear over the lock screen.
 */
package TalleVan.TalleVan.Activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class WyswietlanaMotywacja_FullScreenActivity extends WyswietlanaMotywacjaActivity {

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    }


}
