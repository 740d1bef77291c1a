/*
 * Shows a rating prompt without a title bar, with two buttons. One button plays the button sound,
 * stores the "AplikacjaOceniona" preference as true and opens the store page through an
 * ACTION_VIEW intent. The other button plays the sound and closes the prompt. Before leaving for
 * the store it sets MotywatorActivity.ZAPOBIEGAJ_ZAMKNIECIU_ACTIVITY_MOTYWATORA, so the main
 * activity is not finished while the store is in front. The prompt finishes itself when it is
 * stopped, when Back is released, or when the store activity returns.
 */
package TalleVan.TalleVan.Activity;

import TalleVan.TalleVan.Dzwieki.ZarzadcaDzwiekow;
import TalleVan.TalleVan.Preferencje.Preferencja_BOOLEAN;
import TalleVan.TalleVan.Preferencje.Preferencje;
import TalleVan.TalleVan.R;
import TalleVan.TalleVan.komponentyGUI.przyciski.PrzyciskNieOceniajApki;
import TalleVan.TalleVan.komponentyGUI.przyciski.PrzyciskOcenApke;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public class DialogOcenApke extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_ocen_apke);
		
		UtworzPrzyciski();
	}
	
	@Override
	protected void onStop()
	{
		super.onStop();
		// Finishing on stop keeps the prompt out of the back stack once it is hidden, for example
		// after the store has opened.
		finish();
	}
	
	private void UtworzPrzyciski()
	{
		PrzyciskOcenApke przyciskOcenApke = (PrzyciskOcenApke)findViewById(R.id.przycisk_ocen_apke);
		przyciskOcenApke.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ZarzadcaDzwiekow.Graj(ZarzadcaDzwiekow.NazwaDzwieku.Przycisk);
				// This is set before the store launches because MotywatorActivity.onStop finishes
				// that activity only while the flag is false; its onResume clears the flag again.
				MotywatorActivity.ZAPOBIEGAJ_ZAMKNIECIU_ACTIVITY_MOTYWATORA = true;
				
				// The preference is saved before the store opens, so the app counts as rated even
				// if the user leaves the store without rating.
				Preferencja_BOOLEAN aplikacjaOceniona = new Preferencja_BOOLEAN("AplikacjaOceniona", true);
				Preferencje.getInstancja(DialogOcenApke.this).ZapiszPreferencje(DialogOcenApke.this, aplikacjaOceniona);
				PrzejdzDoMarketu("market://details?id=TalleVan.TalleVan");
			}
		});

		PrzyciskNieOceniajApki nieOceniajApki = (PrzyciskNieOceniajApki) findViewById(R.id.przycisk_nie_oceniaj_apki);
		nieOceniajApki.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ZarzadcaDzwiekow.Graj(ZarzadcaDzwiekow.NazwaDzwieku.Przycisk);
				finish();
			}
		});
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		boolean ret = false;
    	// Releasing Back closes the prompt and returns false; every other key goes to the default
    	// handling.
    	if(keyCode == KeyEvent.KEYCODE_BACK)
    	{
        	finish();
    	}
		else
		{
			ret = super.onKeyUp(keyCode, event);
		}
    	
    	return ret;
	}
    
    
	private void PrzejdzDoMarketu(String adres)
    {
    	Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(adres));
		// Whatever result the store returns, onActivityResult below closes the prompt.
		startActivityForResult(intent, MotywatorActivity.ID_ACTIVITY_PRZEJSCIE_DO_MARKETU);
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		finish();
	}
}
